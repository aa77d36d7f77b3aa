/*
 * Gives typed access to the fragment_browser layout: inflate builds the view tree and hands its
 * root to bind, which finds 34 required descendants by id and passes them, with the
 * ConstraintLayout root, to the constructor. The views are of many kinds, from ViewPager2,
 * TabLayout and RecyclerView to a CoordinatorLayout with an AppBarLayout field beside it. The
 * resulting object only holds references in public final fields set once; it adds no listeners and
 * keeps no other state. Calling bind on an already inflated tree skips inflation but applies the
 * same checks.
 */
package com.galnetec.tqliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeTextView;
import com.galnetec.tqliulanqi.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.stx.xmarqueeview.XMarqueeView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentBrowserBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot returns it, and every other
   * field holds a view found beneath it by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout blankPage;

  @NonNull
  public final QMUIAlphaImageButton btnAction;

  @NonNull
  public final QMUIAlphaImageButton btnCollect;

  /**
   * btnMore1 to btnMore3 are all ImageView, just as marqueeView1 to marqueeView3 and textSource1
   * to textSource3 each share one type; only the digit in their ids tells the three apart, so code
   * that updates them must match by number.
   */
  @NonNull
  public final ImageView btnMore1;

  @NonNull
  public final ImageView btnMore2;

  @NonNull
  public final ImageView btnMore3;

  @NonNull
  public final QMUIAlphaImageButton btnScan;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DotsIndicator dotIndicator;

  @NonNull
  public final TextView exit;

  @NonNull
  public final ConstraintLayout exitMode;

  @NonNull
  public final AppCompatImageView faviconRecentlyVisited;

  @NonNull
  public final FrameLayout feedAdContainer;

  @NonNull
  public final FrameLayout flWebContainer;

  @NonNull
  public final LinearLayout hotSearchContainer;

  @NonNull
  public final ViewPager2 hotSearchVp;

  @NonNull
  public final TabLayout hotTlView;

  @NonNull
  public final QMUILinearLayout llRecentlyVisited;

  @NonNull
  public final XMarqueeView marqueeView1;

  @NonNull
  public final XMarqueeView marqueeView2;

  @NonNull
  public final XMarqueeView marqueeView3;

  @NonNull
  public final QMUIProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final AppBarLayout searchBarHead;

  @NonNull
  public final AppCompatTextView textSearch;

  @NonNull
  public final AppCompatTextView textSource1;

  @NonNull
  public final AppCompatTextView textSource2;

  @NonNull
  public final AppCompatTextView textSource3;

  @NonNull
  public final AppCompatTextView titleRecentlyVisited;

  @NonNull
  public final TextView tvHotMore;

  @NonNull
  public final ShapeTextView tvRecentlyVisitedGoon;

  @NonNull
  public final TextView tvRecentlyVisitedMore;

  /**
   * Stores each argument as given in the field of the same name; bind is the only code here that
   * proves each one non-null. Parameters are positional and many share a type (four
   * ConstraintLayout, six AppCompatTextView, three TextView, three QMUIAlphaImageButton, three
   * ImageView, three XMarqueeView, two FrameLayout), so swapping two of the same type still
   * compiles but silently exchanges the fields.
   */
  public FragmentBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blankPage, @NonNull QMUIAlphaImageButton btnAction,
      @NonNull QMUIAlphaImageButton btnCollect, @NonNull ImageView btnMore1,
      @NonNull ImageView btnMore2, @NonNull ImageView btnMore3, @NonNull QMUIAlphaImageButton btnScan,
      @NonNull AppCompatTextView btnSearch, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull DotsIndicator dotIndicator, @NonNull TextView exit,
      @NonNull ConstraintLayout exitMode, @NonNull AppCompatImageView faviconRecentlyVisited,
      @NonNull FrameLayout feedAdContainer, @NonNull FrameLayout flWebContainer,
      @NonNull LinearLayout hotSearchContainer, @NonNull ViewPager2 hotSearchVp,
      @NonNull TabLayout hotTlView, @NonNull QMUILinearLayout llRecentlyVisited,
      @NonNull XMarqueeView marqueeView1, @NonNull XMarqueeView marqueeView2,
      @NonNull XMarqueeView marqueeView3, @NonNull QMUIProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout searchBar,
      @NonNull AppBarLayout searchBarHead, @NonNull AppCompatTextView textSearch,
      @NonNull AppCompatTextView textSource1, @NonNull AppCompatTextView textSource2,
      @NonNull AppCompatTextView textSource3, @NonNull AppCompatTextView titleRecentlyVisited,
      @NonNull TextView tvHotMore, @NonNull ShapeTextView tvRecentlyVisitedGoon,
      @NonNull TextView tvRecentlyVisitedMore) {
    this.rootView = rootView;
    this.blankPage = blankPage;
    this.btnAction = btnAction;
    this.btnCollect = btnCollect;
    this.btnMore1 = btnMore1;
    this.btnMore2 = btnMore2;
    this.btnMore3 = btnMore3;
    this.btnScan = btnScan;
    this.btnSearch = btnSearch;
    this.coordinatorLayout = coordinatorLayout;
    this.dotIndicator = dotIndicator;
    this.exit = exit;
    this.exitMode = exitMode;
    this.faviconRecentlyVisited = faviconRecentlyVisited;
    this.feedAdContainer = feedAdContainer;
    this.flWebContainer = flWebContainer;
    this.hotSearchContainer = hotSearchContainer;
    this.hotSearchVp = hotSearchVp;
    this.hotTlView = hotTlView;
    this.llRecentlyVisited = llRecentlyVisited;
    this.marqueeView1 = marqueeView1;
    this.marqueeView2 = marqueeView2;
    this.marqueeView3 = marqueeView3;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.searchBarHead = searchBarHead;
    this.textSearch = textSearch;
    this.textSource1 = textSource1;
    this.textSource2 = textSource2;
    this.textSource3 = textSource3;
    this.titleRecentlyVisited = titleRecentlyVisited;
    this.tvHotMore = tvHotMore;
    this.tvRecentlyVisitedGoon = tvRecentlyVisitedGoon;
    this.tvRecentlyVisitedMore = tvRecentlyVisitedMore;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root with its
   * layout class and no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build the root's layout params from, so
   * the layout_ attributes on the layout's root are not applied; a later plain addView gives it
   * the container's default params instead.
   */
  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent, when present, only lets the inflater build
    // fitting layout params for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_browser, parent, false);
    // addView needs parent to be non-null, so attachToParent true is only valid together with a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_browser tree, or of any ConstraintLayout tree holding
   * all 34 ids with matching view classes. Lookups run in alphabetical order of the id names, not
   * layout order, so when several views are missing the alphabetically first is reported: with
   * blank_page and text_source2 both absent, the message names blank_page.
   */
  @NonNull
  public static FragmentBrowserBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup and never after it, so on any break it holds exactly
      // the id whose lookup returned null.
      id = R.id.blank_page;
      // findChildViewById is generic, so the cast to ConstraintLayout happens at this assignment;
      // a view with id blank_page of another class throws ClassCastException here instead of
      // reaching the missing-view path. The same holds for every lookup below.
      ConstraintLayout blankPage = ViewBindings.findChildViewById(rootView, id);
      if (blankPage == null) {
        break missingId;
      }

      id = R.id.btn_action;
      QMUIAlphaImageButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      QMUIAlphaImageButton btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_more1;
      ImageView btnMore1 = ViewBindings.findChildViewById(rootView, id);
      if (btnMore1 == null) {
        break missingId;
      }

      id = R.id.btn_more2;
      ImageView btnMore2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMore2 == null) {
        break missingId;
      }

      id = R.id.btn_more3;
      ImageView btnMore3 = ViewBindings.findChildViewById(rootView, id);
      if (btnMore3 == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      QMUIAlphaImageButton btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.dot_indicator;
      DotsIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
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

      id = R.id.favicon_recently_visited;
      AppCompatImageView faviconRecentlyVisited = ViewBindings.findChildViewById(rootView, id);
      if (faviconRecentlyVisited == null) {
        break missingId;
      }

      id = R.id.feed_ad_container;
      FrameLayout feedAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedAdContainer == null) {
        break missingId;
      }

      id = R.id.fl_web_container;
      FrameLayout flWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (flWebContainer == null) {
        break missingId;
      }

      id = R.id.hot_search_container;
      LinearLayout hotSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchContainer == null) {
        break missingId;
      }

      id = R.id.hot_search_vp;
      ViewPager2 hotSearchVp = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchVp == null) {
        break missingId;
      }

      id = R.id.hot_tl_view;
      TabLayout hotTlView = ViewBindings.findChildViewById(rootView, id);
      if (hotTlView == null) {
        break missingId;
      }

      id = R.id.ll_recently_visited;
      QMUILinearLayout llRecentlyVisited = ViewBindings.findChildViewById(rootView, id);
      if (llRecentlyVisited == null) {
        break missingId;
      }

      id = R.id.marquee_view_1;
      XMarqueeView marqueeView1 = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView1 == null) {
        break missingId;
      }

      // The marquee lookups run in digit order; if only marquee_view_2 is absent, marquee_view_1
      // passes, the break comes here with id set to R.id.marquee_view_2, and marquee_view_3 is
      // never searched.
      id = R.id.marquee_view_2;
      XMarqueeView marqueeView2 = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView2 == null) {
        break missingId;
      }

      id = R.id.marquee_view_3;
      XMarqueeView marqueeView3 = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView3 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      QMUIProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_bar_head;
      AppBarLayout searchBarHead = ViewBindings.findChildViewById(rootView, id);
      if (searchBarHead == null) {
        break missingId;
      }

      id = R.id.text_search;
      AppCompatTextView textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.text_source1;
      AppCompatTextView textSource1 = ViewBindings.findChildViewById(rootView, id);
      if (textSource1 == null) {
        break missingId;
      }

      id = R.id.text_source2;
      AppCompatTextView textSource2 = ViewBindings.findChildViewById(rootView, id);
      if (textSource2 == null) {
        break missingId;
      }

      id = R.id.text_source3;
      AppCompatTextView textSource3 = ViewBindings.findChildViewById(rootView, id);
      if (textSource3 == null) {
        break missingId;
      }

      id = R.id.title_recently_visited;
      AppCompatTextView titleRecentlyVisited = ViewBindings.findChildViewById(rootView, id);
      if (titleRecentlyVisited == null) {
        break missingId;
      }

      id = R.id.tv_hot_more;
      TextView tvHotMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHotMore == null) {
        break missingId;
      }

      id = R.id.tv_recently_visited_goon;
      ShapeTextView tvRecentlyVisitedGoon = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentlyVisitedGoon == null) {
        break missingId;
      }

      // Last of the 34 checks; the two tv_recently_visited_ ids sort goon before more, so if both
      // are absent only tv_recently_visited_goon is reported.
      id = R.id.tv_recently_visited_more;
      TextView tvRecentlyVisitedMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentlyVisitedMore == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned views. The root cast comes last, so a root that
      // holds every id but is not a ConstraintLayout fails here with ClassCastException after all
      // the searches have run.
      return new FragmentBrowserBinding((ConstraintLayout) rootView, blankPage, btnAction,
          btnCollect, btnMore1, btnMore2, btnMore3, btnScan, btnSearch, coordinatorLayout,
          dotIndicator, exit, exitMode, faviconRecentlyVisited, feedAdContainer, flWebContainer,
          hotSearchContainer, hotSearchVp, hotTlView, llRecentlyVisited, marqueeView1, marqueeView2,
          marqueeView3, progressBar, recyclerView, searchBar, searchBarHead, textSearch,
          textSource1, textSource2, textSource3, titleRecentlyVisited, tvHotMore,
          tvRecentlyVisitedGoon, tvRecentlyVisitedMore);
    }
    // Only reached by a break. getResourceName turns the int id into package:type/entry form, so a
    // missing tv_hot_more yields a message ending in id/tv_hot_more.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers are not forced to handle it,
    // and any catch for it must name that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
