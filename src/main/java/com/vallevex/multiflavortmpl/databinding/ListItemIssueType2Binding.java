/*
 * Binds the list_item_issue_type_2 row, a LinearLayout with an icon and a title, to typed fields.
 * It has the same two fields and lookup order as the binding for list_item_issue_type and differs
 * only in the layout it inflates. inflate creates the row, optionally attaches it and hands it to
 * bind, which either returns a binding or throws on the first missing child.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

/**
 * View binding for R.layout.list_item_issue_type_2, written by hand like the generated ones.
 */
public final class ListItemIssueType2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView issueIcon;

  @NonNull
  public final TextView issueTitle;

  private ListItemIssueType2Binding(@NonNull LinearLayout rootView, @NonNull ImageView issueIcon,
      @NonNull TextView issueTitle) {
    this.rootView = rootView;
    this.issueIcon = issueIcon;
    this.issueTitle = issueTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIssueType2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to derive layout params for the
    // row's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIssueType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_issue_type_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIssueType2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.issue_icon;
      ImageView issueIcon = ViewBindings.findChildViewById(rootView, id);
      if (issueIcon == null) {
        break missingId;
      }

      id = R.id.issue_title;
      TextView issueTitle = ViewBindings.findChildViewById(rootView, id);
      if (issueTitle == null) {
        break missingId;
      }

      return new ListItemIssueType2Binding((LinearLayout) rootView, issueIcon, issueTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName in package:id/entry form,
    // for example ending in id/issue_title when only the title is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
