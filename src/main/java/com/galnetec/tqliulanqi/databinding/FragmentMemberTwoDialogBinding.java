/*
 * Wraps the second member dialog layout in typed final fields: a LinearLayout root with a buAgree
 * ConstraintLayout and two TextViews, skinTv and tvDisagree. The inflate overloads build the tree
 * from R.layout.fragment_member_two_dialog and delegate to bind. bind checks each child by ID and
 * returns the binding only when all three exist, otherwise it throws naming the first one missing.
 */
package com.galnetec.tqliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.tqliulanqi.R;

public final class FragmentMemberTwoDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout buAgree;

  @NonNull
  public final TextView skinTv;

  @NonNull
  public final TextView tvDisagree;

  public FragmentMemberTwoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout buAgree, @NonNull TextView skinTv, @NonNull TextView tvDisagree) {
    this.rootView = rootView;
    this.buAgree = buAgree;
    this.skinTv = skinTv;
    this.tvDisagree = tvDisagree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberTwoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without parent layout params; adding it to a window or
    // container is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberTwoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachToParent true needs a non-null parent
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_member_two_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberTwoDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv
    int id;
    // Lookups run buAgree, skin_tv, tvDisagree and stop at the first miss; id then still holds
    // that view's ID for the message below.
    missingId: {
      id = R.id.buAgree;
      ConstraintLayout buAgree = ViewBindings.findChildViewById(rootView, id);
      if (buAgree == null) {
        break missingId;
      }

      id = R.id.skin_tv;
      TextView skinTv = ViewBindings.findChildViewById(rootView, id);
      if (skinTv == null) {
        break missingId;
      }

      id = R.id.tvDisagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so another root type throws ClassCastException even when
      // all three children were found.
      return new FragmentMemberTwoDialogBinding((LinearLayout) rootView, buAgree, skinTv,
          tvDisagree);
    }
    // Turns the failed numeric ID into its resource name, so a missing skin_tv is reported by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // ^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
  }
}
