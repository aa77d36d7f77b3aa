/*
 * Turns the dialog_us_set_center layout into typed references: inflate builds the view tree and
 * hands its root to bind, which finds the RecyclerView rcv_view and the ShapeTextView tv_cancle
 * beneath it and stores them with the root in a new instance whose fields never change. bind also
 * works on a tree inflated elsewhere, under the same checks.
 */
package com.galnetec.tqliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.galnetec.tqliulanqi.R;

public final class DialogUsSetCenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rcvView;

  @NonNull
  public final ShapeTextView tvCancle;

  public DialogUsSetCenterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rcvView, @NonNull ShapeTextView tvCancle) {
    this.rootView = rootView;
    this.rcvView = rcvView;
    this.tvCancle = tvCancle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsSetCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsSetCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only lets the inflater build layout params for the
    // root, and the addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_us_set_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsSetCenterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rcv_view;
      RecyclerView rcvView = ViewBindings.findChildViewById(rootView, id);
      if (rcvView == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      ShapeTextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      // Runs only after both lookups succeed, so a root that is not a LinearLayoutCompat fails
      // here with ClassCastException instead of the missing-view exception.
      return new DialogUsSetCenterBinding((LinearLayoutCompat) rootView, rcvView, tvCancle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
