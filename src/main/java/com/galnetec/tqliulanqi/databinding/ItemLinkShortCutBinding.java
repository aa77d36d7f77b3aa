/*
 * Gives typed references to the views of the item_link_short_cut layout, so callers avoid repeated
 * id lookups. Both inflate overloads end in bind. bind looks up four child views in a fixed order
 * and builds the binding only when every one is found. Otherwise it throws an exception naming the
 * first id it could not find. The binding holds only final references to the view tree it was
 * bound to and does no other work.
 */
package com.galnetec.tqliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.tqliulanqi.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ItemLinkShortCutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to that class, and getRoot hands
   * back this same object with that narrower type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnToggle;

  @NonNull
  public final QMUILinearLayout llShadow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  public ItemLinkShortCutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnToggle, @NonNull QMUILinearLayout llShadow,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnToggle = btnToggle;
    this.llShadow = llShadow;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkShortCutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the new root
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkShortCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets the parent supply layout params during
    // inflation while attachToParent alone decides attachment; with attachToParent true and a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_link_short_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkShortCutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_toggle;
      AppCompatImageButton btnToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnToggle == null) {
        break missingId;
      }

      id = R.id.ll_shadow;
      QMUILinearLayout llShadow = ViewBindings.findChildViewById(rootView, id);
      if (llShadow == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; the cast throws ClassCastException if
      // the root passed in is not a ConstraintLayout.
      return new ItemLinkShortCutBinding((ConstraintLayout) rootView, btnToggle, llShadow,
          recyclerView, title);
    }
    // id still holds the lookup that failed: if btn_toggle is found but ll_shadow is not, the
    // message names ll_shadow in package:id/ll_shadow form, and recycler_view and title are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
