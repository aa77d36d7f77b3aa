/*
 * Inflates or wraps the dialog_first_install_permission_splash layout and binds seventeen required
 * views beneath its ConstraintLayout root: a NestedScrollView, two LinearLayouts, two further
 * ConstraintLayouts, two ImageViews and ten TextViews. Many field names differ from their ids, so
 * the pairing is fixed only in bind. bind searches each id in turn, and the first absent one ends
 * the process with a NullPointerException naming it. Both inflate methods lead into bind, and the
 * constructor receives the views in the same order bind finds them.
 */
package com.galnetec.tqliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.tqliulanqi.R;

public final class DialogFirstInstallPermissionSplashBinding implements ViewBinding {
  /**
   * This root is distinct from dialogLayout and itemLayout, which are ConstraintLayouts found
   * beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView headerHintText;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView descExtraText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView refText2;

  @NonNull
  public final TextView refText3;

  @NonNull
  public final TextView refTitle;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ConstraintLayout dialogLayout;

  /**
   * Arguments come in the same order that bind looks the views up. Several share the type
   * TextView, so swapping two of them, such as refText2 and refText3, would still compile but
   * store each view in the other's field.
   */
  public DialogFirstInstallPermissionSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout contentLayout,
      @NonNull TextView headerText, @NonNull TextView headerHintText, @NonNull ImageView ivOne,
      @NonNull ImageView ivTwo, @NonNull ConstraintLayout itemLayout, @NonNull TextView descText,
      @NonNull TextView descExtraText, @NonNull TextView noteText, @NonNull TextView refText2,
      @NonNull TextView refText3, @NonNull TextView refTitle, @NonNull LinearLayout bottomLayout,
      @NonNull TextView tvOne, @NonNull TextView footerText,
      @NonNull ConstraintLayout dialogLayout) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.headerText = headerText;
    this.headerHintText = headerHintText;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.itemLayout = itemLayout;
    this.descText = descText;
    this.descExtraText = descExtraText;
    this.noteText = noteText;
    this.refText2 = refText2;
    this.refText3 = refText3;
    this.refTitle = refTitle;
    this.bottomLayout = bottomLayout;
    this.tvOne = tvOne;
    this.footerText = footerText;
    this.dialogLayout = dialogLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstInstallPermissionSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive the root's layout params from, and the
    // root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstInstallPermissionSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_first_install_permission_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstInstallPermissionSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field scrollView takes the view with id a1j. For most views below, field names differ from
      // their ids, so the pairing must be read from each lookup.
      id = R.id.a1j;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.dz1;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.hpb;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.htl;
      TextView headerHintText = ViewBindings.findChildViewById(rootView, id);
      if (headerHintText == null) {
        break missingId;
      }

      // Here the field name does follow the id, as it also does for iv_two, ref_text2, ref_text3,
      // ref_title and tv_one.
      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.l48;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.ocz;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // ocz1 is a separate id from ocz and must also be present; descExtraText receives this one.
      id = R.id.ocz1;
      TextView descExtraText = ViewBindings.findChildViewById(rootView, id);
      if (descExtraText == null) {
        break missingId;
      }

      id = R.id.qbi;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.ref_text2;
      TextView refText2 = ViewBindings.findChildViewById(rootView, id);
      if (refText2 == null) {
        break missingId;
      }

      id = R.id.ref_text3;
      TextView refText3 = ViewBindings.findChildViewById(rootView, id);
      if (refText3 == null) {
        break missingId;
      }

      id = R.id.ref_title;
      TextView refTitle = ViewBindings.findChildViewById(rootView, id);
      if (refTitle == null) {
        break missingId;
      }

      // bottomLayout is bound to ske and is one of the two LinearLayouts, the other being
      // contentLayout.
      id = R.id.ske;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.w0m;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // This is the last lookup: if only y1u is missing, all sixteen earlier searches still run
      // before the break, and the message names y1u.
      id = R.id.y1u;
      ConstraintLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type throws ClassCastException
      // at this cast.
      return new DialogFirstInstallPermissionSplashBinding((ConstraintLayout) rootView, scrollView,
          contentLayout, headerText, headerHintText, ivOne, ivTwo, itemLayout, descText,
          descExtraText, noteText, refText2, refText3, refTitle, bottomLayout, tvOne, footerText,
          dialogLayout);
    }
    // For example, the name is com.galnetec.tqliulanqi:id/w0m when footerText's id is the first
    // one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
