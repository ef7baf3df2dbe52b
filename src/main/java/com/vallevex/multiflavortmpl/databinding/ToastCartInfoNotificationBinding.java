/*
 * Binds a toast layout whose root LinearLayout is exposed as customToastContainer and which holds
 * one required TextView child. bind casts the root, then looks up the text child by id. If the
 * child is found, bind builds the binding; if it is missing, bind throws a NullPointerException
 * naming that id. Both inflate overloads end in bind.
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

public final class ToastCartInfoNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, not a child; it is assigned from the cast at the top of bind.
   */
  @NonNull
  public final LinearLayout customToastContainer;

  @NonNull
  public final TextView text;

  private ToastCartInfoNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customToastContainer, @NonNull TextView text) {
    this.rootView = rootView;
    this.customToastContainer = customToastContainer;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCartInfoNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCartInfoNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_cart_info_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCartInfoNotificationBinding bind(@NonNull View rootView) {
    // The cast happens before the lookup, so a root of the wrong type throws ClassCastException
    // even when the text child exists.
    LinearLayout customToastContainer = (LinearLayout) rootView;

    // The lookup records its id so a missing view can be reported.
    int id;
    // With only one lookup, a break here always means the text child is absent, and id is
    // R.id.text when the message is built.
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ToastCartInfoNotificationBinding((LinearLayout) rootView, customToastContainer,
          text);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
