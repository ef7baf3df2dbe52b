/*
 * Binds the list_item_notification_action layout: a ConstraintLayout root with a title, a
 * subtitle, two icon image views, an unread marker, four barriers and two guidelines. Inflating
 * goes through the two inflate overloads into bind, and bind can also be called on a root inflated
 * elsewhere. bind resolves all eleven children by id in a fixed order and returns a binding only
 * when every one is found; otherwise it throws a NullPointerException naming the first missing id.
 * Barriers and guidelines only steer the positions of other views, yet they are required here
 * exactly like the text and image views.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.tmplcommons.library.customviews.RoundImageView;

public final class ListItemNotificationActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierIconsBottom;

  @NonNull
  public final Barrier barrierIconsLeft;

  @NonNull
  public final Barrier barrierIconsRight;

  @NonNull
  public final Barrier barrierIconsTop;

  /**
   * Its type comes from the com.vallevex.tmplcommons library, and the view with this id must be of
   * that class or a subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final RoundImageView communityIcon;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  /**
   * Typed as ShapeableImageView, unlike communityIcon and unreadImg, so its shape appearance
   * setters are reachable without a cast.
   */
  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView unreadImg;

  /**
   * Parameter order must match the argument list in bind; several neighbours share a type (four
   * Barrier, two Guideline, two TextView), so a swap would still compile but would cross the
   * references.
   */
  private ListItemNotificationActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierIconsBottom, @NonNull Barrier barrierIconsLeft,
      @NonNull Barrier barrierIconsRight, @NonNull Barrier barrierIconsTop,
      @NonNull RoundImageView communityIcon, @NonNull Guideline guidelineVertEnd,
      @NonNull Guideline guidelineVertStart, @NonNull ShapeableImageView icon,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull ImageView unreadImg) {
    this.rootView = rootView;
    this.barrierIconsBottom = barrierIconsBottom;
    this.barrierIconsLeft = barrierIconsLeft;
    this.barrierIconsRight = barrierIconsRight;
    this.barrierIconsTop = barrierIconsTop;
    this.communityIcon = communityIcon;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
    this.unreadImg = unreadImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotificationActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so no parent layout params, and the root
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotificationActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root instead of parent;
    // attaching, if requested, is done explicitly below.
    View root = inflater.inflate(R.layout.list_item_notification_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotificationActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in this order, so if both barrier_icons_left and icon were missing, the error
      // would name barrier_icons_left.
      id = R.id.barrier_icons_bottom;
      Barrier barrierIconsBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierIconsBottom == null) {
        break missingId;
      }

      id = R.id.barrier_icons_left;
      Barrier barrierIconsLeft = ViewBindings.findChildViewById(rootView, id);
      if (barrierIconsLeft == null) {
        break missingId;
      }

      id = R.id.barrier_icons_right;
      Barrier barrierIconsRight = ViewBindings.findChildViewById(rootView, id);
      if (barrierIconsRight == null) {
        break missingId;
      }

      id = R.id.barrier_icons_top;
      Barrier barrierIconsTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierIconsTop == null) {
        break missingId;
      }

      id = R.id.community_icon;
      RoundImageView communityIcon = ViewBindings.findChildViewById(rootView, id);
      if (communityIcon == null) {
        break missingId;
      }

      id = R.id.guideline_vert_end;
      Guideline guidelineVertEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertEnd == null) {
        break missingId;
      }

      id = R.id.guideline_vert_start;
      Guideline guidelineVertStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertStart == null) {
        break missingId;
      }

      id = R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unread_img;
      ImageView unreadImg = ViewBindings.findChildViewById(rootView, id);
      if (unreadImg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eleven lookups pass, so a root of
      // another type fails with ClassCastException rather than with the missing-view error.
      return new ListItemNotificationActionBinding((ConstraintLayout) rootView, barrierIconsBottom,
          barrierIconsLeft, barrierIconsRight, barrierIconsTop, communityIcon, guidelineVertEnd,
          guidelineVertStart, icon, subtitle, title, unreadImg);
    }
    // Reached only through a break; id then holds the one id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
