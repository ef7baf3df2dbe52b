/*
 * Gives typed access to the fragment_survey_question layout, whose root is a ScrollView. Besides
 * plain views, it holds two nested LayoutTextInputMultipleBinding objects, one for the comment
 * block and one for the free-text block. Both inflate methods end in bind, which finds each child
 * by id. For the two nested blocks, bind finds the block's root view and then passes it to
 * LayoutTextInputMultipleBinding.bind. A required child that cannot be found makes bind throw with
 * that child's resource name.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class FragmentSurveyQuestionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds a nested binding rather than a view; its own fields give access to the views inside the
   * comment block.
   */
  @NonNull
  public final LayoutTextInputMultipleBinding commentLayout;

  @NonNull
  public final View freeTextBottomDivider;

  @NonNull
  public final Group freeTextGroup;

  /**
   * Same kind of nested binding as commentLayout, built separately from the free_text_layout view,
   * so the two blocks never share views.
   */
  @NonNull
  public final LayoutTextInputMultipleBinding freeTextLayout;

  @NonNull
  public final View optionListBottomDivider;

  @NonNull
  public final Group optionsListGroup;

  @NonNull
  public final TextView questionDesc;

  @NonNull
  public final LinearLayout questionOptionList;

  @NonNull
  public final TextView questionTitle;

  /**
   * Private; bind passes the nested bindings here, not the raw views it found.
   */
  private FragmentSurveyQuestionBinding(@NonNull ScrollView rootView,
      @NonNull LayoutTextInputMultipleBinding commentLayout,
      @NonNull View freeTextBottomDivider, @NonNull Group freeTextGroup,
      @NonNull LayoutTextInputMultipleBinding freeTextLayout,
      @NonNull View optionListBottomDivider, @NonNull Group optionsListGroup,
      @NonNull TextView questionDesc, @NonNull LinearLayout questionOptionList,
      @NonNull TextView questionTitle) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.freeTextBottomDivider = freeTextBottomDivider;
    this.freeTextGroup = freeTextGroup;
    this.freeTextLayout = freeTextLayout;
    this.optionListBottomDivider = optionListBottomDivider;
    this.optionsListGroup = optionsListGroup;
    this.questionDesc = questionDesc;
    this.questionOptionList = questionOptionList;
    this.questionTitle = questionTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_survey_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break ends this block early and falls through to the throw, with id naming the lookup
    // that came back null.
    missingId: {
      id = R.id.comment_layout;
      // Looked up as a plain View, because the children inside it are resolved by the nested bind
      // call, not here.
      View commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }
      // Only a missing comment_layout view reaches the throw below; whatever happens inside the
      // block's own children is handled by LayoutTextInputMultipleBinding.bind, and id is not
      // updated for them.
      LayoutTextInputMultipleBinding binding_commentLayout = LayoutTextInputMultipleBinding.bind(commentLayout);

      id = R.id.free_text_bottom_divider;
      View freeTextBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (freeTextBottomDivider == null) {
        break missingId;
      }

      id = R.id.free_text_group;
      Group freeTextGroup = ViewBindings.findChildViewById(rootView, id);
      if (freeTextGroup == null) {
        break missingId;
      }

      id = R.id.free_text_layout;
      View freeTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeTextLayout == null) {
        break missingId;
      }
      // Same pattern as the comment block: find the block root first, then bind its inner views
      // through the nested binding.
      LayoutTextInputMultipleBinding binding_freeTextLayout = LayoutTextInputMultipleBinding.bind(freeTextLayout);

      id = R.id.option_list_bottom_divider;
      View optionListBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (optionListBottomDivider == null) {
        break missingId;
      }

      id = R.id.options_list_group;
      Group optionsListGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionsListGroup == null) {
        break missingId;
      }

      id = R.id.question_desc;
      TextView questionDesc = ViewBindings.findChildViewById(rootView, id);
      if (questionDesc == null) {
        break missingId;
      }

      id = R.id.question_option_list;
      LinearLayout questionOptionList = ViewBindings.findChildViewById(rootView, id);
      if (questionOptionList == null) {
        break missingId;
      }

      id = R.id.question_title;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      // Runs only after every lookup and both nested binds have completed; the cast needs the root
      // to be a ScrollView.
      return new FragmentSurveyQuestionBinding((ScrollView) rootView, binding_commentLayout,
          freeTextBottomDivider, freeTextGroup, binding_freeTextLayout, optionListBottomDivider,
          optionsListGroup, questionDesc, questionOptionList, questionTitle);
    }
    // The id still holds the last assigned lookup, so the message names the first required child
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
