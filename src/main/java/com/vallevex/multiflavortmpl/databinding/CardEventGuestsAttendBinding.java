/*
 * Binds the card_event_guests_attend layout, a ConstraintLayout with two ImageViews, two
 * TextViews, two divider views and a vertical guideline. bind looks up each of these seven
 * children by id in a fixed order and builds an instance only when all are present. Otherwise it
 * throws with the resource name of the first one missing. Both inflate overloads funnel into bind,
 * and getRoot returns the ConstraintLayout root.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class CardEventGuestsAttendBinding implements ViewBinding {
  /**
   * Private root that callers reach through getRoot; it is typed ConstraintLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView guestsAttendAttendImage;

  @NonNull
  public final TextView guestsAttendAttendTextView;

  @NonNull
  public final View guestsAttendBottomDivider;

  @NonNull
  public final TextView guestsAttendGuestsCount;

  @NonNull
  public final ImageView guestsAttendGuestsImage;

  @NonNull
  public final View guestsAttendTopDivider;

  @NonNull
  public final Guideline guidelineVertMiddle;

  /**
   * Receives views that bind has already null-checked; the constructor only stores them.
   */
  private CardEventGuestsAttendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView guestsAttendAttendImage, @NonNull TextView guestsAttendAttendTextView,
      @NonNull View guestsAttendBottomDivider, @NonNull TextView guestsAttendGuestsCount,
      @NonNull ImageView guestsAttendGuestsImage, @NonNull View guestsAttendTopDivider,
      @NonNull Guideline guidelineVertMiddle) {
    this.rootView = rootView;
    this.guestsAttendAttendImage = guestsAttendAttendImage;
    this.guestsAttendAttendTextView = guestsAttendAttendTextView;
    this.guestsAttendBottomDivider = guestsAttendBottomDivider;
    this.guestsAttendGuestsCount = guestsAttendGuestsCount;
    this.guestsAttendGuestsImage = guestsAttendGuestsImage;
    this.guestsAttendTopDivider = guestsAttendTopDivider;
    this.guidelineVertMiddle = guidelineVertMiddle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardEventGuestsAttendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardEventGuestsAttendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; when attachToParent is true, the parent must not be null, and it
    // gets the view through addView before binding.
    View root = inflater.inflate(R.layout.card_event_guests_attend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardEventGuestsAttendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // id is updated before each lookup, so on a break it still names the view that was not found;
    // e.g. if the attend image and attend text resolve but guests_attend_bottom_divider does not,
    // the remaining four lookups are skipped and that divider's name is reported.
    missingId: {
      id = R.id.guests_attend_attend_image;
      ImageView guestsAttendAttendImage = ViewBindings.findChildViewById(rootView, id);
      if (guestsAttendAttendImage == null) {
        break missingId;
      }

      id = R.id.guests_attend_attend_textView;
      TextView guestsAttendAttendTextView = ViewBindings.findChildViewById(rootView, id);
      if (guestsAttendAttendTextView == null) {
        break missingId;
      }

      id = R.id.guests_attend_bottom_divider;
      View guestsAttendBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (guestsAttendBottomDivider == null) {
        break missingId;
      }

      id = R.id.guests_attend_guests_count;
      TextView guestsAttendGuestsCount = ViewBindings.findChildViewById(rootView, id);
      if (guestsAttendGuestsCount == null) {
        break missingId;
      }

      id = R.id.guests_attend_guests_image;
      ImageView guestsAttendGuestsImage = ViewBindings.findChildViewById(rootView, id);
      if (guestsAttendGuestsImage == null) {
        break missingId;
      }

      id = R.id.guests_attend_top_divider;
      View guestsAttendTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (guestsAttendTopDivider == null) {
        break missingId;
      }

      // Guidelines are views in the hierarchy, so they are looked up and null-checked like any
      // other child.
      id = R.id.guideline_vert_middle;
      Guideline guidelineVertMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertMiddle == null) {
        break missingId;
      }

      // The root is cast, not searched for, because findChildViewById covers only descendants; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      return new CardEventGuestsAttendBinding((ConstraintLayout) rootView, guestsAttendAttendImage,
          guestsAttendAttendTextView, guestsAttendBottomDivider, guestsAttendGuestsCount,
          guestsAttendGuestsImage, guestsAttendTopDivider, guidelineVertMiddle);
    }
    // getResourceName maps the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
