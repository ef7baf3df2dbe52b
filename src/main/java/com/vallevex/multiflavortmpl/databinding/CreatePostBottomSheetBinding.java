/*
 * Binds the create_post_bottom_sheet layout, whose ConstraintLayout root is exposed both as
 * rootView and as createPostBottomSheet. It also holds an inner content layout, an items
 * RecyclerView, a scroll bar image, a plain View and two vertical guidelines. inflate always
 * finishes in bind, and bind can also be handed a view inflated elsewhere. Lookups run in
 * declaration order, and the first absent child ends the search with a NullPointerException
 * carrying that child's resource name. A successful call yields a binding whose fields are all
 * non-null.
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

import com.vallevex.multiflavortmpl.R;

/**
 * A view binding of {@link com.vallevex.multiflavortmpl.R.layout#create_post_bottom_sheet} layout
 * resource file.
 */
public final class CreatePostBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView, taken by cast because the root itself has this id; a root of another type
   * throws ClassCastException before any child lookup.
   */
  @NonNull
  public final ConstraintLayout createPostBottomSheet;

  @NonNull
  public final ConstraintLayout createPostBottomSheetContentLayout;

  @NonNull
  public final RecyclerView createPostBottomSheetItemsList;

  @NonNull
  public final ImageView createPostBottomSheetScrollBarImage;

  /**
   * Typed only as View, so callers get no widget-specific methods without their own cast.
   */
  @NonNull
  public final View createPostBottomSheetTransView;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  private CreatePostBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout createPostBottomSheet,
      @NonNull ConstraintLayout createPostBottomSheetContentLayout,
      @NonNull RecyclerView createPostBottomSheetItemsList,
      @NonNull ImageView createPostBottomSheetScrollBarImage,
      @NonNull View createPostBottomSheetTransView, @NonNull Guideline guidelineVertEnd,
      @NonNull Guideline guidelineVertStart) {
    this.rootView = rootView;
    this.createPostBottomSheet = createPostBottomSheet;
    this.createPostBottomSheetContentLayout = createPostBottomSheetContentLayout;
    this.createPostBottomSheetItemsList = createPostBottomSheetItemsList;
    this.createPostBottomSheetScrollBarImage = createPostBottomSheetScrollBarImage;
    this.createPostBottomSheetTransView = createPostBottomSheetTransView;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePostBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePostBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but attaches manually, so the returned root is the
    // sheet itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.create_post_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePostBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast sets no id because the root cannot be missing; every break below happens after id
      // is assigned, which is what allows id to be read after the block.
      ConstraintLayout createPostBottomSheet = (ConstraintLayout) rootView;

      id = R.id.create_post_bottom_sheet_content_layout;
      ConstraintLayout createPostBottomSheetContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (createPostBottomSheetContentLayout == null) {
        break missingId;
      }

      id = R.id.create_post_bottom_sheet_items_list;
      RecyclerView createPostBottomSheetItemsList = ViewBindings.findChildViewById(rootView, id);
      if (createPostBottomSheetItemsList == null) {
        break missingId;
      }

      id = R.id.create_post_bottom_sheet_scroll_bar_image;
      ImageView createPostBottomSheetScrollBarImage = ViewBindings.findChildViewById(rootView, id);
      if (createPostBottomSheetScrollBarImage == null) {
        break missingId;
      }

      id = R.id.create_post_bottom_sheet_trans_view;
      View createPostBottomSheetTransView = ViewBindings.findChildViewById(rootView, id);
      if (createPostBottomSheetTransView == null) {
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

      return new CreatePostBottomSheetBinding((ConstraintLayout) rootView, createPostBottomSheet,
          createPostBottomSheetContentLayout, createPostBottomSheetItemsList,
          createPostBottomSheetScrollBarImage, createPostBottomSheetTransView, guidelineVertEnd,
          guidelineVertStart);
    }
    // Example: if only guideline_vert_start is absent, every earlier lookup succeeds, id ends as
    // R.id.guideline_vert_start, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
