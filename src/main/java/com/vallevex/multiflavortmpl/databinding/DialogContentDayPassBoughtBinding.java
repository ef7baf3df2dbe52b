/*
 * Binds the dialog_content_day_pass_bought layout: three text views and two guidelines inside a
 * ConstraintLayout root. The inflate overloads load the layout and pass the tree to bind. bind
 * looks up each of the five children by ID in a fixed order and constructs the binding only if all
 * are present. On the first missing one it throws with that view's resource name, so callers never
 * get a binding with a null field.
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

/**
 * Instances come only from bind, after all five lookups succeeded.
 */
public final class DialogContentDayPassBoughtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentEmail;

  @NonNull
  public final TextView contentEmailTitle;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  /**
   * Private; it stores references unchecked and relies on bind's null checks.
   */
  private DialogContentDayPassBoughtBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentEmail, @NonNull TextView contentEmailTitle,
      @NonNull TextView contentTitle, @NonNull Guideline guidelineVertEnd,
      @NonNull Guideline guidelineVertStart) {
    this.rootView = rootView;
    this.contentEmail = contentEmail;
    this.contentEmailTitle = contentEmailTitle;
    this.contentTitle = contentTitle;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentDayPassBoughtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentDayPassBoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the return value, which bind expects,
    // and the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_content_day_pass_bought, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentDayPassBoughtBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Each ID is stored before its lookup, so a break leaves id at the first missing view; later
    // views are not checked.
    missingId: {
      id = R.id.content_email;
      TextView contentEmail = ViewBindings.findChildViewById(rootView, id);
      if (contentEmail == null) {
        break missingId;
      }

      id = R.id.content_email_title;
      TextView contentEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentEmailTitle == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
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

      // The root is cast here, so a non-ConstraintLayout root throws a ClassCastException even
      // when every child exists.
      return new DialogContentDayPassBoughtBinding((ConstraintLayout) rootView, contentEmail,
          contentEmailTitle, contentTitle, guidelineVertEnd, guidelineVertStart);
    }
    // Resolves the failing ID to its package:id/entry_name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
