/*
 * Wraps the issue category selection screen: a NestedScrollView root holding a ConstraintLayout
 * with a title, a NoAnimatorRecyclerView and four vertical guidelines. inflate builds the view
 * tree and passes it to bind, or callers call bind on an existing view. bind resolves each child
 * in order and throws on the first one not found. It fills scrollLayout from the root itself, so
 * scrollLayout and getRoot return the same object.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.utils.view.customviews.NoAnimatorRecyclerView;

public final class FragmentIssueCategorySelectionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Child container of the scroll root, found by id like the other children.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The four guidelines are bound like the visible views; removing one from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline guidelineVertEndLong;

  @NonNull
  public final Guideline guidelineVertEndShort;

  @NonNull
  public final Guideline guidelineVertStartLong;

  @NonNull
  public final Guideline guidelineVertStartShort;

  @NonNull
  public final NoAnimatorRecyclerView recyclerview;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView viewTitle;

  /**
   * Private so that a binding only exists with all nine views resolved by bind.
   */
  private FragmentIssueCategorySelectionBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull Guideline guidelineVertEndLong,
      @NonNull Guideline guidelineVertEndShort, @NonNull Guideline guidelineVertStartLong,
      @NonNull Guideline guidelineVertStartShort, @NonNull NoAnimatorRecyclerView recyclerview,
      @NonNull NestedScrollView scrollLayout, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.guidelineVertEndLong = guidelineVertEndLong;
    this.guidelineVertEndShort = guidelineVertEndShort;
    this.guidelineVertStartLong = guidelineVertStartLong;
    this.guidelineVertStartShort = guidelineVertStartShort;
    this.recyclerview = recyclerview;
    this.scrollLayout = scrollLayout;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment.
   */
  @NonNull
  public static FragmentIssueCategorySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIssueCategorySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the new root. addView below attaches it only when
    // asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_issue_category_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIssueCategorySelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.guideline_vert_end_long;
      Guideline guidelineVertEndLong = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertEndLong == null) {
        break missingId;
      }

      id = R.id.guideline_vert_end_short;
      Guideline guidelineVertEndShort = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertEndShort == null) {
        break missingId;
      }

      id = R.id.guideline_vert_start_long;
      Guideline guidelineVertStartLong = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertStartLong == null) {
        break missingId;
      }

      id = R.id.guideline_vert_start_short;
      Guideline guidelineVertStartShort = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertStartShort == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      NoAnimatorRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Cast from the root instead of looked up. This cast sits between lookups, so a wrong root
      // type throws ClassCastException only if every earlier child was found.
      NestedScrollView scrollLayout = (NestedScrollView) rootView;

      // Checked after the cast, so a missing title with a valid root reaches the missing-id path
      // with id set to view_title.
      id = R.id.view_title;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new FragmentIssueCategorySelectionBinding((NestedScrollView) rootView, contentLayout,
          guidelineVertEndLong, guidelineVertEndShort, guidelineVertStartLong,
          guidelineVertStartShort, recyclerview, scrollLayout, viewTitle);
    }
    // id holds the last assigned id at the break. For example, if content_layout and the four
    // guidelines pass but recyclerview is missing, the message names recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
