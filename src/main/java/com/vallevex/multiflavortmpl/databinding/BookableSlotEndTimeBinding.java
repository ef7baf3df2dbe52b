/*
 * Binds the bookable_slot_end_time layout, whose root is a TextView and is the only view it
 * exposes. inflate creates that view, adds it to a parent when asked, and hands it to bind, which
 * casts the root and stores it twice, as rootView and as endTime.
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

public final class BookableSlotEndTimeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView endTime;

  private BookableSlotEndTimeBinding(@NonNull TextView rootView, @NonNull TextView endTime) {
    this.rootView = rootView;
    this.endTime = endTime;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookableSlotEndTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookableSlotEndTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bookable_slot_end_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookableSlotEndTimeBinding bind(@NonNull View rootView) {
    // Casting null to TextView would succeed without error, so this check is what stops a null
    // root from yielding a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView, and a root of any other type fails here with
    // ClassCastException.
    TextView endTime = (TextView) rootView;

    return new BookableSlotEndTimeBinding((TextView) rootView, endTime);
  }
}
