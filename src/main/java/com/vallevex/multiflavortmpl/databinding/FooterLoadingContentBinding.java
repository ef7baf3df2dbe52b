/*
 * Holds the views of the footer_loading_content layout: its ConstraintLayout root, also exposed as
 * loadingContentFooter, and one TextView. inflate produces the tree, and bind resolves the text
 * view, throwing a NullPointerException with that view's resource name if it is absent.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class FooterLoadingContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loadingContentFooter;

  @NonNull
  public final TextView loadingContentFooterText;

  private FooterLoadingContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadingContentFooter, @NonNull TextView loadingContentFooterText) {
    this.rootView = rootView;
    this.loadingContentFooter = loadingContentFooter;
    this.loadingContentFooterText = loadingContentFooterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterLoadingContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterLoadingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attach false gives the root the parent's layout
    // parameters, and the addView below attaches it only when asked; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.footer_loading_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterLoadingContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is first assigned, which compiles because the error path is
      // reachable only through the break below, after id has a value; failure here is a
      // ClassCastException, not the missing-view exception.
      ConstraintLayout loadingContentFooter = (ConstraintLayout) rootView;

      id = R.id.loading_content_footer_text;
      TextView loadingContentFooterText = ViewBindings.findChildViewById(rootView, id);
      if (loadingContentFooterText == null) {
        break missingId;
      }

      // The first two arguments are the same root view.
      return new FooterLoadingContentBinding((ConstraintLayout) rootView, loadingContentFooter,
          loadingContentFooterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
