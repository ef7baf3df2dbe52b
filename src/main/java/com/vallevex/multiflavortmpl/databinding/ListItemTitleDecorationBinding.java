/*
 * Wraps the list_item_title_decoration layout, whose root ConstraintLayout holds a single required
 * title TextView. inflate builds the view tree and passes it to bind. bind finds the title by id
 * and throws a NullPointerException naming that id if it is absent.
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

public final class ListItemTitleDecorationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemListViewDecorationTitle;

  private ListItemTitleDecorationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemListViewDecorationTitle) {
    this.rootView = rootView;
    this.itemListViewDecorationTitle = itemListViewDecorationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTitleDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTitleDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attaching happens below.
    View root = inflater.inflate(R.layout.list_item_title_decoration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTitleDecorationBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the title's id is the only one the error path can report.
    missingId: {
      id = R.id.item_list_view_decoration_title;
      TextView itemListViewDecorationTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemListViewDecorationTitle == null) {
        break missingId;
      }

      // The root is cast only after the title was found; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new ListItemTitleDecorationBinding((ConstraintLayout) rootView,
          itemListViewDecorationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
