/*
 * Collects typed references to the views of the fragment_create_issue layout so callers can reach
 * the issue form's inputs, labels, category header and progress bar without looking each one up.
 * An instance comes from one of the two inflate overloads, which inflate the layout and pass its
 * root to bind, or from calling bind on a tree that is already inflated. bind resolves each
 * required child by resource ID, wraps the upload-images section in its own
 * LayoutUploadImagesBinding, and only then calls the private constructor. Every field is final and
 * set once, so the references never change for the life of the instance.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vallevex.multiflavortmpl.R;

public final class FragmentCreateIssueBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts the view it is given to ScrollView before storing it
   * here, and getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextInputLayout issueCustomFieldInputLayout;

  @NonNull
  public final TextView issueCustomFieldLabel;

  @NonNull
  public final TextInputEditText issueCustomFieldText;

  @NonNull
  public final TextInputLayout issueDescriptionInputLayout;

  @NonNull
  public final TextView issueDescriptionLabel;

  @NonNull
  public final TextInputEditText issueDescriptionText;

  @NonNull
  public final TextInputLayout issueLocationInputLayout;

  @NonNull
  public final TextView issueLocationLabel;

  @NonNull
  public final TextInputEditText issueLocationText;

  @NonNull
  public final TextInputLayout issueOtherInfoInputLayout;

  @NonNull
  public final TextView issueOtherInfoLabel;

  @NonNull
  public final TextInputEditText issueOtherInfoText;

  @NonNull
  public final TextInputLayout issueTitleInputLayout;

  @NonNull
  public final TextView issueTitleLabel;

  @NonNull
  public final TextInputEditText issueTitleText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding rather than a view. Its root is the child with ID upload_image_container, and
   * the views inside that section are reached through this object's own fields, not through fields
   * of this class.
   */
  @NonNull
  public final LayoutUploadImagesBinding uploadImageContainer;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null. The parameter order must match the call in bind exactly, because many of the arguments
   * share a type and a swap would still compile.
   */
  private FragmentCreateIssueBinding(@NonNull ScrollView rootView, @NonNull ImageView categoryIcon,
      @NonNull LinearLayout categoryLayout, @NonNull TextView categoryTitle,
      @NonNull ConstraintLayout content, @NonNull TextInputLayout issueCustomFieldInputLayout,
      @NonNull TextView issueCustomFieldLabel, @NonNull TextInputEditText issueCustomFieldText,
      @NonNull TextInputLayout issueDescriptionInputLayout, @NonNull TextView issueDescriptionLabel,
      @NonNull TextInputEditText issueDescriptionText,
      @NonNull TextInputLayout issueLocationInputLayout, @NonNull TextView issueLocationLabel,
      @NonNull TextInputEditText issueLocationText,
      @NonNull TextInputLayout issueOtherInfoInputLayout, @NonNull TextView issueOtherInfoLabel,
      @NonNull TextInputEditText issueOtherInfoText,
      @NonNull TextInputLayout issueTitleInputLayout, @NonNull TextView issueTitleLabel,
      @NonNull TextInputEditText issueTitleText, @NonNull ProgressBar progressBar,
      @NonNull LayoutUploadImagesBinding uploadImageContainer) {
    this.rootView = rootView;
    this.categoryIcon = categoryIcon;
    this.categoryLayout = categoryLayout;
    this.categoryTitle = categoryTitle;
    this.content = content;
    this.issueCustomFieldInputLayout = issueCustomFieldInputLayout;
    this.issueCustomFieldLabel = issueCustomFieldLabel;
    this.issueCustomFieldText = issueCustomFieldText;
    this.issueDescriptionInputLayout = issueDescriptionInputLayout;
    this.issueDescriptionLabel = issueDescriptionLabel;
    this.issueDescriptionText = issueDescriptionText;
    this.issueLocationInputLayout = issueLocationInputLayout;
    this.issueLocationLabel = issueLocationLabel;
    this.issueLocationText = issueLocationText;
    this.issueOtherInfoInputLayout = issueOtherInfoInputLayout;
    this.issueOtherInfoLabel = issueOtherInfoLabel;
    this.issueOtherInfoText = issueOtherInfoText;
    this.issueTitleInputLayout = issueTitleInputLayout;
    this.issueTitleLabel = issueTitleLabel;
    this.issueTitleText = issueTitleText;
    this.progressBar = progressBar;
    this.uploadImageContainer = uploadImageContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false. The root therefore gets no layout parameters from a container
    // and is not attached to anything, so the caller must add it to the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. With true,
    // LayoutInflater.inflate returns the parent rather than the new layout root, and bind needs
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_create_issue, parent, false);
    // Adding the view here keeps the inflate call returning the layout root. A caller that passes
    // true must also pass a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ScrollView at the top of this layout. Each named child is looked up among
   * its descendants. The first ID that is not found ends the lookups with a NullPointerException.
   */
  @NonNull
  public static FragmentCreateIssueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block exits in exactly two ways. On success it returns from inside. On any
    // failed lookup it breaks out with id still set to the ID that failed. The code after the
    // block therefore runs only on failure and can report which view was missing.
    missingId: {
      // id is assigned before each lookup so that a break always leaves it naming the view just
      // searched for.
      id = R.id.category_icon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.category_layout;
      LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.category_title;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.issue_custom_field_input_layout;
      TextInputLayout issueCustomFieldInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (issueCustomFieldInputLayout == null) {
        break missingId;
      }

      id = R.id.issue_custom_field_label;
      TextView issueCustomFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (issueCustomFieldLabel == null) {
        break missingId;
      }

      id = R.id.issue_custom_field_text;
      TextInputEditText issueCustomFieldText = ViewBindings.findChildViewById(rootView, id);
      if (issueCustomFieldText == null) {
        break missingId;
      }

      id = R.id.issue_description_input_layout;
      TextInputLayout issueDescriptionInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (issueDescriptionInputLayout == null) {
        break missingId;
      }

      id = R.id.issue_description_label;
      TextView issueDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (issueDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.issue_description_text;
      TextInputEditText issueDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (issueDescriptionText == null) {
        break missingId;
      }

      id = R.id.issue_location_input_layout;
      TextInputLayout issueLocationInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (issueLocationInputLayout == null) {
        break missingId;
      }

      id = R.id.issue_location_label;
      TextView issueLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (issueLocationLabel == null) {
        break missingId;
      }

      id = R.id.issue_location_text;
      TextInputEditText issueLocationText = ViewBindings.findChildViewById(rootView, id);
      if (issueLocationText == null) {
        break missingId;
      }

      id = R.id.issue_other_info_input_layout;
      TextInputLayout issueOtherInfoInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (issueOtherInfoInputLayout == null) {
        break missingId;
      }

      id = R.id.issue_other_info_label;
      TextView issueOtherInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (issueOtherInfoLabel == null) {
        break missingId;
      }

      id = R.id.issue_other_info_text;
      TextInputEditText issueOtherInfoText = ViewBindings.findChildViewById(rootView, id);
      if (issueOtherInfoText == null) {
        break missingId;
      }

      id = R.id.issue_title_input_layout;
      TextInputLayout issueTitleInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (issueTitleInputLayout == null) {
        break missingId;
      }

      id = R.id.issue_title_label;
      TextView issueTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (issueTitleLabel == null) {
        break missingId;
      }

      id = R.id.issue_title_text;
      TextInputEditText issueTitleText = ViewBindings.findChildViewById(rootView, id);
      if (issueTitleText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.upload_image_container;
      // Looked up as a plain View because this ID marks an included sub-layout. Its children are
      // resolved by the nested binding on the next line, not by the checks here.
      View uploadImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageContainer == null) {
        break missingId;
      }
      LayoutUploadImagesBinding binduploadImageContainer = LayoutUploadImagesBinding.bind(uploadImageContainer);

      // The cast happens only after every lookup has succeeded. A root that is not a ScrollView
      // fails here with a ClassCastException, not with the missing-view error.
      return new FragmentCreateIssueBinding((ScrollView) rootView, categoryIcon, categoryLayout,
          categoryTitle, content, issueCustomFieldInputLayout, issueCustomFieldLabel,
          issueCustomFieldText, issueDescriptionInputLayout, issueDescriptionLabel,
          issueDescriptionText, issueLocationInputLayout, issueLocationLabel, issueLocationText,
          issueOtherInfoInputLayout, issueOtherInfoLabel, issueOtherInfoText, issueTitleInputLayout,
          issueTitleLabel, issueTitleText, progressBar, binduploadImageContainer);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry. If
    // category_title were absent, id would still hold R.id.category_title, and the message would
    // end in a name like ":id/category_title" after the package.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field, which keeps the @NonNull
    // annotations on every field true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
