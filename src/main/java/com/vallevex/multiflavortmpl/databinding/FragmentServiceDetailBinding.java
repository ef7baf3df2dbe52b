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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.vallevex.multiflavortmpl.R;

/**
 * A view binding implementation for the fragment_service_detail.xml layout file.
 * Provides type-safe access to the views within the layout.
 */
public final class FragmentServiceDetailBinding implements ViewBinding {

    /** Stores a reference to the root layout view. */
    @NonNull
    private final ScrollView rootView;

    /** Holds a reference to the description_group Group view. */
    @NonNull
    public final Group descriptionGroup;

    /** Holds a reference to the email_group Group view. */
    @NonNull
    public final Group emailGroup;

    /** Holds a reference to the form_group Group view. */
    @NonNull
    public final Group formGroup;

    /** Holds a reference to the guideline_vert_end Guideline view. */
    @NonNull
    public final Guideline guidelineVertEnd;

    /** Holds a reference to the guideline_vert_start Guideline view. */
    @NonNull
    public final Guideline guidelineVertStart;

    /** Holds a reference to the opening_hours_group Group view. */
    @NonNull
    public final Group openingHoursGroup;

    /** Holds a reference to the phone_group Group view. */
    @NonNull
    public final Group phoneGroup;

    /** Holds a reference to the promotion_group Group view. */
    @NonNull
    public final Group promotionGroup;

    /** Holds a reference to the rounded_image_view ShapeableImageView view. */
    @NonNull
    public final ShapeableImageView roundedImageView;

    /** Holds a reference to the service_detail_background_image ImageView view. */
    @NonNull
    public final ImageView serviceDetailBackgroundImage;

    /** Holds a reference to the service_detail_content_detail ConstraintLayout view. */
    @NonNull
    public final ConstraintLayout serviceDetailContentDetail;

    /** Holds a reference to the service_detail_description TextView view. */
    @NonNull
    public final TextView serviceDetailDescription;

    /** Holds a reference to the service_detail_description_title TextView view. */
    @NonNull
    public final TextView serviceDetailDescriptionTitle;

    /** Holds a reference to the service_detail_divider_email View view. */
    @NonNull
    public final View serviceDetailDividerEmail;

    /** Holds a reference to the service_detail_divider_form View view. */
    @NonNull
    public final View serviceDetailDividerForm;

    /** Holds a reference to the service_detail_divider_opening_hours View view. */
    @NonNull
    public final View serviceDetailDividerOpeningHours;

    /** Holds a reference to the service_detail_divider_phone View view. */
    @NonNull
    public final View serviceDetailDividerPhone;

    /** Holds a reference to the service_detail_divider_promotion View view. */
    @NonNull
    public final View serviceDetailDividerPromotion;

    /** Holds a reference to the service_detail_divider_url View view. */
    @NonNull
    public final View serviceDetailDividerUrl;

    /** Holds a reference to the service_detail_email TextView view. */
    @NonNull
    public final TextView serviceDetailEmail;

    /** Holds a reference to the service_detail_form TextView view. */
    @NonNull
    public final TextView serviceDetailForm;

    /** Holds a reference to the service_detail_opening_hours TextView view. */
    @NonNull
    public final TextView serviceDetailOpeningHours;

    /** Holds a reference to the service_detail_opening_hours_layout LinearLayout view. */
    @NonNull
    public final LinearLayout serviceDetailOpeningHoursLayout;

    /** Holds a reference to the service_detail_phone TextView view. */
    @NonNull
    public final TextView serviceDetailPhone;

    /** Holds a reference to the service_detail_progressBar ProgressBar view. */
    @NonNull
    public final ProgressBar serviceDetailProgressBar;

    /** Holds a reference to the service_detail_promotion_code TextView view. */
    @NonNull
    public final TextView serviceDetailPromotionCode;

    /** Holds a reference to the service_detail_promotion_code_copy ImageView view. */
    @NonNull
    public final ImageView serviceDetailPromotionCodeCopy;

    /** Holds a reference to the service_detail_promotion_code_value TextView view. */
    @NonNull
    public final TextView serviceDetailPromotionCodeValue;

    /** Holds a reference to the service_detail_scrollview ScrollView view. */
    @NonNull
    public final ScrollView serviceDetailScrollview;

    /** Holds a reference to the service_detail_url TextView view. */
    @NonNull
    public final TextView serviceDetailUrl;

    /** Holds a reference to the service_list_item_partner_name TextView view. */
    @NonNull
    public final TextView serviceListItemPartnerName;

