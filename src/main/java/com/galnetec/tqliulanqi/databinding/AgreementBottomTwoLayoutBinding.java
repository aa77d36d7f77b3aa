/*
 * Inflates or wraps agreement_bottom_two_layout, a LinearLayoutCompat root holding three TextViews
 * and a SmoothCheckBox. The four ids are searched under the root in the order buAgree,
 * buAgree_ico, but_agreement, tvDisagree. The binding is built only when all four exist; otherwise
 * bind throws, naming the first missing one.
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
import com.galnetec.tqliulanqi.widget.SmoothCheckBox;

public final class AgreementBottomTwoLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView buAgree;

  @NonNull
  public final SmoothCheckBox buAgreeIco;

  @NonNull
  public final TextView butAgreement;

  @NonNull
  public final TextView tvDisagree;

  public AgreementBottomTwoLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView buAgree, @NonNull SmoothCheckBox buAgreeIco, @NonNull TextView butAgreement,
      @NonNull TextView tvDisagree) {
    this.rootView = rootView;
    this.buAgree = buAgree;
    this.buAgreeIco = buAgreeIco;
    this.butAgreement = butAgreement;
    this.tvDisagree = tvDisagree;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementBottomTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementBottomTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed only for layout params; attachToParent decides separately
    // whether the root is added to it.
    View root = inflater.inflate(R.layout.agreement_bottom_two_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementBottomTwoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // In this layout buAgree must be a TextView, so a view of another type under this id fails
      // with ClassCastException at the assignment.
      id = R.id.buAgree;
      TextView buAgree = ViewBindings.findChildViewById(rootView, id);
      if (buAgree == null) {
        break missingId;
      }

      id = R.id.buAgree_ico;
      SmoothCheckBox buAgreeIco = ViewBindings.findChildViewById(rootView, id);
      if (buAgreeIco == null) {
        break missingId;
      }

      id = R.id.but_agreement;
      TextView butAgreement = ViewBindings.findChildViewById(rootView, id);
      if (butAgreement == null) {
        break missingId;
      }

      id = R.id.tvDisagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      // Reached after every check has passed; the root must be a LinearLayoutCompat for this cast.
      return new AgreementBottomTwoLayoutBinding((LinearLayoutCompat) rootView, buAgree, buAgreeIco,
          butAgreement, tvDisagree);
    }
    // Runs only after a break, while id still names the lookup that returned null, e.g.
    // R.id.tvDisagree if just the last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
