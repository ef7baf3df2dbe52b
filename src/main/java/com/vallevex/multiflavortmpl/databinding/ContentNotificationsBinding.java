/*
 * Binds the content_notifications layout, a LinearLayout root holding one RecyclerView for
 * notification settings. Both inflate methods delegate to bind, which looks the list up once and
 * fails with a NullPointerException naming its id if it is absent.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

/**
 * A view binding of {@link com.vallevex.multiflavortmpl.R.layout#content_notifications} layout
 * resource file.
 */
public final class ContentNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView notificationSettingsRecyclerView;

  private ContentNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView notificationSettingsRecyclerView) {
    this.rootView = rootView;
    this.notificationSettingsRecyclerView = notificationSettingsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachment is done by hand so the returned root is
    // this layout, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.content_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNotificationsBinding bind(@NonNull View rootView) {
    // With a single required child no labelled block is needed: the id is written directly into
    // both the search and the error message.
    RecyclerView notificationSettingsRecyclerView = ViewBindings.findChildViewById(rootView, R.id.notification_settings_recycler_view);
    if (notificationSettingsRecyclerView == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.notification_settings_recycler_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast throws ClassCastException when the given root is not a LinearLayout.
    return new ContentNotificationsBinding((LinearLayout) rootView,
        notificationSettingsRecyclerView);
  }
}
