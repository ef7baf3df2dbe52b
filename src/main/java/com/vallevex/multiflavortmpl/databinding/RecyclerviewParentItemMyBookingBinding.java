/*
 * Binds a parent row of the bookings list: a ConstraintLayout root holding a title text and a
 * nested RecyclerView for child items. Inflation through either overload ends in bind, which finds
 * the two children by id, throws a NullPointerException naming the first one missing, and only
 * then builds the instance. The root itself also fills recyclerviewItemActiveBookingLayout, so
 * that field and getRoot refer to the same view.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

/**
 * A view binding class for the layout file recyclerview_parent_item_my_booking.xml.
 */
public final class RecyclerviewParentItemMyBookingBinding implements ViewBinding {
    /**
     * Top of the row; the same object is stored in recyclerviewItemActiveBookingLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The nested list; its adapter and layout manager are not set here and must be supplied by the
     * caller.
     */
    @NonNull
    public final RecyclerView childRecyclerView;

    /**
     * This is the root itself rather than a child, taken by cast in bind.
     */
    @NonNull
    public final ConstraintLayout recyclerviewItemActiveBookingLayout;

    @NonNull
    public final TextView titleTextView;

    /**
     * Reached only from bind after both child lookups have succeeded.
     */
    private RecyclerviewParentItemMyBookingBinding(@NonNull ConstraintLayout rootView,
        @NonNull RecyclerView childRecyclerView,
        @NonNull ConstraintLayout recyclerviewItemActiveBookingLayout,
        @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.childRecyclerView = childRecyclerView;
        this.recyclerviewItemActiveBookingLayout = recyclerviewItemActiveBookingLayout;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent leaves the row's layout_ attributes without LayoutParams; adapters should pass
     * their parent through the other overload.
     */
    @NonNull
    public static RecyclerviewParentItemMyBookingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewParentItemMyBookingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the row root is returned for bind; attaching, if asked for,
        // happens below and requires a non-null parent.
        View root = inflater.inflate(R.layout.recyclerview_parent_item_my_booking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout from this layout, or the casts throw ClassCastException.
     */
    @NonNull
    public static RecyclerviewParentItemMyBookingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The nested list is checked first, so a row missing both children reports
            // child_recycler_view.
            id = R.id.child_recycler_view;
            RecyclerView childRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (childRecyclerView == null) {
                break missingId;
            }

            // The root stands in for this field, so it needs no lookup and cannot be the missing
            // view.
            ConstraintLayout recyclerviewItemActiveBookingLayout = (ConstraintLayout) rootView;

            id = R.id.title_text_view;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            return new RecyclerviewParentItemMyBookingBinding((ConstraintLayout) rootView,
                childRecyclerView, recyclerviewItemActiveBookingLayout, titleTextView);
        }
        // getResourceName gives the id's package:type/entry name so the message identifies the
        // missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
