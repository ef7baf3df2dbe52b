/*
 * Binds the se consumption overview item layout: an icon, a name, four Guideline views, and an
 * included base item wrapped in a nested ConsumptionOverviewBaseItemBinding. inflate builds
 * R.layout.consumption_overview_se_item and sends the root to bind. bind resolves the children one
 * by one in a fixed order and throws naming the first id it cannot find. The included child is
 * bound immediately after lookup, so its own missing views are reported with their inner ids
 * before the outer lookups continue.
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

public final class ConsumptionOverviewSeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included child. That child, not this item's root, is what its getRoot
   * returns.
   */
  @NonNull
  public final ConsumptionOverviewBaseItemBinding consumptionOverviewSeBase;

  @NonNull
  public final ImageView consumptionOverviewSeIcon;

  @NonNull
  public final ConstraintLayout consumptionOverviewSeLayout;

  @NonNull
  public final TextView consumptionOverviewSeName;

  /**
   * The guideline ids resolve only under this item's root, so identical names in the Cw and El
   * item layouts cannot be confused with these.
   */
  @NonNull
  public final Guideline guidelineHorBottom;

  @NonNull
  public final Guideline guidelineHorTop;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  private ConsumptionOverviewSeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConsumptionOverviewBaseItemBinding consumptionOverviewSeBase,
      @NonNull ImageView consumptionOverviewSeIcon,
      @NonNull ConstraintLayout consumptionOverviewSeLayout,
      @NonNull TextView consumptionOverviewSeName, @NonNull Guideline guidelineHorBottom,
      @NonNull Guideline guidelineHorTop, @NonNull Guideline guidelineVertEnd,
      @NonNull Guideline guidelineVertStart) {
    this.rootView = rootView;
    this.consumptionOverviewSeBase = consumptionOverviewSeBase;
    this.consumptionOverviewSeIcon = consumptionOverviewSeIcon;
    this.consumptionOverviewSeLayout = consumptionOverviewSeLayout;
    this.consumptionOverviewSeName = consumptionOverviewSeName;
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
  public static ConsumptionOverviewSeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Called without a parent, so the root is left detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumptionOverviewSeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false, so a passed parent only shapes the layout params. addView below does the
    // attaching and relies on parent being non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.consumption_overview_se_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumptionOverviewSeItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, which is reported below.
    int id;
    // Checks run in declaration order, and the first null ends the block. For example, a missing
    // consumption_overview_se_icon stops before the name and guidelines are looked up, and is the
    // id reported.
    missingId: {
      id = R.id.consumption_overview_se_base;
      View consumptionOverviewSeBase = ViewBindings.findChildViewById(rootView, id);
      if (consumptionOverviewSeBase == null) {
        break missingId;
      }
      // The nested bind casts the included child to ConstraintLayout and looks up its three
      // TextViews. Either failure is thrown from there before the icon is looked up.
      ConsumptionOverviewBaseItemBinding binding_consumptionOverviewSeBase = ConsumptionOverviewBaseItemBinding.bind(consumptionOverviewSeBase);

      id = R.id.consumption_overview_se_icon;
      ImageView consumptionOverviewSeIcon = ViewBindings.findChildViewById(rootView, id);
      if (consumptionOverviewSeIcon == null) {
        break missingId;
      }

      // Cast without a check. A root of another type throws ClassCastException here instead of the
      // missing-view exception below.
      ConstraintLayout consumptionOverviewSeLayout = (ConstraintLayout) rootView;

      id = R.id.consumption_overview_se_name;
      TextView consumptionOverviewSeName = ViewBindings.findChildViewById(rootView, id);
      if (consumptionOverviewSeName == null) {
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

      return new ConsumptionOverviewSeItemBinding((ConstraintLayout) rootView,
          binding_consumptionOverviewSeBase, consumptionOverviewSeIcon, consumptionOverviewSeLayout,
          consumptionOverviewSeName, guidelineHorBottom, guidelineHorTop, guidelineVertEnd,
          guidelineVertStart);
    }
    // Only the first failed outer id is reported, in package:id/entry form, for example ending in
    // id/guideline_vert_end when that guideline is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
