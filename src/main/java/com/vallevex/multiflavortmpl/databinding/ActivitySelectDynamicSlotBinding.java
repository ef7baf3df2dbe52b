/*
 * Binds the activity_select_dynamic_slot layout, whose ConstraintLayout root is exposed twice, as
 * getRoot and as bookDynamicSharingActivity. Beside it sit a FrameLayout placeholder and an
 * included toolbar wrapped in CustomToolbarBinding. inflate produces the root, and bind casts it,
 * then looks up the placeholder and the toolbar in turn. The first one missing ends the lookup
 * with a NullPointerException naming its id.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class ActivitySelectDynamicSlotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout bookDynamicSharingActivity;

  @NonNull
  public final FrameLayout bookDynamicSharingPlaceholder;

  @NonNull
  public final CustomToolbarBinding customToolbarSelectDynamicSlot;

  private ActivitySelectDynamicSlotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bookDynamicSharingActivity,
      @NonNull FrameLayout bookDynamicSharingPlaceholder,
      @NonNull CustomToolbarBinding customToolbarSelectDynamicSlot) {
    this.rootView = rootView;
    this.bookDynamicSharingActivity = bookDynamicSharingActivity;
    this.bookDynamicSharingPlaceholder = bookDynamicSharingPlaceholder;
    this.customToolbarSelectDynamicSlot = customToolbarSelectDynamicSlot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDynamicSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDynamicSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens on the next line and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_dynamic_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDynamicSlotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast instead of looked up, because findChildViewById searches
      // rootView's children and would not match the root's own id. A non-ConstraintLayout root
      // throws ClassCastException before any lookup runs.
      ConstraintLayout bookDynamicSharingActivity = (ConstraintLayout) rootView;

      id = R.id.book_dynamic_sharing_placeholder;
      FrameLayout bookDynamicSharingPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (bookDynamicSharingPlaceholder == null) {
        break missingId;
      }

      id = R.id.custom_toolbar_select_dynamic_slot;
      View customToolbarSelectDynamicSlot = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarSelectDynamicSlot == null) {
        break missingId;
      }
      CustomToolbarBinding binding_customToolbarSelectDynamicSlot = CustomToolbarBinding.bind(customToolbarSelectDynamicSlot);

      return new ActivitySelectDynamicSlotBinding((ConstraintLayout) rootView,
          bookDynamicSharingActivity, bookDynamicSharingPlaceholder,
          binding_customToolbarSelectDynamicSlot);
    }
    // Example: if the placeholder is found but the toolbar is not, id is
    // R.id.custom_toolbar_select_dynamic_slot and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
