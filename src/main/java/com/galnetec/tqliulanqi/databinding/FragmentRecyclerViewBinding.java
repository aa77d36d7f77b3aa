/*
 * Wraps a layout whose root is itself a RecyclerView, exposing it both as the root and as rvList.
 * The inflate overloads build the tree from R.layout.fragment_recycler_view and pass it to bind,
 * which looks up no children.
 */
package com.galnetec.tqliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galnetec.tqliulanqi.R;

public final class FragmentRecyclerViewBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvList;

  public FragmentRecyclerViewBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerViewBinding bind(@NonNull View rootView) {
    // Checks null explicitly because no child lookup runs that would fail on a missing root; the
    // message names only the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child is searched for: rvList is the root itself, so rootView and rvList hold the same
    // object. A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView rvList = (RecyclerView) rootView;

    return new FragmentRecyclerViewBinding((RecyclerView) rootView, rvList);
  }
}
