/*
 * Gives typed access to the views of the main_menu_footer layout: two dividers, a delete row and a
 * version row as LinearLayouts, a version TextView, and an included debugging options layout
 * wrapped in its own binding. inflate creates the tree and calls bind. bind resolves the children
 * by id in order and binds the included layout at once through LayoutDebuggingOptionsBinding.bind.
 * If a child is missing by id, binding stops with a NullPointerException that names that id. The
 * root must be a ConstraintLayout.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class MainMenuFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.divider; it is a separate view from settingsFooterDivider.
   */
  @NonNull
  public final View divider;

  /**
   * Nested binding over the included view, not the view itself.
   */
  @NonNull
  public final LayoutDebuggingOptionsBinding settingsFooterDebuggingOptions;

  @NonNull
  public final LinearLayout settingsFooterDeleteLayout;

  @NonNull
  public final View settingsFooterDivider;

  @NonNull
  public final TextView settingsFooterVersion;

  @NonNull
  public final LinearLayout settingsFooterVersionLayout;

  private MainMenuFooterBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LayoutDebuggingOptionsBinding settingsFooterDebuggingOptions,
      @NonNull LinearLayout settingsFooterDeleteLayout, @NonNull View settingsFooterDivider,
      @NonNull TextView settingsFooterVersion,
      @NonNull LinearLayout settingsFooterVersionLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.settingsFooterDebuggingOptions = settingsFooterDebuggingOptions;
    this.settingsFooterDeleteLayout = settingsFooterDeleteLayout;
    this.settingsFooterDivider = settingsFooterDivider;
    this.settingsFooterVersion = settingsFooterVersion;
    this.settingsFooterVersionLayout = settingsFooterVersionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMenuFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMenuFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the footer root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.main_menu_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMenuFooterBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, so the error path can name whichever child was not found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.settings_footer_debugging_options;
      View settingsFooterDebuggingOptions = ViewBindings.findChildViewById(rootView, id);
      if (settingsFooterDebuggingOptions == null) {
        break missingId;
      }
      // Binds the included layout before the remaining lookups. If this nested bind throws, the
      // later children are never looked up and the exception skips the error path below.
      LayoutDebuggingOptionsBinding binding_settingsFooterDebuggingOptions = LayoutDebuggingOptionsBinding.bind(settingsFooterDebuggingOptions);

      id = R.id.settings_footer_delete_layout;
      LinearLayout settingsFooterDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsFooterDeleteLayout == null) {
        break missingId;
      }

      id = R.id.settings_footer_divider;
      View settingsFooterDivider = ViewBindings.findChildViewById(rootView, id);
      if (settingsFooterDivider == null) {
        break missingId;
      }

      id = R.id.settings_footer_version;
      TextView settingsFooterVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingsFooterVersion == null) {
        break missingId;
      }

      id = R.id.settings_footer_version_layout;
      LinearLayout settingsFooterVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsFooterVersionLayout == null) {
        break missingId;
      }

      // All six fields are found at this point; the root cast happens last.
      return new MainMenuFooterBinding((ConstraintLayout) rootView, divider,
          binding_settingsFooterDebuggingOptions, settingsFooterDeleteLayout, settingsFooterDivider,
          settingsFooterVersion, settingsFooterVersionLayout);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
