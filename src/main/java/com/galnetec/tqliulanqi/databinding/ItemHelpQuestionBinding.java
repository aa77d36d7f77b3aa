/*
 * Binds a help-question item, a ConstraintLayout holding one question TextView, to typed fields.
 * The inflate overloads create R.layout.item_help_question and call bind. Unlike the other views,
 * the frame is not looked up by id but taken from the root itself, so only the question text can
 * be reported missing.
 */
package com.galnetec.tqliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.tqliulanqi.R;

public final class ItemHelpQuestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contactItemClFrame;

  @NonNull
  public final TextView contactTvQuestion;

  /**
   * When built by bind, rootView and contactItemClFrame are the same object, so changes through
   * either field affect one view.
   */
  public ItemHelpQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contactItemClFrame, @NonNull TextView contactTvQuestion) {
    this.rootView = rootView;
    this.contactItemClFrame = contactItemClFrame;
    this.contactTvQuestion = contactTvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: no container and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView attaches once, only when asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_help_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpQuestionBinding bind(@NonNull View rootView) {
    // The root view itself is the frame layout
    ConstraintLayout contactItemClFrame = (ConstraintLayout) rootView;

    int id;
    // Only contact_tv_question is searched; if it is absent the break skips the return and the
    // error path names it.
    missingId: {
      id = R.id.contact_tv_question;
      TextView contactTvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (contactTvQuestion == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as the frame.
      return new ItemHelpQuestionBinding((ConstraintLayout) rootView, contactItemClFrame,
          contactTvQuestion);
    }
    // Converts the id into its full resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
