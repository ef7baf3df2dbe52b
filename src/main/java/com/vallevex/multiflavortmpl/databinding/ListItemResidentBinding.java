/*
 * Binds the list_item_resident layout: a ConstraintLayout root with four required children, two
 * TextViews, a RoundImageView and an ImageView. inflate creates the view tree and passes it to
 * bind, which takes the root itself as the content view, looks up the four child ids in order and
 * either constructs the binding or throws a NullPointerException naming the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.tmplcommons.library.customviews.RoundImageView;

public final class ListItemResidentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and this field return one and the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout residentListItemContent;

  @NonNull
  public final TextView residentListItemFullName;

  @NonNull
  public final RoundImageView residentListItemImage;

  @NonNull
  public final ImageView residentListItemLock;

  @NonNull
  public final TextView residentListItemRole;

  private ListItemResidentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout residentListItemContent,
      @NonNull TextView residentListItemFullName, @NonNull RoundImageView residentListItemImage,
      @NonNull ImageView residentListItemLock, @NonNull TextView residentListItemRole) {
    this.rootView = rootView;
    this.residentListItemContent = residentListItemContent;
    this.residentListItemFullName = residentListItemFullName;
    this.residentListItemImage = residentListItemImage;
    this.residentListItemLock = residentListItemLock;
    this.residentListItemRole = residentListItemRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemResidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item rather than parent, and parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_resident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemResidentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from rootView by cast rather than by id lookup, so it can never be the id reported
      // missing; a root that is not a ConstraintLayout throws ClassCastException here, before any
      // child is searched.
      ConstraintLayout residentListItemContent = (ConstraintLayout) rootView;

      // Lookups run in this order; if both the full name and the role views are absent, the
      // message names resident_list_item_full_name.
      id = R.id.resident_list_item_full_name;
      TextView residentListItemFullName = ViewBindings.findChildViewById(rootView, id);
      if (residentListItemFullName == null) {
        break missingId;
      }

      id = R.id.resident_list_item_image;
      RoundImageView residentListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (residentListItemImage == null) {
        break missingId;
      }

      id = R.id.resident_list_item_lock;
      ImageView residentListItemLock = ViewBindings.findChildViewById(rootView, id);
      if (residentListItemLock == null) {
        break missingId;
      }

      id = R.id.resident_list_item_role;
      TextView residentListItemRole = ViewBindings.findChildViewById(rootView, id);
      if (residentListItemRole == null) {
        break missingId;
      }

      // Passes the root twice, once as the root and once as the content view.
      return new ListItemResidentBinding((ConstraintLayout) rootView, residentListItemContent,
          residentListItemFullName, residentListItemImage, residentListItemLock,
          residentListItemRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
