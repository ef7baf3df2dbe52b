/*
 * Binds the activity_force_update layout: a ConstraintLayout root holding a material card, a title
 * and a text view, a MaterialButton and two vertical guidelines. inflate produces the tree and
 * bind checks the six children in a fixed order, throwing a NullPointerException that names the
 * first missing id. The root needs no lookup and is exposed through both getRoot() and the
 * forceUpdateActivity field, which refer to the same view.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.vallevex.multiflavortmpl.R;

public final class ActivityForceUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout forceUpdateActivity;

  @NonNull
  public final MaterialButton forceUpdateButton;

  @NonNull
  public final MaterialCardView forceUpdateCard;

  @NonNull
  public final TextView forceUpdateText;

  @NonNull
  public final TextView forceUpdateTitle;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  private ActivityForceUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout forceUpdateActivity,
      @NonNull MaterialButton forceUpdateButton,
      @NonNull MaterialCardView forceUpdateCard,
      @NonNull TextView forceUpdateText,
      @NonNull TextView forceUpdateTitle,
      @NonNull Guideline guidelineVertEnd,
      @NonNull Guideline guidelineVertStart) {
    this.rootView = rootView;
    this.forceUpdateActivity = forceUpdateActivity;
    this.forceUpdateButton = forceUpdateButton;
    this.forceUpdateCard = forceUpdateCard;
    this.forceUpdateText = forceUpdateText;
    this.forceUpdateTitle = forceUpdateTitle;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the layout's root for bind. A true flag with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForceUpdateBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error message can name the view that was missing. If only the
    // card is absent, it holds R.id.force_update_card when the break runs.
    int id;
    missingId: {
      // The root itself is this field. The cast throws ClassCastException for a root of any other
      // type.
      ConstraintLayout forceUpdateActivity = (ConstraintLayout) rootView;

      id = R.id.force_update_button;
      MaterialButton forceUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateButton == null) {
        break missingId;
      }

      id = R.id.force_update_card;
      MaterialCardView forceUpdateCard = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateCard == null) {
        break missingId;
      }

      id = R.id.force_update_text;
      TextView forceUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateText == null) {
        break missingId;
      }

      id = R.id.force_update_title;
      TextView forceUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateTitle == null) {
        break missingId;
      }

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

      // Reached only after all six lookups succeed, so none of the fields passed here is null.
      return new ActivityForceUpdateBinding((ConstraintLayout) rootView, forceUpdateActivity,
          forceUpdateButton, forceUpdateCard, forceUpdateText, forceUpdateTitle, guidelineVertEnd,
          guidelineVertStart);
    }
    // Resolves the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
