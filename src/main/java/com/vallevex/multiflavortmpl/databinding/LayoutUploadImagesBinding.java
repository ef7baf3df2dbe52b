/*
 * Wraps a layout holding three image frames and exposes each one as its own
 * LayoutUploadImgFrameBinding. Both inflate overloads end in bind. bind finds the three frame
 * roots in order and binds each nested frame as soon as it is found. It then returns a binding
 * over the root LinearLayout, or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class LayoutUploadImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutUploadImgFrameBinding imageFrame1;

  @NonNull
  public final LayoutUploadImgFrameBinding imageFrame2;

  @NonNull
  public final LayoutUploadImgFrameBinding imageFrame3;

  private LayoutUploadImagesBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutUploadImgFrameBinding imageFrame1,
      @NonNull LayoutUploadImgFrameBinding imageFrame2,
      @NonNull LayoutUploadImgFrameBinding imageFrame3) {
    this.rootView = rootView;
    this.imageFrame1 = imageFrame1;
    this.imageFrame2 = imageFrame2;
    this.imageFrame3 = imageFrame3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the new view;
    // attaching is done by hand below. With attachToParent true and a null parent, parent.addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_upload_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadImagesBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it still holds the id that came back
    // null; e.g. if image_frame_1 and image_frame_2 are found but image_frame_3 is not, id is
    // R.id.image_frame_3 when the block exits.
    int id;
    missingId: {
      View imageFrame1;
      id = R.id.image_frame_1;
      imageFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame1 == null) {
        break missingId;
      }
      // LayoutUploadImgFrameBinding.bind checks this frame's own three children and throws if one
      // is missing, so a broken frame 1 is reported before frames 2 and 3 are searched.
      LayoutUploadImgFrameBinding binding_imageFrame1 = LayoutUploadImgFrameBinding.bind(imageFrame1);

      View imageFrame2;
      id = R.id.image_frame_2;
      imageFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame2 == null) {
        break missingId;
      }
      LayoutUploadImgFrameBinding binding_imageFrame2 = LayoutUploadImgFrameBinding.bind(imageFrame2);

      View imageFrame3;
      id = R.id.image_frame_3;
      imageFrame3 = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame3 == null) {
        break missingId;
      }
      LayoutUploadImgFrameBinding binding_imageFrame3 = LayoutUploadImgFrameBinding.bind(imageFrame3);

      // Reached only when all three frames were found and bound; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new LayoutUploadImagesBinding((LinearLayout) rootView, binding_imageFrame1,
          binding_imageFrame2, binding_imageFrame3);
    }
    // Example: "Missing required view with ID: com.vallevex.multiflavortmpl:id/image_frame_2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