    /** Holds a reference to the url_group Group view. */
    @NonNull
    public final Group urlGroup;

    /**
     * Private constructor for the FragmentServiceDetailBinding class.
     *
     * @param rootView                            the root layout view
     */
    private FragmentServiceDetailBinding(
        @NonNull ScrollView rootView,
        @NonNull Group descriptionGroup,
        @NonNull Group emailGroup,
        @NonNull Group formGroup,
        @NonNull Guideline guidelineVertEnd,
        @NonNull Guideline guidelineVertStart,
        @NonNull Group openingHoursGroup,
        @NonNull Group phoneGroup,
        @NonNull Group promotionGroup,
        @NonNull ShapeableImageView roundedImageView,
        @NonNull ImageView serviceDetailBackgroundImage,
        @NonNull ConstraintLayout serviceDetailContentDetail,
        @NonNull TextView serviceDetailDescription,
        @NonNull TextView serviceDetailDescriptionTitle,
        @NonNull View serviceDetailDividerEmail,
        @NonNull View serviceDetailDividerForm,
        @NonNull View serviceDetailDividerOpeningHours,
        @NonNull View serviceDetailDividerPhone,
        @NonNull View serviceDetailDividerPromotion,
        @NonNull View serviceDetailDividerUrl,
        @NonNull TextView serviceDetailEmail,
        @NonNull TextView serviceDetailForm,
        @NonNull TextView serviceDetailOpeningHours,
        @NonNull LinearLayout serviceDetailOpeningHoursLayout,
        @NonNull TextView serviceDetailPhone,
        @NonNull ProgressBar serviceDetailProgressBar,
        @NonNull TextView serviceDetailPromotionCode,
        @NonNull ImageView serviceDetailPromotionCodeCopy,
        @NonNull TextView serviceDetailPromotionCodeValue,
        @NonNull ScrollView serviceDetailScrollview,
        @NonNull TextView serviceDetailUrl,
        @NonNull TextView serviceListItemPartnerName,
        @NonNull Group urlGroup
    ) {
        // The constructor is private and only bind calls it after every lookup succeeds. The
        // fields are final, so a binding stays tied to the one view tree it was built from.
        this.rootView = rootView;
        this.descriptionGroup = descriptionGroup;
        this.emailGroup = emailGroup;
        this.formGroup = formGroup;
        this.guidelineVertEnd = guidelineVertEnd;
        this.guidelineVertStart = guidelineVertStart;
        this.openingHoursGroup = openingHoursGroup;
        this.phoneGroup = phoneGroup;
        this.promotionGroup = promotionGroup;
        this.roundedImageView = roundedImageView;
        this.serviceDetailBackgroundImage = serviceDetailBackgroundImage;
        this.serviceDetailContentDetail = serviceDetailContentDetail;
        this.serviceDetailDescription = serviceDetailDescription;
        this.serviceDetailDescriptionTitle = serviceDetailDescriptionTitle;
        this.serviceDetailDividerEmail = serviceDetailDividerEmail;
        this.serviceDetailDividerForm = serviceDetailDividerForm;
        this.serviceDetailDividerOpeningHours = serviceDetailDividerOpeningHours;
        this.serviceDetailDividerPhone = serviceDetailDividerPhone;
        this.serviceDetailDividerPromotion = serviceDetailDividerPromotion;
        this.serviceDetailDividerUrl = serviceDetailDividerUrl;
        this.serviceDetailEmail = serviceDetailEmail;
        this.serviceDetailForm = serviceDetailForm;
        this.serviceDetailOpeningHours = serviceDetailOpeningHours;
        this.serviceDetailOpeningHoursLayout = serviceDetailOpeningHoursLayout;
        this.serviceDetailPhone = serviceDetailPhone;
        this.serviceDetailProgressBar = serviceDetailProgressBar;
        this.serviceDetailPromotionCode = serviceDetailPromotionCode;
        this.serviceDetailPromotionCodeCopy = serviceDetailPromotionCodeCopy;
        this.serviceDetailPromotionCodeValue = serviceDetailPromotionCodeValue;
        this.serviceDetailScrollview = serviceDetailScrollview;
        this.serviceDetailUrl = serviceDetailUrl;
        this.serviceListItemPartnerName = serviceListItemPartnerName;
        this.urlGroup = urlGroup;
    }

