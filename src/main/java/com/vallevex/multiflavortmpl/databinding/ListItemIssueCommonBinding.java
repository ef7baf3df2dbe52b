/*
 * Binds one inflated issue row, rooted in a LinearLayout, to typed references for its attachment
 * image, issue number, last event text, notification bullet view and title. Both inflate overloads
 * lead into bind. bind looks up each child by id in a fixed order, then either builds the binding
 * or throws a NullPointerException naming the first id it could not find. The instance holds
 * nothing beyond these final references, so a row can be inflated once and its binding kept, for
 * example in a view holder, to avoid repeated lookups.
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
 * View binding for R.layout.list_item_issue_common, written by hand like the generated ones.
 */
public final class ListItemIssueCommonBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attachmentImg;

  @NonNull
  public final TextView issueNumber;

  @NonNull
  public final TextView lastEvent;

  @NonNull
  public final View notificationBullet;

  @NonNull
  public final TextView title;

  /**
   * Private so every instance passes through bind, which has already checked that none of the five
   * children is null.
   */
  private ListItemIssueCommonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView attachmentImg, @NonNull TextView issueNumber, @NonNull TextView lastEvent,
      @NonNull View notificationBullet, @NonNull TextView title) {
    this.rootView = rootView;
    this.attachmentImg = attachmentImg;
    this.issueNumber = issueNumber;
    this.lastEvent = lastEvent;
    this.notificationBullet = notificationBullet;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIssueCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIssueCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the row from it. Passing false
    // makes inflate return the inflated row itself rather than the parent, so bind gets the right
    // root, and attaching is done separately only when asked. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.list_item_issue_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIssueCommonBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    // Checks run in field order, so when both issue_number and title are absent the exception
    // names issue_number.
    missingId: {
      id = R.id.attachment_img;
      ImageView attachmentImg = ViewBindings.findChildViewById(rootView, id);
      if (attachmentImg == null) {
        break missingId;
      }

      id = R.id.issue_number;
      TextView issueNumber = ViewBindings.findChildViewById(rootView, id);
      if (issueNumber == null) {
        break missingId;
      }

      id = R.id.last_event;
      TextView lastEvent = ViewBindings.findChildViewById(rootView, id);
      if (lastEvent == null) {
        break missingId;
      }

      id = R.id.notification_bullet;
      View notificationBullet = ViewBindings.findChildViewById(rootView, id);
      if (notificationBullet == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListItemIssueCommonBinding((LinearLayout) rootView, attachmentImg, issueNumber,
          lastEvent, notificationBullet, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
