/*
 * Binds one consumption overview item layout: an icon, a name, four Guideline views and an
 * included base item whose TextViews are wrapped in a nested ConsumptionOverviewBaseItemBinding.
 * inflate builds R.layout.consumption_overview_cw_item and hands the root to bind. bind resolves
 * each child by id in a fixed order and throws naming the first id it cannot find. The included
 * child is bound as soon as it is found, so a failure inside it surfaces before any later outer
 * lookup runs.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class ConsumptionOverviewCwItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included child view. Its getRoot returns that child, not this binding's root, and
   * its layout field is that same child.
   */
  @NonNull
  public final ConsumptionOverviewBaseItemBinding consumptionOverviewCwBase;

  @NonNull
  public final ImageView consumptionOverviewCwIcon;

  @NonNull
  public final ConstraintLayout consumptionOverviewCwLayout;

  @NonNull
  public final TextView consumptionOverviewCwName;

  /**
   * The four guideline ids are resolved under this root only, so the same names used in the
   * sibling El and Se item layouts do not clash.
   */
  @NonNull
  public final Guideline guidelineHorBottom;

  @NonNull
  public final Guideline guidelineHorTop;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  private ConsumptionOverviewCwItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConsumptionOverviewBaseItemBinding consumptionOverviewCwBase,
      @NonNull ImageView consumptionOverviewCwIcon,
      @NonNull ConstraintLayout consumptionOverviewCwLayout,
      @NonNull TextView consumptionOverviewCwName, @NonNull Guideline guidelineHorBottom,
      @NonNull Guideline guidelineHorTop, @NonNull Guideline guidelineVertEnd,
      @NonNull Guideline guidelineVertStart) {
    this.rootView = rootView;
    this.consumptionOverviewCwBase = consumptionOverviewCwBase;
    this.consumptionOverviewCwIcon = consumptionOverviewCwIcon;
    this.consumptionOverviewCwLayout = consumptionOverviewCwLayout;
    this.consumptionOverviewCwName = consumptionOverviewCwName;
    this.guidelineHorBottom = guidelineHorBottom;
    this.guidelineHorTop = guidelineHorTop;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumptionOverviewCwItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumptionOverviewCwItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even with a parent, so the parent only supplies layout params. addView below
    // attaches, requiring a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.consumption_overview_cw_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumptionOverviewCwItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, which is reported below.
    int id;
    // Example: if consumption_overview_cw_base exists but lacks consumption_item_ranking, the
    // nested bind throws naming consumption_item_ranking. No id of this layout is named, and the
    // icon is not looked up.
    missingId: {
      id = R.id.consumption_overview_cw_base;
      View consumptionOverviewCwBase = ViewBindings.findChildViewById(rootView, id);
      if (consumptionOverviewCwBase == null) {
        break missingId;
      }
      // The included child must itself be a ConstraintLayout holding the three base TextViews,
      // because the nested bind casts it and looks them up under it.
      ConsumptionOverviewBaseItemBinding binding_consumptionOverviewCwBase = ConsumptionOverviewBaseItemBinding.bind(consumptionOverviewCwBase);

      id = R.id.consumption_overview_cw_icon;
      ImageView consumptionOverviewCwIcon = ViewBindings.findChildViewById(rootView, id);
      if (consumptionOverviewCwIcon == null) {
        break missingId;
      }

      // The root is cast without a check. A non-ConstraintLayout root throws ClassCastException
      // here, after the base and icon lookups succeeded.
      ConstraintLayout consumptionOverviewCwLayout = (ConstraintLayout) rootView;

      id = R.id.consumption_overview_cw_name;
      TextView consumptionOverviewCwName = ViewBindings.findChildViewById(rootView, id);
      if (consumptionOverviewCwName == null) {
        break missingId;
      }

      id = R.id.guideline_hor_bottom;
      Guideline guidelineHorBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorBottom == null) {
        break missingId;
      }

      id = R.id.guideline_hor_top;
      Guideline guidelineHorTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorTop == null) {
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

      return new ConsumptionOverviewCwItemBinding((ConstraintLayout) rootView,
          binding_consumptionOverviewCwBase, consumptionOverviewCwIcon, consumptionOverviewCwLayout,
          consumptionOverviewCwName, guidelineHorBottom, guidelineHorTop, guidelineVertEnd,
          guidelineVertStart);
    }
    // Reports only the first outer id that failed, in package:id/entry form, for example ending in
    // id/guideline_hor_top when that guideline is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
