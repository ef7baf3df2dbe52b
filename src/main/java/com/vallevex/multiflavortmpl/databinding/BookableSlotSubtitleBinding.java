/*
 * Binds the bookable_slot_subtitle layout, a lone TextView acting as both root and exposed view.
 * inflate builds it, optionally adds it to a parent, and passes it on to bind, which casts the
 * root once and stores the same object in rootView and subtitle.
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

public final class BookableSlotSubtitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView subtitle;

  private BookableSlotSubtitleBinding(@NonNull TextView rootView, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookableSlotSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookableSlotSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bookable_slot_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookableSlotSubtitleBinding bind(@NonNull View rootView) {
    // Casting null would pass without an exception, so this explicit check makes a null root fail
    // early with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a TextView, and any other view type throws ClassCastException
    // here.
    TextView subtitle = (TextView) rootView;

    return new BookableSlotSubtitleBinding((TextView) rootView, subtitle);
  }
}
