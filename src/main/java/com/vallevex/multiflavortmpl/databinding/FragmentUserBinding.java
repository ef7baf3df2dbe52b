/*
 * Binds the fragment_user layout, rooted at a NestedScrollView, to typed fields. Three children
 * are plain views, while six ids name the roots of nested layouts. For each of those six, bind
 * finds the view and at once wraps it in a ComponentInputFieldListNoEditBinding, so those fields
 * expose nested bindings instead of views. Lookups run in a fixed order, and the first missing id
 * aborts the bind with an exception naming it.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class FragmentUserBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout contactDetailContent;

  @NonNull
  public final Guideline contactDetailGuidelineHorizontalCenter;

  /**
   * Holds a nested binding, not the found view; the view with id email is reached only through
   * this binding.
   */
  @NonNull
  public final ComponentInputFieldListNoEditBinding email;

  @NonNull
  public final ComponentInputFieldListNoEditBinding lantmateriet;

  /**
   * Of the id-named fields, the only one that holds a view directly instead of a nested binding.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final ComponentInputFieldListNoEditBinding objectId;

  @NonNull
  public final ComponentInputFieldListNoEditBinding phone;

  @NonNull
  public final ComponentInputFieldListNoEditBinding residence;

  @NonNull
  public final ComponentInputFieldListNoEditBinding swish;

  /**
   * Private; bind passes in nested bindings that were built only after their views were found.
   */
  private FragmentUserBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout contactDetailContent,
      @NonNull Guideline contactDetailGuidelineHorizontalCenter,
      @NonNull ComponentInputFieldListNoEditBinding email,
      @NonNull ComponentInputFieldListNoEditBinding lantmateriet, @NonNull TextView name,
      @NonNull ComponentInputFieldListNoEditBinding objectId,
      @NonNull ComponentInputFieldListNoEditBinding phone,
      @NonNull ComponentInputFieldListNoEditBinding residence,
      @NonNull ComponentInputFieldListNoEditBinding swish) {
    this.rootView = rootView;
    this.contactDetailContent = contactDetailContent;
    this.contactDetailGuidelineHorizontalCenter = contactDetailGuidelineHorizontalCenter;
    this.email = email;
    this.lantmateriet = lantmateriet;
    this.name = name;
    this.objectId = objectId;
    this.phone = phone;
    this.residence = residence;
    this.swish = swish;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so the NestedScrollView root is returned and handed
    // to bind.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    // Manual attach; a true flag requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Each null lookup breaks to the throw with id naming the missing view, so no later lookup or
    // nested bind runs.
    missingId: {
      id = R.id.contact_detail_content;
      ConstraintLayout contactDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailContent == null) {
        break missingId;
      }

      id = R.id.contact_detail_guideline_horizontal_center;
      Guideline contactDetailGuidelineHorizontalCenter = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailGuidelineHorizontalCenter == null) {
        break missingId;
      }

      id = R.id.email;
      // Looked up as a plain View because only the id is checked here; what the view must contain
      // is left to the nested bind.
      View email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }
      // Built right after the null check and before the next lookup, so the nested bind only ever
      // sees a found view, and if it throws, later ids are not looked up.
      ComponentInputFieldListNoEditBinding binding_email = ComponentInputFieldListNoEditBinding.bind(email);

      id = R.id.lantmateriet;
      View lantmateriet = ViewBindings.findChildViewById(rootView, id);
      if (lantmateriet == null) {
        break missingId;
      }
      ComponentInputFieldListNoEditBinding binding_lantmateriet = ComponentInputFieldListNoEditBinding.bind(lantmateriet);

      // A direct TextView child, so it is stored as found and not wrapped.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.object_id;
      View objectId = ViewBindings.findChildViewById(rootView, id);
      if (objectId == null) {
        break missingId;
      }
      ComponentInputFieldListNoEditBinding binding_objectId = ComponentInputFieldListNoEditBinding.bind(objectId);

      id = R.id.phone;
      View phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }
      ComponentInputFieldListNoEditBinding binding_phone = ComponentInputFieldListNoEditBinding.bind(phone);

      id = R.id.residence;
      View residence = ViewBindings.findChildViewById(rootView, id);
      if (residence == null) {
        break missingId;
      }
      ComponentInputFieldListNoEditBinding binding_residence = ComponentInputFieldListNoEditBinding.bind(residence);

      id = R.id.swish;
      View swish = ViewBindings.findChildViewById(rootView, id);
      if (swish == null) {
        break missingId;
      }
      ComponentInputFieldListNoEditBinding binding_swish = ComponentInputFieldListNoEditBinding.bind(swish);

      // The cast comes last; a root that is not a NestedScrollView fails with ClassCastException
      // after all lookups and nested binds succeed.
      return new FragmentUserBinding((NestedScrollView) rootView, contactDetailContent,
          contactDetailGuidelineHorizontalCenter, binding_email, binding_lantmateriet, name,
          binding_objectId, binding_phone, binding_residence, binding_swish);
    }
    // Only ids looked up in this method reach this line, so the message names an id from this
    // layout, such as one ending in :id/swish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
