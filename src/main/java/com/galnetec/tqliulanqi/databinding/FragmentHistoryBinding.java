/*
 * Wraps the history fragment layout, which has the same widget set as the favorites screen, in
 * typed final fields. The inflate overloads build the tree from R.layout.fragment_history and
 * delegate to bind. bind checks each required child by ID, turns the included empty-state view
 * into a LayoutEmptyBinding, and constructs the binding only once all are present. Because the
 * fields are final and set in one place, the binding cannot be repointed after creation.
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

public final class FragmentHistoryBinding implements ViewBinding {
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
   * A nested binding for the included empty-state layout, giving access to that layout's own
   * children through it.
   */
  @NonNull
  public final LayoutEmptyBinding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Assigns the views as passed and checks nothing; the non-null guarantee on each field comes
   * from bind finding every view first.
   */
  public FragmentHistoryBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params;
    // the caller must place getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false for attaching yields layout params from the parent
    // while leaving attachment to the branch below. attachToParent true with a null parent fails
    // with NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv
    int id;
    // Leaving this labeled block by break skips the return and falls through to the error below.
    // id always holds the ID of the lookup that just ran, so it names the first missing view in
    // this order.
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
      // The empty view is looked up as a plain View and wrapped afterwards; resolving its inner
      // children is left to LayoutEmptyBinding.bind.
      LayoutEmptyBinding binding_emptyView = LayoutEmptyBinding.bind(emptyView);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means a tree with another root type throws
      // ClassCastException here, even when every child was found.
      return new FragmentHistoryBinding((ConstraintLayout) rootView, btnCancelSearch, btnDelete,
          btnDone, btnSelectAll, editActionBar, editSearch, binding_emptyView, recyclerView);
    }
    // Only reached after a failed lookup. The numeric ID is converted to its full resource name,
    // so a missing edit_search is reported by name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // ^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
  }
}
