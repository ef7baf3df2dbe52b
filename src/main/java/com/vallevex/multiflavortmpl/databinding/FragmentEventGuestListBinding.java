/*
 * Binds the fragment_event_guest_list layout, whose root is a FrameLayout holding a RecyclerView
 * and a TextView. inflate builds the layout detached, optionally attaches it, and hands the root
 * to bind. bind finds both children by id, and the constructor stores them with the root. A
 * missing child makes bind throw a NullPointerException naming the first absent id.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class FragmentEventGuestListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView cardEventGuestList;

  @NonNull
  public final TextView cardEventGuestListTextview;

  /**
   * Reached only from bind, once both lookups have returned non-null views.
   */
  private FragmentEventGuestListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView cardEventGuestList, @NonNull TextView cardEventGuestListTextview) {
    this.rootView = rootView;
    this.cardEventGuestList = cardEventGuestList;
    this.cardEventGuestListTextview = cardEventGuestListTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventGuestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventGuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from returning the parent instead of the layout root; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_event_guest_list, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventGuestListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // If card_event_guest_list is missing, the text view is never looked up and the error names
      // the list.
      id = R.id.card_event_guest_list;
      RecyclerView cardEventGuestList = ViewBindings.findChildViewById(rootView, id);
      if (cardEventGuestList == null) {
        break missingId;
      }

      id = R.id.card_event_guest_list_textview;
      TextView cardEventGuestListTextview = ViewBindings.findChildViewById(rootView, id);
      if (cardEventGuestListTextview == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentEventGuestListBinding((FrameLayout) rootView, cardEventGuestList,
          cardEventGuestListTextview);
    }
    // id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
