/*
 * Binds the card-shaped access key layout, whose root is a MaterialCardView, to typed fields.
 * inflate creates R.layout.fragment_bottom_access_key and passes it to bind. bind checks seven ids
 * in order and uses the root itself as feedMaterialCard. It builds the binding only when all seven
 * are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.vallevex.multiflavortmpl.R;

public final class FragmentBottomAccessKeyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final MaterialCardView feedMaterialCard;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView provider;

  @NonNull
  public final TextView title;

  private FragmentBottomAccessKeyBinding(@NonNull MaterialCardView rootView,
      @NonNull Button button, @NonNull ConstraintLayout content, @NonNull ImageView exit,
      @NonNull MaterialCardView feedMaterialCard, @NonNull ImageView icon, @NonNull TextView message,
      @NonNull TextView provider, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.content = content;
    this.exit = exit;
    this.feedMaterialCard = feedMaterialCard;
    this.icon = icon;
    this.message = message;
    this.provider = provider;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomAccessKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomAccessKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation; with attachToParent true the parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_bottom_access_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomAccessKeyBinding bind(@NonNull View rootView) {
    // Keeps the last attempted id so the exception below can name the view that was absent.
    int id;
    missingId: {
      id = R.id.button;
      // The result type comes from the variable, so a view of a non-Button class under R.id.button
      // fails with ClassCastException rather than the missing-view exception.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.exit;
      ImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a card fails only after button,
      // content and exit have been found.
      MaterialCardView feedMaterialCard = (MaterialCardView) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.provider;
      TextView provider = ViewBindings.findChildViewById(rootView, id);
      if (provider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentBottomAccessKeyBinding((MaterialCardView) rootView, button, content, exit,
          feedMaterialCard, icon, message, provider, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without the title text, for instance, produces a message ending in
    // "com.vallevex.multiflavortmpl:id/title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
