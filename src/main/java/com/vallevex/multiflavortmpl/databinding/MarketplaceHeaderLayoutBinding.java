/*
 * Gives typed access to the views of the marketplace header layout. inflate builds the tree from
 * R.layout.marketplace_header_layout and passes its root to bind. bind finds each required child
 * by id, casts the root to ConstraintLayout and stores everything in final fields of a new
 * instance. Callers may also call bind directly on a tree inflated elsewhere. A missing child
 * makes bind throw, so a partly filled binding is never returned.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.vallevex.multiflavortmpl.R;

/**
 * Holds one reference per required child plus the root. The private constructor means instances
 * come only from inflate or bind.
 */
public final class MarketplaceHeaderLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  /**
   * Same object as rootView: bind fills both from the one cast root, so a change made through this
   * field changes the root view.
   */
  @NonNull
  public final ConstraintLayout marketplaceHeader;

  @NonNull
  public final TextView marketplaceHeaderCategories;

  @NonNull
  public final TextView marketplaceHeaderDesc;

  @NonNull
  public final ShapeableImageView marketplaceHeaderImage;

  @NonNull
  public final TextView marketplaceHeaderName;

  @NonNull
  public final ImageView marketplaceHeaderPhoto;

  @NonNull
  public final MaterialButton marketplaceHeaderWebsite;

  /**
   * Stores the references as given. bind is the only caller and has already checked every child
   * for null.
   */
  private MarketplaceHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineVertEnd, @NonNull Guideline guidelineVertStart,
      @NonNull ConstraintLayout marketplaceHeader,
      @NonNull TextView marketplaceHeaderCategories, @NonNull TextView marketplaceHeaderDesc,
      @NonNull ShapeableImageView marketplaceHeaderImage, @NonNull TextView marketplaceHeaderName,
      @NonNull ImageView marketplaceHeaderPhoto, @NonNull MaterialButton marketplaceHeaderWebsite) {
    this.rootView = rootView;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
    this.marketplaceHeader = marketplaceHeader;
    this.marketplaceHeaderCategories = marketplaceHeaderCategories;
    this.marketplaceHeaderDesc = marketplaceHeaderDesc;
    this.marketplaceHeaderImage = marketplaceHeaderImage;
    this.marketplaceHeaderName = marketplaceHeaderName;
    this.marketplaceHeaderPhoto = marketplaceHeaderPhoto;
    this.marketplaceHeaderWebsite = marketplaceHeaderWebsite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root and not
    // parent. parent only supplies LayoutParams; attaching is done on the next line instead.
    View root = inflater.inflate(R.layout.marketplace_header_layout, parent, false);
    // When attachToParent is true, parent must be non-null. The root is added after parent's
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an existing tree. rootView must be a ConstraintLayout whose descendants include all
   * eight ids looked up below, or this method throws.
   */
  @NonNull
  public static MarketplaceHeaderLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    // Each successful lookup falls through to the return. A break skips the return and reaches the
    // throw, with id still holding the id that failed.
    missingId: {
      id = R.id.guideline_vert_end;
      Guideline guidelineVertEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertEnd == null) {
        break missingId;
      }

      id = R.id.guideline_vert_start;
      Guideline guidelineVertStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertStart == null) {
        break missingId;
      }

      // No lookup is needed here: the header view is the root itself, cast once and stored in two
      // fields.
      ConstraintLayout marketplaceHeader = (ConstraintLayout) rootView;

      id = R.id.marketplace_header_categories;
      TextView marketplaceHeaderCategories = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceHeaderCategories == null) {
        break missingId;
      }

      id = R.id.marketplace_header_desc;
      TextView marketplaceHeaderDesc = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceHeaderDesc == null) {
        break missingId;
      }

      id = R.id.marketplace_header_image;
      ShapeableImageView marketplaceHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceHeaderImage == null) {
        break missingId;
      }

      id = R.id.marketplace_header_name;
      TextView marketplaceHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceHeaderName == null) {
        break missingId;
      }

      id = R.id.marketplace_header_photo;
      ImageView marketplaceHeaderPhoto = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceHeaderPhoto == null) {
        break missingId;
      }

      id = R.id.marketplace_header_website;
      MaterialButton marketplaceHeaderWebsite = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceHeaderWebsite == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new MarketplaceHeaderLayoutBinding((ConstraintLayout) rootView, guidelineVertEnd,
          guidelineVertStart, marketplaceHeader, marketplaceHeaderCategories,
          marketplaceHeaderDesc, marketplaceHeaderImage, marketplaceHeaderName,
          marketplaceHeaderPhoto, marketplaceHeaderWebsite);
    }
    // Turns the numeric id into its resource name so the message names the missing view. For
    // example, if only marketplace_header_photo is absent, id holds R.id.marketplace_header_photo
    // and the message ends in id/marketplace_header_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
