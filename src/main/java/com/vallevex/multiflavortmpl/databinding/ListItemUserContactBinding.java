/*
 * Binds the list_item_user_contact layout, a LinearLayout root that contains an included contact
 * layout. bind finds that included view by id and wraps it with LayoutUserContactBinding.bind, so
 * this holder exposes the nested binding and not the raw view. If the included view is missing,
 * bind throws a NullPointerException naming its id.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class ListItemUserContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included layout; the nested class's own bind resolves its children.
   */
  @NonNull
  public final LayoutUserContactBinding contactLayout;

  private ListItemUserContactBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutUserContactBinding contactLayout) {
    this.rootView = rootView;
    this.contactLayout = contactLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUserContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUserContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_user_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUserContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contact_layout;
      View contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }
      // If this nested bind throws, the exception passes straight through. The missingId path here
      // covers only contact_layout.
      LayoutUserContactBinding binding_contactLayout = LayoutUserContactBinding.bind(contactLayout);

      // The root must be a LinearLayout, matching the return type of getRoot.
      return new ListItemUserContactBinding((LinearLayout) rootView, binding_contactLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
