/*
 * Gives typed access to the dialog_leave_app layout: its ConstraintLayout root, two text views and
 * two vertical guidelines. bind first casts the root, then finds each child in a fixed order, and
 * either builds the immutable binding or throws naming the first missing id. The two inflate
 * overloads both funnel into bind. The root is stored twice, as the private rootView returned by
 * getRoot and as the public dialogLeaveApp, so both fields refer to one object.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class DialogLeaveAppBinding implements ViewBinding {
  /**
   * Same object as dialogLeaveApp; this copy is reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root layout exposed as a public field, filled from the same view as rootView rather than
   * from a child lookup.
   */
  @NonNull
  public final ConstraintLayout dialogLeaveApp;

  @NonNull
  public final TextView dialogLeaveAppFields;

  @NonNull
  public final TextView dialogLeaveAppMessage;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  private DialogLeaveAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogLeaveApp, @NonNull TextView dialogLeaveAppFields,
      @NonNull TextView dialogLeaveAppMessage, @NonNull Guideline guidelineVertEnd,
      @NonNull Guideline guidelineVertStart) {
    this.rootView = rootView;
    this.dialogLeaveApp = dialogLeaveApp;
    this.dialogLeaveAppFields = dialogLeaveAppFields;
    this.dialogLeaveAppMessage = dialogLeaveAppMessage;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeaveAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaveAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; this keeps the return value equal to the inflated root that
    // bind expects.
    View root = inflater.inflate(R.layout.dialog_leave_app, parent, false);
    if (attachToParent) {
      // parent is dereferenced without a check, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaveAppBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of the wrong type fails with
    // ClassCastException before a missing child could be reported.
    ConstraintLayout dialogLeaveApp = (ConstraintLayout) rootView;

    int id;
    // id is reassigned before every lookup; a break leaves it holding the id that came back null,
    // which the error path turns into a name.
    missingId: {
      id = R.id.dialog_leave_app_fields;
      TextView dialogLeaveAppFields = ViewBindings.findChildViewById(rootView, id);
      if (dialogLeaveAppFields == null) {
        break missingId;
      }

      id = R.id.dialog_leave_app_message;
      TextView dialogLeaveAppMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogLeaveAppMessage == null) {
        break missingId;
      }

      id = R.id.guideline_vert_end;
      Guideline guidelineVertEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertEnd == null) {
        break missingId;
      }

      id = R.id.guideline_vert_start;
      Guideline guidelineVertStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertStart == null) {
        break missingId;
      }

      // The same cast view goes in as both the root and dialogLeaveApp.
      return new DialogLeaveAppBinding((ConstraintLayout) rootView, dialogLeaveApp,
          dialogLeaveAppFields, dialogLeaveAppMessage, guidelineVertEnd, guidelineVertStart);
    }
    // For example, if only dialog_leave_app_message were missing, the fields lookup succeeds, the
    // message lookup breaks, and the exception names the package followed by
    // :id/dialog_leave_app_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
