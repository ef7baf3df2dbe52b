/*
 * Binds the list_item_option layout, a LinearLayout root holding a title and a choices text view.
 * The inflate overloads inflate that layout and pass the root to bind, which finds both text views
 * by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class ListItemOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optionListItemChoices;

  @NonNull
  public final TextView optionListItemTitle;

  /**
   * Both parameters are TextView, so their order here and in the call from bind must agree, or
   * title and choices would be swapped without any compile error.
   */
  private ListItemOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView optionListItemChoices, @NonNull TextView optionListItemTitle) {
    this.rootView = rootView;
    this.optionListItemChoices = optionListItemChoices;
    this.optionListItemTitle = optionListItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.list_item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // Choices is looked up first, so if both views were missing the error names
      // option_list_item_choices.
      id = R.id.option_list_item_choices;
      TextView optionListItemChoices = ViewBindings.findChildViewById(rootView, id);
      if (optionListItemChoices == null) {
        break missingId;
      }

      id = R.id.option_list_item_title;
      TextView optionListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionListItemTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ListItemOptionBinding((LinearLayout) rootView, optionListItemChoices,
          optionListItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
