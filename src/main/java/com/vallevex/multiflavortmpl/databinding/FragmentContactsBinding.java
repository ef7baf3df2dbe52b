/*
 * Binds the contacts screen, a ConstraintLayout holding an empty-state text and a RecyclerView.
 * bind looks up the two child IDs and throws a NullPointerException naming the first one missing;
 * the root itself is cast rather than looked up and exposed as both getRoot and parentContainer.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class FragmentContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyText;

  /**
   * Same instance as rootView, taken by casting the root view in bind.
   */
  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentContactsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emptyText,
      @NonNull ConstraintLayout parentContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.parentContainer = parentContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id holding the missing ID; success returns from
    // inside the block.
    missingId: {
      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The cast runs between the two lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before recycler_view is checked.
      ConstraintLayout parentContainer = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentContactsBinding((ConstraintLayout) rootView, emptyText, parentContainer,
          recyclerView);
    }
    // If the RecyclerView is absent, id equals R.id.recycler_view and the message ends with
    // id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
