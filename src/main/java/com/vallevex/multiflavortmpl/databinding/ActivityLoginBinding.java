/*
 * Binds R.layout.activity_login, whose root is a ConstraintLayout, into thirteen public fields
 * that cover buttons, images, a video view, two fragment containers, a guideline and the
 * identifier input pair. inflate creates the tree and passes its root to bind. bind runs twelve
 * descendant lookups in a fixed order and casts the root for the remaining field, throwing a
 * NullPointerException with the name of the first missing id. Every field is required, so a layout
 * missing any of these views cannot be bound at all.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.vallevex.multiflavortmpl.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout debugContainer;

  @NonNull
  public final TextView developmentText;

  /**
   * This and splashFragmentContainer are two separate fragment hosts; each has its own id and both
   * must exist.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Guideline is a layout helper with nothing visible, yet bind still requires it like any other
   * view.
   */
  @NonNull
  public final Guideline guidelineVertMiddle;

  @NonNull
  public final ConstraintLayout loginActivity;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final ImageView loginLogoImageView;

  @NonNull
  public final ImageView loginPoweredByImageView;

  @NonNull
  public final VideoView loginVideo;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final FragmentContainerView splashFragmentContainer;

  /**
   * The editable field that sits inside wlIdentifierTextLayout. Both are exposed, so callers can
   * read text from this field and set errors or hints on the layout.
   */
  @NonNull
  public final AutoCompleteTextView wlIdentifierText;

  @NonNull
  public final TextInputLayout wlIdentifierTextLayout;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout debugContainer, @NonNull TextView developmentText,
      @NonNull FragmentContainerView fragmentContainer, @NonNull Guideline guidelineVertMiddle,
      @NonNull ConstraintLayout loginActivity, @NonNull MaterialButton loginButton,
      @NonNull ImageView loginLogoImageView, @NonNull ImageView loginPoweredByImageView,
      @NonNull VideoView loginVideo, @NonNull MaterialButton registerButton,
      @NonNull FragmentContainerView splashFragmentContainer,
      @NonNull AutoCompleteTextView wlIdentifierText,
      @NonNull TextInputLayout wlIdentifierTextLayout) {
    this.rootView = rootView;
    this.debugContainer = debugContainer;
    this.developmentText = developmentText;
    this.fragmentContainer = fragmentContainer;
    this.guidelineVertMiddle = guidelineVertMiddle;
    this.loginActivity = loginActivity;
    this.loginButton = loginButton;
    this.loginLogoImageView = loginLogoImageView;
    this.loginPoweredByImageView = loginPoweredByImageView;
    this.loginVideo = loginVideo;
    this.registerButton = registerButton;
    this.splashFragmentContainer = splashFragmentContainer;
    this.wlIdentifierText = wlIdentifierText;
    this.wlIdentifierTextLayout = wlIdentifierTextLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree whose root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout params for it. attachToParent true calls
    // addView on parent and therefore needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.debug_container;
      // Each lookup searches the descendants of rootView. Views nested inside another container,
      // such as developmentText possibly sitting in debugContainer, are still found by their own
      // id.
      LinearLayout debugContainer = ViewBindings.findChildViewById(rootView, id);
      if (debugContainer == null) {
        break missingId;
      }

      id = R.id.development_text;
      TextView developmentText = ViewBindings.findChildViewById(rootView, id);
      if (developmentText == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.guideline_vert_middle;
      // A Guideline that is missing or renamed in the layout aborts the whole bind, just as a
      // missing button would.
      Guideline guidelineVertMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertMiddle == null) {
        break missingId;
      }

      // The root is cast rather than searched. If it is not a ConstraintLayout, a
      // ClassCastException is thrown, but only after the first four lookups have succeeded.
      ConstraintLayout loginActivity = (ConstraintLayout) rootView;

      id = R.id.login_button;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_logo_imageView;
      ImageView loginLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (loginLogoImageView == null) {
        break missingId;
      }

      id = R.id.login_powered_by_imageView;
      ImageView loginPoweredByImageView = ViewBindings.findChildViewById(rootView, id);
      if (loginPoweredByImageView == null) {
        break missingId;
      }

      id = R.id.login_video;
      VideoView loginVideo = ViewBindings.findChildViewById(rootView, id);
      if (loginVideo == null) {
        break missingId;
      }

      id = R.id.register_button;
      MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.splash_fragment_container;
      FragmentContainerView splashFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashFragmentContainer == null) {
        break missingId;
      }

      id = R.id.wl_identifier_text;
      // Looked up independently of its wrapping TextInputLayout; the order here means a missing
      // text field is reported before a missing layout.
      AutoCompleteTextView wlIdentifierText = ViewBindings.findChildViewById(rootView, id);
      if (wlIdentifierText == null) {
        break missingId;
      }

      id = R.id.wl_identifier_text_layout;
      // The last check, so its id appears in the exception only when every earlier view exists.
      TextInputLayout wlIdentifierTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (wlIdentifierTextLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor. Both loginActivity and rootView receive the
      // same root, once as the cast local and once cast again here.
      return new ActivityLoginBinding((ConstraintLayout) rootView, debugContainer, developmentText,
          fragmentContainer, guidelineVertMiddle, loginActivity, loginButton, loginLogoImageView,
          loginPoweredByImageView, loginVideo, registerButton, splashFragmentContainer,
          wlIdentifierText, wlIdentifierTextLayout);
    }
    // For example, if login_button and register_button are both absent, id holds
    // R.id.login_button, because that check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
