/*
 * Wraps the favorites fragment layout so callers reach its widgets through typed final fields
 * instead of repeated lookups. Both inflate overloads build the tree from
 * R.layout.fragment_favorites and pass its root to bind. bind can also be called on a tree
 * inflated elsewhere. It finds every required child by ID, wraps the included empty-state layout
 * in a LayoutEmptyBinding, and only then calls the constructor. All fields are set once, so a
 * binding keeps pointing at the views present when it was bound.
 */
package com.galnetec.tqliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.tqliulanqi.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QMUIAlphaImageButton btnCancelSearch;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final AppCompatToggleButton btnSelectAll;

  @NonNull
  public final Flow editActionBar;

  @NonNull
  public final AppCompatEditText editSearch;

  /**
   * Holds a nested binding rather than a plain view, because the empty-state section is an
   * included layout with its own children.
   */
  @NonNull
  public final LayoutEmptyBinding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIAlphaImageButton btnCancelSearch, @NonNull AppCompatButton btnDelete,
      @NonNull AppCompatButton btnDone, @NonNull AppCompatToggleButton btnSelectAll,
      @NonNull Flow editActionBar, @NonNull AppCompatEditText editSearch,
      @NonNull LayoutEmptyBinding emptyView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnCancelSearch = btnCancelSearch;
    this.btnDelete = btnDelete;
    this.btnDone = btnDone;
    this.btnSelectAll = btnSelectAll;
    this.editActionBar = editActionBar;
    this.editSearch = editSearch;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached; the
    // caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params from the parent
    // without adding the root; attaching is done by hand below. With attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv
    int id;
    // id keeps the last ID tried, so a break leaves it naming the view that was not found. Lookups
    // run in the order below and stop at the first miss: if both btn_delete and recycler_view are
    // absent, only btn_delete is reported.
    missingId: {
      id = R.id.btn_cancel_search;
      QMUIAlphaImageButton btnCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSearch == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_select_all;
      AppCompatToggleButton btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.edit_action_bar;
      Flow editActionBar = ViewBindings.findChildViewById(rootView, id);
      if (editActionBar == null) {
        break missingId;
      }

      id = R.id.edit_search;
      AppCompatEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The included layout is fetched as a plain View and then wrapped, so its inner children are
      // resolved by LayoutEmptyBinding.bind, not by this method.
      LayoutEmptyBinding binding_emptyView = LayoutEmptyBinding.bind(emptyView);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every child was already found.
      return new FragmentFavoritesBinding((ConstraintLayout) rootView, btnCancelSearch, btnDelete,
          btnDone, btnSelectAll, editActionBar, editSearch, binding_emptyView, recyclerView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so a missing btn_done shows up by name, not as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // ^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
  }
}
