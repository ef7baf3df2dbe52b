/*
 * Binds one row of a modal sheet list: a text item, an image marking the active selection, and two
 * vertical guidelines, all inside a ConstraintLayout root. Both inflate overloads inflate the row
 * and pass its root to bind, which resolves the four children in a fixed order. The first one it
 * cannot find stops the binding with an exception that names that id.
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

public final class HyperionModalSheetListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activeSelectionImg;

  /**
   * The guidelines only position other views, but they are still required. A row layout without
   * either one fails in bind.
   */
  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  @NonNull
  public final TextView item;

  private HyperionModalSheetListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activeSelectionImg, @NonNull Guideline guidelineVertEnd,
      @NonNull Guideline guidelineVertStart, @NonNull TextView item) {
    this.rootView = rootView;
    this.activeSelectionImg = activeSelectionImg;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
    this.item = item;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HyperionModalSheetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and no attachment, so the row's XML layout params go unresolved
    // until the row is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HyperionModalSheetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. The inflated row itself is what reaches bind,
    // whatever attachToParent says.
    View root = inflater.inflate(R.layout.hyperion_modal_sheet_list_item, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HyperionModalSheetListItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    missingId: {
      // Lookups run in the order icon, end guideline, start guideline, text. If several are
      // missing, only the first in this order is reported.
      id = R.id.active_selection_img;
      ImageView activeSelectionImg = ViewBindings.findChildViewById(rootView, id);
      if (activeSelectionImg == null) {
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

      id = R.id.item;
      TextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new HyperionModalSheetListItemBinding((ConstraintLayout) rootView, activeSelectionImg,
          guidelineVertEnd, guidelineVertStart, item);
    }
    // The id is turned into its full resource name, so the message shows a readable name instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
