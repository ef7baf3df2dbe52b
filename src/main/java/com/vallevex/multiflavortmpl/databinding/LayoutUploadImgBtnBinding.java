/*
 * Wraps a layout whose root view is itself a MaterialButton, so getRoot() and the button field
 * return the same object and bind does no lookups by id.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.vallevex.multiflavortmpl.R;

public final class LayoutUploadImgBtnBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton button;

  private LayoutUploadImgBtnBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadImgBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadImgBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the button itself; attachToParent true
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.layout_upload_img_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadImgBtnBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so this check turns a null argument into a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id is checked, so any MaterialButton is accepted; any other view type throws
    // ClassCastException here.
    MaterialButton button = (MaterialButton) rootView;

    return new LayoutUploadImgBtnBinding((MaterialButton) rootView, button);
  }
}
