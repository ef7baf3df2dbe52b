/*
 * Binds a FrameLayout root holding one Button used as the next-question control. inflate creates
 * the tree from R.layout.menu_item_survey_next_question and gives the root to bind. bind looks up
 * the button by id and wraps root and button, or throws with the missing id's name.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class MenuItemSurveyNextQuestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button nextQuestionButton;

  private MenuItemSurveyNextQuestionBinding(@NonNull FrameLayout rootView,
      @NonNull Button nextQuestionButton) {
    this.rootView = rootView;
    this.nextQuestionButton = nextQuestionButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemSurveyNextQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemSurveyNextQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.menu_item_survey_next_question, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout with a next_question_button descendant.
   */
  @NonNull
  public static MenuItemSurveyNextQuestionBinding bind(@NonNull View rootView) {
    // Looks up the required child; breaks out with its id if it is missing.
    int id;
    // The block returns directly when the button exists; the break is the only route to the throw.
    missingId: {
      id = R.id.next_question_button;
      Button nextQuestionButton = ViewBindings.findChildViewById(rootView, id);
      if (nextQuestionButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new MenuItemSurveyNextQuestionBinding((FrameLayout) rootView, nextQuestionButton);
    }
    // On failure id is R.id.next_question_button, so the message ends in id/next_question_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
