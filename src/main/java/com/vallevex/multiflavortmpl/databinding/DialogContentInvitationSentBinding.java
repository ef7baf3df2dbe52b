/*
 * Wraps the dialog_content_invitation_sent layout so callers reach its two text views and two
 * vertical guidelines through typed final fields instead of repeated id lookups. Both inflate
 * overloads end in bind, and bind can also be handed a view that was inflated elsewhere. bind
 * resolves every required child once and builds an immutable holder. If any child is absent, it
 * throws rather than returning a partly filled object. getRoot returns the ConstraintLayout the
 * fields were found under, which is the view to place in a dialog.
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

public final class DialogContentInvitationSentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it with its ConstraintLayout type
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentEmails;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  private DialogContentInvitationSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentEmails, @NonNull TextView contentTitle,
      @NonNull Guideline guidelineVertEnd, @NonNull Guideline guidelineVertStart) {
    this.rootView = rootView;
    this.contentEmails = contentEmails;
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
  public static DialogContentInvitationSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentInvitationSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that match it, but attaching is
    // always false here and done by hand below. This way the inflater returns the layout's own
    // root, not the parent.
    View root = inflater.inflate(R.layout.dialog_content_invitation_sent, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentInvitationSentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so when a lookup fails and breaks out of this
    // block, id still names the missing view. The first absent view, in the order listed, stops
    // the search.
    missingId: {
      id = R.id.content_emails;
      TextView contentEmails = ViewBindings.findChildViewById(rootView, id);
      if (contentEmails == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new DialogContentInvitationSentBinding((ConstraintLayout) rootView, contentEmails,
          contentTitle, guidelineVertEnd, guidelineVertStart);
    }
    // Turns the numeric id into its full resource name, so a missing content_title yields a
    // message ending in the package name followed by :id/content_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
