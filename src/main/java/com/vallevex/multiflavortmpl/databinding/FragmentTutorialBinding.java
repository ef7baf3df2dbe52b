/*
 * Binds the fragment_tutorial layout, rooted at a ConstraintLayout, to fields for seven child
 * views. The inflate methods create the layout and hand its root to bind. bind can also be called
 * on its own: it finds each child by id in a fixed order and either returns a complete binding or
 * throws, naming the first id not found.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.vallevex.multiflavortmpl.R;

/**
 * Every field is final and non-null, set once in the constructor after bind has found all seven
 * views.
 */
public final class FragmentTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view type carrying this id satisfies the lookup, but callers get
   * no widget-specific methods.
   */
  @NonNull
  public final View tutorialBottomDivider;

  @NonNull
  public final View tutorialBottomHolder;

  @NonNull
  public final Button tutorialButtonContinue;

  @NonNull
  public final Button tutorialButtonDone;

  @NonNull
  public final Button tutorialCloseButton;

  @NonNull
  public final TabLayout tutorialTabDots;

  @NonNull
  public final ViewPager tutorialViewPager;

  /**
   * Private, so callers obtain instances through inflate or bind only.
   */
  private FragmentTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull View tutorialBottomDivider, @NonNull View tutorialBottomHolder,
      @NonNull Button tutorialButtonContinue, @NonNull Button tutorialButtonDone,
      @NonNull Button tutorialCloseButton, @NonNull TabLayout tutorialTabDots,
      @NonNull ViewPager tutorialViewPager) {
    this.rootView = rootView;
    this.tutorialBottomDivider = tutorialBottomDivider;
    this.tutorialBottomHolder = tutorialBottomHolder;
    this.tutorialButtonContinue = tutorialButtonContinue;
    this.tutorialButtonDone = tutorialButtonDone;
    this.tutorialCloseButton = tutorialCloseButton;
    this.tutorialTabDots = tutorialTabDots;
    this.tutorialViewPager = tutorialViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the ConstraintLayout root and
    // never the parent.
    View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
    // A true flag with a null parent fails at addView; callers attaching must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // A missing view jumps out of this labeled block to the throw, with id still holding the id
    // that failed.
    missingId: {
      id = R.id.tutorial_bottom_divider;
      View tutorialBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBottomDivider == null) {
        break missingId;
      }

      id = R.id.tutorial_bottom_holder;
      View tutorialBottomHolder = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBottomHolder == null) {
        break missingId;
      }

      id = R.id.tutorial_button_continue;
      Button tutorialButtonContinue = ViewBindings.findChildViewById(rootView, id);
      if (tutorialButtonContinue == null) {
        break missingId;
      }

      id = R.id.tutorial_button_done;
      Button tutorialButtonDone = ViewBindings.findChildViewById(rootView, id);
      if (tutorialButtonDone == null) {
        break missingId;
      }

      id = R.id.tutorial_close_button;
      Button tutorialCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialCloseButton == null) {
        break missingId;
      }

      id = R.id.tutorial_tab_dots;
      TabLayout tutorialTabDots = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTabDots == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all seven views were found.
      id = R.id.tutorial_view_pager;
      ViewPager tutorialViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tutorialViewPager == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException, not the missing-view message.
      return new FragmentTutorialBinding((ConstraintLayout) rootView, tutorialBottomDivider,
          tutorialBottomHolder, tutorialButtonContinue, tutorialButtonDone, tutorialCloseButton,
          tutorialTabDots, tutorialViewPager);
    }
    // For a missing pager the message ends in :id/tutorial_view_pager, after the package part of
    // the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
