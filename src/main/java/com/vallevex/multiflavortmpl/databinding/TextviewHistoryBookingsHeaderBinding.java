/*
 * Binds a header layout made of one TextView that serves as both the root and titleTextView. bind
 * rejects a null view, casts it once and passes the same reference into both constructor slots.
 * Changing the text through either field therefore affects the same view.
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

public final class TextviewHistoryBookingsHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * An alias of the root view, not a separate child.
   */
  @NonNull
  public final TextView titleTextView;

  private TextviewHistoryBookingsHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewHistoryBookingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewHistoryBookingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.textview_history_bookings_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewHistoryBookingsHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast to TextView throws ClassCastException for any other root type, before construction.
    TextView titleTextView = (TextView) rootView;

    return new TextviewHistoryBookingsHeaderBinding((TextView) rootView, titleTextView);
  }
}
