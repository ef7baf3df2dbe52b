/*
 * Binds the logger layout: a FrameLayout root holding an extended floating action button from the
 * Material library and a recycler view. inflate inflates the layout with the parent's layout
 * params and passes the root to bind. bind finds the two children by id, in order, and builds the
 * binding only if both exist; otherwise it throws naming the first one missing.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.vallevex.multiflavortmpl.R;

/**
 * View binding for R.layout.fragment_logger, written by hand like the generated ones.
 */
public final class FragmentLoggerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton extendedFab;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Private, so the only way in is bind, which checks both views first.
   */
  private FragmentLoggerBinding(@NonNull FrameLayout rootView,
      @NonNull ExtendedFloatingActionButton extendedFab, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.extendedFab = extendedFab;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoggerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_logger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoggerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      // The button is looked up first; if both views are missing, the message names extended_fab.
      id = R.id.extended_fab;
      ExtendedFloatingActionButton extendedFab = ViewBindings.findChildViewById(rootView, id);
      if (extendedFab == null) {
        break missingId;
      }

      // The id is set before the lookup so that a missing recycler view is the one named in the
      // message.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentLoggerBinding((FrameLayout) rootView, extendedFab, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
