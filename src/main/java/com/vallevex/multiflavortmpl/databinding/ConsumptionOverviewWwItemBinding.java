/*
 * Wraps one inflated consumption_overview_ww_item layout whose root is a ConstraintLayout. It
 * holds typed references to the icon, the name text, four guidelines and a nested
 * ConsumptionOverviewBaseItemBinding for the included base view. Callers either use one of the two
 * inflate methods, which both end in bind, or pass an already inflated view straight to bind. bind
 * resolves each child by resource id in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names that id. On success every field is non-null, and none
 * is reassigned afterwards.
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

/**
 * A view binding of {@link com.vallevex.multiflavortmpl.R.layout#consumption_overview_ww_item} layout
 * resource file.
 */
public final class ConsumptionOverviewWwItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included base item, built by that class's own bind on the view found under
   * consumption_overview_ww_base, so that item's children are checked there.
   */
  @NonNull
  public final ConsumptionOverviewBaseItemBinding consumptionOverviewWwBase;

  @NonNull
  public final ImageView consumptionOverviewWwIcon;

  /**
   * Same object as rootView: the layout's root carries this id, so it is taken by casting rather
   * than looked up.
   */
  @NonNull
  public final ConstraintLayout consumptionOverviewWwLayout;

  @NonNull
  public final TextView consumptionOverviewWwName;

  @NonNull
  public final Guideline guidelineHorBottom;

  @NonNull
  public final Guideline guidelineHorTop;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  private ConsumptionOverviewWwItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConsumptionOverviewBaseItemBinding consumptionOverviewWwBase,
      @NonNull ImageView consumptionOverviewWwIcon,
      @NonNull ConstraintLayout consumptionOverviewWwLayout,
      @NonNull TextView consumptionOverviewWwName, @NonNull Guideline guidelineHorBottom,
      @NonNull Guideline guidelineHorTop, @NonNull Guideline guidelineVertEnd,
      @NonNull Guideline guidelineVertStart) {
    this.rootView = rootView;
    this.consumptionOverviewWwBase = consumptionOverviewWwBase;
    this.consumptionOverviewWwIcon = consumptionOverviewWwIcon;
    this.consumptionOverviewWwLayout = consumptionOverviewWwLayout;
    this.consumptionOverviewWwName = consumptionOverviewWwName;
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
  public static ConsumptionOverviewWwItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumptionOverviewWwItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root; attaching by hand afterwards keeps the returned
    // view the root rather than parent. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.consumption_overview_ww_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumptionOverviewWwItemBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup stores its id before searching, and any miss breaks out with id
    // still set, so the code after the block reports exactly the first missing view.
    missingId: {
      id = R.id.consumption_overview_ww_base;
      View consumptionOverviewWwBase = ViewBindings.findChildViewById(rootView, id);
      if (consumptionOverviewWwBase == null) {
        break missingId;
      }
      // The nested bind runs before the remaining checks, so a child missing inside the base item
      // throws from that call with its own id before this layout's later views are checked.
      ConsumptionOverviewBaseItemBinding binding_consumptionOverviewWwBase = ConsumptionOverviewBaseItemBinding.bind(consumptionOverviewWwBase);

      id = R.id.consumption_overview_ww_icon;
      ImageView consumptionOverviewWwIcon = ViewBindings.findChildViewById(rootView, id);
      if (consumptionOverviewWwIcon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view exception.
      ConstraintLayout consumptionOverviewWwLayout = (ConstraintLayout) rootView;

      id = R.id.consumption_overview_ww_name;
      TextView consumptionOverviewWwName = ViewBindings.findChildViewById(rootView, id);
      if (consumptionOverviewWwName == null) {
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

      return new ConsumptionOverviewWwItemBinding((ConstraintLayout) rootView,
          binding_consumptionOverviewWwBase, consumptionOverviewWwIcon, consumptionOverviewWwLayout,
          consumptionOverviewWwName, guidelineHorBottom, guidelineHorTop, guidelineVertEnd,
          guidelineVertStart);
    }
    // Example: if consumption_overview_ww_name is absent, id still holds that id, and the message
    // reads "Missing required view with ID: " followed by a name of the form
    // package:id/consumption_overview_ww_name. The local variable shares its name with the label,
    // which Java keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
