/*
 * Inflates or wraps the activity_short_cut layout, giving typed access to its ConstraintLayout
 * root, a TabLayout, a QMUITopBar and a ViewPager2. Inflation always goes through bind. bind
 * checks the three ids in the order tab_layout, top_bar, view_pager and throws on the first one
 * not found under the root.
 */
package com.galnetec.tqliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galnetec.tqliulanqi.R;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;

public final class ActivityShortCutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityShortCutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull QMUITopBar topBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortCutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, so the root is returned detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_short_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortCutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, which lets the code after the block name the
    // failing view. If tab_layout is absent, the message cites it even when the other two are also
    // absent.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      QMUITopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views.
      return new ActivityShortCutBinding((ConstraintLayout) rootView, tabLayout, topBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
