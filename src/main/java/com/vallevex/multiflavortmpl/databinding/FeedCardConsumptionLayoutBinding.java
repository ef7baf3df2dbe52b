/*
 * Holds the views of the feed_card_consumption_layout tree: four TextViews under a
 * ConstraintLayout root, kept as public final fields. The inflate overloads inflate the layout and
 * pass it to bind. bind looks the children up in a fixed order and stops at the first one missing,
 * throwing a NullPointerException whose message names that id. A successful bind therefore
 * guarantees that every field is non-null.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class FeedCardConsumptionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedCardConsumptionColdWater;

  @NonNull
  public final TextView feedCardConsumptionEl;

  @NonNull
  public final TextView feedCardConsumptionSe;

  @NonNull
  public final TextView feedCardConsumptionWarmWater;

  private FeedCardConsumptionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedCardConsumptionColdWater, @NonNull TextView feedCardConsumptionEl,
      @NonNull TextView feedCardConsumptionSe, @NonNull TextView feedCardConsumptionWarmWater) {
    this.rootView = rootView;
    this.feedCardConsumptionColdWater = feedCardConsumptionColdWater;
    this.feedCardConsumptionEl = feedCardConsumptionEl;
    this.feedCardConsumptionSe = feedCardConsumptionSe;
    this.feedCardConsumptionWarmWater = feedCardConsumptionWarmWater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedCardConsumptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent layout parameters
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedCardConsumptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the inflated root rather than the
    // parent; attaching is done separately by addView below.
    View root = inflater.inflate(R.layout.feed_card_consumption_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedCardConsumptionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor call straight to the
    // error path, with id still set to the view that was missing.
    missingId: {
      id = R.id.feed_card_consumption_cold_water;
      TextView feedCardConsumptionColdWater = ViewBindings.findChildViewById(rootView, id);
      if (feedCardConsumptionColdWater == null) {
        break missingId;
      }

      id = R.id.feed_card_consumption_el;
      TextView feedCardConsumptionEl = ViewBindings.findChildViewById(rootView, id);
      if (feedCardConsumptionEl == null) {
        break missingId;
      }

      // Lookup order decides which id the error names: if feed_card_consumption_se and
      // feed_card_consumption_warm_water are both absent, the message names
      // feed_card_consumption_se because it is checked first.
      id = R.id.feed_card_consumption_se;
      TextView feedCardConsumptionSe = ViewBindings.findChildViewById(rootView, id);
      if (feedCardConsumptionSe == null) {
        break missingId;
      }

      id = R.id.feed_card_consumption_warm_water;
      TextView feedCardConsumptionWarmWater = ViewBindings.findChildViewById(rootView, id);
      if (feedCardConsumptionWarmWater == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException even after all four text views were found.
      return new FeedCardConsumptionLayoutBinding((ConstraintLayout) rootView,
          feedCardConsumptionColdWater, feedCardConsumptionEl, feedCardConsumptionSe,
          feedCardConsumptionWarmWater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
