/*
 * Binds the action_layout_issue_post layout: a FrameLayout root with one Button,
 * post_issue_button, exposed as postIssueButton. inflate creates the view and bind checks for the
 * button. If the button is missing, bind throws a NullPointerException carrying the id's resource
 * name, so a constructed binding always holds a non-null button.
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

public final class ActionLayoutIssuePostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button postIssueButton;

  private ActionLayoutIssuePostBinding(@NonNull FrameLayout rootView,
      @NonNull Button postIssueButton) {
    this.rootView = rootView;
    this.postIssueButton = postIssueButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionLayoutIssuePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionLayoutIssuePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the layout's root for bind. A true flag with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.action_layout_issue_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionLayoutIssuePostBinding bind(@NonNull View rootView) {
      // As the only child, the button is checked directly with no labeled block.
      Button postIssueButton = ViewBindings.findChildViewById(rootView, R.id.post_issue_button);
      if (postIssueButton == null) {
        String missingId =
            rootView.getResources().getResourceName(R.id.post_issue_button);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      // The cast assumes the root view is a FrameLayout; any other type throws ClassCastException
      // here.
      return new ActionLayoutIssuePostBinding((FrameLayout) rootView, postIssueButton);
  }
}
