/*
 * Binds a list-page section made of a title and a RecyclerView of items inside a ConstraintLayout
 * root. bind takes the root itself as the content field and finds the other two views by id. It
 * throws a NullPointerException naming the first id that is missing.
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

public final class ListAccessKeysItemPageMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RecyclerView itemContainer;

  @NonNull
  public final TextView title;

  private ListAccessKeysItemPageMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull RecyclerView itemContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.itemContainer = itemContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAccessKeysItemPageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAccessKeysItemPageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView instead of the inflater, so a true flag with a
    // null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.list_access_keys_item_page_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAccessKeysItemPageMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is the root itself, cast here rather than found by id, so content and getRoot()
      // are the same object; a root that is not a ConstraintLayout throws ClassCastException
      // before any id is checked.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.item_container;
      // The generic lookup casts on assignment, so a view with this id that is not a RecyclerView
      // throws ClassCastException instead of breaking out.
      RecyclerView itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both item_container and title were found.
      return new ListAccessKeysItemPageMenuBinding((ConstraintLayout) rootView, content,
          itemContainer, title);
    }
    // Example: "Missing required view with ID: com.vallevex.multiflavortmpl:id/item_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
