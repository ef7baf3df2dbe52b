/*
 * Binds a custom-field row, a LinearLayout holding a radio button and a text view, to typed
 * fields. The one-argument inflate delegates with no parent, and the three-argument one inflates
 * and optionally attaches. Both end in bind, which resolves the two children by id and throws a
 * NullPointerException naming the first absent one.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

/**
 * View binding for R.layout.list_item_issue_custom_field, written by hand like the generated ones.
 */
public final class ListItemIssueCustomFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton selectRadioBtn;

  @NonNull
  public final TextView textView;

  private ListItemIssueCustomFieldBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton selectRadioBtn, @NonNull TextView textView) {
    this.rootView = rootView;
    this.selectRadioBtn = selectRadioBtn;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIssueCustomFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIssueCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate's return value the row rather than parent, and attaching is
    // done explicitly afterwards, so the binding is always built from the row.
    View root = inflater.inflate(R.layout.list_item_issue_custom_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIssueCustomFieldBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    // The radio button is looked up first, so when both children are absent the message names
    // select_radio_btn.
    missingId: {
      id = R.id.select_radio_btn;
      RadioButton selectRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectRadioBtn == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ListItemIssueCustomFieldBinding((LinearLayout) rootView, selectRadioBtn, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
