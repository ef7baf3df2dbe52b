/*
 * Binds a contact card layout with an image, title and subtitle, and phone and email cards that
 * each carry an icon. bind looks up seven children by id and returns a binding over the root
 * ConstraintLayout only when every one is present. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.tmplcommons.library.customviews.RoundImageView;

public final class LayoutUserContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cellDrawableEmail;

  @NonNull
  public final ImageView cellDrawablePhone;

  @NonNull
  public final CardView emailView;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final CardView phoneView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private LayoutUserContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cellDrawableEmail, @NonNull ImageView cellDrawablePhone,
      @NonNull CardView emailView, @NonNull RoundImageView image, @NonNull CardView phoneView,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.cellDrawableEmail = cellDrawableEmail;
    this.cellDrawablePhone = cellDrawablePhone;
    this.emailView = emailView;
    this.image = image;
    this.phoneView = phoneView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the inflated root; when attachToParent is true
    // the view is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_user_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserContactBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the alphabetical order of the field names, and the first null ends the block.
    // With both email_view and title absent, only email_view is named in the exception.
    missingId: {
      id = R.id.cell_drawable_email;
      // findChildViewById is generic, so this assignment carries an implicit cast: a view with
      // this id that is not an ImageView causes a ClassCastException rather than a null result.
      ImageView cellDrawableEmail = ViewBindings.findChildViewById(rootView, id);
      if (cellDrawableEmail == null) {
        break missingId;
      }

      id = R.id.cell_drawable_phone;
      ImageView cellDrawablePhone = ViewBindings.findChildViewById(rootView, id);
      if (cellDrawablePhone == null) {
        break missingId;
      }

      id = R.id.email_view;
      CardView emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.image;
      // RoundImageView comes from the tmplcommons library; a view with this id of another type
      // fails the implicit cast here.
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.phone_view;
      CardView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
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

      // Reached only after all seven lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new LayoutUserContactBinding((ConstraintLayout) rootView, cellDrawableEmail,
          cellDrawablePhone, emailView, image, phoneView, subtitle, title);
    }
    // Example: "Missing required view with ID: com.vallevex.multiflavortmpl:id/phone_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
