/*
 * Binds a FrameLayout that stacks three sub-layouts: an inactive image state, a populated image
 * state and an upload button, each exposed through its own nested binding. bind looks the three
 * children up in a fixed order and passes each found view to the matching nested bind. It throws a
 * NullPointerException naming the first id it cannot find. LayoutUploadImagesBinding calls bind
 * here once per image frame, so a fault in this layout surfaces while that parent is being bound.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class LayoutUploadImgFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutImageInactiveSpaceTopEndBinding inactiveImageLayout;

  @NonNull
  public final LayoutImgPopulatedBinding populatedImageLayout;

  @NonNull
  public final LayoutUploadImageButtonSpaceTopEndBinding uploadButtonLayout;

  private LayoutUploadImgFrameBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutImageInactiveSpaceTopEndBinding inactiveImageLayout,
      @NonNull LayoutImgPopulatedBinding populatedImageLayout,
      @NonNull LayoutUploadImageButtonSpaceTopEndBinding uploadButtonLayout) {
    this.rootView = rootView;
    this.inactiveImageLayout = inactiveImageLayout;
    this.populatedImageLayout = populatedImageLayout;
    this.uploadButtonLayout = uploadButtonLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadImgFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadImgFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always gets the frame's own root; the parent only
    // supplies layout params, and a true attachToParent requires it to be non-null.
    View root = inflater.inflate(R.layout.layout_upload_img_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadImgFrameBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, then breaks out of this labeled block on null. The code
    // after the block therefore reports exactly the id that failed, and success returns from
    // inside the block.
    missingId: {
      View inactiveImageLayout;
      id = R.id.inactive_image_layout;
      inactiveImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (inactiveImageLayout == null) {
        break missingId;
      }
      // Each nested bind runs right after its view is found, so the work goes find, bind, then the
      // next find; an exception from this call stops the method before populated_image_layout is
      // looked up.
      LayoutImageInactiveSpaceTopEndBinding binding_inactiveImageLayout = LayoutImageInactiveSpaceTopEndBinding.bind(inactiveImageLayout);

      View populatedImageLayout;
      id = R.id.populated_image_layout;
      populatedImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (populatedImageLayout == null) {
        break missingId;
      }
      LayoutImgPopulatedBinding binding_populatedImageLayout = LayoutImgPopulatedBinding.bind(populatedImageLayout);

      View uploadButtonLayout;
      id = R.id.upload_button_layout;
      uploadButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadButtonLayout == null) {
        break missingId;
      }
      LayoutUploadImageButtonSpaceTopEndBinding binding_uploadButtonLayout = LayoutUploadImageButtonSpaceTopEndBinding.bind(uploadButtonLayout);

      // Reached only when all three children were found; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new LayoutUploadImgFrameBinding((FrameLayout) rootView, binding_inactiveImageLayout,
          binding_populatedImageLayout, binding_uploadButtonLayout);
    }
    // The name has the form package:type/entry, e.g.
    // "com.vallevex.multiflavortmpl:id/upload_button_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
