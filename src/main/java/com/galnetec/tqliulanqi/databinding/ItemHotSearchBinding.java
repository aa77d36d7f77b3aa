/*
 * Binds a hot-search item whose root is a LinearLayoutCompat holding a content TextView and a
 * ShapeTextView for the number. The inflate overloads create R.layout.item_hot_search and call
 * bind. bind finds both children by id in order and throws, naming the view, if one is absent.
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

import com.allen.library.shape.ShapeTextView;
import com.galnetec.tqliulanqi.R;

public final class ItemHotSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ShapeTextView tvNum;

  /**
   * Stores the three views as given; bind is what ensures they were found.
   */
  public ItemHotSearchBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView content,
      @NonNull ShapeTextView tvNum) {
    this.rootView = rootView;
    this.content = content;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand attaches at most once; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSearchBinding bind(@NonNull View rootView) {
    int id;
    // content is checked before tv_num, so if both are missing the error names content.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_num;
      ShapeTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Unlike most of these bindings, the root must be a LinearLayoutCompat here, or the cast
      // throws.
      return new ItemHotSearchBinding((LinearLayoutCompat) rootView, content, tvNum);
    }
    // Reports the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
