/*
 * Binds R.layout.activity_library_detail into three fields: a nested toolbar binding, the root
 * CoordinatorLayout and a FrameLayout placeholder. The inflate overloads build the tree and route
 * its root through bind. bind requires the toolbar before the placeholder, reports the first
 * missing id, and otherwise returns an object whose fields stay fixed.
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

public final class ActivityLibraryDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A binding object rather than a view; the toolbar view itself is this binding's root.
   */
  @NonNull
  public final CustomToolbarBinding customToolbarLibraryDetail;

  @NonNull
  public final CoordinatorLayout libraryDetailActivity;

  @NonNull
  public final FrameLayout libraryDetailPlaceholder;

  private ActivityLibraryDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomToolbarBinding customToolbarLibraryDetail,
      @NonNull CoordinatorLayout libraryDetailActivity,
      @NonNull FrameLayout libraryDetailPlaceholder) {
    this.rootView = rootView;
    this.customToolbarLibraryDetail = customToolbarLibraryDetail;
    this.libraryDetailActivity = libraryDetailActivity;
    this.libraryDetailPlaceholder = libraryDetailPlaceholder;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLibraryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLibraryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. A true attachToParent with a null
    // parent fails at the addView call.
    View root = inflater.inflate(R.layout.activity_library_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLibraryDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.custom_toolbar_library_detail;
      View customToolbarLibraryDetail = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarLibraryDetail == null) {
        break missingId;
      }
      // Converts the plain View found above into its binding, so its children are reached through
      // typed fields.
      CustomToolbarBinding binding_customToolbarLibraryDetail = CustomToolbarBinding.bind(customToolbarLibraryDetail);

      // Cast, not looked up, because the root plays this role. The toolbar check runs first, so a
      // missing toolbar is reported ahead of a root of the wrong type.
      CoordinatorLayout libraryDetailActivity = (CoordinatorLayout) rootView;

      id = R.id.library_detail_placeholder;
      FrameLayout libraryDetailPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (libraryDetailPlaceholder == null) {
        break missingId;
      }

      return new ActivityLibraryDetailBinding((CoordinatorLayout) rootView,
          binding_customToolbarLibraryDetail, libraryDetailActivity, libraryDetailPlaceholder);
    }
    // getResourceName turns the failing id into its "package:type/entry" name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
