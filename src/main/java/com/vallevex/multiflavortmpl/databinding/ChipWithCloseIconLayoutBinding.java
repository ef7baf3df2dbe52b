/*
 * Binds chip_with_close_icon_layout, whose root is a single Chip, with getRoot as its only
 * accessor. inflate creates the Chip detached, adds it to parent only when asked, and returns
 * bind's result. bind throws NullPointerException for a null view and otherwise casts it.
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

public final class ChipWithCloseIconLayoutBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ChipWithCloseIconLayoutBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipWithCloseIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipWithCloseIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chip_with_close_icon_layout, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipWithCloseIconLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is anything other than a Chip.
    return new ChipWithCloseIconLayoutBinding((Chip) rootView);
  }
}
