/*
 * Binds the onboarding agreement screen, whose root is a FrameLayout, exposing a license checkbox
 * and text, approve and cancel buttons, a title, text and image, four guidelines and a
 * RelativeLayout. The inflate overloads create the tree from
 * R.layout.fragment_onboarding_agreement and hand it to bind. bind resolves twelve ids in a fixed
 * order and builds the binding through the private constructor. The first id that cannot be found
 * stops bind with a NullPointerException carrying that id's resource name, so a partly filled
 * binding is never returned.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class FragmentOnboardingAgreementBinding implements ViewBinding {
  /**
   * Root of the tree; the container field holds this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkBoxUserLicense;

  /**
   * This field gets no child lookup; bind fills it with the root itself, so it and getRoot() refer
   * to one view.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button fragmentAppAgreementCancel;

  @NonNull
  public final ImageView fragmentAppAgreementImage;

  @NonNull
  public final TextView fragmentAppAgreementText;

  @NonNull
  public final TextView fragmentAppAgreementTitle;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertEndShort;

  @NonNull
  public final Guideline guidelineVertStart;

  @NonNull
  public final Guideline guidelineVertStartShort;

  @NonNull
  public final RelativeLayout licenseLayout;

  @NonNull
  public final Button onBoardingButtonApprove;

  @NonNull
  public final TextView userLicense;

  private FragmentOnboardingAgreementBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox checkBoxUserLicense, @NonNull FrameLayout container,
      @NonNull Button fragmentAppAgreementCancel, @NonNull ImageView fragmentAppAgreementImage,
      @NonNull TextView fragmentAppAgreementText, @NonNull TextView fragmentAppAgreementTitle,
      @NonNull Guideline guidelineVertEnd, @NonNull Guideline guidelineVertEndShort,
      @NonNull Guideline guidelineVertStart, @NonNull Guideline guidelineVertStartShort,
      @NonNull RelativeLayout licenseLayout, @NonNull Button onBoardingButtonApprove,
      @NonNull TextView userLicense) {
    this.rootView = rootView;
    this.checkBoxUserLicense = checkBoxUserLicense;
    this.container = container;
    this.fragmentAppAgreementCancel = fragmentAppAgreementCancel;
    this.fragmentAppAgreementImage = fragmentAppAgreementImage;
    this.fragmentAppAgreementText = fragmentAppAgreementText;
    this.fragmentAppAgreementTitle = fragmentAppAgreementTitle;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertEndShort = guidelineVertEndShort;
    this.guidelineVertStart = guidelineVertStart;
    this.guidelineVertStartShort = guidelineVertStartShort;
    this.licenseLayout = licenseLayout;
    this.onBoardingButtonApprove = onBoardingButtonApprove;
    this.userLicense = userLicense;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not turned into layout params
    // for any container and the caller adds the root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach and parent only supplies layout params; attaching is
    // done below by addView, so bind always gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_agreement, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingAgreementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.check_box_user_license;
      CheckBox checkBoxUserLicense = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxUserLicense == null) {
        break missingId;
      }

      // The root is reused here instead of looked up, so this step can never break out; a root of
      // another type throws ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.fragment_app_agreement_cancel;
      Button fragmentAppAgreementCancel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAppAgreementCancel == null) {
        break missingId;
      }

      id = R.id.fragment_app_agreement_image;
      ImageView fragmentAppAgreementImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAppAgreementImage == null) {
        break missingId;
      }

      id = R.id.fragment_app_agreement_text;
      TextView fragmentAppAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAppAgreementText == null) {
        break missingId;
      }

      id = R.id.fragment_app_agreement_title;
      TextView fragmentAppAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAppAgreementTitle == null) {
        break missingId;
      }

      // Each of the four guidelines is required; removing any of them from the layout makes bind
      // throw at its lookup.
      id = R.id.guideline_vert_end;
      Guideline guidelineVertEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertEnd == null) {
        break missingId;
      }

      id = R.id.guideline_vert_end_short;
      Guideline guidelineVertEndShort = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertEndShort == null) {
        break missingId;
      }

      id = R.id.guideline_vert_start;
      Guideline guidelineVertStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertStart == null) {
        break missingId;
      }

      id = R.id.guideline_vert_start_short;
      Guideline guidelineVertStartShort = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertStartShort == null) {
        break missingId;
      }

      id = R.id.license_layout;
      RelativeLayout licenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenseLayout == null) {
        break missingId;
      }

      id = R.id.on_boarding_button_approve;
      Button onBoardingButtonApprove = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingButtonApprove == null) {
        break missingId;
      }

      id = R.id.user_license;
      TextView userLicense = ViewBindings.findChildViewById(rootView, id);
      if (userLicense == null) {
        break missingId;
      }

      // The root is cast again for the root field, so container and rootView end up as the same
      // FrameLayout.
      return new FragmentOnboardingAgreementBinding((FrameLayout) rootView, checkBoxUserLicense,
          container, fragmentAppAgreementCancel, fragmentAppAgreementImage, fragmentAppAgreementText,
          fragmentAppAgreementTitle, guidelineVertEnd, guidelineVertEndShort, guidelineVertStart,
          guidelineVertStartShort, licenseLayout, onBoardingButtonApprove, userLicense);
    }
    // id holds whichever lookup last ran, which after a break is the missing one; with only
    // user_license missing, for example, the message names user_license even though the eleven
    // earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
