/*
 * Binds the el consumption overview item layout: an icon, a name, four Guideline views, and an
 * included base item bound through ConsumptionOverviewBaseItemBinding. inflate builds
 * R.layout.consumption_overview_el_item and passes its root to bind. bind looks up each child in a
 * fixed order and either returns an instance or throws naming the first id not found. Binding the
 * included child happens right after it is located, so any failure inside it is thrown from the
 * nested bind with the inner id.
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

public final class ConsumptionOverviewElItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the included child. Its getRoot is that child view, distinct from this
   * binding's root.
   */
  @NonNull
  public final ConsumptionOverviewBaseItemBinding consumptionOverviewElBase;

  @NonNull
  public final ImageView consumptionOverviewElIcon;

  @NonNull
  public final ConstraintLayout consumptionOverviewElLayout;

  @NonNull
  public final TextView consumptionOverviewElName;

  /**
   * Guidelines are looked up under this item's root alone, so reusing the same ids in other item
   * layouts causes no mix-up between them.
   */
  @NonNull
  public final Guideline guidelineHorBottom;

  @NonNull
  public final Guideline guidelineHorTop;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  private ConsumptionOverviewElItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConsumptionOverviewBaseItemBinding consumptionOverviewElBase,
      @NonNull ImageView consumptionOverviewElIcon,
      @NonNull ConstraintLayout consumptionOverviewElLayout,
      @NonNull TextView consumptionOverviewElName, @NonNull Guideline guidelineHorBottom,
      @NonNull Guideline guidelineHorTop, @NonNull Guideline guidelineVertEnd,
      @NonNull Guideline guidelineVertStart) {
    this.rootView = rootView;
    this.consumptionOverviewElBase = consumptionOverviewElBase;
    this.consumptionOverviewElIcon = consumptionOverviewElIcon;
    this.consumptionOverviewElLayout = consumptionOverviewElLayout;
    this.consumptionOverviewElName = consumptionOverviewElName;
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
  public static ConsumptionOverviewElItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumptionOverviewElItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is passed, since attach is false. Attaching is
    // left to addView below, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.consumption_overview_el_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumptionOverviewElItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, which is reported below.
    int id;
    // Lookup order is base, icon, name, then the guidelines bottom, top, end and start. If
    // guideline_hor_bottom and guideline_vert_start are both absent, the message names
    // guideline_hor_bottom.
    missingId: {
      id = R.id.consumption_overview_el_base;
      View consumptionOverviewElBase = ViewBindings.findChildViewById(rootView, id);
      if (consumptionOverviewElBase == null) {
        break missingId;
      }
      // Runs before the icon lookup, so a base child missing consumption_item_average throws
      // naming that inner id even if the icon is also absent.
      ConsumptionOverviewBaseItemBinding binding_consumptionOverviewElBase = ConsumptionOverviewBaseItemBinding.bind(consumptionOverviewElBase);

      id = R.id.consumption_overview_el_icon;
      ImageView consumptionOverviewElIcon = ViewBindings.findChildViewById(rootView, id);
      if (consumptionOverviewElIcon == null) {
        break missingId;
      }

      // No type check precedes this cast. A root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view exception.
      ConstraintLayout consumptionOverviewElLayout = (ConstraintLayout) rootView;

      id = R.id.consumption_overview_el_name;
      TextView consumptionOverviewElName = ViewBindings.findChildViewById(rootView, id);
      if (consumptionOverviewElName == null) {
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

      return new ConsumptionOverviewElItemBinding((ConstraintLayout) rootView,
          binding_consumptionOverviewElBase, consumptionOverviewElIcon, consumptionOverviewElLayout,
          consumptionOverviewElName, guidelineHorBottom, guidelineHorTop, guidelineVertEnd,
          guidelineVertStart);
    }
    // The message carries the package:id/entry name of the single id that failed first, for
    // example ending in id/consumption_overview_el_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
