/*
 * Binds the activity_swish_callback_receiver layout: a CoordinatorLayout root, also exposed as
 * swishCallbackReceiver, with an included toolbar wrapped in CustomToolbarBinding and a progress
 * bar. inflate creates the tree and calls bind. bind resolves the toolbar first, casts the root,
 * then finds the progress bar. A missing child stops it with a NullPointerException that names the
 * id.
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

public final class ActivitySwishCallbackReceiverBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomToolbarBinding customToolbarSwishCallbackReceiver;

  /**
   * The same object as rootView, not a separate view.
   */
  @NonNull
  public final CoordinatorLayout swishCallbackReceiver;

  @NonNull
  public final ProgressBar swishCallbackReceiverProgressBar;

  private ActivitySwishCallbackReceiverBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomToolbarBinding customToolbarSwishCallbackReceiver,
      @NonNull CoordinatorLayout swishCallbackReceiver,
      @NonNull ProgressBar swishCallbackReceiverProgressBar) {
    this.rootView = rootView;
    this.customToolbarSwishCallbackReceiver = customToolbarSwishCallbackReceiver;
    this.swishCallbackReceiver = swishCallbackReceiver;
    this.swishCallbackReceiverProgressBar = swishCallbackReceiverProgressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwishCallbackReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so there are no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwishCallbackReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The manual addView runs only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_swish_callback_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwishCallbackReceiverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_toolbar_swish_callback_receiver;
      View customToolbarSwishCallbackReceiver = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarSwishCallbackReceiver == null) {
        break missingId;
      }
      CustomToolbarBinding binding_customToolbarSwishCallbackReceiver = CustomToolbarBinding.bind(customToolbarSwishCallbackReceiver);

      // The root is cast rather than found, since the id search covers only rootView's children.
      // The cast throws ClassCastException for a non-CoordinatorLayout root.
      CoordinatorLayout swishCallbackReceiver = (CoordinatorLayout) rootView;

      // If the toolbar exists but this view does not, the message names
      // swish_callback_receiver_progressBar.
      id = R.id.swish_callback_receiver_progressBar;
      ProgressBar swishCallbackReceiverProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (swishCallbackReceiverProgressBar == null) {
        break missingId;
      }

      return new ActivitySwishCallbackReceiverBinding((CoordinatorLayout) rootView,
          binding_customToolbarSwishCallbackReceiver, swishCallbackReceiver,
          swishCallbackReceiverProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
