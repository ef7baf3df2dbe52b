/*
 * Binds the activity_survey layout: a CoordinatorLayout root with a FrameLayout fragment
 * placeholder, a progress bar and an included toolbar wrapped in CustomToolbarBinding. inflate
 * creates the views and calls bind, which looks the three children up in that order. The first
 * null result skips the constructor and throws a NullPointerException naming that id, so the final
 * fields are never null.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class ActivitySurveyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout surveyFragmentPlaceholder;

  @NonNull
  public final ProgressBar surveyProgressBar;

  @NonNull
  public final CustomToolbarBinding surveyToolbar;

  private ActivitySurveyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout surveyFragmentPlaceholder, @NonNull ProgressBar surveyProgressBar,
      @NonNull CustomToolbarBinding surveyToolbar) {
    this.rootView = rootView;
    this.surveyFragmentPlaceholder = surveyFragmentPlaceholder;
    this.surveyProgressBar = surveyProgressBar;
    this.surveyToolbar = surveyToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next line so it happens only on request. It then requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it still names the view that was
    // missing.
    missingId: {
      id = R.id.survey_fragment_placeholder;
      FrameLayout surveyFragmentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (surveyFragmentPlaceholder == null) {
        break missingId;
      }

      id = R.id.survey_progress_bar;
      ProgressBar surveyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (surveyProgressBar == null) {
        break missingId;
      }

      // Example: if the placeholder and progress bar are found but there is no toolbar, id stays
      // R.id.survey_toolbar and the message ends with id/survey_toolbar.
      id = R.id.survey_toolbar;
      View surveyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (surveyToolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_surveyToolbar = CustomToolbarBinding.bind(surveyToolbar);

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivitySurveyBinding((CoordinatorLayout) rootView, surveyFragmentPlaceholder,
          surveyProgressBar, binding_surveyToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
