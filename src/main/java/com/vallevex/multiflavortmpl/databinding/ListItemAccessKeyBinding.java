/*
 * Binds an access-key list item whose root MaterialCardView holds a ConstraintLayout with an icon,
 * title and subtitle. bind finds the four inner views by id and reuses the root as
 * feedMaterialCard. It throws a NullPointerException naming the first id it cannot find.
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

import com.google.android.material.card.MaterialCardView;
import com.vallevex.multiflavortmpl.R;

public final class ListItemAccessKeyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialCardView feedMaterialCard;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ListItemAccessKeyBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout content, @NonNull MaterialCardView feedMaterialCard,
      @NonNull ImageView icon, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.feedMaterialCard = feedMaterialCard;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAccessKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAccessKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is attached by addView after an unattached inflate, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.list_item_access_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAccessKeyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      // The generic lookup casts on assignment, so a view with id content that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // feedMaterialCard is the root itself, so it and getRoot() are the same view. Because this
      // cast comes after the content lookup, a missing content id is reported before a wrong root
      // type is.
      MaterialCardView feedMaterialCard = (MaterialCardView) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after content, icon, subtitle and title were all found.
      return new ListItemAccessKeyBinding((MaterialCardView) rootView, content, feedMaterialCard,
          icon, subtitle, title);
    }
    // Example: "Missing required view with ID: com.vallevex.multiflavortmpl:id/icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
