/*
 * Ties the search screen's layout to typed references for its root and nine child views, so
 * callers reach them without repeated lookups. Both inflate overloads build
 * R.layout.fragment_search and hand the result to bind, which resolves each child by id and stops
 * at the first one missing by throwing. bind can also be called directly on a view tree that is
 * already inflated. Once built, the instance only holds final references, so it shares no state
 * between calls and needs no particular call order.
 */
package com.galnetec.tqliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.tqliulanqi.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

/**
 * Each public final field is set once in the constructor and never reassigned, so the binding
 * keeps pointing at the same views for as long as it lives.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QMUIAlphaImageButton btnRefresh;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText editSearch;

  @NonNull
  public final TextView exit;

  @NonNull
  public final ConstraintLayout exitMode;

  @NonNull
  public final QMUIAlphaImageButton imageSearchEngine;

  @NonNull
  public final ConstraintLayout layoutSearchBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View touchArea;

  /**
   * Stores the views exactly as given without checking them; bind is the path that guarantees each
   * argument was actually found in the tree.
   */
  public FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIAlphaImageButton btnRefresh, @NonNull AppCompatTextView btnSearch,
      @NonNull AppCompatEditText editSearch, @NonNull TextView exit,
      @NonNull ConstraintLayout exitMode, @NonNull QMUIAlphaImageButton imageSearchEngine,
      @NonNull ConstraintLayout layoutSearchBar, @NonNull RecyclerView recyclerView,
      @NonNull View touchArea) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.btnSearch = btnSearch;
    this.editSearch = editSearch;
    this.exit = exit;
    this.exitMode = exitMode;
    this.imageSearchEngine = imageSearchEngine;
    this.layoutSearchBar = layoutSearchBar;
    this.recyclerView = recyclerView;
    this.touchArea = touchArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container until someone adds it to one.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params and leaves attaching
    // to the explicit addView below, so the root is attached at most once.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, but its lookups search only inside root, so the result is the
    // same whether or not root was added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so that after a break it still names the
    // one that was missing.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this labeled block, skipping
    // the return; for example, if btn_refresh is found but btn_search is not, id still equals
    // R.id.btn_search on the error path and the seven later views are never searched.
    missingId: {
      id = R.id.btn_refresh;
      QMUIAlphaImageButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edit_search;
      AppCompatEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.exit_mode;
      ConstraintLayout exitMode = ViewBindings.findChildViewById(rootView, id);
      if (exitMode == null) {
        break missingId;
      }

      id = R.id.image_search_engine;
      QMUIAlphaImageButton imageSearchEngine = ViewBindings.findChildViewById(rootView, id);
      if (imageSearchEngine == null) {
        break missingId;
      }

      id = R.id.layout_search_bar;
      ConstraintLayout layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.touch_area;
      View touchArea = ViewBindings.findChildViewById(rootView, id);
      if (touchArea == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree whose root is another type fails here with
      // ClassCastException even when every child id was found.
      return new FragmentSearchBinding((ConstraintLayout) rootView, btnRefresh, btnSearch,
          editSearch, exit, exitMode, imageSearchEngine, layoutSearchBar, recyclerView, touchArea);
    }
    // Turns the numeric id into its full resource name, in the package:id/entry form, so the
    // exception message says which view was missing rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
