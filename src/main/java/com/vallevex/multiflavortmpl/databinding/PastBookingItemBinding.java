/*
 * Binds one past-booking row, rooted at a ConstraintLayout, to typed fields for its title, date,
 * arrow button and two vertical guidelines. Either inflate overload inflates the row and then
 * passes it to bind, which also accepts a row inflated elsewhere, for example by a list adapter.
 * bind resolves the five children by id in a fixed order, throws a NullPointerException naming the
 * first missing one, and only then calls the private constructor, so no field is ever null.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

/**
 * A view binding class for the layout file past_booking_item.xml.
 */
public final class PastBookingItemBinding implements ViewBinding {
    /**
     * The row's top ConstraintLayout, taken by cast in bind and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * An ImageButton, so it can take its own clicks apart from the row; no listener is set here.
     */
    @NonNull
    public final ImageButton bookingListArrow;

    /**
     * Required like the visible views: dropping either guideline from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guidelineVertEnd;

    @NonNull
    public final Guideline guidelineVertStart;

    @NonNull
    public final TextView historyBookingDate;

    @NonNull
    public final TextView historyBookingTitle;

    /**
     * Private, so instances exist only after bind has found every view; it stores references and
     * nothing else.
     */
    private PastBookingItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageButton bookingListArrow, @NonNull Guideline guidelineVertEnd,
        @NonNull Guideline guidelineVertStart, @NonNull TextView historyBookingDate,
        @NonNull TextView historyBookingTitle) {
        this.rootView = rootView;
        this.bookingListArrow = bookingListArrow;
        this.guidelineVertEnd = guidelineVertEnd;
        this.guidelineVertStart = guidelineVertStart;
        this.historyBookingDate = historyBookingDate;
        this.historyBookingTitle = historyBookingTitle;
    }

    /**
     * Returns the row root, which is the view to hand to a list item holder or container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means the row's layout_ attributes get no LayoutParams; list code should use
     * the overload that takes the parent.
     */
    @NonNull
    public static PastBookingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing the parent with attachToParent false lets the inflater size the row for that parent
     * without adding it.
     */
    @NonNull
    public static PastBookingItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so that the row root is returned and not the parent.
        View root = inflater.inflate(R.layout.past_booking_item, parent, false);
        // A true flag with a null parent fails here, because addView is called on the parent
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout from this layout; any other root type fails the final
     * cast.
     */
    @NonNull
    public static PastBookingItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is set before each lookup so a break carries the failed view's id. The order is
        // arrow, guidelines, date, title, so a row missing both date and title reports
        // history_booking_date.
        missingId: {
            id = R.id.booking_list_arrow;
            ImageButton bookingListArrow = ViewBindings.findChildViewById(rootView, id);
            if (bookingListArrow == null) {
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

            id = R.id.history_booking_date;
            TextView historyBookingDate = ViewBindings.findChildViewById(rootView, id);
            if (historyBookingDate == null) {
                break missingId;
            }

            id = R.id.history_booking_title;
            TextView historyBookingTitle = ViewBindings.findChildViewById(rootView, id);
            if (historyBookingTitle == null) {
                break missingId;
            }

            return new PastBookingItemBinding((ConstraintLayout) rootView, bookingListArrow,
                guidelineVertEnd, guidelineVertStart, historyBookingDate, historyBookingTitle);
        }
        // Converts the int id to its package:type/entry name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
