/*
 * Wraps the home screen layout rooted in a FrameLayout. It holds a background image, a
 * RecyclerView, guidelines and a barrier, and an included menu header exposed as its own binding.
 * An instance comes from inflate, which ends in bind, or from bind called directly on an existing
 * view. bind resolves the children in order and stops at the first missing one, throwing with its
 * resource name, so every field of a returned binding is non-null. The container field and getRoot
 * refer to the same FrameLayout.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class FragmentHomeScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final FrameLayout container;

  /**
   * Guidelines and the barrier are bound like any other view, and a missing one fails bind just as
   * a missing visible view would.
   */
  @NonNull
  public final Guideline guidelineHor;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertEndHeader;

  @NonNull
  public final Guideline guidelineVertStart;

  @NonNull
  public final Guideline guidelineVertStartHeader;

  /**
   * Binding of the included header layout, built by MenuHeaderLayoutBinding.bind from the view
   * with the header id.
   */
  @NonNull
  public final MenuHeaderLayoutBinding header;

  @NonNull
  public final Barrier headerBarrierBottom;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private: only bind calls it, after every argument has been resolved.
   */
  private FragmentHomeScreenBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull FrameLayout container,
      @NonNull Guideline guidelineHor, @NonNull Guideline guidelineVertEnd,
      @NonNull Guideline guidelineVertEndHeader, @NonNull Guideline guidelineVertStart,
      @NonNull Guideline guidelineVertStartHeader, @NonNull MenuHeaderLayoutBinding header,
      @NonNull Barrier headerBarrierBottom, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.container = container;
    this.guidelineHor = guidelineHor;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertEndHeader = guidelineVertEndHeader;
    this.guidelineVertStart = guidelineVertStart;
    this.guidelineVertStartHeader = guidelineVertStartHeader;
    this.header = header;
    this.headerBarrierBottom = headerBarrierBottom;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is not attached.
   */
  @NonNull
  public static FragmentHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent instead of the new root. addView
    // attaches it afterwards when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // The root itself is the container, so it is cast rather than looked up. The cast follows
      // only the background_image check, so a root of the wrong type throws ClassCastException
      // before any later missing id is reported.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.guideline_hor;
      Guideline guidelineHor = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHor == null) {
        break missingId;
      }

      id = R.id.guideline_vert_end;
      Guideline guidelineVertEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertEnd == null) {
        break missingId;
      }

      id = R.id.guideline_vert_end_header;
      Guideline guidelineVertEndHeader = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertEndHeader == null) {
        break missingId;
      }

      id = R.id.guideline_vert_start;
      Guideline guidelineVertStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertStart == null) {
        break missingId;
      }

      id = R.id.guideline_vert_start_header;
      Guideline guidelineVertStartHeader = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertStartHeader == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is created as soon as the header is found, before the remaining lookups
      // run.
      MenuHeaderLayoutBinding binding_header = MenuHeaderLayoutBinding.bind(header);

      id = R.id.header_barrier_bottom;
      Barrier headerBarrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (headerBarrierBottom == null) {
        break missingId;
      }

      // Looked up last, so if both header_barrier_bottom and recyclerView are missing, only the
      // barrier is reported.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentHomeScreenBinding((FrameLayout) rootView, backgroundImage, container,
          guidelineHor, guidelineVertEnd, guidelineVertEndHeader, guidelineVertStart,
          guidelineVertStartHeader, binding_header, headerBarrierBottom, recyclerView);
    }
    // Reached only through a break; id then holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
