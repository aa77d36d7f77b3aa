/*
 * Maps the views of a shortcut item to final fields beside its ConstraintLayout root: a round add
 * button, an image add button, content and title text, and a radius icon. The inflate overloads
 * create R.layout.item_common_short_cut and delegate to bind. bind checks the five ids in order
 * and throws a NullPointerException naming the first one it cannot find. Both add buttons are
 * required lookups, so the layout must contain both for binding to succeed.
 */
package com.galnetec.tqliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.tqliulanqi.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ItemCommonShortCutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnAdd;

  @NonNull
  public final QMUIAlphaImageButton btnIvAdd;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final QMUIRadiusImageView icon;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores the given views without validation; callers that need the presence checks should go
   * through bind.
   */
  public ItemCommonShortCutBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnAdd, @NonNull QMUIAlphaImageButton btnIvAdd,
      @NonNull AppCompatTextView content, @NonNull QMUIRadiusImageView icon,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnIvAdd = btnIvAdd;
    this.content = content;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonShortCutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonShortCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand keeps the root from being added
    // twice; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_common_short_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonShortCutBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block gives one shared error path: any null lookup breaks out with id naming that
    // view, for example btn_iv_add when btn_add was found but btn_iv_add was not.
    missingId: {
      id = R.id.btn_add;
      QMUIRoundButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_iv_add;
      QMUIAlphaImageButton btnIvAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnIvAdd == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      QMUIRadiusImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast means the layout's root must be a ConstraintLayout, or this throws
      // ClassCastException after all lookups succeed.
      return new ItemCommonShortCutBinding((ConstraintLayout) rootView, btnAdd, btnIvAdd, content,
          icon, title);
    }
    // The message carries the full resource name of the first missing view; views after it in the
    // order are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
