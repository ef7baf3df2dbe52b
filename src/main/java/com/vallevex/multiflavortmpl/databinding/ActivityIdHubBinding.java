/*
 * Binds R.layout.activity_id_hub: the CoordinatorLayout root, a FrameLayout placeholder and a
 * nested toolbar binding. inflate creates the tree and passes it to bind, which casts the root and
 * then requires the placeholder and the toolbar, in that order. A missing view ends in a
 * NullPointerException carrying its resource name.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class ActivityIdHubBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout idHubActivity;

  @NonNull
  public final FrameLayout idHubPlaceholder;

  @NonNull
  public final CustomToolbarBinding idHubToolbar;

  private ActivityIdHubBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout idHubActivity, @NonNull FrameLayout idHubPlaceholder,
      @NonNull CustomToolbarBinding idHubToolbar) {
    // rootView and idHubActivity end up as the same reference.
    this.rootView = rootView;
    this.idHubActivity = idHubActivity;
    this.idHubPlaceholder = idHubPlaceholder;
    this.idHubToolbar = idHubToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; any attachment happens through addView, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_id_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdHubBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any id is assigned or checked, so a non-CoordinatorLayout root throws
      // ClassCastException before any missing-view check. id is read only after a break, and every
      // break follows an assignment to it.
      CoordinatorLayout idHubActivity = (CoordinatorLayout) rootView;

      id = R.id.id_hub_placeholder;
      FrameLayout idHubPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (idHubPlaceholder == null) {
        break missingId;
      }

      id = R.id.id_hub_toolbar;
      View idHubToolbar = ViewBindings.findChildViewById(rootView, id);
      if (idHubToolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and wrapped, so callers reach its children through
      // idHubToolbar's fields.
      CustomToolbarBinding binding_idHubToolbar = CustomToolbarBinding.bind(idHubToolbar);

      return new ActivityIdHubBinding((CoordinatorLayout) rootView, idHubActivity,
          idHubPlaceholder, binding_idHubToolbar);
    }
    // For example, with the placeholder present and the toolbar missing, id is R.id.id_hub_toolbar
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
