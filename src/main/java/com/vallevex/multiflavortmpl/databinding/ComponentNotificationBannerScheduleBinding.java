/*
 * Holds typed references to the views of the schedule notification banner layout, so callers reach
 * its button, close icon and text without repeated lookups. inflate builds
 * R.layout.component_notification_banner_schedule and hands the root to bind. bind finds each
 * required child by id, fails fast by naming the first one not found, and builds the instance with
 * final fields. The root must be a ConstraintLayout, and componentNotificationBannerSchedule holds
 * that same root object that getRoot returns.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class ComponentNotificationBannerScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bannerButton;

  @NonNull
  public final ImageView bannerClose;

  @NonNull
  public final TextView bannerText;

  /**
   * Same object as rootView: bind casts the root itself here rather than looking up a child, so
   * the field does not refer to a separate view.
   */
  @NonNull
  public final ConstraintLayout componentNotificationBannerSchedule;

  private ComponentNotificationBannerScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bannerButton, @NonNull ImageView bannerClose, @NonNull TextView bannerText,
      @NonNull ConstraintLayout componentNotificationBannerSchedule) {
    this.rootView = rootView;
    this.bannerButton = bannerButton;
    this.bannerClose = bannerClose;
    this.bannerText = bannerText;
    this.componentNotificationBannerSchedule = componentNotificationBannerSchedule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNotificationBannerScheduleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNotificationBannerScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when a parent is given, so the parent still supplies
    // layout params. Attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.component_notification_banner_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNotificationBannerScheduleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, which is reported below.
    int id;
    // Lookups run in the order button, close, text, so when several are absent the first in that
    // order is reported. For example, a layout lacking both banner_close and banner_text fails
    // naming only id/banner_close.
    missingId: {
      id = R.id.banner_button;
      Button bannerButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerButton == null) {
        break missingId;
      }

      id = R.id.banner_close;
      ImageView bannerClose = ViewBindings.findChildViewById(rootView, id);
      if (bannerClose == null) {
        break missingId;
      }

      id = R.id.banner_text;
      TextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      // The cast is the only check on the root's type: a root that is not a ConstraintLayout
      // throws ClassCastException here, after all three children were found.
      ConstraintLayout componentNotificationBannerSchedule = (ConstraintLayout) rootView;

      return new ComponentNotificationBannerScheduleBinding((ConstraintLayout) rootView,
          bannerButton, bannerClose, bannerText, componentNotificationBannerSchedule);
    }
    // getResourceName gives the package:type/entry form, so a missing close icon yields a message
    // ending in id/banner_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
