/*
 * Binds an event row whose LinearLayout root holds two included sections: a field-change section
 * and an other-message section. bind finds each section by id and passes it to the matching
 * binding's own bind. A row is built only when both sections and their inner views resolve. A
 * section that is missing from the root throws with its id.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class IssueItemEventMessageAndFieldChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding whose inner guidelines and text are checked by
   * IssueItemEventFieldChangeBinding.bind.
   */
  @NonNull
  public final IssueItemEventFieldChangeBinding fieldChangeLayout;

  /**
   * A nested binding built from other_message_layout by IssueItemEventOtherMessageBinding.bind.
   */
  @NonNull
  public final IssueItemEventOtherMessageBinding otherMessageLayout;

  private IssueItemEventMessageAndFieldChangeBinding(@NonNull LinearLayout rootView,
      @NonNull IssueItemEventFieldChangeBinding fieldChangeLayout,
      @NonNull IssueItemEventOtherMessageBinding otherMessageLayout) {
    this.rootView = rootView;
    this.fieldChangeLayout = fieldChangeLayout;
    this.otherMessageLayout = otherMessageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueItemEventMessageAndFieldChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueItemEventMessageAndFieldChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching, if asked, happens below.
    View root = inflater.inflate(R.layout.issue_item_event_message_and_field_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueItemEventMessageAndFieldChangeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    missingId: {
      // The field-change section is resolved first. Its nested bind can throw for its own missing
      // views before the other-message section is even looked up.
      id = R.id.field_change_layout;
      View fieldChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldChangeLayout == null) {
        break missingId;
      }
      IssueItemEventFieldChangeBinding fieldChangeLayoutBinding = IssueItemEventFieldChangeBinding.bind(fieldChangeLayout);

      id = R.id.other_message_layout;
      View otherMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherMessageLayout == null) {
        break missingId;
      }
      // Inner failures of the other-message section surface from this call, not from the message
      // built below.
      IssueItemEventOtherMessageBinding otherMessageLayoutBinding = IssueItemEventOtherMessageBinding.bind(otherMessageLayout);

      // A root that is not a LinearLayout throws ClassCastException here, after both sections have
      // been bound.
      return new IssueItemEventMessageAndFieldChangeBinding((LinearLayout) rootView,
          fieldChangeLayoutBinding, otherMessageLayoutBinding);
    }
    // This message covers only the two section ids. Views missing inside a section are reported by
    // that section's bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
