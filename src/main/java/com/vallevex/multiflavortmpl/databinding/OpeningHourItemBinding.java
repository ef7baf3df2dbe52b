/*
 * Binds one row of an opening-hours list: a RelativeLayout root holding a day label and an hours
 * label, reached through typed fields. The inflate overloads and bind share one path, and bind
 * throws a NullPointerException naming the first of the two ids it cannot find before any instance
 * is made.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

/**
 * A view binding class for the layout file opening_hour_item.xml.
 */
public final class OpeningHourItemBinding implements ViewBinding {
    /**
     * Cast from the view given to bind; getRoot returns it.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView serviceInfoOpeningDay;

    @NonNull
    public final TextView serviceInfoOpeningHour;

    /**
     * Only bind calls this, after both text views have been found.
     */
    private OpeningHourItemBinding(@NonNull RelativeLayout rootView,
        @NonNull TextView serviceInfoOpeningDay, @NonNull TextView serviceInfoOpeningHour) {
        this.rootView = rootView;
        this.serviceInfoOpeningDay = serviceInfoOpeningDay;
        this.serviceInfoOpeningHour = serviceInfoOpeningHour;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the row's layout_ attributes are not applied; an adapter should pass its
     * parent through the other overload.
     */
    @NonNull
    public static OpeningHourItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OpeningHourItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the row root is returned; attaching, if requested,
        // happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.opening_hour_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout from this layout, or the cast throws ClassCastException.
     */
    @NonNull
    public static OpeningHourItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // The day label is searched first, so a row with neither label reports
        // serviceInfoOpeningDay.
        missingId: {
            id = R.id.serviceInfoOpeningDay;
            TextView serviceInfoOpeningDay = ViewBindings.findChildViewById(rootView, id);
            if (serviceInfoOpeningDay == null) {
                break missingId;
            }

            id = R.id.serviceInfoOpeningHour;
            TextView serviceInfoOpeningHour = ViewBindings.findChildViewById(rootView, id);
            if (serviceInfoOpeningHour == null) {
                break missingId;
            }

            return new OpeningHourItemBinding((RelativeLayout) rootView, serviceInfoOpeningDay,
                serviceInfoOpeningHour);
        }
        // getResourceName gives the id's package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
