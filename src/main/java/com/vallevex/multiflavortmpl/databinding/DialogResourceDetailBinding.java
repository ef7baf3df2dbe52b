/*
 * Binds the dialog_resource_detail layout: a ConstraintLayout root with three guidelines, a
 * Material button, a RecyclerView and a title text. bind is where every path ends, whether it
 * starts from an inflate overload or from a view the caller supplies. It checks the six required
 * children in a fixed order, stops at the first one that is absent, and throws with that id's
 * resource name. Only when all six are found does it build the immutable binding, whose public
 * fields callers then use to fill the list and handle the button.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.vallevex.multiflavortmpl.R;

public final class DialogResourceDetailBinding implements ViewBinding {
  /**
   * Private; getRoot returns it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineHorBottom;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  /**
   * The lookup result is assigned as a MaterialButton, so a view of another class under
   * resource_dialog_book makes bind throw ClassCastException.
   */
  @NonNull
  public final MaterialButton resourceDialogBook;

  /**
   * Typed as RecyclerView; callers still have to set its adapter and layout manager, since bind
   * only finds the view.
   */
  @NonNull
  public final RecyclerView resourceDialogRecyclerview;

  @NonNull
  public final TextView resourceDialogTitle;

  private DialogResourceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineHorBottom, @NonNull Guideline guidelineVertEnd,
      @NonNull Guideline guidelineVertStart, @NonNull MaterialButton resourceDialogBook,
      @NonNull RecyclerView resourceDialogRecyclerview, @NonNull TextView resourceDialogTitle) {
    this.rootView = rootView;
    this.guidelineHorBottom = guidelineHorBottom;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
    this.resourceDialogBook = resourceDialogBook;
    this.resourceDialogRecyclerview = resourceDialogRecyclerview;
    this.resourceDialogTitle = resourceDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResourceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResourceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; this keeps the returned view equal to the root that bind
    // casts.
    View root = inflater.inflate(R.layout.dialog_resource_detail, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, which is used without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResourceDetailBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in the order listed, and each sets id first so that a break reports the
    // right one. For example, if the button and the title are both missing, the three guidelines
    // pass, the button lookup breaks, and the title is never checked, so the error names
    // resource_dialog_book.
    missingId: {
      id = R.id.guideline_hor_bottom;
      Guideline guidelineHorBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorBottom == null) {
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

      id = R.id.resource_dialog_book;
      MaterialButton resourceDialogBook = ViewBindings.findChildViewById(rootView, id);
      if (resourceDialogBook == null) {
        break missingId;
      }

      id = R.id.resource_dialog_recyclerview;
      // Assigning to a RecyclerView variable casts the lookup result, so an id matching some other
      // view type throws ClassCastException instead of reaching the missing-view error.
      RecyclerView resourceDialogRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (resourceDialogRecyclerview == null) {
        break missingId;
      }

      id = R.id.resource_dialog_title;
      TextView resourceDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (resourceDialogTitle == null) {
        break missingId;
      }

      // This cast to ConstraintLayout is done only after every child was found, so a wrong root
      // type is reported last.
      return new DialogResourceDetailBinding((ConstraintLayout) rootView, guidelineHorBottom,
          guidelineVertEnd, guidelineVertStart, resourceDialogBook, resourceDialogRecyclerview,
          resourceDialogTitle);
    }
    // getResourceName gives the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
