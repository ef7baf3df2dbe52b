/*
 * Inflates or wraps the fragment_my_profile layout and holds a typed reference to each of its
 * required views, with a NestedScrollView as the root. Both inflate overloads end in bind, and
 * bind is the only caller of the private constructor. bind looks up every view by id in a fixed
 * order and wraps the five included sub-layouts in their own binding classes. It then either
 * builds a fully populated instance or throws on the first id it cannot find, so every field of a
 * returned object is final and non-null.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.vallevex.multiflavortmpl.R;

public final class FragmentMyProfileBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers get the root with its concrete
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the binding of an included sub-layout rather than a bare View, and its inner views are
   * reached through this object; phoneNumber uses the same switch variant, while firstName,
   * lastName, password and swish use the plain input-field binding.
   */
  @NonNull
  public final ComponentInputFieldSwitchBinding email;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ComponentInputFieldBinding firstName;

  @NonNull
  public final ComponentInputFieldBinding lastName;

  @NonNull
  public final ProgressBar leasesProgressBar;

  @NonNull
  public final RecyclerView leasesRecyclerView;

  @NonNull
  public final TextView leasesSubTitle;

  @NonNull
  public final TextView leasesTitle;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final ConstraintLayout myProfileContent;

  @NonNull
  public final TextView myProfileShareProfileTextCheckbox;

  @NonNull
  public final ComponentInputFieldBinding password;

  @NonNull
  public final ComponentInputFieldSwitchBinding phoneNumber;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchMaterial shareProfileSwitch;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ComponentInputFieldBinding swish;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor itself only stores them.
   */
  private FragmentMyProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull ComponentInputFieldSwitchBinding email, @NonNull Guideline endGuideline,
      @NonNull ComponentInputFieldBinding firstName, @NonNull ComponentInputFieldBinding lastName,
      @NonNull ProgressBar leasesProgressBar, @NonNull RecyclerView leasesRecyclerView,
      @NonNull TextView leasesSubTitle, @NonNull TextView leasesTitle,
      @NonNull Guideline middleGuideline, @NonNull ConstraintLayout myProfileContent,
      @NonNull TextView myProfileShareProfileTextCheckbox, @NonNull ComponentInputFieldBinding password,
      @NonNull ComponentInputFieldSwitchBinding phoneNumber, @NonNull TextView profileTitle,
      @NonNull ProgressBar progressBar, @NonNull SwitchMaterial shareProfileSwitch,
      @NonNull Guideline startGuideline, @NonNull ComponentInputFieldBinding swish) {
    this.rootView = rootView;
    this.email = email;
    this.endGuideline = endGuideline;
    this.firstName = firstName;
    this.lastName = lastName;
    this.leasesProgressBar = leasesProgressBar;
    this.leasesRecyclerView = leasesRecyclerView;
    this.leasesSubTitle = leasesSubTitle;
    this.leasesTitle = leasesTitle;
    this.middleGuideline = middleGuideline;
    this.myProfileContent = myProfileContent;
    this.myProfileShareProfileTextCheckbox = myProfileShareProfileTextCheckbox;
    this.password = password;
    this.phoneNumber = phoneNumber;
    this.profileTitle = profileTitle;
    this.progressBar = progressBar;
    this.shareProfileSwitch = shareProfileSwitch;
    this.startGuideline = startGuideline;
    this.swish = swish;
  }

  /**
   * Returns the same view bind received, typed as NestedScrollView because bind casts it before
   * constructing.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent-derived layout
   * parameters.
   */
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * without a check; passing true with null ends in a NullPointerException.
   */
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout parameters for the root, but
    // attaching is always false here and is done by addView below, so the returned view is the
    // inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain every listed id and must be a NestedScrollView; if every id is found
   * under a root of another type, the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the exception.
    int id;
    // Breaking out of this block is the single failure exit: it skips the return and reaches the
    // exception code with id still holding the id that failed.
    missingId: {
      id = R.id.email;
      View email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }
      // The found view is the root of an included layout and is handed to that layout's binding
      // class; the field stores the resulting binding, not the raw View.
      ComponentInputFieldSwitchBinding binding_email = ComponentInputFieldSwitchBinding.bind(email);

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.first_name;
      View firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }
      ComponentInputFieldBinding binding_firstName = ComponentInputFieldBinding.bind(firstName);

      id = R.id.last_name;
      View lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }
      ComponentInputFieldBinding binding_lastName = ComponentInputFieldBinding.bind(lastName);

      id = R.id.leases_progress_bar;
      ProgressBar leasesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (leasesProgressBar == null) {
        break missingId;
      }

      id = R.id.leases_recycler_view;
      RecyclerView leasesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leasesRecyclerView == null) {
        break missingId;
      }

      id = R.id.leases_sub_title;
      TextView leasesSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (leasesSubTitle == null) {
        break missingId;
      }

      id = R.id.leases_title;
      TextView leasesTitle = ViewBindings.findChildViewById(rootView, id);
      if (leasesTitle == null) {
        break missingId;
      }

      id = R.id.middle_guideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.my_profile_content;
      ConstraintLayout myProfileContent = ViewBindings.findChildViewById(rootView, id);
      if (myProfileContent == null) {
        break missingId;
      }

      id = R.id.my_profile_share_profile_text_checkbox;
      TextView myProfileShareProfileTextCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (myProfileShareProfileTextCheckbox == null) {
        break missingId;
      }

      id = R.id.password;
      View password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }
      ComponentInputFieldBinding binding_password = ComponentInputFieldBinding.bind(password);

      id = R.id.phone_number;
      View phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }
      ComponentInputFieldSwitchBinding binding_phoneNumber = ComponentInputFieldSwitchBinding.bind(phoneNumber);

      id = R.id.profile_title;
      TextView profileTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.share_profile_switch;
      SwitchMaterial shareProfileSwitch = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileSwitch == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.swish;
      View swish = ViewBindings.findChildViewById(rootView, id);
      if (swish == null) {
        break missingId;
      }
      ComponentInputFieldBinding binding_swish = ComponentInputFieldBinding.bind(swish);

      // Reached only when all 18 lookups returned non-null.
      return new FragmentMyProfileBinding((NestedScrollView) rootView, binding_email, endGuideline,
          binding_firstName, binding_lastName, leasesProgressBar, leasesRecyclerView, leasesSubTitle,
          leasesTitle, middleGuideline, myProfileContent, myProfileShareProfileTextCheckbox,
          binding_password, binding_phoneNumber, profileTitle, progressBar, shareProfileSwitch,
          startGuideline, binding_swish);
    }
    // Converts the failing id back to its full resource name, of the form package:id/entry. For
    // example, if leases_title (the eighth lookup) is absent, the first seven succeed and the
    // break leaves id equal to R.id.leases_title, so the message names leases_title even when
    // later views such as swish are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
