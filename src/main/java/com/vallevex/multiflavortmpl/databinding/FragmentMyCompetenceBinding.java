/*
 * Binds the competence form layout, which is rooted at a NestedScrollView. bind looks up thirteen
 * ids in order. Five of them point at sub-layouts that are wrapped at once in their own
 * ComponentInputFieldBinding, while the guidelines, content container, text views, progress bar
 * and switch are kept as plain views. The first missing id ends bind with an exception naming it,
 * so a returned binding has every field non-null, and inflate only inflates the layout before
 * deferring to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.vallevex.multiflavortmpl.R;

public final class FragmentMyCompetenceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds a nested binding built from the view under id company rather than the view itself;
   * companyRole, competenceProfessionalInfo, competences and linkedIn follow the same pattern.
   */
  @NonNull
  public final ComponentInputFieldBinding company;

  @NonNull
  public final ComponentInputFieldBinding companyRole;

  @NonNull
  public final ComponentInputFieldBinding competenceProfessionalInfo;

  @NonNull
  public final ComponentInputFieldBinding competences;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ComponentInputFieldBinding linkedIn;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final ConstraintLayout myProfileContent;

  /**
   * Typed as a TextView, as the lookup in bind assigns it, despite the word checkbox in its name.
   */
  @NonNull
  public final TextView myProfileShareProfileTextCheckbox;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchMaterial shareCompetenceSwitch;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Receives the nested bindings, not their root views, for the five input-field ids.
   */
  private FragmentMyCompetenceBinding(@NonNull NestedScrollView rootView,
      @NonNull ComponentInputFieldBinding company,
      @NonNull ComponentInputFieldBinding companyRole,
      @NonNull ComponentInputFieldBinding competenceProfessionalInfo,
      @NonNull ComponentInputFieldBinding competences, @NonNull Guideline endGuideline,
      @NonNull ComponentInputFieldBinding linkedIn, @NonNull Guideline middleGuideline,
      @NonNull ConstraintLayout myProfileContent,
      @NonNull TextView myProfileShareProfileTextCheckbox, @NonNull TextView profileTitle,
      @NonNull ProgressBar progressBar, @NonNull SwitchMaterial shareCompetenceSwitch,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.company = company;
    this.companyRole = companyRole;
    this.competenceProfessionalInfo = competenceProfessionalInfo;
    this.competences = competences;
    this.endGuideline = endGuideline;
    this.linkedIn = linkedIn;
    this.middleGuideline = middleGuideline;
    this.myProfileContent = myProfileContent;
    this.myProfileShareProfileTextCheckbox = myProfileShareProfileTextCheckbox;
    this.profileTitle = profileTitle;
    this.progressBar = progressBar;
    this.shareCompetenceSwitch = shareCompetenceSwitch;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView that bind received and cast, the same object as the layout's
    // top element.
    return rootView;
  }

  @NonNull
  public static FragmentMyCompetenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCompetenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_competence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCompetenceBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order; with both company and linked_in absent, the message names
      // company.
      id = R.id.company;
      View company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }
      // The nested binding is built straight after its view is found and before the next id is
      // checked, so anything ComponentInputFieldBinding.bind throws for this sub-layout surfaces
      // ahead of any later missing-id error.
      ComponentInputFieldBinding binding_company = ComponentInputFieldBinding.bind(company);

      id = R.id.company_role;
      View companyRole = ViewBindings.findChildViewById(rootView, id);
      if (companyRole == null) {
        break missingId;
      }
      ComponentInputFieldBinding binding_companyRole = ComponentInputFieldBinding.bind(companyRole);

      id = R.id.competence_professional_info;
      View competenceProfessionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (competenceProfessionalInfo == null) {
        break missingId;
      }
      ComponentInputFieldBinding binding_competenceProfessionalInfo = ComponentInputFieldBinding.bind(competenceProfessionalInfo);

      id = R.id.competences;
      View competences = ViewBindings.findChildViewById(rootView, id);
      if (competences == null) {
        break missingId;
      }
      ComponentInputFieldBinding binding_competences = ComponentInputFieldBinding.bind(competences);

      // Guidelines sit between the input-field lookups here, so a missing end_guideline is
      // reported only if the four earlier fields and their nested binds succeeded.
      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.linked_in;
      View linkedIn = ViewBindings.findChildViewById(rootView, id);
      if (linkedIn == null) {
        break missingId;
      }
      ComponentInputFieldBinding binding_linkedIn = ComponentInputFieldBinding.bind(linkedIn);

      id = R.id.middle_guideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      // my_profile_content is bound as a plain ConstraintLayout, separate from the
      // NestedScrollView root that contains it.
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

      id = R.id.share_competence_switch;
      SwitchMaterial shareCompetenceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (shareCompetenceSwitch == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView; a different root type throws ClassCastException only
      // here, after all thirteen lookups and the five nested binds have run.
      return new FragmentMyCompetenceBinding((NestedScrollView) rootView, binding_company,
          binding_companyRole, binding_competenceProfessionalInfo, binding_competences, endGuideline,
          binding_linkedIn, middleGuideline, myProfileContent, myProfileShareProfileTextCheckbox,
          profileTitle, progressBar, shareCompetenceSwitch, startGuideline);
    }
    // id still holds the failed lookup's value, because every break follows immediately after that
    // id's lookup, so the name fetched here is always the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
