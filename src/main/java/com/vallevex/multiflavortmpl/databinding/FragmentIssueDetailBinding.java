/*
 * Connects the views of R.layout.fragment_issue_detail to typed fields so callers can reach them
 * without their own lookups. The two inflate methods build the view tree and hand its root to
 * bind. bind looks up every required child by id in a fixed order, wraps included sub-layouts in
 * their own binding objects and passes everything to the private constructor. A lookup that comes
 * back null stops the search and becomes a NullPointerException naming the missing id, so a
 * returned binding has every field filled.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.utils.view.customviews.MaterialButtonUnElevated;

public final class FragmentIssueDetailBinding implements ViewBinding {
  /**
   * The ScrollView at the top of the inflated tree; getRoot returns it, and bind gets it by
   * casting the view it was given rather than by an id lookup.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Barrier barrierReporterBottom;

  /**
   * Binding for an included sub-layout rather than a single view; the sub-layout's own views are
   * reached through this object's fields.
   */
  @NonNull
  public final IssueItemCategoryButtonParagraphIconBinding categoryButton;

  @NonNull
  public final TextView description;

  /**
   * ConstraintLayout Group helpers hold no content of their own and apply visibility changes to
   * the views they reference in the layout XML.
   */
  @NonNull
  public final Group groupHandler;

  @NonNull
  public final Group groupReporter;

  /**
   * Guideline and Barrier fields are layout anchors inside the ConstraintLayout and draw nothing,
   * but they are looked up like any other view with an id, so bind fails if the layout drops them.
   */
  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  @NonNull
  public final ItemWithIconTwoLinesDividerBinding handlerDateLayout;

  @NonNull
  public final ItemWithAvatarTwoLinesDividerBinding handlerNameLayout;

  @NonNull
  public final TextView handlerTitle;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final TextView issueNumber;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ItemWithIconTwoLinesDividerBinding reporterAddressLayout;

  @NonNull
  public final ItemWithIconTwoLinesDividerBinding reporterDateLayout;

  @NonNull
  public final ItemWithAvatarTwoLinesDividerBinding reporterNameLayout;

  @NonNull
  public final TextView reporterTitle;

  @NonNull
  public final MaterialButtonUnElevated statusButton;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topImage;

  /**
   * Private, so the only way to get an instance is through bind or the inflate methods that call
   * it, and each argument has already been checked for null there.
   */
  private FragmentIssueDetailBinding(@NonNull ScrollView rootView,
      @NonNull Barrier barrierReporterBottom, @NonNull IssueItemCategoryButtonParagraphIconBinding categoryButton,
      @NonNull TextView description, @NonNull Group groupHandler, @NonNull Group groupReporter,
      @NonNull Guideline guidelineVertEnd, @NonNull Guideline guidelineVertStart,
      @NonNull ItemWithIconTwoLinesDividerBinding handlerDateLayout,
      @NonNull ItemWithAvatarTwoLinesDividerBinding handlerNameLayout,
      @NonNull TextView handlerTitle, @NonNull View headerDivider, @NonNull TextView issueNumber,
      @NonNull ConstraintLayout mainContent, @NonNull ProgressBar progressBar,
      @NonNull ItemWithIconTwoLinesDividerBinding reporterAddressLayout,
      @NonNull ItemWithIconTwoLinesDividerBinding reporterDateLayout,
      @NonNull ItemWithAvatarTwoLinesDividerBinding reporterNameLayout,
      @NonNull TextView reporterTitle, @NonNull MaterialButtonUnElevated statusButton,
      @NonNull LinearLayout statusLayout, @NonNull TextView title, @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.barrierReporterBottom = barrierReporterBottom;
    this.categoryButton = categoryButton;
    this.description = description;
    this.groupHandler = groupHandler;
    this.groupReporter = groupReporter;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
    this.handlerDateLayout = handlerDateLayout;
    this.handlerNameLayout = handlerNameLayout;
    this.handlerTitle = handlerTitle;
    this.headerDivider = headerDivider;
    this.issueNumber = issueNumber;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.reporterAddressLayout = reporterAddressLayout;
    this.reporterDateLayout = reporterDateLayout;
    this.reporterNameLayout = reporterNameLayout;
    this.reporterTitle = reporterTitle;
    this.statusButton = statusButton;
    this.statusLayout = statusLayout;
    this.title = title;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIssueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root from a container, so
    // the root's layout_ attributes from the XML are not applied until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIssueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater create layout params from the parent's type
    // while still returning the inflated root; passing true would make inflate return the parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_issue_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws before any binding
      // is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIssueDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.barrier_reporter_bottom;
      // ViewBindings.findChildViewById searches beneath rootView, not rootView itself, and returns
      // null when nothing with that id is found.
      Barrier barrierReporterBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierReporterBottom == null) {
        break missingId;
      }

      id = R.id.category_button;
      View categoryButton = ViewBindings.findChildViewById(rootView, id);
      if (categoryButton == null) {
        break missingId;
      }
      // The nested bind runs its own checks on the included layout and can throw its own
      // missing-view error, so a failure here names an id inside that sub-layout.
      IssueItemCategoryButtonParagraphIconBinding binding_categoryButton = IssueItemCategoryButtonParagraphIconBinding.bind(categoryButton);

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.group_handler;
      Group groupHandler = ViewBindings.findChildViewById(rootView, id);
      if (groupHandler == null) {
        break missingId;
      }

      id = R.id.group_reporter;
      Group groupReporter = ViewBindings.findChildViewById(rootView, id);
      if (groupReporter == null) {
        break missingId;
      }

      id = R.id.guideline_vert_end;
      Guideline guidelineVertEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertEnd == null) {
        break missingId;
      }

      id = R.id.guideline_vert_start;
      Guideline guidelineVertStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertStart == null) {
        break missingId;
      }

      id = R.id.handler_date_layout;
      View handlerDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (handlerDateLayout == null) {
        break missingId;
      }
      ItemWithIconTwoLinesDividerBinding binding_handlerDateLayout = ItemWithIconTwoLinesDividerBinding.bind(handlerDateLayout);

      id = R.id.handler_name_layout;
      View handlerNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (handlerNameLayout == null) {
        break missingId;
      }
      ItemWithAvatarTwoLinesDividerBinding binding_handlerNameLayout = ItemWithAvatarTwoLinesDividerBinding.bind(handlerNameLayout);

      id = R.id.handler_title;
      TextView handlerTitle = ViewBindings.findChildViewById(rootView, id);
      if (handlerTitle == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.issue_number;
      TextView issueNumber = ViewBindings.findChildViewById(rootView, id);
      if (issueNumber == null) {
        break missingId;
      }

      id = R.id.main_content;
      // mainContent is found by id like any other child, unlike the root, which is the ScrollView
      // itself.
      ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reporter_address_layout;
      View reporterAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (reporterAddressLayout == null) {
        break missingId;
      }
      ItemWithIconTwoLinesDividerBinding binding_reporterAddressLayout = ItemWithIconTwoLinesDividerBinding.bind(reporterAddressLayout);

      id = R.id.reporter_date_layout;
      View reporterDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (reporterDateLayout == null) {
        break missingId;
      }
      ItemWithIconTwoLinesDividerBinding binding_reporterDateLayout = ItemWithIconTwoLinesDividerBinding.bind(reporterDateLayout);

      id = R.id.reporter_name_layout;
      View reporterNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (reporterNameLayout == null) {
        break missingId;
      }
      ItemWithAvatarTwoLinesDividerBinding binding_reporterNameLayout = ItemWithAvatarTwoLinesDividerBinding.bind(reporterNameLayout);

      id = R.id.reporter_title;
      TextView reporterTitle = ViewBindings.findChildViewById(rootView, id);
      if (reporterTitle == null) {
        break missingId;
      }

      id = R.id.status_button;
      MaterialButtonUnElevated statusButton = ViewBindings.findChildViewById(rootView, id);
      if (statusButton == null) {
        break missingId;
      }

      id = R.id.status_layout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // Lookups run in the order written, so only the first missing id is ever reported; the root
      // cast throws ClassCastException if the layout's top view is not a ScrollView.
      return new FragmentIssueDetailBinding((ScrollView) rootView, barrierReporterBottom,
          binding_categoryButton, description, groupHandler, groupReporter, guidelineVertEnd,
          guidelineVertStart, binding_handlerDateLayout, binding_handlerNameLayout, handlerTitle,
          headerDivider, issueNumber, mainContent, progressBar, binding_reporterAddressLayout,
          binding_reporterDateLayout, binding_reporterNameLayout, reporterTitle, statusButton,
          statusLayout, title, topImage);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so a missing description view, for example, gives a name ending in id/description.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning an object with a null field, stops a later crash at the
    // first use of that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
