/*
 * Wraps the layout_tab_preview view tree and exposes its nine views as typed fields. inflate
 * builds the tree from the layout resource and hands the root to bind, which looks up each child
 * by id and passes them all to the constructor. bind can also be called directly on a tree
 * inflated elsewhere, with the same checks. A binding is returned only when every required view
 * was found, so callers can use each field without null checks.
 */
package com.galnetec.tqliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeFrameLayout;
import com.galnetec.tqliulanqi.R;
import com.galnetec.tqliulanqi.widget.stack_over.views.Overview;

public final class LayoutTabPreviewBinding implements ViewBinding {
  /**
   * rootView is the layout's own top view and is what getRoot returns; clRoot refers to the same
   * object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCloseAll;

  @NonNull
  public final AppCompatButton btnNewTab;

  @NonNull
  public final AppCompatToggleButton btnPrivacyBrowse;

  @NonNull
  public final AppCompatImageView btnReturn;

  @NonNull
  public final AppCompatButton btnSwitchStyle;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ShapeFrameLayout flNewTab;

  @NonNull
  public final Overview recentList;

  @NonNull
  public final Flow tabToolBar;

  /**
   * Stores the views exactly as given and performs no lookup or checking, so code calling it
   * directly must supply matching views itself.
   */
  public LayoutTabPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCloseAll, @NonNull AppCompatButton btnNewTab,
      @NonNull AppCompatToggleButton btnPrivacyBrowse, @NonNull AppCompatImageView btnReturn,
      @NonNull AppCompatButton btnSwitchStyle, @NonNull ConstraintLayout clRoot,
      @NonNull ShapeFrameLayout flNewTab, @NonNull Overview recentList, @NonNull Flow tabToolBar) {
    this.rootView = rootView;
    this.btnCloseAll = btnCloseAll;
    this.btnNewTab = btnNewTab;
    this.btnPrivacyBrowse = btnPrivacyBrowse;
    this.btnReturn = btnReturn;
    this.btnSwitchStyle = btnSwitchStyle;
    this.clRoot = clRoot;
    this.flNewTab = flNewTab;
    this.recentList = recentList;
    this.tabToolBar = tabToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is left detached.
   */
  @NonNull
  public static LayoutTabPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout parameters are built for that container.
    // Attaching is done separately by addView, so attachToParent true requires a non-null parent,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_tab_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first view not found. For example, if btn_new_tab
   * is absent, id still holds R.id.btn_new_tab when the block is left, the later ids are never
   * checked, and the exception names that resource.
   */
  @NonNull
  public static LayoutTabPreviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_close_all;
      // findChildViewById searches the root's descendants, not the root itself. A view with this
      // id but of another type fails the assignment with ClassCastException.
      AppCompatImageView btnCloseAll = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseAll == null) {
        break missingId;
      }

      id = R.id.btn_new_tab;
      AppCompatButton btnNewTab = ViewBindings.findChildViewById(rootView, id);
      if (btnNewTab == null) {
        break missingId;
      }

      id = R.id.btn_privacy_browse;
      AppCompatToggleButton btnPrivacyBrowse = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyBrowse == null) {
        break missingId;
      }

      id = R.id.btn_return;
      AppCompatImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.btn_switch_style;
      AppCompatButton btnSwitchStyle = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchStyle == null) {
        break missingId;
      }

      // clRoot is the root cast, not a child lookup, so it can never be missing. A root that is
      // not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.fl_new_tab;
      ShapeFrameLayout flNewTab = ViewBindings.findChildViewById(rootView, id);
      if (flNewTab == null) {
        break missingId;
      }

      id = R.id.recent_list;
      Overview recentList = ViewBindings.findChildViewById(rootView, id);
      if (recentList == null) {
        break missingId;
      }

      id = R.id.tab_tool_bar;
      Flow tabToolBar = ViewBindings.findChildViewById(rootView, id);
      if (tabToolBar == null) {
        break missingId;
      }

      return new LayoutTabPreviewBinding((ConstraintLayout) rootView, btnCloseAll, btnNewTab,
          btnPrivacyBrowse, btnReturn, btnSwitchStyle, clRoot, flNewTab, recentList, tabToolBar);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
