/*
 * Wraps the community switch layout, a ConstraintLayout root with one RecyclerView, in typed
 * fields. bind uses the root itself as communitySwitchContainer and looks up only
 * R.id.recycler_view. It either returns a complete binding or throws a NullPointerException naming
 * that id.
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

public final class FragmentCommunitySwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout communitySwitchContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCommunitySwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout communitySwitchContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.communitySwitchContainer = communitySwitchContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunitySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunitySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attachToParent true then adds the root by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_community_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunitySwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before the list is searched; id needs no value yet because only the
      // lookup below can break.
      ConstraintLayout communitySwitchContainer = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentCommunitySwitchBinding((ConstraintLayout) rootView,
          communitySwitchContainer, recyclerView);
    }
    // With a single lookup, the only message possible here is one naming
    // "com.vallevex.multiflavortmpl:id/recycler_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
