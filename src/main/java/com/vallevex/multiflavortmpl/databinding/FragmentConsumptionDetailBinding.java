/*
 * Binds the consumption detail layout, which exposes no child views, so the binding only carries
 * its ConstraintLayout root. bind has nothing to look up: it only checks for null and casts.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallevex.multiflavortmpl.R;

public final class FragmentConsumptionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentConsumptionDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsumptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsumptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_consumption_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsumptionDetailBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-id path, so this explicit test is the only check and
    // throws a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new FragmentConsumptionDetailBinding((ConstraintLayout) rootView);
  }
}
