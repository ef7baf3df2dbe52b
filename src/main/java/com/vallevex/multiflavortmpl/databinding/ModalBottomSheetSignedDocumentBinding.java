/*
 * Binds the views of the modal_bottom_sheet_signed_document layout, whose root is a
 * MaterialCardView. bind looks up a close image, a close label, a content container and a list by
 * id. modalCard is not looked up: it is the root itself, cast to its type. Any lookup that fails
 * throws an exception naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.vallevex.multiflavortmpl.R;

public final class ModalBottomSheetSignedDocumentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView closeTxt;

  @NonNull
  public final ConstraintLayout content;

  /**
   * modalCard is the same object that getRoot returns, so a change made through either one affects
   * the single card.
   */
  @NonNull
  public final MaterialCardView modalCard;

  @NonNull
  public final RecyclerView recyclerView;

  private ModalBottomSheetSignedDocumentBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView closeImg, @NonNull TextView closeTxt, @NonNull ConstraintLayout content,
      @NonNull MaterialCardView modalCard, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.closeTxt = closeTxt;
    this.content = content;
    this.modalCard = modalCard;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalBottomSheetSignedDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalBottomSheetSignedDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by the explicit addView below. The caller must
    // supply a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.modal_bottom_sheet_signed_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalBottomSheetSignedDocumentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Breaking out of this block skips the return, so only a failed lookup can reach the throw
    // after it.
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.close_txt;
      TextView closeTxt = ViewBindings.findChildViewById(rootView, id);
      if (closeTxt == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // No lookup or null check is needed for modalCard, and id is left unchanged. A root that is
      // not a MaterialCardView throws ClassCastException here rather than a missing-view error.
      MaterialCardView modalCard = (MaterialCardView) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The first and fifth arguments are the same cast root, giving getRoot and modalCard
      // identical objects.
      return new ModalBottomSheetSignedDocumentBinding((MaterialCardView) rootView, closeImg,
          closeTxt, content, modalCard, recyclerView);
    }
    // For example, if close_txt is absent, the close_img lookup has already passed and id holds
    // close_txt's value. The message therefore names close_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
