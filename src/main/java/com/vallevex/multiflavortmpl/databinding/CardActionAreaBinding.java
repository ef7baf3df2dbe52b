/*
 * Binds the card action area layout to typed fields. That layout is a ConstraintLayout holding
 * bell, comments and heart images, two count labels, a divider and a middle guideline. inflate
 * builds the layout and hands its root to bind. bind looks up all seven children by id and either
 * returns a holder with every field set or throws, naming the first id it could not find.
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

import com.vallevex.multiflavortmpl.R;

public final class CardActionAreaBinding implements ViewBinding {
  /**
   * The same ConstraintLayout that bind received; getRoot returns this one instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionAreaBellImage;

  @NonNull
  public final TextView actionAreaCommentsCount;

  @NonNull
  public final ImageView actionAreaCommentsImage;

  @NonNull
  public final View actionAreaDivider;

  @NonNull
  public final TextView actionAreaHeartCount;

  @NonNull
  public final ImageView actionAreaHeartImage;

  @NonNull
  public final Guideline guidelineVertMiddle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which means no
   * field is null.
   */
  private CardActionAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionAreaBellImage, @NonNull TextView actionAreaCommentsCount,
      @NonNull ImageView actionAreaCommentsImage, @NonNull View actionAreaDivider,
      @NonNull TextView actionAreaHeartCount, @NonNull ImageView actionAreaHeartImage,
      @NonNull Guideline guidelineVertMiddle) {
    this.rootView = rootView;
    this.actionAreaBellImage = actionAreaBellImage;
    this.actionAreaCommentsCount = actionAreaCommentsCount;
    this.actionAreaCommentsImage = actionAreaCommentsImage;
    this.actionAreaDivider = actionAreaDivider;
    this.actionAreaHeartCount = actionAreaHeartCount;
    this.actionAreaHeartImage = actionAreaHeartImage;
    this.guidelineVertMiddle = guidelineVertMiddle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActionAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, so the layout attributes on the root are not applied
    // by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActionAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, and any attaching happens below through addView, so the
    // inflater still returns the area root that bind expects.
    View root = inflater.inflate(R.layout.card_action_area, parent, false);
    if (attachToParent) {
      // addView is called on parent here, so parent must be given whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActionAreaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in alphabetical id order. If both the heart count and the divider are missing,
      // the divider is reported, because its lookup comes earlier.
      id = R.id.action_area_bell_image;
      ImageView actionAreaBellImage = ViewBindings.findChildViewById(rootView, id);
      if (actionAreaBellImage == null) {
        break missingId;
      }

      id = R.id.action_area_comments_count;
      TextView actionAreaCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (actionAreaCommentsCount == null) {
        break missingId;
      }

      id = R.id.action_area_comments_image;
      ImageView actionAreaCommentsImage = ViewBindings.findChildViewById(rootView, id);
      if (actionAreaCommentsImage == null) {
        break missingId;
      }

      id = R.id.action_area_divider;
      View actionAreaDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionAreaDivider == null) {
        break missingId;
      }

      id = R.id.action_area_heart_count;
      TextView actionAreaHeartCount = ViewBindings.findChildViewById(rootView, id);
      if (actionAreaHeartCount == null) {
        break missingId;
      }

      id = R.id.action_area_heart_image;
      ImageView actionAreaHeartImage = ViewBindings.findChildViewById(rootView, id);
      if (actionAreaHeartImage == null) {
        break missingId;
      }

      // The final lookup; if only this guideline is missing, the message names
      // guideline_vert_middle after the other six views were found.
      id = R.id.guideline_vert_middle;
      Guideline guidelineVertMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertMiddle == null) {
        break missingId;
      }

      return new CardActionAreaBinding((ConstraintLayout) rootView, actionAreaBellImage,
          actionAreaCommentsCount, actionAreaCommentsImage, actionAreaDivider,
          actionAreaHeartCount, actionAreaHeartImage, guidelineVertMiddle);
    }
    // id keeps the value set right before the lookup that came back null, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
