/*
 * Binds a FrameLayout root holding a single save button of type MaterialButtonLightStark. inflate
 * creates the tree from R.layout.menu_item_profile_save and passes the root to bind. bind finds
 * the button by id and returns a binding holding both root and button, or throws naming the id
 * when the button is missing.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.utils.view.customviews.MaterialButtonLightStark;

public final class MenuItemProfileSaveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as MaterialButtonLightStark, so the view found under save_button must be of that class.
   */
  @NonNull
  public final MaterialButtonLightStark saveButton;

  private MenuItemProfileSaveBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButtonLightStark saveButton) {
    this.rootView = rootView;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemProfileSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemProfileSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated FrameLayout; parent is used only for LayoutParams.
    View root = inflater.inflate(R.layout.menu_item_profile_save, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout with a save_button descendant, or this method throws.
   */
  @NonNull
  public static MenuItemProfileSaveBinding bind(@NonNull View rootView) {
    // Looks up the required child; breaks out with its id if it is missing.
    int id;
    missingId: {
      id = R.id.save_button;
      // The result is cast to MaterialButtonLightStark; a view of another class under this id
      // fails the cast.
      MaterialButtonLightStark saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Reached only when the button was found. A root of another type throws ClassCastException
      // here.
      return new MenuItemProfileSaveBinding((FrameLayout) rootView, saveButton);
    }
    // On failure id is R.id.save_button, so the message ends in id/save_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
