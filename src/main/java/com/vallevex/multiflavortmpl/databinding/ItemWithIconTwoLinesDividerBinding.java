/*
 * Binds the item_with_icon_two_lines_divider layout: an image, a top and a bottom text line and a
 * divider under a ConstraintLayout root. Every inflate path ends in bind. bind looks up the four
 * children by id in a fixed order, throws naming the first one it cannot find, and otherwise
 * returns an immutable holder with all of them.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class ItemWithIconTwoLinesDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomLine;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView topLine;

  /**
   * Private, so only bind builds instances, once each lookup has passed.
   */
  private ItemWithIconTwoLinesDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomLine, @NonNull View divider, @NonNull ImageView image,
      @NonNull TextView topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.divider = divider;
    this.image = image;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithIconTwoLinesDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithIconTwoLinesDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only, and the view is added afterwards when requested. A
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_with_icon_two_lines_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithIconTwoLinesDividerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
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

      id = R.id.image;
      // The result is cast to ImageView, so a view of an unrelated class with this id throws
      // ClassCastException instead of the missing-view error.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.top_line;
      TextView topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout is caught only after every
      // child was found.
      return new ItemWithIconTwoLinesDividerBinding((ConstraintLayout) rootView, bottomLine, divider,
          image, topLine);
    }
    // The failing id is turned into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
