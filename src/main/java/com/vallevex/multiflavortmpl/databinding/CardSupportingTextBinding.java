/*
 * Wraps the card_supporting_text layout, which is a single TextView used both as the root and as
 * supportingText. inflate creates it and passes it to bind, which checks for null and casts
 * without any id lookup.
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

public final class CardSupportingTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView supportingText;

  private CardSupportingTextBinding(@NonNull TextView rootView, @NonNull TextView supportingText) {
    this.rootView = rootView;
    this.supportingText = supportingText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSupportingTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSupportingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.card_supporting_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSupportingTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type makes this cast throw ClassCastException.
    TextView supportingText = (TextView) rootView;

    // Both constructor arguments are the same reference.
    return new CardSupportingTextBinding((TextView) rootView, supportingText);
  }
}
