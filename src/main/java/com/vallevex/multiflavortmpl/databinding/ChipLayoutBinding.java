/*
 * Binds chip_layout, whose root is a single Chip, and exposes nothing but that Chip through
 * getRoot. inflate builds the view and hands it to bind. bind rejects null and casts the root;
 * there are no child lookups that could fail.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.vallevex.multiflavortmpl.R;

public final class ChipLayoutBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ChipLayoutBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the Chip get layout params from it while inflate
    // returns the Chip itself.
    View root = inflater.inflate(R.layout.chip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Chip throws ClassCastException here, the only failure besides a null
    // view.
    return new ChipLayoutBinding((Chip) rootView);
  }
}
