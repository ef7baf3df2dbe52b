/*
 * Binds card_title_layout, whose root is itself a TextView, so getRoot and cardTitleLayout return
 * that single view. bind rejects null, casts the root and builds the instance with no child
 * lookups; inflate creates the view and hands it to bind.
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

public final class CardTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView cardTitleLayout;

  private CardTitleLayoutBinding(@NonNull TextView rootView, @NonNull TextView cardTitleLayout) {
    this.rootView = rootView;
    this.cardTitleLayout = cardTitleLayout;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the TextView and not the
    // parent.
    View root = inflater.inflate(R.layout.card_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTitleLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the title is the root; a root of any other type throws
    // ClassCastException here.
    TextView cardTitleLayout = (TextView) rootView;

    return new CardTitleLayoutBinding((TextView) rootView, cardTitleLayout);
  }
}
