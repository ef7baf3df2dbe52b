/*
 * Binds the views of the dialog_app_generic layout to typed fields, so callers reach them without
 * their own findViewById calls. Either inflate overload builds the view tree from the layout
 * resource and hands its root to bind. bind looks up each required child by id, casts the root
 * itself and passes everything to the private constructor. All fields are final and set once, so a
 * binding describes one inflated tree for its whole life. If any required child is absent, bind
 * throws instead of returning a partial binding.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class DialogAppGenericBinding implements ViewBinding {
  /**
   * Same object as layoutDialogAppGeneric, kept separately so getRoot can return it typed as a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView customPanel;

  @NonNull
  public final FrameLayout customView;

  @NonNull
  public final FrameLayout dialogActionLayout;

  @NonNull
  public final View dialogButtonDivider;

  @NonNull
  public final TextView dialogButtonText;

  @NonNull
  public final ImageView dialogDismissImage;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Guideline guidelineHorTop;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertEndLong;

  @NonNull
  public final Guideline guidelineVertStart;

  @NonNull
  public final Guideline guidelineVertStartLong;

  /**
   * Refers to the root view itself rather than a child, because bind assigns it from the cast
   * root.
   */
  @NonNull
  public final FrameLayout layoutDialogAppGeneric;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private DialogAppGenericBinding(@NonNull FrameLayout rootView, @NonNull ScrollView customPanel,
      @NonNull FrameLayout customView, @NonNull FrameLayout dialogActionLayout,
      @NonNull View dialogButtonDivider, @NonNull TextView dialogButtonText,
      @NonNull ImageView dialogDismissImage, @NonNull ImageView dialogIcon,
      @NonNull TextView dialogTitle, @NonNull Guideline guidelineHorTop,
      @NonNull Guideline guidelineVertEnd, @NonNull Guideline guidelineVertEndLong,
      @NonNull Guideline guidelineVertStart, @NonNull Guideline guidelineVertStartLong,
      @NonNull FrameLayout layoutDialogAppGeneric) {
    this.rootView = rootView;
    this.customPanel = customPanel;
    this.customView = customView;
    this.dialogActionLayout = dialogActionLayout;
    this.dialogButtonDivider = dialogButtonDivider;
    this.dialogButtonText = dialogButtonText;
    this.dialogDismissImage = dialogDismissImage;
    this.dialogIcon = dialogIcon;
    this.dialogTitle = dialogTitle;
    this.guidelineHorTop = guidelineHorTop;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertEndLong = guidelineVertEndLong;
    this.guidelineVertStart = guidelineVertStart;
    this.guidelineVertStartLong = guidelineVertStartLong;
    this.layoutDialogAppGeneric = layoutDialogAppGeneric;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppGenericBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent; callers that need them must
    // use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches afterwards, so the value handed to bind is
    // the inflated layout root and not the parent; a given parent still supplies layout params.
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_app_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppGenericBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so after a break the id left behind is the
    // first missing one in this order; if both dialog_icon and dialog_title are absent, the
    // message names dialog_icon. A root that is not a ViewGroup makes every lookup return null, so
    // it fails on customPanel.
    missingId: {
      id = R.id.customPanel;
      ScrollView customPanel = ViewBindings.findChildViewById(rootView, id);
      if (customPanel == null) {
        break missingId;
      }

      id = R.id.customView;
      FrameLayout customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.dialog_action_layout;
      FrameLayout dialogActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogActionLayout == null) {
        break missingId;
      }

      id = R.id.dialog_button_divider;
      View dialogButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonDivider == null) {
        break missingId;
      }

      id = R.id.dialog_button_text;
      TextView dialogButtonText = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonText == null) {
        break missingId;
      }

      id = R.id.dialog_dismiss_image;
      ImageView dialogDismissImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogDismissImage == null) {
        break missingId;
      }

      id = R.id.dialog_icon;
      ImageView dialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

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

      id = R.id.guideline_vert_end_long;
      Guideline guidelineVertEndLong = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertEndLong == null) {
        break missingId;
      }

      id = R.id.guideline_vert_start;
      Guideline guidelineVertStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertStart == null) {
        break missingId;
      }

      id = R.id.guideline_vert_start_long;
      Guideline guidelineVertStartLong = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertStartLong == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own view is taken by
      // casting; a root that is not a FrameLayout fails here with ClassCastException.
      FrameLayout layoutDialogAppGeneric = (FrameLayout) rootView;

      return new DialogAppGenericBinding((FrameLayout) rootView, customPanel, customView,
          dialogActionLayout, dialogButtonDivider, dialogButtonText, dialogDismissImage, dialogIcon,
          dialogTitle, guidelineHorTop, guidelineVertEnd, guidelineVertEndLong, guidelineVertStart,
          guidelineVertStartLong, layoutDialogAppGeneric);
    }
    // Gives the full resource name, for example "com.vallevex.multiflavortmpl:id/dialog_title", so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