    /**
     * Returns the root view of the layout.
     *
     * @return the root ScrollView
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        // This is the same instance bind received, cast to ScrollView.
        return rootView;
    }

    /**
     * Inflates the layout for this binding without attaching to a parent.
     *
     * @param inflater the LayoutInflater used to inflate the layout
     * @return a new instance of FragmentServiceDetailBinding
     */
    @NonNull
    public static FragmentServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params until a
        // caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for this binding and optionally attaches it to a parent.
     *
     * @param inflater the LayoutInflater used to inflate the layout
     * @param parent   the parent view to which the layout will be attached (if attachToParent is true)
     * @param attachToParent whether to attach the layout to the parent
     * @return a new instance of FragmentServiceDetailBinding
     */
    @NonNull
    public static FragmentServiceDetailBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is always false so that the inflater only borrows parent's layout params
        // and returns the layout root. With true it would return parent, and bind would search the
        // wrong view; attaching is done by addView below instead.
        View root = inflater.inflate(R.layout.fragment_service_detail, parent, false);
        if (attachToParent) {
            // parent is @Nullable, but with attachToParent true it must be non-null; a null parent
            // throws NullPointerException here.
            parent.addView(root);
        }
        // Binding runs after attaching, so if a view is missing, the root is already a child of
        // parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Binds the inflated views of the layout to the corresponding binding fields.
     *
     * @param rootView the root layout view
     * @return a new instance of FragmentServiceDetailBinding
     */
    @NonNull
    public static FragmentServiceDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so a break leaves id naming the view that was not
        // found. id has no initializer, and the throw below compiles only because every break
        // follows an assignment. A break added before the first assignment would fail the
        // definite-assignment check.
        missingId: {
            id = R.id.description_group;
            // The result type is inferred from the variable. A view that has this id but another
            // class throws ClassCastException at this assignment rather than the missing-view
            // error.
            Group descriptionGroup = ViewBindings.findChildViewById(rootView, id);
            if (descriptionGroup == null) {
                break missingId;
            }

            id = R.id.email_group;
            Group emailGroup = ViewBindings.findChildViewById(rootView, id);
            if (emailGroup == null) {
                break missingId;
            }

            id = R.id.form_group;
            Group formGroup = ViewBindings.findChildViewById(rootView, id);
            if (formGroup == null) {
                break missingId;
            }

            // Guidelines and groups draw nothing, yet they are required like any other view, and
            // removing one from the layout makes bind throw.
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

            id = R.id.opening_hours_group;
            Group openingHoursGroup = ViewBindings.findChildViewById(rootView, id);
            if (openingHoursGroup == null) {
                break missingId;
            }

            id = R.id.phone_group;
            Group phoneGroup = ViewBindings.findChildViewById(rootView, id);
            if (phoneGroup == null) {
                break missingId;
            }

            id = R.id.promotion_group;
            Group promotionGroup = ViewBindings.findChildViewById(rootView, id);
            if (promotionGroup == null) {
                break missingId;
            }

            id = R.id.rounded_image_view;
            ShapeableImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
            if (roundedImageView == null) {
                break missingId;
            }

            id = R.id.service_detail_background_image;
            ImageView serviceDetailBackgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (serviceDetailBackgroundImage == null) {
                break missingId;
            }

            id = R.id.service_detail_content_detail;
            ConstraintLayout serviceDetailContentDetail = ViewBindings.findChildViewById(rootView, id);
            if (serviceDetailContentDetail == null) {
                break missingId;
            }

            id = R.id.service_detail_description;
            TextView serviceDetailDescription = ViewBindings.findChildViewById(rootView, id);
            if (serviceDetailDescription == null) {
                break missingId;
            }

            id = R.id.service_detail_description_title;
            TextView serviceDetailDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
            if (serviceDetailDescriptionTitle == null) {
                break missingId;
            }

            id = R.id.service_detail_divider_email;
            View serviceDetailDividerEmail = ViewBindings.findChildViewById(rootView, id);
            if (serviceDetailDividerEmail == null) {
                break missingId;
            }

            id = R.id.service_detail_divider_form;
            View serviceDetailDividerForm = ViewBindings.findChildViewById(rootView, id);
            if (serviceDetailDividerForm == null) {
                break missingId;
            }

            id = R.id.service_detail_divider_opening_hours;
            View serviceDetailDividerOpeningHours = ViewBindings.findChildViewById(rootView, id);
            if (serviceDetailDividerOpeningHours == null) {
                break missingId;
            }

            id = R.id.service_detail_divider_phone;
            View serviceDetailDividerPhone = ViewBindings.findChildViewById(rootView, id);
            if (serviceDetailDividerPhone == null) {
                break missingId;
            }

            id = R.id.service_detail_divider_promotion;
            View serviceDetailDividerPromotion = ViewBindings.findChildViewById(rootView, id);
            if (serviceDetailDividerPromotion == null) {
                break missingId;
            }

            id = R.id.service_detail_divider_url;
            View serviceDetailDividerUrl = ViewBindings.findChildViewById(rootView, id);
            if (serviceDetailDividerUrl == null) {
                break missingId;
            }

            id = R.id.service_detail_email;
            TextView serviceDetailEmail = ViewBindings.findChildViewById(rootView, id);
            if (serviceDetailEmail == null) {
                break missingId;
            }

            id = R.id.service_detail_form;
            TextView serviceDetailForm = ViewBindings.findChildViewById(rootView, id);
            if (serviceDetailForm == null) {
                break missingId;
            }

            id = R.id.service_detail_opening_hours;
            TextView serviceDetailOpeningHours = ViewBindings.findChildViewById(rootView, id);
            if (serviceDetailOpeningHours == null) {
                break missingId;
            }

            id = R.id.service_detail_opening_hours_layout;
            LinearLayout serviceDetailOpeningHoursLayout = ViewBindings.findChildViewById(rootView, id);
            if (serviceDetailOpeningHoursLayout == null) {
                break missingId;
            }

            id = R.id.service_detail_phone;
            TextView serviceDetailPhone = ViewBindings.findChildViewById(rootView, id);
            if (serviceDetailPhone == null) {
                break missingId;
            }

            id = R.id.service_detail_progressBar;
            ProgressBar serviceDetailProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (serviceDetailProgressBar == null) {
                break missingId;
            }

            id = R.id.service_detail_promotion_code;
            TextView serviceDetailPromotionCode = ViewBindings.findChildViewById(rootView, id);
            if (serviceDetailPromotionCode == null) {
                break missingId;
            }

            id = R.id.service_detail_promotion_code_copy;
            ImageView serviceDetailPromotionCodeCopy = ViewBindings.findChildViewById(rootView, id);
            if (serviceDetailPromotionCodeCopy == null) {
                break missingId;
            }

            id = R.id.service_detail_promotion_code_value;
            TextView serviceDetailPromotionCodeValue = ViewBindings.findChildViewById(rootView, id);
            if (serviceDetailPromotionCodeValue == null) {
                break missingId;
            }

            // This field is the root itself, cast rather than looked up, so id is left unchanged
            // and no null check is needed. A root that is not a ScrollView throws
            // ClassCastException here instead of the missing-view error, and only after every
            // earlier lookup has succeeded.
            ScrollView serviceDetailScrollview = (ScrollView) rootView;

            id = R.id.service_detail_url;
            TextView serviceDetailUrl = ViewBindings.findChildViewById(rootView, id);
            if (serviceDetailUrl == null) {
                break missingId;
            }

            id = R.id.service_list_item_partner_name;
            TextView serviceListItemPartnerName = ViewBindings.findChildViewById(rootView, id);
            if (serviceListItemPartnerName == null) {
                break missingId;
            }

            id = R.id.url_group;
            Group urlGroup = ViewBindings.findChildViewById(rootView, id);
            if (urlGroup == null) {
                break missingId;
            }

            // rootView and serviceDetailScrollview end up as the same object, so getRoot() and
            // that field are interchangeable.
            return new FragmentServiceDetailBinding((ScrollView) rootView, descriptionGroup,
                    emailGroup, formGroup, guidelineVertEnd, guidelineVertStart, openingHoursGroup,
                    phoneGroup, promotionGroup, roundedImageView, serviceDetailBackgroundImage,
                    serviceDetailContentDetail, serviceDetailDescription,
                    serviceDetailDescriptionTitle, serviceDetailDividerEmail, serviceDetailDividerForm,
                    serviceDetailDividerOpeningHours, serviceDetailDividerPhone,
                    serviceDetailDividerPromotion, serviceDetailDividerUrl, serviceDetailEmail,
                    serviceDetailForm, serviceDetailOpeningHours, serviceDetailOpeningHoursLayout,
                    serviceDetailPhone, serviceDetailProgressBar, serviceDetailPromotionCode,
                    serviceDetailPromotionCodeCopy, serviceDetailPromotionCodeValue,
                    serviceDetailScrollview, serviceDetailUrl, serviceListItemPartnerName, urlGroup);
        }
        // Only a break reaches this line, so id holds the resource whose lookup returned null. The
        // message therefore names the first missing view in the order checked above. The local
        // String reuses the label's name; Java keeps labels and variables in separate namespaces,
        // so they do not clash.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing rather than leaving a field null, so every public
        // field can keep its @NonNull promise.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
