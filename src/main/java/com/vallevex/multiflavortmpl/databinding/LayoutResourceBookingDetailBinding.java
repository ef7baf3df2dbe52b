/*
 * Gives typed access to the booking-detail layout. A ConstraintLayout root holds a status button,
 * text fields for time, title, price and VAT, an image, two guidelines, a divider, two Group
 * helpers and an included owner-contact section. Both inflate overloads build the tree from
 * R.layout.layout_resource_booking_detail and pass it to bind. bind resolves thirteen IDs in a
 * fixed order and wraps the included section in a LayoutUserContactBinding. It throws
 * NullPointerException naming the first ID it cannot find, so a returned binding has every field
 * set to a view of the same tree.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.utils.view.customviews.MaterialButtonLightStark;

// ViewBinding class for layout_resource_booking_detail.xml
// Provides direct access to view elements.
public final class LayoutResourceBookingDetailBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the project's MaterialButtonLightStark class, so the view under booking_status must
     * be of that class for bind to work.
     */
    @NonNull
    public final MaterialButtonLightStark bookingStatus;

    @NonNull
    public final TextView bookingTime;

    /**
     * A ConstraintLayout Group changes the visibility of the views it references together; bind
     * finds it by ID like any other child.
     */
    @NonNull
    public final Group dynamicContentGroup;

    @NonNull
    public final Guideline guidelineVertEnd;

    @NonNull
    public final Guideline guidelineVertStart;

    @NonNull
    public final View hirerDivider;

    /**
     * A Group like dynamicContentGroup, found under hirer_group; the hirerDivider and hirerTitle
     * fields remain separate references to single views.
     */
    @NonNull
    public final Group hirerGroup;

    @NonNull
    public final TextView hirerTitle;

    /**
     * Holds a nested binding, not a view, built from the view under owner_container.
     */
    @NonNull
    public final LayoutUserContactBinding ownerContainer;

    @NonNull
    public final ImageView resourceImage;

    @NonNull
    public final TextView resourcePrice;

    @NonNull
    public final TextView resourceTitle;

    @NonNull
    public final TextView resourceVat;

    /**
     * Private, so only bind creates instances, and it does so only after all thirteen lookups and
     * the nested bind have succeeded.
     */
    private LayoutResourceBookingDetailBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull MaterialButtonLightStark bookingStatus,
                                               @NonNull TextView bookingTime,
                                               @NonNull Group dynamicContentGroup,
                                               @NonNull Guideline guidelineVertEnd,
                                               @NonNull Guideline guidelineVertStart,
                                               @NonNull View hirerDivider,
                                               @NonNull Group hirerGroup,
                                               @NonNull TextView hirerTitle,
                                               @NonNull LayoutUserContactBinding ownerContainer,
                                               @NonNull ImageView resourceImage,
                                               @NonNull TextView resourcePrice,
                                               @NonNull TextView resourceTitle,
                                               @NonNull TextView resourceVat) {
        this.rootView = rootView;
        this.bookingStatus = bookingStatus;
        this.bookingTime = bookingTime;
        this.dynamicContentGroup = dynamicContentGroup;
        this.guidelineVertEnd = guidelineVertEnd;
        this.guidelineVertStart = guidelineVertStart;
        this.hirerDivider = hirerDivider;
        this.hirerGroup = hirerGroup;
        this.hirerTitle = hirerTitle;
        this.ownerContainer = ownerContainer;
        this.resourceImage = resourceImage;
        this.resourcePrice = resourcePrice;
        this.resourceTitle = resourceTitle;
        this.resourceVat = resourceVat;
    }

    /**
     * Returns the root as ConstraintLayout, which is the type bind cast it to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the caller places getRoot() in a hierarchy
     * itself.
     */
    @NonNull
    public static LayoutResourceBookingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and attaches with addView only when asked, so parent
     * must be non-null when attachToParent is true.
     */
    @NonNull
    public static LayoutResourceBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_resource_booking_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutResourceBookingDetailBinding bind(@NonNull View rootView) {
        int id;
        // Any break leaves the block with id at the failed lookup, and the ID order here decides
        // which name is reported; if both hirer_title and resource_vat are missing, only
        // hirer_title is named.
        missingId:
        {
            id = R.id.booking_status;
            MaterialButtonLightStark bookingStatus = ViewBindings.findChildViewById(rootView, id);
            if (bookingStatus == null) {
                break missingId;
            }

            id = R.id.booking_time;
            TextView bookingTime = ViewBindings.findChildViewById(rootView, id);
            if (bookingTime == null) {
                break missingId;
            }

            id = R.id.dynamic_content_group;
            Group dynamicContentGroup = ViewBindings.findChildViewById(rootView, id);
            if (dynamicContentGroup == null) {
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

            id = R.id.hirer_divider;
            View hirerDivider = ViewBindings.findChildViewById(rootView, id);
            if (hirerDivider == null) {
                break missingId;
            }

            id = R.id.hirer_group;
            Group hirerGroup = ViewBindings.findChildViewById(rootView, id);
            if (hirerGroup == null) {
                break missingId;
            }

            id = R.id.hirer_title;
            TextView hirerTitle = ViewBindings.findChildViewById(rootView, id);
            if (hirerTitle == null) {
                break missingId;
            }

            id = R.id.owner_container;
            // Looked up as a plain View because the nested binding class does its own typing of
            // this view and its children.
            View ownerContainer = ViewBindings.findChildViewById(rootView, id);
            if (ownerContainer == null) {
                break missingId;
            }
            // Called before the last four lookups, so an exception thrown by this nested bind
            // surfaces even when a later ID such as resource_image is also missing, and a nested
            // binding built here is discarded if a later lookup fails.
            LayoutUserContactBinding binding_ownerContainer = LayoutUserContactBinding.bind(ownerContainer);

            id = R.id.resource_image;
            ImageView resourceImage = ViewBindings.findChildViewById(rootView, id);
            if (resourceImage == null) {
                break missingId;
            }

            id = R.id.resource_price;
            TextView resourcePrice = ViewBindings.findChildViewById(rootView, id);
            if (resourcePrice == null) {
                break missingId;
            }

            id = R.id.resource_title;
            TextView resourceTitle = ViewBindings.findChildViewById(rootView, id);
            if (resourceTitle == null) {
                break missingId;
            }

            id = R.id.resource_vat;
            TextView resourceVat = ViewBindings.findChildViewById(rootView, id);
            if (resourceVat == null) {
                break missingId;
            }

            // Reached only after every lookup has passed; the root cast throws ClassCastException
            // if bind was handed a view that is not a ConstraintLayout.
            return new LayoutResourceBookingDetailBinding((ConstraintLayout) rootView, bookingStatus,
                    bookingTime, dynamicContentGroup, guidelineVertEnd, guidelineVertStart,
                    hirerDivider, hirerGroup, hirerTitle, binding_ownerContainer, resourceImage,
                    resourcePrice, resourceTitle, resourceVat);
        }
        // Resolves the failing numeric ID to its resource name for the exception message, and
        // throws Resources.NotFoundException if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
