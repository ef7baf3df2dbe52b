/*
 * Binds the base item layout: three TextViews under a ConstraintLayout root. The Cw, El and Se
 * item bindings call bind on an included child of their own layouts. inflate builds
 * R.layout.consumption_overview_base_item and passes the root to bind. bind looks up average,
 * current and ranking by id, and throws naming the first id not found.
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

public final class ConsumptionOverviewBaseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView consumptionItemAverage;

  @NonNull
  public final TextView consumptionItemCurrent;

  /**
   * The root itself, cast rather than looked up, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout consumptionItemLayout;

  @NonNull
  public final TextView consumptionItemRanking;

  private ConsumptionOverviewBaseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView consumptionItemAverage, @NonNull TextView consumptionItemCurrent,
      @NonNull ConstraintLayout consumptionItemLayout, @NonNull TextView consumptionItemRanking) {
    this.rootView = rootView;
    this.consumptionItemAverage = consumptionItemAverage;
    this.consumptionItemCurrent = consumptionItemCurrent;
    this.consumptionItemLayout = consumptionItemLayout;
    this.consumptionItemRanking = consumptionItemRanking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumptionOverviewBaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumptionOverviewBaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, a given parent only provides layout params. addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.consumption_overview_base_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumptionOverviewBaseItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, which is reported below.
    int id;
    // When called from an outer binding, rootView is the included child, so lookups stay inside
    // that subtree. Ids here cannot resolve to views elsewhere in the outer layout.
    missingId: {
      id = R.id.consumption_item_average;
      TextView consumptionItemAverage = ViewBindings.findChildViewById(rootView, id);
      if (consumptionItemAverage == null) {
        break missingId;
      }

      id = R.id.consumption_item_current;
      TextView consumptionItemCurrent = ViewBindings.findChildViewById(rootView, id);
      if (consumptionItemCurrent == null) {
        break missingId;
      }

      // Cast between the lookups without a type check. A root that is not a ConstraintLayout
      // throws ClassCastException here, before consumption_item_ranking is ever looked up.
      ConstraintLayout consumptionItemLayout = (ConstraintLayout) rootView;

      id = R.id.consumption_item_ranking;
      TextView consumptionItemRanking = ViewBindings.findChildViewById(rootView, id);
      if (consumptionItemRanking == null) {
        break missingId;
      }

      return new ConsumptionOverviewBaseItemBinding((ConstraintLayout) rootView,
          consumptionItemAverage, consumptionItemCurrent, consumptionItemLayout,
          consumptionItemRanking);
    }
    // A missing consumption_item_current gives a message ending in id/consumption_item_current.
    // When an outer binding called bind, that inner id is what its caller sees.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
