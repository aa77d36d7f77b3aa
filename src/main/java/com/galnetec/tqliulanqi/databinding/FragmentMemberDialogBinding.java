/*
 * Wraps the member dialog layout, a LinearLayout root holding a ConstraintLayout plus image and
 * text views, in typed final fields. The inflate overloads build the tree from
 * R.layout.fragment_member_dialog and hand it to bind. bind requires all six children and builds
 * the binding only when every one is found, throwing otherwise.
 */
package com.galnetec.tqliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.tqliulanqi.R;

public final class FragmentMemberDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout buAgree;

  @NonNull
  public final ImageView skinIv;

  @NonNull
  public final TextView skinTv;

  @NonNull
  public final ImageView trainIv;

  @NonNull
  public final TextView trainTv;

  @NonNull
  public final TextView tvDisagree;

  public FragmentMemberDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout buAgree, @NonNull ImageView skinIv, @NonNull TextView skinTv,
      @NonNull ImageView trainIv, @NonNull TextView trainTv, @NonNull TextView tvDisagree) {
    this.rootView = rootView;
    this.buAgree = buAgree;
    this.skinIv = skinIv;
    this.skinTv = skinTv;
    this.trainIv = trainIv;
    this.trainTv = trainTv;
    this.tvDisagree = tvDisagree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params; placing it, for example as a
    // dialog's content, is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens separately below, and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_member_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv
    int id;
    // On each miss the break jumps past the return, with id still set to the missing view's ID.
    // Checks run buAgree, skin_iv, skin_tv, train_iv, train_tv, tvDisagree, so only the first
    // absent one is reported.
    missingId: {
      id = R.id.buAgree;
      ConstraintLayout buAgree = ViewBindings.findChildViewById(rootView, id);
      if (buAgree == null) {
        break missingId;
      }

      id = R.id.skin_iv;
      ImageView skinIv = ViewBindings.findChildViewById(rootView, id);
      if (skinIv == null) {
        break missingId;
      }

      id = R.id.skin_tv;
      TextView skinTv = ViewBindings.findChildViewById(rootView, id);
      if (skinTv == null) {
        break missingId;
      }

      id = R.id.train_iv;
      ImageView trainIv = ViewBindings.findChildViewById(rootView, id);
      if (trainIv == null) {
        break missingId;
      }

      id = R.id.train_tv;
      TextView trainTv = ViewBindings.findChildViewById(rootView, id);
      if (trainTv == null) {
        break missingId;
      }

      id = R.id.tvDisagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException at this
      // cast.
      return new FragmentMemberDialogBinding((LinearLayout) rootView, buAgree, skinIv, skinTv,
          trainIv, trainTv, tvDisagree);
    }
    // Converts the saved numeric ID into its package:type/entry resource name for the exception
    // text, e.g. naming train_iv when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // ^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
  }
}
