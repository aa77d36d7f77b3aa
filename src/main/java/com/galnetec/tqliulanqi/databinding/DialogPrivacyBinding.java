/*
 * Binds the dialog_privacy layout, a ConstraintLayout holding an ad container, cancel and confirm
 * controls, two QMUISpanTouchFixTextView texts, a check image, a privacy container, a title and a
 * second content text, to typed fields. inflate builds the view tree and passes it to bind, which
 * looks up all nine children by id in a fixed order. Only when each is found does bind call the
 * constructor; otherwise it throws a NullPointerException naming the first missing id. Callers
 * reach every view through the returned object's final fields.
 */
package com.galnetec.tqliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.galnetec.tqliulanqi.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class DialogPrivacyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ConstraintLayout, so the layout's root
   * must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QMUIFrameLayout adContainer;

  @NonNull
  public final ShapeTextView btnCancel;

  /**
   * Typed as a ShapeLinearLayout, not a text view like btnCancel, so text-view calls such as
   * setText are not available on it.
   */
  @NonNull
  public final ShapeLinearLayout btnConfirm;

  @NonNull
  public final QMUISpanTouchFixTextView content;

  @NonNull
  public final QMUISpanTouchFixTextView desc;

  @NonNull
  public final ImageView mustCheckIv;

  @NonNull
  public final QMUIConstraintLayout privacyContainer;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView tvContent2;

  /**
   * Stores the views unchecked; bind is what guarantees each was found.
   */
  public DialogPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIFrameLayout adContainer, @NonNull ShapeTextView btnCancel,
      @NonNull ShapeLinearLayout btnConfirm, @NonNull QMUISpanTouchFixTextView content,
      @NonNull QMUISpanTouchFixTextView desc, @NonNull ImageView mustCheckIv,
      @NonNull QMUIConstraintLayout privacyContainer, @NonNull AppCompatTextView title,
      @NonNull TextView tvContent2) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.content = content;
    this.desc = desc;
    this.mustCheckIv = mustCheckIv;
    this.privacyContainer = privacyContainer;
    this.title = title;
    this.tvContent2 = tvContent2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached in the next step when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name below.
    int id;
    // ad_container is the first lookup, so it is the one reported when it is missing, whatever
    // else is absent too.
    missingId: {
      id = R.id.ad_container;
      QMUIFrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      ShapeTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      ShapeLinearLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // This is the app's own id from the imported R class, not android.R.id.content, so it
      // matches only the view declared with that id in this layout.
      id = R.id.content;
      QMUISpanTouchFixTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.desc;
      QMUISpanTouchFixTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.must_check_iv;
      ImageView mustCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (mustCheckIv == null) {
        break missingId;
      }

      id = R.id.privacy_container;
      QMUIConstraintLayout privacyContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyContainer == null) {
        break missingId;
      }

      // Also an app id, looked up as an AppCompatTextView; a view of another type under this id
      // would fail the assignment with a ClassCastException.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      // The arguments keep the same order as the lookups and the constructor's parameters.
      return new DialogPrivacyBinding((ConstraintLayout) rootView, adContainer, btnCancel,
          btnConfirm, content, desc, mustCheckIv, privacyContainer, title, tvContent2);
    }
    // Converts the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
