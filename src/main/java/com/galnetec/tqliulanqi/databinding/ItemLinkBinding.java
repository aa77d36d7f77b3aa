/*
 * Gives typed access to a link item: an add button, a rounded cover image, a close icon, a
 * ConstraintLayout Placeholder and a title, under a ConstraintLayout root. The inflate overloads
 * create R.layout.item_link and pass the view to bind. bind resolves the five children in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. The Placeholder is a
 * required lookup like the visible views, so the layout must declare it.
 */
package com.galnetec.tqliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.tqliulanqi.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemLinkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QMUIAlphaImageButton btnAdd;

  @NonNull
  public final QMUIRadiusImageView cover;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Placeholder placeHolder;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Keeps the given views unchecked; only bind verifies they were present in the tree.
   */
  public ItemLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIAlphaImageButton btnAdd, @NonNull QMUIRadiusImageView cover,
      @NonNull ImageView ivClose, @NonNull Placeholder placeHolder,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.cover = cover;
    this.ivClose = ivClose;
    this.placeHolder = placeHolder;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation; the explicit addView attaches once when
    // attachToParent is true and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id naming that view; for example, if btn_add and cover
    // resolve but iv_close does not, the message names iv_close and place_holder and title are
    // skipped.
    missingId: {
      id = R.id.btn_add;
      QMUIAlphaImageButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cover;
      QMUIRadiusImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.place_holder;
      Placeholder placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or the cast throws after all five lookups succeed.
      return new ItemLinkBinding((ConstraintLayout) rootView, btnAdd, cover, ivClose, placeHolder,
          title);
    }
    // The full resource name in the message identifies which required view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
