/*
 * Wraps the view tree of the activity_web_view layout, whose root is a CoordinatorLayout, and
 * gives typed access to a placeholder FrameLayout and a toolbar. Both inflate overloads end in
 * bind, and a caller holding an already inflated root can call bind directly. bind finds each
 * required child by ID and wraps the toolbar view in a CustomToolbarBinding, so the toolbar's own
 * children are reached through that nested binding. A missing child stops binding with an
 * exception that names the absent resource.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the same object as rootView, because the root itself is this CoordinatorLayout and
   * needs no lookup.
   */
  @NonNull
  public final CoordinatorLayout webViewActivity;

  @NonNull
  public final FrameLayout webViewPlaceholder;

  @NonNull
  public final CustomToolbarBinding webViewToolbar;

  private ActivityWebViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout webViewActivity, @NonNull FrameLayout webViewPlaceholder,
      @NonNull CustomToolbarBinding webViewToolbar) {
    this.rootView = rootView;
    this.webViewActivity = webViewActivity;
    this.webViewPlaceholder = webViewPlaceholder;
    this.webViewToolbar = webViewToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters, and attaching is left
    // to the step below, so attachToParent alone decides whether the view joins the parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the ID that was not
    // found, so one shared error path below can report it.
    missingId: {
      CoordinatorLayout webViewActivity = (CoordinatorLayout) rootView;

      id = R.id.web_view_placeholder;
      FrameLayout webViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (webViewPlaceholder == null) {
        break missingId;
      }

      id = R.id.web_view_toolbar;
      View webViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webViewToolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_webViewToolbar = CustomToolbarBinding.bind(webViewToolbar);

      return new ActivityWebViewBinding((CoordinatorLayout) rootView, webViewActivity,
          webViewPlaceholder, binding_webViewToolbar);
    }
    // Turns the numeric ID into its full resource name, in package:id/web_view_toolbar form, for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
