/*
 * Binds the payment-receiver layout, giving typed access to its status views, icon card and retry
 * button. inflate creates the tree from the layout resource and defers to bind, which looks up the
 * required children by id and throws on the first one missing. The root view does double duty as
 * both the binding's root and its content field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class FragmentPaymentReceiverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root cast rather than from an id lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CardView iconCard;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView statusTitle;

  private FragmentPaymentReceiverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull CardView iconCard, @NonNull Button retryButton,
      @NonNull ImageView statusImage, @NonNull TextView statusText, @NonNull TextView statusTitle) {
    this.rootView = rootView;
    this.content = content;
    this.iconCard = iconCard;
    this.retryButton = retryButton;
    this.statusImage = statusImage;
    this.statusText = statusText;
    this.statusTitle = statusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so the returned View is the layout's root; attaching, if
    // requested, happens next.
    View root = inflater.inflate(R.layout.fragment_payment_receiver, parent, false);
    // parent is dereferenced here, so a caller passing true also passes a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentReceiverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block to the error path, with id still holding the id
    // that failed.
    missingId: {
      // Taken by casting the root, not by lookup, so this step cannot jump to the error path; a
      // root of another type throws ClassCastException here.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.icon_card;
      CardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.status_image;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.status_title;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      return new FragmentPaymentReceiverBinding((ConstraintLayout) rootView, content, iconCard,
          retryButton, statusImage, statusText, statusTitle);
    }
    // Reached only via a break, for example with status_text's id when status_image was found but
    // status_text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
