/*
 * Binds a choice list item: a RelativeLayout root with one title TextView. bind finds that title
 * by id and throws a NullPointerException naming the id when it is missing.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class ListItemChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView choiceTitle;

  private ListItemChoiceBinding(@NonNull RelativeLayout rootView, @NonNull TextView choiceTitle) {
    this.rootView = rootView;
    this.choiceTitle = choiceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView after an unattached inflate, so a null parent with a
    // true flag throws a NullPointerException.
    View root = inflater.inflate(R.layout.list_item_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.choice_title;
      // The generic lookup casts on assignment, so a choice_title view that is not a TextView
      // throws ClassCastException rather than a null result.
      TextView choiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (choiceTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ListItemChoiceBinding((RelativeLayout) rootView, choiceTitle);
    }
    // The label and this local share the name missingId without clashing, since Java keeps labels
    // and variables apart; getResourceName yields a full name such as
    // com.vallevex.multiflavortmpl:id/choice_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
