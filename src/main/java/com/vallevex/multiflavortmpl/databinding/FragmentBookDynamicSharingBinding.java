/*
 * Holds typed references to every view of the fragment_book_dynamic_sharing layout, so callers can
 * reach them without repeated lookups. Either inflate overload turns the layout into a view tree
 * and hands its root to bind. bind finds each required child by ID, stops at the first one that is
 * absent, and otherwise passes all of them to the private constructor. The resulting object never
 * changes. Its fields stay tied to the one view tree it was built from, and getRoot returns the
 * top FrameLayout of that tree.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.vallevex.multiflavortmpl.R;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private; every public field is set once and is never null.
 */
public final class FragmentBookDynamicSharingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton bookButton;

  @NonNull
  public final TextView booker;

  @NonNull
  public final View bookerBg;

  @NonNull
  public final TextView bookerText;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final View endDateBg;

  @NonNull
  public final TextView ends;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertEndShort;

  @NonNull
  public final Guideline guidelineVertStart;

  @NonNull
  public final Guideline guidelineVertStartShort;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final ProgressBar postProgressBar;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final View startDateBg;

  @NonNull
  public final TextView starts;

  @NonNull
  public final TextView timeEnd;

  @NonNull
  public final TextView timeStart;

  @NonNull
  public final TextView timeTextEnd;

  @NonNull
  public final TextView timeTextStart;

  @NonNull
  public final TextView user;

  @NonNull
  public final View userBg;

  @NonNull
  public final TextView userText;

  @NonNull
  public final ProgressBar viewProgressBar;

  /**
   * Stores each reference as given; bind checks every view for presence before calling this, so no
   * argument is null here.
   */
  private FragmentBookDynamicSharingBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton bookButton, @NonNull TextView booker, @NonNull View bookerBg,
      @NonNull TextView bookerText, @NonNull TextView endDate, @NonNull View endDateBg,
      @NonNull TextView ends, @NonNull Guideline guidelineVertEnd,
      @NonNull Guideline guidelineVertEndShort, @NonNull Guideline guidelineVertStart,
      @NonNull Guideline guidelineVertStartShort, @NonNull ConstraintLayout mainContent,
      @NonNull ProgressBar postProgressBar, @NonNull TextView startDate, @NonNull View startDateBg,
      @NonNull TextView starts, @NonNull TextView timeEnd, @NonNull TextView timeStart,
      @NonNull TextView timeTextEnd, @NonNull TextView timeTextStart, @NonNull TextView user,
      @NonNull View userBg, @NonNull TextView userText, @NonNull ProgressBar viewProgressBar) {
    this.rootView = rootView;
    this.bookButton = bookButton;
    this.booker = booker;
    this.bookerBg = bookerBg;
    this.bookerText = bookerText;
    this.endDate = endDate;
    this.endDateBg = endDateBg;
    this.ends = ends;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertEndShort = guidelineVertEndShort;
    this.guidelineVertStart = guidelineVertStart;
    this.guidelineVertStartShort = guidelineVertStartShort;
    this.mainContent = mainContent;
    this.postProgressBar = postProgressBar;
    this.startDate = startDate;
    this.startDateBg = startDateBg;
    this.starts = starts;
    this.timeEnd = timeEnd;
    this.timeStart = timeStart;
    this.timeTextEnd = timeTextEnd;
    this.timeTextStart = timeTextStart;
    this.user = user;
    this.userBg = userBg;
    this.userText = userText;
    this.viewProgressBar = viewProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, so a container or fragment that shows it
    // shows the tree the fields point into.
    return rootView;
  }

  @NonNull
  public static FragmentBookDynamicSharingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent and the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookDynamicSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the returned view is the layout's own root, not the parent; the
    // parent is still given so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_book_dynamic_sharing, parent, false);
    // Attaching is done by hand after inflation; passing true with a null parent makes the addView
    // call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a FrameLayout holding all 24 child views of this layout; a child of the
   * wrong class fails with ClassCastException at its assignment.
   */
  @NonNull
  public static FragmentBookDynamicSharingBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step; after a break it still names the view that was
    // not found, and the error message reports that name.
    int id;
    // Each lookup sets id first and then searches below rootView; the first null result jumps past
    // the return to the throw, so later views are not checked and only one missing ID is reported
    // per call.
    missingId: {
      id = R.id.book_button;
      // findChildViewById searches the root's children and their subtrees, not the root itself, so
      // every ID here must belong to a view inside the FrameLayout.
      MaterialButton bookButton = ViewBindings.findChildViewById(rootView, id);
      if (bookButton == null) {
        break missingId;
      }

      id = R.id.booker;
      TextView booker = ViewBindings.findChildViewById(rootView, id);
      if (booker == null) {
        break missingId;
      }

      id = R.id.booker_bg;
      View bookerBg = ViewBindings.findChildViewById(rootView, id);
      if (bookerBg == null) {
        break missingId;
      }

      id = R.id.booker_text;
      TextView bookerText = ViewBindings.findChildViewById(rootView, id);
      if (bookerText == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.end_date_bg;
      View endDateBg = ViewBindings.findChildViewById(rootView, id);
      if (endDateBg == null) {
        break missingId;
      }

      id = R.id.ends;
      TextView ends = ViewBindings.findChildViewById(rootView, id);
      if (ends == null) {
        break missingId;
      }

      id = R.id.guideline_vert_end;
      Guideline guidelineVertEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertEnd == null) {
        break missingId;
      }

      id = R.id.guideline_vert_end_short;
      Guideline guidelineVertEndShort = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertEndShort == null) {
        break missingId;
      }

      id = R.id.guideline_vert_start;
      Guideline guidelineVertStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertStart == null) {
        break missingId;
      }

      id = R.id.guideline_vert_start_short;
      Guideline guidelineVertStartShort = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertStartShort == null) {
        break missingId;
      }

      id = R.id.main_content;
      ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.post_progress_bar;
      ProgressBar postProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (postProgressBar == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.start_date_bg;
      View startDateBg = ViewBindings.findChildViewById(rootView, id);
      if (startDateBg == null) {
        break missingId;
      }

      id = R.id.starts;
      TextView starts = ViewBindings.findChildViewById(rootView, id);
      if (starts == null) {
        break missingId;
      }

      id = R.id.time_end;
      TextView timeEnd = ViewBindings.findChildViewById(rootView, id);
      if (timeEnd == null) {
        break missingId;
      }

      id = R.id.time_start;
      TextView timeStart = ViewBindings.findChildViewById(rootView, id);
      if (timeStart == null) {
        break missingId;
      }

      id = R.id.time_text_end;
      TextView timeTextEnd = ViewBindings.findChildViewById(rootView, id);
      if (timeTextEnd == null) {
        break missingId;
      }

      id = R.id.time_text_start;
      TextView timeTextStart = ViewBindings.findChildViewById(rootView, id);
      if (timeTextStart == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      id = R.id.user_bg;
      View userBg = ViewBindings.findChildViewById(rootView, id);
      if (userBg == null) {
        break missingId;
      }

      id = R.id.user_text;
      TextView userText = ViewBindings.findChildViewById(rootView, id);
      if (userText == null) {
        break missingId;
      }

      id = R.id.view_progress_bar;
      ProgressBar viewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressBar == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null; the root cast happens last, so a root
      // that is not a FrameLayout throws ClassCastException only after the children were found.
      return new FragmentBookDynamicSharingBinding((FrameLayout) rootView, bookButton, booker,
          bookerBg, bookerText, endDate, endDateBg, ends, guidelineVertEnd, guidelineVertEndShort,
          guidelineVertStart, guidelineVertStartShort, mainContent, postProgressBar, startDate,
          startDateBg, starts, timeEnd, timeStart, timeTextEnd, timeTextStart, user, userBg,
          userText, viewProgressBar);
    }
    // Turns the failing ID into its resource name; for example, a missing booker view gives a name
    // ending in id/booker.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a binding
    // with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
