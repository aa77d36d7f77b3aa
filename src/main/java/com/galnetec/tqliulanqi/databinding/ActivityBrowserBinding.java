/*
 * Gives the browser screen typed access to its toolbar buttons, tab counter, two frame containers
 * and a text view, all from R.layout.activity_browser. Both inflate overloads end in bind, and
 * bind can also be called directly on an existing hierarchy. bind resolves ten required children
 * by id in a fixed order. It either builds the binding from all of them or throws on the first id
 * it cannot resolve, and the fields do not change after construction.
 */
package com.galnetec.tqliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.tqliulanqi.R;

public final class ActivityBrowserBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the view it is given to be a ConstraintLayout and casts it
   * to fill this field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageButton btnForward;

  @NonNull
  public final AppCompatImageButton btnHome;

  @NonNull
  public final AppCompatImageButton btnMenu;

  @NonNull
  public final AppCompatImageButton btnTabs;

  @NonNull
  public final FrameLayout fullFragmentContainer;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final AppCompatTextView textTabCount;

  @NonNull
  public final Flow toolBar;

  @NonNull
  public final TextView tvDjId;

  /**
   * Copies each argument into its final field unchecked; instances built through bind are known to
   * have every view present.
   */
  public ActivityBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatImageButton btnForward,
      @NonNull AppCompatImageButton btnHome, @NonNull AppCompatImageButton btnMenu,
      @NonNull AppCompatImageButton btnTabs, @NonNull FrameLayout fullFragmentContainer,
      @NonNull FrameLayout tabContainer, @NonNull AppCompatTextView textTabCount,
      @NonNull Flow toolBar, @NonNull TextView tvDjId) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnForward = btnForward;
    this.btnHome = btnHome;
    this.btnMenu = btnMenu;
    this.btnTabs = btnTabs;
    this.fullFragmentContainer = fullFragmentContainer;
    this.tabContainer = tabContainer;
    this.textTabCount = textTabCount;
    this.toolBar = toolBar;
    this.tvDjId = tvDjId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attach set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root that bind expects; when
    // attaching is requested it is done by hand just below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it identifies the child that could not be
    // found.
    int id;
    // Every failed lookup breaks out to the throw after this block; the return inside is reached
    // only when all ten views resolve.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_forward;
      AppCompatImageButton btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btn_home;
      AppCompatImageButton btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      AppCompatImageButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_tabs;
      AppCompatImageButton btnTabs = ViewBindings.findChildViewById(rootView, id);
      if (btnTabs == null) {
        break missingId;
      }

      id = R.id.full_fragment_container;
      FrameLayout fullFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullFragmentContainer == null) {
        break missingId;
      }

      id = R.id.tab_container;
      FrameLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.text_tab_count;
      AppCompatTextView textTabCount = ViewBindings.findChildViewById(rootView, id);
      if (textTabCount == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Flow is a ConstraintLayout helper view that positions the views it references, and it is
      // found under tool_bar like any other child; the variable's type decides the cast of the
      // found view.
      Flow toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_dj_id;
      TextView tvDjId = ViewBindings.findChildViewById(rootView, id);
      if (tvDjId == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, even though
      // every child was found.
      return new ActivityBrowserBinding((ConstraintLayout) rootView, btnBack, btnForward, btnHome,
          btnMenu, btnTabs, fullFragmentContainer, tabContainer, textTabCount, toolBar, tvDjId);
    }
    // Resolves the id saved at the failed step to its resource name, so the unchecked exception
    // names the absent view, for example ending in id/btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
