/*
 * Binds the item_with_avatar_two_lines_divider layout: an avatar image, a top and a bottom text
 * line and a divider under a ConstraintLayout root. inflate builds the tree from the layout
 * resource and always passes it to bind. bind searches the root's children for each id in a fixed
 * order, stopping at the first absent one to throw an error that names it. Otherwise it returns an
 * immutable holder with all four references.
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
import com.vallevex.tmplcommons.library.customviews.RoundImageView;

public final class ItemWithAvatarTwoLinesDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final TextView bottomLine;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView topLine;

  /**
   * Private, so instances exist only after bind has confirmed every view.
   */
  private ItemWithAvatarTwoLinesDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView avatar, @NonNull TextView bottomLine, @NonNull View divider,
      @NonNull TextView topLine) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bottomLine = bottomLine;
    this.divider = divider;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithAvatarTwoLinesDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithAvatarTwoLinesDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root while using the
    // parent's layout parameters. Adding is explicit and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_with_avatar_two_lines_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithAvatarTwoLinesDividerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.avatar;
      // The found view is cast to RoundImageView, so another view class under this id raises
      // ClassCastException rather than the missing-view error.
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      TextView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.top_line;
      TextView topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed.
      return new ItemWithAvatarTwoLinesDividerBinding((ConstraintLayout) rootView, avatar,
          bottomLine, divider, topLine);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
