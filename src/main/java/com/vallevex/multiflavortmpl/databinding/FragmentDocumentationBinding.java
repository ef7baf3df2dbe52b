/*
 * Binds the fragment_documentation layout: a RelativeLayout root holding an ExpandableListView and
 * a ProgressBar. Both inflate overloads end in bind. bind looks up the two children in order and
 * either returns a binding with both set or throws NullPointerException naming the first missing
 * id.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class FragmentDocumentationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView documentExpandableListView;

  @NonNull
  public final ProgressBar documentProgressBar;

  private FragmentDocumentationBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView documentExpandableListView,
      @NonNull ProgressBar documentProgressBar) {
    this.rootView = rootView;
    this.documentExpandableListView = documentExpandableListView;
    this.documentProgressBar = documentProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Inflation never attaches, and root is
   * added to parent only afterwards.
   */
  @NonNull
  public static FragmentDocumentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_documentation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentationBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // The list is checked first, so if both children are missing the message names
      // document_expandableListView.
      id = R.id.document_expandableListView;
      ExpandableListView documentExpandableListView = ViewBindings.findChildViewById(rootView, id);
      if (documentExpandableListView == null) {
        break missingId;
      }

      id = R.id.document_progress_bar;
      ProgressBar documentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (documentProgressBar == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both lookups succeed, so a wrong root type fails
      // here with ClassCastException.
      return new FragmentDocumentationBinding((RelativeLayout) rootView, documentExpandableListView,
          documentProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
