/*
 * Gives typed access to the views of the resource_list_item layout: an arrow button, two
 * guidelines, an image, a name and two pairs of text views. Callers get an instance from either
 * inflate overload or by passing an existing root to bind. Only bind calls the private
 * constructor. bind checks the nine required children one by one in a fixed order and stops at the
 * first that is absent. It throws a NullPointerException naming that id, so a returned binding has
 * every field non-null.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class ResourceListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton bookingListArrow;

  /**
   * Guideline is a ConstraintLayout helper that only marks a position. bind still treats both
   * guidelines as required, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  @NonNull
  public final TextView resourceListItemActiveCount;

  @NonNull
  public final TextView resourceListItemActiveText;

  @NonNull
  public final ImageView resourceListItemImage;

  @NonNull
  public final TextView resourceListItemName;

  @NonNull
  public final TextView resourceListItemPendingCount;

  @NonNull
  public final TextView resourceListItemPendingText;

  /**
   * The constructor is private and takes already-found views, so every instance comes from bind
   * after all nine lookups have succeeded.
   */
  private ResourceListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton bookingListArrow, @NonNull Guideline guidelineVertEnd,
      @NonNull Guideline guidelineVertStart, @NonNull TextView resourceListItemActiveCount,
      @NonNull TextView resourceListItemActiveText, @NonNull ImageView resourceListItemImage,
      @NonNull TextView resourceListItemName, @NonNull TextView resourceListItemPendingCount,
      @NonNull TextView resourceListItemPendingText) {
    this.rootView = rootView;
    this.bookingListArrow = bookingListArrow;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
    this.resourceListItemActiveCount = resourceListItemActiveCount;
    this.resourceListItemActiveText = resourceListItemActiveText;
    this.resourceListItemImage = resourceListItemImage;
    this.resourceListItemName = resourceListItemName;
    this.resourceListItemPendingCount = resourceListItemPendingCount;
    this.resourceListItemPendingText = resourceListItemPendingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResourceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters and never attaches. The next lines
    // attach manually when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.resource_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResourceListItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run in the order the fields are declared. If several views are missing, the
    // message names the earliest in that order. For example, with both guideline_vert_start and
    // resource_list_item_name absent, id is still R.id.guideline_vert_start at the break.
    missingId: {
      id = R.id.booking_list_arrow;
      // ViewBindings.findChildViewById searches the root's children rather than the root itself.
      // It returns null when the id is not found, which is what each null check here relies on.
      ImageButton bookingListArrow = ViewBindings.findChildViewById(rootView, id);
      if (bookingListArrow == null) {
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

      id = R.id.resource_list_item_active_count;
      TextView resourceListItemActiveCount = ViewBindings.findChildViewById(rootView, id);
      if (resourceListItemActiveCount == null) {
        break missingId;
      }

      id = R.id.resource_list_item_active_text;
      TextView resourceListItemActiveText = ViewBindings.findChildViewById(rootView, id);
      if (resourceListItemActiveText == null) {
        break missingId;
      }

      id = R.id.resource_list_item_image;
      ImageView resourceListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (resourceListItemImage == null) {
        break missingId;
      }

      id = R.id.resource_list_item_name;
      TextView resourceListItemName = ViewBindings.findChildViewById(rootView, id);
      if (resourceListItemName == null) {
        break missingId;
      }

      id = R.id.resource_list_item_pending_count;
      TextView resourceListItemPendingCount = ViewBindings.findChildViewById(rootView, id);
      if (resourceListItemPendingCount == null) {
        break missingId;
      }

      id = R.id.resource_list_item_pending_text;
      TextView resourceListItemPendingText = ViewBindings.findChildViewById(rootView, id);
      if (resourceListItemPendingText == null) {
        break missingId;
      }

      // Each found view goes into the field of the same name. The cast requires the layout's root
      // to be a ConstraintLayout, or a ClassCastException is thrown.
      return new ResourceListItemBinding((ConstraintLayout) rootView, bookingListArrow,
          guidelineVertEnd, guidelineVertStart, resourceListItemActiveCount,
          resourceListItemActiveText, resourceListItemImage, resourceListItemName,
          resourceListItemPendingCount, resourceListItemPendingText);
    }
    // This line runs only after a break, so id names a real view id and getResourceName can turn
    // it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
