/*
 * Binds the views of the dialog_change_password layout, which has a ScrollView root, to typed
 * fields. Each of the three password inputs is exposed as a TextInputEditText field and a separate
 * TextInputLayout field. inflate creates the tree and passes its root to bind. bind looks up eight
 * children by id, casts the root and throws if any child is missing, so a returned binding has
 * every field set.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vallevex.multiflavortmpl.R;

public final class DialogChangePasswordBinding implements ViewBinding {
  /**
   * Same object as dialogChangePasswordLayout; both come from the one cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText changePasswordCurrent;

  @NonNull
  public final TextInputLayout changePasswordCurrentLayout;

  @NonNull
  public final TextInputEditText changePasswordNew;

  @NonNull
  public final TextInputLayout changePasswordNewLayout;

  @NonNull
  public final TextInputEditText changePasswordNewRepeat;

  @NonNull
  public final TextInputLayout changePasswordNewRepeatLayout;

  @NonNull
  public final ScrollView dialogChangePasswordLayout;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  /**
   * Private, so the only caller is bind, after every lookup has succeeded.
   */
  private DialogChangePasswordBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText changePasswordCurrent,
      @NonNull TextInputLayout changePasswordCurrentLayout,
      @NonNull TextInputEditText changePasswordNew,
      @NonNull TextInputLayout changePasswordNewLayout,
      @NonNull TextInputEditText changePasswordNewRepeat,
      @NonNull TextInputLayout changePasswordNewRepeatLayout,
      @NonNull ScrollView dialogChangePasswordLayout, @NonNull Guideline guidelineVertEnd,
      @NonNull Guideline guidelineVertStart) {
    this.rootView = rootView;
    this.changePasswordCurrent = changePasswordCurrent;
    this.changePasswordCurrentLayout = changePasswordCurrentLayout;
    this.changePasswordNew = changePasswordNew;
    this.changePasswordNewLayout = changePasswordNewLayout;
    this.changePasswordNewRepeat = changePasswordNewRepeat;
    this.changePasswordNewRepeatLayout = changePasswordNewRepeatLayout;
    this.dialogChangePasswordLayout = dialogChangePasswordLayout;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so the value handed to bind is always the
    // layout root; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first null, and id then names the missing
    // view. A layout that lacks change_password_new but holds everything else reports
    // change_password_new.
    missingId: {
      id = R.id.change_password_current;
      TextInputEditText changePasswordCurrent = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordCurrent == null) {
        break missingId;
      }

      id = R.id.change_password_current_layout;
      TextInputLayout changePasswordCurrentLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordCurrentLayout == null) {
        break missingId;
      }

      id = R.id.change_password_new;
      TextInputEditText changePasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordNew == null) {
        break missingId;
      }

      id = R.id.change_password_new_layout;
      TextInputLayout changePasswordNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordNewLayout == null) {
        break missingId;
      }

      id = R.id.change_password_new_repeat;
      TextInputEditText changePasswordNewRepeat = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordNewRepeat == null) {
        break missingId;
      }

      id = R.id.change_password_new_repeat_layout;
      TextInputLayout changePasswordNewRepeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordNewRepeatLayout == null) {
        break missingId;
      }

      // findChildViewById does not match the root, so the root is cast rather than looked up. The
      // cast comes before the guideline lookups, so a root of another type throws
      // ClassCastException even if a guideline is also missing.
      ScrollView dialogChangePasswordLayout = (ScrollView) rootView;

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

      return new DialogChangePasswordBinding((ScrollView) rootView, changePasswordCurrent,
          changePasswordCurrentLayout, changePasswordNew, changePasswordNewLayout,
          changePasswordNewRepeat, changePasswordNewRepeatLayout, dialogChangePasswordLayout,
          guidelineVertEnd, guidelineVertStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
