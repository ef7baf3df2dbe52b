/*
 * Exposes the views of the list_item_notification_setting layout: a ConstraintLayout root with an
 * image, a title and two parallel sets, each made of a description, a switch and a constraint
 * Group. Either inflate overload inflates that layout and forwards the root to bind, and bind can
 * also bind a root inflated elsewhere. bind fetches the eight children by id and builds the
 * binding only when all are present; the first missing id is named in a NullPointerException.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.vallevex.multiflavortmpl.R;

public final class ListItemNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstDescription;

  /**
   * A ConstraintLayout Group, which passes its visibility on to the views it references; the
   * binding holds it like any other view but does not record which views it covers.
   */
  @NonNull
  public final Group firstGroup;

  @NonNull
  public final SwitchMaterial firstSwitch;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView secondDescription;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final SwitchMaterial secondSwitch;

  @NonNull
  public final TextView title;

  /**
   * The first and second sets use the same types in the same order, so swapping arguments in bind
   * would compile and silently wire the wrong switch or description.
   */
  private ListItemNotificationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstDescription, @NonNull Group firstGroup,
      @NonNull SwitchMaterial firstSwitch, @NonNull ImageView image,
      @NonNull TextView secondDescription, @NonNull Group secondGroup,
      @NonNull SwitchMaterial secondSwitch, @NonNull TextView title) {
    this.rootView = rootView;
    this.firstDescription = firstDescription;
    this.firstGroup = firstGroup;
    this.firstSwitch = firstSwitch;
    this.image = image;
    this.secondDescription = secondDescription;
    this.secondGroup = secondGroup;
    this.secondSwitch = secondSwitch;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; false keeps it from returning parent
    // instead of the inflated root.
    View root = inflater.inflate(R.layout.list_item_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent is true, the root is added before bind validates it, so a failed lookup
    // leaves the view in parent.
    return bind(root);
  }

  @NonNull
  public static ListItemNotificationSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Example: with every view present except second_switch, the first six lookups succeed, id is
    // set to R.id.second_switch, that lookup returns null, and the break skips the title lookup
    // and the return so the throw names second_switch.
    missingId: {
      id = R.id.first_description;
      TextView firstDescription = ViewBindings.findChildViewById(rootView, id);
      if (firstDescription == null) {
        break missingId;
      }

      id = R.id.first_group;
      Group firstGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = R.id.first_switch;
      SwitchMaterial firstSwitch = ViewBindings.findChildViewById(rootView, id);
      if (firstSwitch == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.second_description;
      TextView secondDescription = ViewBindings.findChildViewById(rootView, id);
      if (secondDescription == null) {
        break missingId;
      }

      id = R.id.second_group;
      Group secondGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondGroup == null) {
        break missingId;
      }

      id = R.id.second_switch;
      SwitchMaterial secondSwitch = ViewBindings.findChildViewById(rootView, id);
      if (secondSwitch == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and runs only once all eight views are found.
      return new ListItemNotificationSettingBinding((ConstraintLayout) rootView, firstDescription,
          firstGroup, firstSwitch, image, secondDescription, secondGroup, secondSwitch, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
