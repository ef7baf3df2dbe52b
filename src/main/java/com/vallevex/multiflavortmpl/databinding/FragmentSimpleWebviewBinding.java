/*
 * Binds the simple web view layout: a LinearLayout root holding a progress bar and a WebView. bind
 * looks up the two children by ID, uses the root as webviewFragment, and throws an error naming
 * the first missing child.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class FragmentSimpleWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout webviewFragment;

  private FragmentSimpleWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull WebView webView,
      @NonNull LinearLayout webviewFragment) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
    this.webviewFragment = webviewFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_simple_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleWebviewBinding bind(@NonNull View rootView) {
    int id;
    // If progress_bar is missing, the block is left with id still equal to it, so web_view is
    // never checked and the message names progress_bar.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Cast rather than looked up, since the root is this layout; a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      LinearLayout webviewFragment = (LinearLayout) rootView;

      return new FragmentSimpleWebviewBinding((LinearLayout) rootView, progressBar, webView,
          webviewFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
