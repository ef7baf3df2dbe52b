/*
 * Binds the dialog_add_swish layout, a ScrollView root with a description text, a logo image, a
 * phone number input with its TextInputLayout wrapper, and three guidelines. Both inflate methods
 * create the view tree and pass it to bind, which also accepts a tree inflated elsewhere. bind
 * checks the children in a fixed order and reports the first absent one by resource name in a
 * NullPointerException. A returned binding holds non-null references that it never reassigns.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vallevex.multiflavortmpl.R;

/**
 * A view binding of {@link com.vallevex.multiflavortmpl.R.layout#dialog_add_swish} layout resource file.
 */
public final class DialogAddSwishBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView dialogSwishDescription;

  /**
   * Alias of rootView: the ScrollView root carries this id.
   */
  @NonNull
  public final ScrollView dialogSwishLayout;

  @NonNull
  public final ImageView dialogSwishLogo;

  /**
   * The text input itself; its wrapping TextInputLayout is the separate field below, and the two
   * are looked up independently.
   */
  @NonNull
  public final TextInputEditText dialogSwishPhone;

  @NonNull
  public final TextInputLayout dialogSwishPhoneLayout;

  @NonNull
  public final Guideline guidelineHorTop;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  private DialogAddSwishBinding(@NonNull ScrollView rootView,
      @NonNull TextView dialogSwishDescription, @NonNull ScrollView dialogSwishLayout,
      @NonNull ImageView dialogSwishLogo, @NonNull TextInputEditText dialogSwishPhone,
      @NonNull TextInputLayout dialogSwishPhoneLayout, @NonNull Guideline guidelineHorTop,
      @NonNull Guideline guidelineVertEnd, @NonNull Guideline guidelineVertStart) {
    this.rootView = rootView;
    this.dialogSwishDescription = dialogSwishDescription;
    this.dialogSwishLayout = dialogSwishLayout;
    this.dialogSwishLogo = dialogSwishLogo;
    this.dialogSwishPhone = dialogSwishPhone;
    this.dialogSwishPhoneLayout = dialogSwishPhoneLayout;
    this.guidelineHorTop = guidelineHorTop;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddSwishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddSwishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params, then attaches only on request, so the ScrollView
    // is returned and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_add_swish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddSwishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_swish_description;
      TextView dialogSwishDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogSwishDescription == null) {
        break missingId;
      }

      // Taken by cast between lookups with no id change; a root that is not a ScrollView throws
      // ClassCastException here.
      ScrollView dialogSwishLayout = (ScrollView) rootView;

      id = R.id.dialog_swish_logo;
      ImageView dialogSwishLogo = ViewBindings.findChildViewById(rootView, id);
      if (dialogSwishLogo == null) {
        break missingId;
      }

      id = R.id.dialog_swish_phone;
      // Searched from the root rather than from dialogSwishPhoneLayout, so it is found wherever
      // the id sits under the root.
      TextInputEditText dialogSwishPhone = ViewBindings.findChildViewById(rootView, id);
      if (dialogSwishPhone == null) {
        break missingId;
      }

      id = R.id.dialog_swish_phone_layout;
      TextInputLayout dialogSwishPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogSwishPhoneLayout == null) {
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

      id = R.id.guideline_vert_start;
      Guideline guidelineVertStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertStart == null) {
        break missingId;
      }

      return new DialogAddSwishBinding((ScrollView) rootView, dialogSwishDescription,
          dialogSwishLayout, dialogSwishLogo, dialogSwishPhone, dialogSwishPhoneLayout,
          guidelineHorTop, guidelineVertEnd, guidelineVertStart);
    }
    // Example: if dialog_swish_phone_layout were missing, the earlier lookups succeed, id equals
    // R.id.dialog_swish_phone_layout, and the exception names that entry; the guidelines after it
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
