/*
 * Gives typed access to the views of the fragment_standard_sharing_detail layout, whose root is a
 * ScrollView. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated root to bind. Both paths end in bind, which looks up each required child by id
 * and hands them to the private constructor. The result only exposes final fields and getRoot. If
 * any required child is absent, bind throws instead of returning a partly filled object.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.google.android.material.button.MaterialButton;
import com.vallevex.multiflavortmpl.R;

/**
 * Every field is final and set once by the constructor, so one instance stays tied to the single
 * view tree it was bound from.
 */
public final class FragmentStandardSharingDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it with its ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final Barrier dividerTopBarrier;

  @NonNull
  public final View documentDivider;

  @NonNull
  public final LinearLayout documentItemsLayout;

  @NonNull
  public final TextView documentTitle;

  @NonNull
  public final Group documentsGroup;

  @NonNull
  public final Guideline guidelineVertCenter;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final TextView keywords;

  @NonNull
  public final Button locateIcon;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final TextView price;

  @NonNull
  public final MaterialButton selectTimeButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView vat;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup has returned a
   * non-null view.
   */
  private FragmentStandardSharingDetailBinding(@NonNull ScrollView rootView,
      @NonNull TextView description, @NonNull Barrier dividerTopBarrier,
      @NonNull View documentDivider, @NonNull LinearLayout documentItemsLayout,
      @NonNull TextView documentTitle, @NonNull Group documentsGroup,
      @NonNull Guideline guidelineVertCenter, @NonNull Guideline guidelineVertEnd,
      @NonNull Guideline guidelineVertStart, @NonNull View headerDivider,
      @NonNull TextView keywords, @NonNull Button locateIcon,
      @NonNull ConstraintLayout mainContent, @NonNull TextView price,
      @NonNull MaterialButton selectTimeButton, @NonNull TextView title, @NonNull ImageView topImage,
      @NonNull TextView vat) {
    this.rootView = rootView;
    this.description = description;
    this.dividerTopBarrier = dividerTopBarrier;
    this.documentDivider = documentDivider;
    this.documentItemsLayout = documentItemsLayout;
    this.documentTitle = documentTitle;
    this.documentsGroup = documentsGroup;
    this.guidelineVertCenter = guidelineVertCenter;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
    this.headerDivider = headerDivider;
    this.keywords = keywords;
    this.locateIcon = locateIcon;
    this.mainContent = mainContent;
    this.price = price;
    this.selectTimeButton = selectTimeButton;
    this.title = title;
    this.topImage = topImage;
    this.vat = vat;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStandardSharingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach: the root is inflated standalone and the caller must
    // add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStandardSharingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attachToParent is true, so the inflater returns the
    // layout's own root rather than the parent, which is what bind needs; the parent is still
    // handed over so the root's layout params can be built for it.
    View root = inflater.inflate(R.layout.fragment_standard_sharing_detail, parent, false);
    if (attachToParent) {
      // Attaching by hand means parent must be non-null whenever attachToParent is true, because
      // addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStandardSharingDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break leaves this block, skips the constructor call and lands on the throw below, with
    // id still holding the lookup that failed. For example, if description is found but
    // divider_top_barrier is not, the message names divider_top_barrier.
    missingId: {
      id = R.id.description;
      // findChildViewById searches the descendants of rootView for this id and returns null when
      // none matches.
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider_top_barrier;
      // Barrier, Group and Guideline are ConstraintLayout helper views with their own ids, so they
      // are required and checked like any visible view.
      Barrier dividerTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dividerTopBarrier == null) {
        break missingId;
      }

      id = R.id.document_divider;
      View documentDivider = ViewBindings.findChildViewById(rootView, id);
      if (documentDivider == null) {
        break missingId;
      }

      id = R.id.document_items_layout;
      LinearLayout documentItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentItemsLayout == null) {
        break missingId;
      }

      id = R.id.document_title;
      TextView documentTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentTitle == null) {
        break missingId;
      }

      id = R.id.documents_group;
      Group documentsGroup = ViewBindings.findChildViewById(rootView, id);
      if (documentsGroup == null) {
        break missingId;
      }

      id = R.id.guideline_vert_center;
      Guideline guidelineVertCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertCenter == null) {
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

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.keywords;
      TextView keywords = ViewBindings.findChildViewById(rootView, id);
      if (keywords == null) {
        break missingId;
      }

      id = R.id.locate_icon;
      Button locateIcon = ViewBindings.findChildViewById(rootView, id);
      if (locateIcon == null) {
        break missingId;
      }

      id = R.id.main_content;
      ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.select_time_button;
      MaterialButton selectTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeButton == null) {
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

      id = R.id.vat;
      TextView vat = ViewBindings.findChildViewById(rootView, id);
      if (vat == null) {
        break missingId;
      }

      // Runs only once all eighteen lookups have succeeded; the cast also needs the root itself to
      // be a ScrollView, otherwise a ClassCastException is thrown here.
      return new FragmentStandardSharingDetailBinding((ScrollView) rootView, description,
          dividerTopBarrier, documentDivider, documentItemsLayout, documentTitle, documentsGroup,
          guidelineVertCenter, guidelineVertEnd, guidelineVertStart, headerDivider, keywords,
          locateIcon, mainContent, price, selectTimeButton, title, topImage, vat);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
