/*
 * Holds the views of the fragment_agreement screen under a ConstraintLayout root. These are a
 * close ImageView, title and email TextViews, a ProgressBar, a WebView, and two views typed only
 * as View. inflate builds the tree, and bind looks up the seven children in a fixed order,
 * throwing a NullPointerException naming the first absent id. Otherwise bind wraps them in an
 * instance whose fields are all non-null. No field here refers to the root; it is reachable only
 * through getRoot.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class FragmentAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView fragmentAppAgreementEmail;

  @NonNull
  public final ProgressBar fragmentAppAgreementProgressBar;

  @NonNull
  public final TextView fragmentAppAgreementTitle;

  @NonNull
  public final WebView fragmentAppAgreementWebview;

  /**
   * Typed only as View, so any widget under id view5 satisfies bind; callers that need a subtype
   * must cast.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  private FragmentAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView fragmentAppAgreementEmail,
      @NonNull ProgressBar fragmentAppAgreementProgressBar,
      @NonNull TextView fragmentAppAgreementTitle, @NonNull WebView fragmentAppAgreementWebview,
      @NonNull View view5, @NonNull View view6) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.fragmentAppAgreementEmail = fragmentAppAgreementEmail;
    this.fragmentAppAgreementProgressBar = fragmentAppAgreementProgressBar;
    this.fragmentAppAgreementTitle = fragmentAppAgreementTitle;
    this.fragmentAppAgreementWebview = fragmentAppAgreementWebview;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent supplies its layout parameters, while false defers attachment to
    // addView; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgreementBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the code after it, where id still names the view
    // that was not found.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.fragment_app_agreement_email;
      TextView fragmentAppAgreementEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAppAgreementEmail == null) {
        break missingId;
      }

      id = R.id.fragment_app_agreement_progressBar;
      ProgressBar fragmentAppAgreementProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAppAgreementProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_app_agreement_title;
      TextView fragmentAppAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAppAgreementTitle == null) {
        break missingId;
      }

      id = R.id.fragment_app_agreement_webview;
      // The WebView is only found here, not configured; settings and content loading are left to
      // the holder of the binding.
      WebView fragmentAppAgreementWebview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAppAgreementWebview == null) {
        break missingId;
      }

      // Because the expected type is View, any view found under these ids passes; only a missing
      // id fails.
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The root cast comes last, after all seven lookups, so a wrong root type surfaces only once
      // every child has been found.
      return new FragmentAgreementBinding((ConstraintLayout) rootView, closeButton,
          fragmentAppAgreementEmail, fragmentAppAgreementProgressBar, fragmentAppAgreementTitle,
          fragmentAppAgreementWebview, view5, view6);
    }
    // For example, without view6 the first six lookups succeed, id is R.id.view6, and the message
    // ends with "id/view6".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
