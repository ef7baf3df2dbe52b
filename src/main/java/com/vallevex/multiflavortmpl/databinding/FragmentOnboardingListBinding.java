/*
 * Binds the onboarding list page, rooted at a ScrollView, exposing a header and main text, two
 * images and four guidelines. The inflate overloads build the tree from
 * R.layout.fragment_onboarding_list and pass it to bind. bind looks up eight children in order,
 * reuses the root for scrollView, and throws a NullPointerException naming the first missing id.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class FragmentOnboardingListBinding implements ViewBinding {
  /**
   * Root returned by getRoot; scrollView is the same object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineHorBottomImg;

  @NonNull
  public final Guideline guidelineHorBottomOverflowImg;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView mainTextView;

  @NonNull
  public final ImageView overflowImage;

  /**
   * Set from the root itself in bind, not from a child lookup, so it equals getRoot().
   */
  @NonNull
  public final ScrollView scrollView;

  private FragmentOnboardingListBinding(@NonNull ScrollView rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineHorBottomImg,
      @NonNull Guideline guidelineHorBottomOverflowImg, @NonNull Guideline guidelineStart,
      @NonNull TextView headerTextView, @NonNull ImageView image, @NonNull TextView mainTextView,
      @NonNull ImageView overflowImage, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineHorBottomImg = guidelineHorBottomImg;
    this.guidelineHorBottomOverflowImg = guidelineHorBottomOverflowImg;
    this.guidelineStart = guidelineStart;
    this.headerTextView = headerTextView;
    this.image = image;
    this.mainTextView = mainTextView;
    this.overflowImage = overflowImage;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only shapes the root's layout params here; attaching is done
    // separately below so bind always receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the message reports the
      // earliest one, here guidelineEnd before any other.
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_hor_bottom_img;
      Guideline guidelineHorBottomImg = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorBottomImg == null) {
        break missingId;
      }

      id = R.id.guideline_hor_bottom_overflow_img;
      Guideline guidelineHorBottomOverflowImg = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorBottomOverflowImg == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.header_text_view;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.main_text_view;
      TextView mainTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView == null) {
        break missingId;
      }

      id = R.id.overflow_image;
      ImageView overflowImage = ViewBindings.findChildViewById(rootView, id);
      if (overflowImage == null) {
        break missingId;
      }

      // This cast comes after the lookups, so a root that is not a ScrollView fails with
      // ClassCastException only once every child has been found.
      ScrollView scrollView = (ScrollView) rootView;

      return new FragmentOnboardingListBinding((ScrollView) rootView, guidelineEnd,
          guidelineHorBottomImg, guidelineHorBottomOverflowImg, guidelineStart, headerTextView,
          image, mainTextView, overflowImage, scrollView);
    }
    // Reached only by a break; for example, if only overflow_image is absent, the seven earlier
    // lookups succeed and id still holds R.id.overflow_image when the name is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
