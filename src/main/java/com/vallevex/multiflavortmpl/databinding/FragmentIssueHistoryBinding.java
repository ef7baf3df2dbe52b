/*
 * Binds the views of R.layout.fragment_issue_history, whose root is a ConstraintLayout, to typed
 * fields: a progress bar, a RecyclerView and an included send-comment sub-layout wrapped in its
 * own binding. inflate builds the tree and passes its root to bind. bind checks the three ids in
 * turn and throws a NullPointerException naming the first one it cannot find.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class FragmentIssueHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Binding of an included sub-layout; its inner views are reached through this object.
   */
  @NonNull
  public final IssueSendMessageBinding sendCommentLayout;

  private FragmentIssueHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerview,
      @NonNull IssueSendMessageBinding sendCommentLayout) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
    this.sendCommentLayout = sendCommentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIssueHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIssueHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_issue_history, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIssueHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The id here is R.id.recyclerview with no separator, unlike recycler_view in the landing
      // page layout.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.send_comment_layout;
      View sendCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendCommentLayout == null) {
        break missingId;
      }
      // Binding the include checks its own required views, so an exception can come from inside
      // IssueSendMessageBinding.bind rather than from this method.
      IssueSendMessageBinding binding_sendCommentLayout = IssueSendMessageBinding.bind(sendCommentLayout);

      return new FragmentIssueHistoryBinding((ConstraintLayout) rootView, progressBar, recyclerview,
          binding_sendCommentLayout);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
