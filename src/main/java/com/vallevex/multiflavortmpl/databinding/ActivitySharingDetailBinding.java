/*
 * Binds the activity_sharing_detail layout to typed fields: a progress bar, a FrameLayout
 * placeholder, an included toolbar wrapped in CustomToolbarBinding, and the ConstraintLayout root,
 * which also serves as sharingDetailActivity. inflate builds the tree and passes its root to bind.
 * bind checks the children in field order and throws a NullPointerException naming the first
 * absent id, so no binding is made with a null field.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class ActivitySharingDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as rootView; bind fills it with a cast, not a lookup.
   */
  @NonNull
  public final ConstraintLayout sharingDetailActivity;

  @NonNull
  public final FrameLayout sharingDetailPlaceholder;

  @NonNull
  public final CustomToolbarBinding sharingDetailToolbar;

  private ActivitySharingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout sharingDetailActivity,
      @NonNull FrameLayout sharingDetailPlaceholder,
      @NonNull CustomToolbarBinding sharingDetailToolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.sharingDetailActivity = sharingDetailActivity;
    this.sharingDetailPlaceholder = sharingDetailPlaceholder;
    this.sharingDetailToolbar = sharingDetailToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because it is used directly for
    // addView.
    View root = inflater.inflate(R.layout.activity_sharing_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharingDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported. With the progress bar and toolbar both missing,
      // the break happens here and the message names progress_bar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only once the progress bar exists. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout sharingDetailActivity = (ConstraintLayout) rootView;

      id = R.id.sharing_detail_placeholder;
      FrameLayout sharingDetailPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (sharingDetailPlaceholder == null) {
        break missingId;
      }

      id = R.id.sharing_detail_toolbar;
      View sharingDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sharingDetailToolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_sharingDetailToolbar = CustomToolbarBinding.bind(sharingDetailToolbar);

      return new ActivitySharingDetailBinding((ConstraintLayout) rootView, progressBar,
          sharingDetailActivity, sharingDetailPlaceholder, binding_sharingDetailToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
