/*
 * Binds the issue_send_message layout, exposing the send button, the text input, a LinearLayout
 * container and a progress bar alongside the ConstraintLayout root. inflate builds the tree from
 * the layout resource and always finishes in bind. bind looks up the four views by id in order and
 * either returns a complete holder or throws naming the first id it could not find.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.vallevex.multiflavortmpl.R;

public final class IssueSendMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button sendCommentBtn;

  @NonNull
  public final TextInputEditText sendEditText;

  @NonNull
  public final LinearLayout sendMessageLayout;

  @NonNull
  public final ProgressBar sendMessageProgressBar;

  /**
   * Private, so instances come only from bind, after every view has been confirmed present.
   */
  private IssueSendMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button sendCommentBtn, @NonNull TextInputEditText sendEditText,
      @NonNull LinearLayout sendMessageLayout, @NonNull ProgressBar sendMessageProgressBar) {
    this.rootView = rootView;
    this.sendCommentBtn = sendCommentBtn;
    this.sendEditText = sendEditText;
    this.sendMessageLayout = sendMessageLayout;
    this.sendMessageProgressBar = sendMessageProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself while still using the parent's layout
    // parameters. The explicit addView then needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.issue_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueSendMessageBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.send_comment_btn;
      Button sendCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendCommentBtn == null) {
        break missingId;
      }

      id = R.id.send_edit_text;
      // The lookup result is cast to TextInputEditText, so a different view class under this id
      // raises ClassCastException rather than the missing-view error.
      TextInputEditText sendEditText = ViewBindings.findChildViewById(rootView, id);
      if (sendEditText == null) {
        break missingId;
      }

      id = R.id.send_message_layout;
      LinearLayout sendMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageLayout == null) {
        break missingId;
      }

      id = R.id.send_message_progress_bar;
      ProgressBar sendMessageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageProgressBar == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root of another type fails only once all four
      // children were found.
      return new IssueSendMessageBinding((ConstraintLayout) rootView, sendCommentBtn, sendEditText,
          sendMessageLayout, sendMessageProgressBar);
    }
    // The failing id is turned into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
