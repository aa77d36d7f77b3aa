/*
 * Binds the item_us_set_center layout: a check image and a title text under a LinearLayoutCompat
 * root. Both inflate overloads end in bind. bind finds iv_item_us_set_center_check, then tv_title,
 * and returns a binding only if both exist; otherwise it throws naming the missing id.
 */
package com.galnetec.tqliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.tqliulanqi.R;

public final class ItemUsSetCenterBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat to match the cast in bind, so getRoot returns that class directly.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivItemUsSetCenterCheck;

  @NonNull
  public final TextView tvTitle;

  public ItemUsSetCenterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivItemUsSetCenterCheck, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivItemUsSetCenterCheck = ivItemUsSetCenterCheck;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsSetCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsSetCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent is used only for layout params, and
    // addView below does the attaching only when requested.
    View root = inflater.inflate(R.layout.item_us_set_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsSetCenterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so when both views are missing only this id appears in the exception
      // message.
      id = R.id.iv_item_us_set_center_check;
      ImageView ivItemUsSetCenterCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUsSetCenterCheck == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null; a root of any other class than
      // LinearLayoutCompat throws ClassCastException at this cast.
      return new ItemUsSetCenterBinding((LinearLayoutCompat) rootView, ivItemUsSetCenterCheck,
          tvTitle);
    }
    // getResourceName turns the failing int id into a readable package:id/name string for the
    // message, for example package:id/tv_title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
