/*
 * Wraps the card_sticky_note_text layout, a lone TextView that is at once the root and
 * stickyNoteText. Inflating goes through bind, which rejects null and casts the view.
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

public final class CardStickyNoteTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView stickyNoteText;

  private CardStickyNoteTextBinding(@NonNull TextView rootView,
      @NonNull TextView stickyNoteText) {
    this.rootView = rootView;
    this.stickyNoteText = stickyNoteText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardStickyNoteTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardStickyNoteTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_sticky_note_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardStickyNoteTextBinding bind(@NonNull View rootView) {
    // bind does no child lookup here, so this check is the only guard against a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView stickyNoteText = (TextView) rootView;

    return new CardStickyNoteTextBinding((TextView) rootView, stickyNoteText);
  }
}
