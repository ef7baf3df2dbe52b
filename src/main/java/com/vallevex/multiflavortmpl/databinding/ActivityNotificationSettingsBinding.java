/*
 * Wraps the activity_notification_settings layout: an app bar, a placeholder view bound through
 * ContentNotificationsBinding, a ProgressBar and the CoordinatorLayout root. The inflate overloads
 * pass the inflated root to bind. bind runs the three id lookups in order (app bar, placeholder,
 * progress bar) and throws for the first one absent.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.utils.view.customviews.CustomAppBarLayout;

public final class ActivityNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomAppBarLayout appBarLayout4;

  /**
   * Filled with the root view in bind, so it is the same object as getRoot's result.
   */
  @NonNull
  public final CoordinatorLayout notificationSettings;

  /**
   * Not the placeholder view itself but a binding built on it, giving typed access to that
   * included content's children.
   */
  @NonNull
  public final ContentNotificationsBinding notificationSettingsPlaceholder;

  @NonNull
  public final ProgressBar notificationSettingsProgressBar;

  private ActivityNotificationSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomAppBarLayout appBarLayout4,
      @NonNull CoordinatorLayout notificationSettings,
      @NonNull ContentNotificationsBinding notificationSettingsPlaceholder,
      @NonNull ProgressBar notificationSettingsProgressBar) {
    this.rootView = rootView;
    this.appBarLayout4 = appBarLayout4;
    this.notificationSettings = notificationSettings;
    this.notificationSettingsPlaceholder = notificationSettingsPlaceholder;
    this.notificationSettingsProgressBar = notificationSettingsProgressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout root as the result. Attaching then happens by hand and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.appBarLayout4;
      CustomAppBarLayout appBarLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout4 == null) {
        break missingId;
      }

      CoordinatorLayout notificationSettings = (CoordinatorLayout) rootView;

      id = R.id.notification_settings_placeholder;
      View notificationSettingsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsPlaceholder == null) {
        break missingId;
      }
      // Only a found placeholder is wrapped, so an absent placeholder is reported with
      // notification_settings_placeholder as the id.
      ContentNotificationsBinding binding_notificationSettingsPlaceholder = ContentNotificationsBinding.bind(notificationSettingsPlaceholder);

      id = R.id.notification_settings_progressBar;
      ProgressBar notificationSettingsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsProgressBar == null) {
        break missingId;
      }

      return new ActivityNotificationSettingsBinding((CoordinatorLayout) rootView, appBarLayout4,
          notificationSettings, binding_notificationSettingsPlaceholder,
          notificationSettingsProgressBar);
    }
    // For example, with the app bar and placeholder present but no progress bar, id is
    // R.id.notification_settings_progressBar and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
