/*
 * Gives typed access to every view of the fragment_user_competence layout, so callers avoid
 * repeated id lookups. Both inflate methods end in bind, and a caller that already has the
 * inflated root can call bind directly. bind looks up twelve required children by id in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. The email and phone
 * rows are not stored as plain views but wrapped in their own
 * ComponentInputFieldListNoEditBinding. All fields are final and set once by the private
 * constructor, so a binding never changes after bind returns.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.vallevex.multiflavortmpl.R;

public final class FragmentUserCompetenceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView competences;

  @NonNull
  public final ChipGroup competencesChipGroup;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView description;

  /**
   * Nested binding for the row found under R.id.email; any exception thrown by that nested bind
   * propagates out of this class's bind unchanged.
   */
  @NonNull
  public final ComponentInputFieldListNoEditBinding email;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Button linkedIn;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final TextView name;

  @NonNull
  public final ComponentInputFieldListNoEditBinding phone;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView title;

  private FragmentUserCompetenceBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView competences, @NonNull ChipGroup competencesChipGroup,
      @NonNull ConstraintLayout content, @NonNull TextView description,
      @NonNull ComponentInputFieldListNoEditBinding email, @NonNull Guideline endGuideline,
      @NonNull Button linkedIn, @NonNull Guideline middleGuideline, @NonNull TextView name,
      @NonNull ComponentInputFieldListNoEditBinding phone, @NonNull Guideline startGuideline,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.competences = competences;
    this.competencesChipGroup = competencesChipGroup;
    this.content = content;
    this.description = description;
    this.email = email;
    this.endGuideline = endGuideline;
    this.linkedIn = linkedIn;
    this.middleGuideline = middleGuideline;
    this.name = name;
    this.phone = phone;
    this.startGuideline = startGuideline;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCompetenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCompetenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater use the parent's layout params,
    // but returns the layout root rather than the parent, which is what bind needs; the view is
    // then added by hand only when asked, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_user_competence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCompetenceBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to the view that was not found.
    int id;
    // Lookups stop at the first miss, so when several views are absent only the earliest in this
    // order is reported, e.g. with both name and title missing the message names name.
    missingId: {
      id = R.id.competences;
      TextView competences = ViewBindings.findChildViewById(rootView, id);
      if (competences == null) {
        break missingId;
      }

      id = R.id.competences_chip_group;
      ChipGroup competencesChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (competencesChipGroup == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.email;
      // Fetched as a plain View because only the nested binding, not this view, is stored in the
      // field.
      View email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }
      ComponentInputFieldListNoEditBinding emailBinding = ComponentInputFieldListNoEditBinding.bind(email);

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.linked_in;
      Button linkedIn = ViewBindings.findChildViewById(rootView, id);
      if (linkedIn == null) {
        break missingId;
      }

      id = R.id.middle_guideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      View phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }
      ComponentInputFieldListNoEditBinding phoneBinding = ComponentInputFieldListNoEditBinding.bind(phone);

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; a root that is not a NestedScrollView
      // fails here with ClassCastException rather than with the missing-view message.
      return new FragmentUserCompetenceBinding((NestedScrollView) rootView, competences,
          competencesChipGroup, content, description, emailBinding, endGuideline, linkedIn,
          middleGuideline, name, phoneBinding, startGuideline, title);
    }
    // getResourceName yields the package:type/entry form, so a missing title gives a message
    // ending in :id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
