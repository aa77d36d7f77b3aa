/*
 * Gives typed access to the layout_menu_font_size layout: decrease and increase buttons, a
 * RangeSeekBar and a title under a LinearLayoutCompat root. Both inflate overloads hand the
 * inflated root to bind. bind looks up the four children in order and returns a binding only when
 * all exist; otherwise it throws naming the first missing id. The binding only stores references,
 * so the seek bar's range and the button handling are set up by whoever holds it.
 */
package com.galnetec.tqliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.tqliulanqi.R;
import com.jaygoo.widget.RangeSeekBar;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public final class LayoutMenuFontSizeBinding implements ViewBinding {
  /**
   * Held as LinearLayoutCompat because bind casts the root to it; getRoot returns this reference.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final QMUIAlphaImageButton btnFontDecrease;

  @NonNull
  public final QMUIAlphaImageButton btnFontIncrease;

  /**
   * Comes from the com.jaygoo.widget library; the found view is checked against RangeSeekBar only
   * when bind assigns it, so a different widget under this id fails with ClassCastException.
   */
  @NonNull
  public final RangeSeekBar fontSizeSeekBar;

  @NonNull
  public final TextView tvTitle;

  public LayoutMenuFontSizeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull QMUIAlphaImageButton btnFontDecrease,
      @NonNull QMUIAlphaImageButton btnFontIncrease, @NonNull RangeSeekBar fontSizeSeekBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFontDecrease = btnFontDecrease;
    this.btnFontIncrease = btnFontIncrease;
    this.fontSizeSeekBar = fontSizeSeekBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are taken from a container and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here on purpose: addView below attaches only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_menu_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuFontSizeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The order decrease, increase, seek bar, title decides which id the exception names when
      // several are missing.
      id = R.id.btn_font_decrease;
      QMUIAlphaImageButton btnFontDecrease = ViewBindings.findChildViewById(rootView, id);
      if (btnFontDecrease == null) {
        break missingId;
      }

      id = R.id.btn_font_increase;
      QMUIAlphaImageButton btnFontIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnFontIncrease == null) {
        break missingId;
      }

      id = R.id.font_size_seek_bar;
      RangeSeekBar fontSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast fails if the root is not a
      // LinearLayoutCompat.
      return new LayoutMenuFontSizeBinding((LinearLayoutCompat) rootView, btnFontDecrease,
          btnFontIncrease, fontSizeSeekBar, tvTitle);
    }
    // Example: if both buttons are found but font_size_seek_bar is not, id holds
    // R.id.font_size_seek_bar and tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
