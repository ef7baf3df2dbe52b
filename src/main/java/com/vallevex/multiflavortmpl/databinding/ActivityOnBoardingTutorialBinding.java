/*
 * Wraps the activity_on_boarding_tutorial layout, which needs one child, a FrameLayout
 * placeholder, under a CoordinatorLayout root. The inflate overloads inflate the layout and pass
 * its root to bind. bind looks up the placeholder by id and either builds the holder or throws
 * naming that id.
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

public final class ActivityOnBoardingTutorialBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout activityPlaceholderOnBoardingTutorial;

  /**
   * Set to the root view in bind, so it equals getRoot's result.
   */
  @NonNull
  public final CoordinatorLayout onBoardingActivity;

  private ActivityOnBoardingTutorialBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout activityPlaceholderOnBoardingTutorial,
      @NonNull CoordinatorLayout onBoardingActivity) {
    this.rootView = rootView;
    this.activityPlaceholderOnBoardingTutorial = activityPlaceholderOnBoardingTutorial;
    this.onBoardingActivity = onBoardingActivity;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the result is the layout root, which bind needs. attachToParent true
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_on_boarding_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingTutorialBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.activity_placeholder_on_boarding_tutorial;
      FrameLayout activityPlaceholderOnBoardingTutorial = ViewBindings.findChildViewById(rootView, id);
      if (activityPlaceholderOnBoardingTutorial == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      CoordinatorLayout onBoardingActivity = (CoordinatorLayout) rootView;

      return new ActivityOnBoardingTutorialBinding((CoordinatorLayout) rootView,
          activityPlaceholderOnBoardingTutorial, onBoardingActivity);
    }
    // Only a missing placeholder leads here, so the message always names
    // activity_placeholder_on_boarding_tutorial.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
