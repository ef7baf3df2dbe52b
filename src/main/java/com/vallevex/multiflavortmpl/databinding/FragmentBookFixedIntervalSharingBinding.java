/*
 * Holds typed references to the views of the fragment_book_fixed_interval_sharing layout, whose
 * root is a SwipeRefreshLayout. bind finds four child views by ID in order and throws on the first
 * one absent; otherwise it stores them with the root through the private constructor. inflate
 * builds the tree and then calls bind.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class FragmentBookFixedIntervalSharingBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button bookButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  /**
   * Same object as the private root, so getRoot and this field point at one SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentBookFixedIntervalSharingBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button bookButton, @NonNull ConstraintLayout contentLayout,
      @NonNull Guideline guidelineVertEnd, @NonNull Guideline guidelineVertStart,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bookButton = bookButton;
    this.contentLayout = contentLayout;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookFixedIntervalSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookFixedIntervalSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so bind receives the SwipeRefreshLayout root; a true flag
    // then adds it by hand, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_book_fixed_interval_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookFixedIntervalSharingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the throw below names the first of the four views not found;
    // later lookups are skipped.
    missingId: {
      id = R.id.book_button;
      Button bookButton = ViewBindings.findChildViewById(rootView, id);
      if (bookButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      // Taken from the root rather than looked up, since child searches do not match the root;
      // this cast runs only after all four children were found, so a wrong root type throws
      // ClassCastException only then.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentBookFixedIntervalSharingBinding((SwipeRefreshLayout) rootView, bookButton,
          contentLayout, guidelineVertEnd, guidelineVertStart, refreshLayout);
    }
    // Converts the remembered ID to its resource name, for example one ending in id/content_layout
    // if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
