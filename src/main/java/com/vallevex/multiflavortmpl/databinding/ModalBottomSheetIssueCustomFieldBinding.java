/*
 * Binds the views of the modal_bottom_sheet_issue_custom_field layout: a card, two vertical
 * guidelines, a list and an image. inflate builds the tree and hands the root to bind. bind checks
 * the ids in a fixed order: card_view, guideline_vert_end, guideline_vert_start, recyclerview,
 * scroll_bar_image. It either returns a holder with all five views or throws an exception naming
 * the first one absent. If several views are missing, only the earliest in that order is reported.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.vallevex.multiflavortmpl.R;

public final class ModalBottomSheetIssueCustomFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * A Guideline is a ConstraintLayout helper with no visible content. bind still requires it, so
   * removing either guideline from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  /**
   * The field and its id are the single word recyclerview, not recycler_view. The lookup below
   * uses R.id.recyclerview, so renaming the id in the layout breaks bind.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView scrollBarImage;

  private ModalBottomSheetIssueCustomFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull Guideline guidelineVertEnd,
      @NonNull Guideline guidelineVertStart, @NonNull RecyclerView recyclerview,
      @NonNull ImageView scrollBarImage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
    this.recyclerview = recyclerview;
    this.scrollBarImage = scrollBarImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalBottomSheetIssueCustomFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalBottomSheetIssueCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added explicitly below. A null parent together with
    // attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.modal_bottom_sheet_issue_custom_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalBottomSheetIssueCustomFieldBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Breaking out of this block skips the return, so only a failed lookup can reach the throw
    // after it.
    missingId: {
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.scroll_bar_image;
      ImageView scrollBarImage = ViewBindings.findChildViewById(rootView, id);
      if (scrollBarImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. A different root type throws
      // ClassCastException instead of the missing-view error.
      return new ModalBottomSheetIssueCustomFieldBinding((ConstraintLayout) rootView, cardView,
          guidelineVertEnd, guidelineVertStart, recyclerview, scrollBarImage);
    }
    // For example, if only guideline_vert_start is absent, id still holds that value here. The
    // message then carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
