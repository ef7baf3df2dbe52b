/*
 * Binds the views of the modal_dialog_alert_confirm_new_issue layout. The layout's
 * ConstraintLayout root holds three texts (description, reference and title), three guidelines, an
 * icon and an OK button. inflate creates the tree and hands the root to bind. bind checks the
 * eight child ids in a fixed order. It either returns a holder referencing all of them or throws
 * an exception whose message names the earliest missing id. Each field is set once by the private
 * constructor, so instances come only from inflate or bind.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class ModalDialogAlertConfirmNewIssueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline guidelineHorTop;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button okButton;

  /**
   * reference and title are checked last, so they are reported only when every earlier view is
   * present.
   */
  @NonNull
  public final TextView reference;

  @NonNull
  public final TextView title;

  private ModalDialogAlertConfirmNewIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull Guideline guidelineHorTop,
      @NonNull Guideline guidelineVertEnd, @NonNull Guideline guidelineVertStart,
      @NonNull ImageView icon, @NonNull Button okButton, @NonNull TextView reference,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.guidelineHorTop = guidelineHorTop;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
    this.icon = icon;
    this.okButton = okButton;
    this.reference = reference;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalDialogAlertConfirmNewIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalDialogAlertConfirmNewIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by the explicit addView. The caller must pass
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.modal_dialog_alert_confirm_new_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalDialogAlertConfirmNewIssueBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Breaking out of this block skips the return, so only a failed lookup can reach the throw
    // after it.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Guidelines are invisible ConstraintLayout helpers, yet bind requires each one to exist.
      id = R.id.guideline_hor_top;
      Guideline guidelineHorTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorTop == null) {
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

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The reference and title lookups mirror the earlier ones. Adding a view to the layout and
      // to this holder means adding a field, a constructor parameter and a lookup step in the same
      // position.
      id = R.id.reference;
      TextView reference = ViewBindings.findChildViewById(rootView, id);
      if (reference == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. A different root type throws
      // ClassCastException instead of the missing-view error.
      return new ModalDialogAlertConfirmNewIssueBinding((ConstraintLayout) rootView, description,
          guidelineHorTop, guidelineVertEnd, guidelineVertStart, icon, okButton, reference, title);
    }
    // For example, if only title is absent, the seven earlier lookups succeed and id still holds
    // title's value. The message then names title's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
