/*
 * Binds the layout resource it inflates, which has a LinearLayout root and one required text view.
 * inflate builds the tree and calls bind. bind looks for the text view below the root and
 * constructs the binding only if it is found; otherwise it throws a NullPointerException naming
 * the id.
 */
package com.galnetec.tqliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.tqliulanqi.R;

public final class QuComGalnetecTqliulanqiAotuzwb48ActivityCictnk10Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBfwtax;

  public QuComGalnetecTqliulanqiAotuzwb48ActivityCictnk10Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBfwtax) {
    this.rootView = rootView;
    this.tvTextBfwtax = tvTextBfwtax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuComGalnetecTqliulanqiAotuzwb48ActivityCictnk10Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuComGalnetecTqliulanqiAotuzwb48ActivityCictnk10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; addView attaches the root, and calling with
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.qu_com_galnetec_tqliulanqi_aotuzwb48_activity_cictnk10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is one lookup, so a failure always names tv_text_bfwtax. A view with that id but of
   * another type fails with ClassCastException instead.
   */
  @NonNull
  public static QuComGalnetecTqliulanqiAotuzwb48ActivityCictnk10Binding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_text_bfwtax;
      TextView tvTextBfwtax = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBfwtax == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new QuComGalnetecTqliulanqiAotuzwb48ActivityCictnk10Binding((LinearLayout) rootView,
          tvTextBfwtax);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
