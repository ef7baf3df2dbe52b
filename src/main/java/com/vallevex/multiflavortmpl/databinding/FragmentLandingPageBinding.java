/*
 * Binds R.layout.fragment_landing_page, a ConstraintLayout root holding a RecyclerView, to typed
 * fields; bind looks up only the RecyclerView by id and throws a NullPointerException naming it
 * when it is absent.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class FragmentLandingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed under its container name.
   */
  @NonNull
  public final ConstraintLayout landingPageContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentLandingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout landingPageContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.landingPageContainer = landingPageContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_landing_page, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandingPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken straight from the root by cast before any lookup, since findChildViewById does not
      // return the root itself; a root of another type throws ClassCastException here, before the
      // missing-id path can run.
      ConstraintLayout landingPageContainer = (ConstraintLayout) rootView;

      // id is set only here, so it is always R.id.recycler_view when the block breaks, and the
      // message names that view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentLandingPageBinding((ConstraintLayout) rootView, landingPageContainer,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
