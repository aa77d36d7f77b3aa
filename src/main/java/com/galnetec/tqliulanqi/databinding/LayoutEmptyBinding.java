/*
 * Wraps the layout_empty layout: a subtitle, a title and an image under a ConstraintLayout root.
 * Either inflate overload funnels into bind. bind checks the three children in a fixed order and
 * builds the binding only when all are present. Otherwise it throws naming the first absent id.
 * The binding keeps only final references and sets no text or image itself.
 */
package com.galnetec.tqliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.tqliulanqi.R;

public final class LayoutEmptyBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, held as ConstraintLayout, and returned unchanged by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView emptySubtitle;

  @NonNull
  public final AppCompatTextView emptyTitle;

  @NonNull
  public final AppCompatImageView imageEmpty;

  public LayoutEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView emptySubtitle, @NonNull AppCompatTextView emptyTitle,
      @NonNull AppCompatImageView imageEmpty) {
    this.rootView = rootView;
    this.emptySubtitle = emptySubtitle;
    this.emptyTitle = emptyTitle;
    this.imageEmpty = imageEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView leaves the parent's layout params in
    // place while the caller decides attachment; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run subtitle, title, image, not screen order, so with both text views missing only
      // empty_subtitle is reported.
      id = R.id.empty_subtitle;
      AppCompatTextView emptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptySubtitle == null) {
        break missingId;
      }

      id = R.id.empty_title;
      AppCompatTextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.image_empty;
      AppCompatImageView imageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageEmpty == null) {
        break missingId;
      }

      // Reached only with all three views found; the root must be a ConstraintLayout or the cast
      // throws.
      return new LayoutEmptyBinding((ConstraintLayout) rootView, emptySubtitle, emptyTitle,
          imageEmpty);
    }
    // Example: if both text views exist but image_empty does not, id equals R.id.image_empty and
    // the message names it in package:id/image_empty form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
