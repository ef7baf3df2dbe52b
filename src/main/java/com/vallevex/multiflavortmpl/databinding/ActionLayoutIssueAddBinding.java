/*
 * Binds the action_layout_issue_add layout, a FrameLayout root holding a single Button,
 * add_button. inflate builds the view and passes it to bind, which looks up the button and throws
 * a NullPointerException with the id's resource name if the button is absent.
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

public final class ActionLayoutIssueAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addButton;

  private ActionLayoutIssueAddBinding(@NonNull FrameLayout rootView, @NonNull Button addButton) {
    this.rootView = rootView;
    this.addButton = addButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionLayoutIssueAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionLayoutIssueAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards so that root stays the layout's own FrameLayout,
    // which bind casts. A null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.action_layout_issue_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionLayoutIssueAddBinding bind(@NonNull View rootView) {
      // With only one child to find, the id is checked directly instead of being tracked across
      // lookups.
      Button addButton = ViewBindings.findChildViewById(rootView, R.id.add_button);
      if (addButton == null) {
        String missingId =
            rootView.getResources().getResourceName(R.id.add_button);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      // The cast assumes the root view is a FrameLayout; any other type throws ClassCastException
      // here.
      return new ActionLayoutIssueAddBinding((FrameLayout) rootView, addButton);
  }
}
