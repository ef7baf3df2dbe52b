/*
 * Binds the views of the modal_bottom_sheet_hyperion layout to typed fields. The two inflate
 * methods build the view tree and pass its root to bind. bind finds a card, a list and an image by
 * id and returns one holder for all of them. If any of the three is absent, it throws an exception
 * naming the first id it could not find.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.vallevex.multiflavortmpl.R;

/**
 * Every field is final and is set once in the private constructor, so the only way to get an
 * instance is through inflate or bind.
 */
public final class ModalBottomSheetHyperionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView scrollBarImage;

  private ModalBottomSheetHyperionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull RecyclerView recyclerView,
      @NonNull ImageView scrollBarImage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.scrollBarImage = scrollBarImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalBottomSheetHyperionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until some other
    // code adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalBottomSheetHyperionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, and the root is
    // added by the explicit addView below. A non-null parent still lets the inflater build
    // matching layout params. The caller must pass a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.modal_bottom_sheet_hyperion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalBottomSheetHyperionBinding bind(@NonNull View rootView) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_bar_image;
      ImageView scrollBarImage = ViewBindings.findChildViewById(rootView, id);
      if (scrollBarImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ModalBottomSheetHyperionBinding((ConstraintLayout) rootView, cardView,
          recyclerView, scrollBarImage);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // missing recycler_view is reported by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
