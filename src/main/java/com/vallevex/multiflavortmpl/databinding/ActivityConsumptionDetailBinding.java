/*
 * Binds the activity_consumption_detail layout: a CoordinatorLayout root holding a FrameLayout
 * placeholder and an included toolbar. bind checks the placeholder and then the toolbar, and
 * throws a NullPointerException naming the first missing id. The found toolbar view is wrapped in
 * a nested CustomToolbarBinding. The root is exposed both by getRoot() and by the
 * consumptionActivity field, which refer to the same view.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class ActivityConsumptionDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout consumptionActivity;

  @NonNull
  public final FrameLayout consumptionFragmentPlaceholder;

  @NonNull
  public final CustomToolbarBinding consumptionToolbar;

  private ActivityConsumptionDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout consumptionActivity,
      @NonNull FrameLayout consumptionFragmentPlaceholder,
      @NonNull CustomToolbarBinding consumptionToolbar) {
    this.rootView = rootView;
    this.consumptionActivity = consumptionActivity;
    this.consumptionFragmentPlaceholder = consumptionFragmentPlaceholder;
    this.consumptionToolbar = consumptionToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsumptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsumptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the layout's root for bind. A true flag with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_consumption_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsumptionDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as this field, so it needs no lookup. A root of any other type throws
      // ClassCastException here.
      CoordinatorLayout consumptionActivity = (CoordinatorLayout) rootView;

      id = R.id.consumption_fragment_placeholder;
      FrameLayout consumptionFragmentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (consumptionFragmentPlaceholder == null) {
        break missingId;
      }

      id = R.id.consumption_toolbar;
      // Kept as a plain View because only the nested CustomToolbarBinding built from it is stored.
      View consumptionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (consumptionToolbar == null) {
        break missingId;
      }
      // Reached only when the toolbar view exists. Errors raised inside the nested bind propagate
      // as they are, not as this class's missing-id message.
      CustomToolbarBinding binding_consumptionToolbar = CustomToolbarBinding.bind(consumptionToolbar);

      return new ActivityConsumptionDetailBinding((CoordinatorLayout) rootView,
          consumptionActivity, consumptionFragmentPlaceholder, binding_consumptionToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
