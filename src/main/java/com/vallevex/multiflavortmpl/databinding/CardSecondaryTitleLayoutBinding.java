/*
 * Wraps the card_secondary_title_layout layout, whose only view is a TextView that serves as both
 * root and cardSecondaryTitleLayout. inflate creates the view and hands it to bind, which rejects
 * null, casts, and stores the same reference twice.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallevex.multiflavortmpl.R;

public final class CardSecondaryTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView cardSecondaryTitleLayout;

  private CardSecondaryTitleLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView cardSecondaryTitleLayout) {
    this.rootView = rootView;
    this.cardSecondaryTitleLayout = cardSecondaryTitleLayout;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSecondaryTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSecondaryTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_secondary_title_layout, parent, false);
    // The root is attached only when asked, after inflation with attachToParent false; a null
    // parent with true would make addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSecondaryTitleLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException; no id lookup takes place, so the view's id
    // is not checked.
    TextView cardSecondaryTitleLayout = (TextView) rootView;

    return new CardSecondaryTitleLayoutBinding((TextView) rootView, cardSecondaryTitleLayout);
  }
}
