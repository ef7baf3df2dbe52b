/*
 * Binds the list_item_public_sharing_chip_group layout: a ConstraintLayout root holding a
 * ChipGroup and a HorizontalScrollView, each a required child. inflate builds the view tree and
 * hands it to bind, which looks up chip_group and then chip_scroll_view and either constructs the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.vallevex.multiflavortmpl.R;

public final class ListItemPublicSharingChipGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final HorizontalScrollView chipScrollView;

  private ListItemPublicSharingChipGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull HorizontalScrollView chipScrollView) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.chipScrollView = chipScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPublicSharingChipGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPublicSharingChipGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item itself; parent must be non-null
    // when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.list_item_public_sharing_chip_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPublicSharingChipGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are absent the lookup breaks here, so the message names chip_group and
      // chip_scroll_view is never looked up.
      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chip_scroll_view;
      HorizontalScrollView chipScrollView = ViewBindings.findChildViewById(rootView, id);
      if (chipScrollView == null) {
        break missingId;
      }

      // Casts the root only after both children are found; a root that is not a ConstraintLayout
      // then fails with ClassCastException.
      return new ListItemPublicSharingChipGroupBinding((ConstraintLayout) rootView, chipGroup,
          chipScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
