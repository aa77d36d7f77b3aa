/*
 * Holds typed references to the views of one folded browser-tab item: a close button, a QMUI
 * constraint layout, a favicon, a preview image and a title, plus the root. The inflate overloads
 * create R.layout.item_browser_tab_fold and pass it to bind. bind finds the five children by id in
 * a fixed order and throws on the first one missing, naming it. It can also wrap a view that was
 * inflated elsewhere, as long as that view has the same ids and a ConstraintLayout root.
 */
package com.galnetec.tqliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.tqliulanqi.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class ItemBrowserTabFoldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final QMUIConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView iconFavicon;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Keeps whatever views it receives; only bind checks that they exist.
   */
  public ItemBrowserTabFoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull QMUIConstraintLayout clRoot,
      @NonNull AppCompatImageView iconFavicon, @NonNull ImageView imagePreview,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.clRoot = clRoot;
    this.iconFavicon = iconFavicon;
    this.imagePreview = imagePreview;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrowserTabFoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowserTabFoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout params here; attaching is left to addView below, so
    // it happens once and only when attachToParent is true, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_browser_tab_fold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowserTabFoldBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that view's id; if btn_close and
    // cl_root are found but icon_favicon is not, the message names icon_favicon, and image_preview
    // and title are not searched.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cl_root;
      QMUIConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.icon_favicon;
      AppCompatImageView iconFavicon = ViewBindings.findChildViewById(rootView, id);
      if (iconFavicon == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; clRoot is a separate child found by id, not
      // the root itself.
      return new ItemBrowserTabFoldBinding((ConstraintLayout) rootView, btnClose, clRoot,
          iconFavicon, imagePreview, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
