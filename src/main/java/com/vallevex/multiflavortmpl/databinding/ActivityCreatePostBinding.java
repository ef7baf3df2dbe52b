/*
 * Binds the activity_create_post layout: a CoordinatorLayout root holding a MaterialCardView
 * placeholder and an included toolbar. bind looks up the card and then the toolbar, throwing a
 * NullPointerException named after the first id it cannot find. The toolbar view is wrapped in its
 * own CustomToolbarBinding. getRoot() and createPostActivity both return the root view.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.vallevex.multiflavortmpl.R;

public final class ActivityCreatePostBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout createPostActivity;

  @NonNull
  public final MaterialCardView createPostMaterialCardPlaceholder;

  @NonNull
  public final CustomToolbarBinding customToolbarCreatePost;

  private ActivityCreatePostBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout createPostActivity,
      @NonNull MaterialCardView createPostMaterialCardPlaceholder,
      @NonNull CustomToolbarBinding customToolbarCreatePost) {
    this.rootView = rootView;
    this.createPostActivity = createPostActivity;
    this.createPostMaterialCardPlaceholder = createPostMaterialCardPlaceholder;
    this.customToolbarCreatePost = customToolbarCreatePost;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the layout's root for bind. A true flag with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_create_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused as this field without a lookup. The cast throws ClassCastException if
      // the root is not a CoordinatorLayout.
      CoordinatorLayout createPostActivity = (CoordinatorLayout) rootView;

      id = R.id.create_post_material_card_placeholder;
      MaterialCardView createPostMaterialCardPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (createPostMaterialCardPlaceholder == null) {
        break missingId;
      }

      id = R.id.custom_toolbar_create_post;
      // Found as a plain View because the binding stores only the CustomToolbarBinding made from
      // it.
      View customToolbarCreatePost = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarCreatePost == null) {
        break missingId;
      }
      // Runs only once the toolbar view is known to exist. Anything the nested bind throws passes
      // through unchanged.
      CustomToolbarBinding binding_customToolbarCreatePost = CustomToolbarBinding.bind(customToolbarCreatePost);

      return new ActivityCreatePostBinding((CoordinatorLayout) rootView, createPostActivity,
          createPostMaterialCardPlaceholder, binding_customToolbarCreatePost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
