/*
 * Gives typed references to the views of the about-us screen layout. A caller either uses an
 * inflate method, which inflates R.layout.activity_about_us and passes the root to bind, or calls
 * bind on a hierarchy it already holds. bind looks up each required child by id and stops at the
 * first one it cannot find, throwing an exception. Otherwise it hands every view to the
 * constructor, whose final fields keep those same views for the life of the binding.
 */
package com.galnetec.tqliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.tqliulanqi.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to this type, so the layout's root must
   * be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView appIcon;

  @NonNull
  public final AppCompatTextView channelLabel;

  @NonNull
  public final QMUIConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llAppName;

  @NonNull
  public final AppCompatTextView textAppId;

  @NonNull
  public final AppCompatTextView textAppName;

  @NonNull
  public final AppCompatTextView textChannel;

  @NonNull
  public final AppCompatTextView textVersion;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final AppCompatTextView versionLabel;

  /**
   * Stores the views exactly as passed, with no checks of its own; the non-null contract is met
   * when the instance comes from bind, which rejects a missing view before calling this.
   */
  public ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView appIcon, @NonNull AppCompatTextView channelLabel,
      @NonNull QMUIConstraintLayout contentLayout, @NonNull View divider,
      @NonNull LinearLayout llAppName, @NonNull AppCompatTextView textAppId,
      @NonNull AppCompatTextView textAppName, @NonNull AppCompatTextView textChannel,
      @NonNull AppCompatTextView textVersion, @NonNull QMUITopBar topBar,
      @NonNull AppCompatTextView versionLabel) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.channelLabel = channelLabel;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.llAppName = llAppName;
    this.textAppId = textAppId;
    this.textAppName = textAppName;
    this.textChannel = textChannel;
    this.textVersion = textVersion;
    this.topBar = topBar;
    this.versionLabel = versionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout parameters come only from the
    // layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout's own root, which bind needs,
    // rather than the parent; a non-null parent is still used to build matching layout parameters.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Written just before each lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    // Any break jumps past the return to the throw below; only a run in which all eleven lookups
    // succeed builds a binding.
    missingId: {
      id = R.id.app_icon;
      // Searches the views below rootView, and the found view is cast to the variable's type, so a
      // view of another class under this id fails with a ClassCastException rather than a null.
      QMUIRadiusImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.channel_label;
      AppCompatTextView channelLabel = ViewBindings.findChildViewById(rootView, id);
      if (channelLabel == null) {
        break missingId;
      }

      id = R.id.content_layout;
      QMUIConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_app_name;
      LinearLayout llAppName = ViewBindings.findChildViewById(rootView, id);
      if (llAppName == null) {
        break missingId;
      }

      id = R.id.text_app_id;
      AppCompatTextView textAppId = ViewBindings.findChildViewById(rootView, id);
      if (textAppId == null) {
        break missingId;
      }

      id = R.id.text_app_name;
      AppCompatTextView textAppName = ViewBindings.findChildViewById(rootView, id);
      if (textAppName == null) {
        break missingId;
      }

      id = R.id.text_channel;
      AppCompatTextView textChannel = ViewBindings.findChildViewById(rootView, id);
      if (textChannel == null) {
        break missingId;
      }

      id = R.id.text_version;
      AppCompatTextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      id = R.id.top_bar;
      QMUITopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss, so if both text_channel and
      // version_label were absent the message would name text_channel.
      id = R.id.version_label;
      AppCompatTextView versionLabel = ViewBindings.findChildViewById(rootView, id);
      if (versionLabel == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((ConstraintLayout) rootView, appIcon, channelLabel,
          contentLayout, divider, llAppName, textAppId, textAppName, textChannel, textVersion,
          topBar, versionLabel);
    }
    // Turns the numeric id back into its package:type/entry name, so the message ends with
    // id/app_icon when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
