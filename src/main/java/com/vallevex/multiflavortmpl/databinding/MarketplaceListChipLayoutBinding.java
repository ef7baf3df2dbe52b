/*
 * Wraps a layout whose root is itself a Chip. inflate builds R.layout.marketplace_list_chip_layout
 * and passes the root to bind, which casts it and stores it as the only reference, exposed through
 * getRoot.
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

public final class MarketplaceListChipLayoutBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private MarketplaceListChipLayoutBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceListChipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceListChipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching happens below, so root is the Chip and not
    // parent.
    View root = inflater.inflate(R.layout.marketplace_list_chip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketplaceListChipLayoutBinding bind(@NonNull View rootView) {
    // There are no child lookups that would fail on a null root, so the check is explicit; the
    // message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a Chip.
    return new MarketplaceListChipLayoutBinding((Chip) rootView);
  }
}
