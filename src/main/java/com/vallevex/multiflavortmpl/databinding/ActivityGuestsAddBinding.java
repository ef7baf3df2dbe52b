/*
 * Binds R.layout.activity_guests_add into a toolbar binding, the root CoordinatorLayout and a
 * FrameLayout placeholder. inflate builds the tree and hands its root to bind. bind requires the
 * toolbar first and the placeholder second, and it throws a NullPointerException naming the first
 * id it cannot find.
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

public final class ActivityGuestsAddBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomToolbarBinding addGuestToolbar;

  @NonNull
  public final CoordinatorLayout addGuestsActivity;

  @NonNull
  public final FrameLayout guestsAddPlaceholder;

  private ActivityGuestsAddBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomToolbarBinding addGuestToolbar, @NonNull CoordinatorLayout addGuestsActivity,
      @NonNull FrameLayout guestsAddPlaceholder) {
    // rootView and addGuestsActivity refer to the same view; bind passes the cast root for both.
    this.rootView = rootView;
    this.addGuestToolbar = addGuestToolbar;
    this.addGuestsActivity = addGuestsActivity;
    this.guestsAddPlaceholder = guestsAddPlaceholder;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuestsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuestsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_guests_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuestsAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_guest_toolbar;
      View addGuestToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addGuestToolbar == null) {
        break missingId;
      }
      // Wraps the found toolbar view in its own binding, which exposes the toolbar's children.
      CustomToolbarBinding binding_addGuestToolbar = CustomToolbarBinding.bind(addGuestToolbar);

      // The root is not searched for. If it is not a CoordinatorLayout, the cast throws
      // ClassCastException instead of the missing-view exception.
      CoordinatorLayout addGuestsActivity = (CoordinatorLayout) rootView;

      id = R.id.guests_add_placeholder;
      FrameLayout guestsAddPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (guestsAddPlaceholder == null) {
        break missingId;
      }

      return new ActivityGuestsAddBinding((CoordinatorLayout) rootView, binding_addGuestToolbar,
          addGuestsActivity, guestsAddPlaceholder);
    }
    // id holds whichever lookup failed last, for example R.id.guests_add_placeholder when only the
    // placeholder is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
