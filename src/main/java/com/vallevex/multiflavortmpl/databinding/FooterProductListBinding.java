/*
 * Holds the views of the footer_product_list layout: the ConstraintLayout root, also exposed as
 * productListFooter, a ProgressBar and a TextView. Callers either inflate the layout or bind an
 * existing view. bind finds the progress bar and then the text, and throws a NullPointerException
 * naming the first one missing, so a returned instance has all three fields set.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class FooterProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout productListFooter;

  /**
   * The view under this id must be a ProgressBar in the layout; a view of another type makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final ProgressBar productListFooterProgressBarLayout;

  @NonNull
  public final TextView productListFooterText;

  private FooterProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout productListFooter,
      @NonNull ProgressBar productListFooterProgressBarLayout,
      @NonNull TextView productListFooterText) {
    this.rootView = rootView;
    this.productListFooter = productListFooter;
    this.productListFooterProgressBarLayout = productListFooterProgressBarLayout;
    this.productListFooterText = productListFooterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is returned and bound;
    // attaching is left to addView.
    View root = inflater.inflate(R.layout.footer_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterProductListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as productListFooter, so no lookup happens here and a wrong root type
      // surfaces as ClassCastException.
      ConstraintLayout productListFooter = (ConstraintLayout) rootView;

      id = R.id.product_list_footer_progress_bar_layout;
      // id is set just before each search, so it still holds the failing id when the block is left
      // by a break.
      ProgressBar productListFooterProgressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (productListFooterProgressBarLayout == null) {
        break missingId;
      }

      id = R.id.product_list_footer_text;
      TextView productListFooterText = ViewBindings.findChildViewById(rootView, id);
      if (productListFooterText == null) {
        break missingId;
      }

      // rootView and productListFooter receive the same object.
      return new FooterProductListBinding((ConstraintLayout) rootView, productListFooter,
          productListFooterProgressBarLayout, productListFooterText);
    }
    // For example, with the progress bar present but the text absent, id is
    // R.id.product_list_footer_text and the message ends with "id/product_list_footer_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
