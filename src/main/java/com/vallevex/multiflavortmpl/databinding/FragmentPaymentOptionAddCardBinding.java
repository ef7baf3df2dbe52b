/*
 * Holds typed references to the 33 child views of the add-card payment layout, whose root is a
 * ConstraintLayout. Either inflate overload creates the tree from
 * R.layout.fragment_payment_option_add_card and passes it to bind, and bind can also be called on
 * a tree inflated elsewhere. bind looks up every child by id, stops at the first one that is
 * absent and throws with its resource name, and otherwise passes all references to the private
 * constructor in one call. All fields are final and set only there, so a binding exists only if
 * every view was found.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vallevex.multiflavortmpl.R;

/**
 * Holds no state beyond the view references, so keeping an instance keeps the whole view tree
 * reachable for as long as the instance is.
 */
public final class FragmentPaymentOptionAddCardBinding implements ViewBinding {
    /**
     * Same object that bind received, typed as ConstraintLayout because bind casts it, and
     * returned by getRoot() for handing the tree to a host.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field names are the camel-cased ids that bind looks them up by, e.g. card_delete_btn becomes
     * cardDeleteBtn.
     */
    @NonNull
    public final TextView cardDeleteBtn;

    @NonNull
    public final TextView fragmentPaymentOptionAddCardCardNumber;

    /**
     * The edit-text and input fields come in five name-matched pairs (card number, CVV, name,
     * validity month, validity year): text is read through the TextInputEditText fields, while the
     * Material hint and error API is on the TextInputLayout fields.
     */
    @NonNull
    public final TextInputEditText fragmentPaymentOptionAddCardCardNumberEditText;

    @NonNull
    public final TextInputLayout fragmentPaymentOptionAddCardCardNumberInput;

    /**
     * Setting visibility on a ConstraintLayout Group applies it to every view the Group
     * references, so showing or hiding one referenced view directly can be undone the next time
     * the Group updates.
     */
    @NonNull
    public final Group fragmentPaymentOptionAddCardContent;

    /**
     * A second Group, held separately from fragmentPaymentOptionAddCardContent so its visibility
     * can be set on its own.
     */
    @NonNull
    public final Group fragmentPaymentOptionAddCardContentDelete;

    @NonNull
    public final TextView fragmentPaymentOptionAddCardCvv;

    @NonNull
    public final TextInputEditText fragmentPaymentOptionAddCardCvvEditText;

    @NonNull
    public final TextInputLayout fragmentPaymentOptionAddCardCvvInput;

    /**
     * The background and delimiter fields are typed as plain View, so only the View API is
     * available through them, and a cast to a subclass would rest on the layout, which this class
     * does not check.
     */
    @NonNull
    public final View fragmentPaymentOptionAddCardDeleteBackground;

    @NonNull
    public final View fragmentPaymentOptionAddCardDelimiterCvv;

    @NonNull
    public final View fragmentPaymentOptionAddCardDelimiterDelete;

    @NonNull
    public final View fragmentPaymentOptionAddCardDelimiterNumber;

    @NonNull
    public final View fragmentPaymentOptionAddCardDelimiterValidity;

    @NonNull
    public final ImageView fragmentPaymentOptionAddCardIcon;

    /**
     * Guidelines are invisible anchors for constraints, and moving one, e.g. with
     * Guideline.setGuidelinePercent, shifts every view constrained to it.
     */
    @NonNull
    public final Guideline fragmentPaymentOptionAddCardLeftGuideline;

    @NonNull
    public final View fragmentPaymentOptionAddCardMiddleBackground;

    @NonNull
    public final Guideline fragmentPaymentOptionAddCardMiddleGuideline;

    @NonNull
    public final TextView fragmentPaymentOptionAddCardName;

    @NonNull
    public final TextInputEditText fragmentPaymentOptionAddCardNameEditText;

    @NonNull
    public final TextInputLayout fragmentPaymentOptionAddCardNameInput;

    /**
     * Exposed only as a reference, so showing or hiding it is left entirely to the caller.
     */
    @NonNull
    public final ProgressBar fragmentPaymentOptionAddCardProgressBar;

    @NonNull
    public final Guideline fragmentPaymentOptionAddCardRightGuideline;

    @NonNull
    public final TextView fragmentPaymentOptionAddCardTitle;

    @NonNull
    public final View fragmentPaymentOptionAddCardTopBackground;

    @NonNull
    public final TextView fragmentPaymentOptionAddCardValidity;

    @NonNull
    public final TextView fragmentPaymentOptionAddCardValidityDividerText;

    @NonNull
    public final TextInputEditText fragmentPaymentOptionAddCardValidityMonthEditText;

    @NonNull
    public final TextInputLayout fragmentPaymentOptionAddCardValidityMonthInput;

    @NonNull
    public final TextInputEditText fragmentPaymentOptionAddCardValidityYearEditText;

    @NonNull
    public final TextInputLayout fragmentPaymentOptionAddCardValidityYearInput;

    @NonNull
    public final TextView fragmentPaymentOptionDescription;

    /**
     * Typed as Button, while cardDeleteBtn is a TextView, so code that treats both as clickable
     * controls has to go through the View API.
     */
    @NonNull
    public final Button saveCardBtn;

    /**
     * Private, so every instance comes from bind, which has already checked each argument for
     * null. The parameter order matches the single call in bind and the alphabetical order of the
     * ids, so adding a view means inserting it at the same position in the fields, the parameters,
     * the assignments and that call.
     */
    private FragmentPaymentOptionAddCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cardDeleteBtn, @NonNull TextView fragmentPaymentOptionAddCardCardNumber,
            @NonNull TextInputEditText fragmentPaymentOptionAddCardCardNumberEditText,
            @NonNull TextInputLayout fragmentPaymentOptionAddCardCardNumberInput,
            @NonNull Group fragmentPaymentOptionAddCardContent,
            @NonNull Group fragmentPaymentOptionAddCardContentDelete,
            @NonNull TextView fragmentPaymentOptionAddCardCvv,
            @NonNull TextInputEditText fragmentPaymentOptionAddCardCvvEditText,
            @NonNull TextInputLayout fragmentPaymentOptionAddCardCvvInput,
            @NonNull View fragmentPaymentOptionAddCardDeleteBackground,
            @NonNull View fragmentPaymentOptionAddCardDelimiterCvv,
            @NonNull View fragmentPaymentOptionAddCardDelimiterDelete,
            @NonNull View fragmentPaymentOptionAddCardDelimiterNumber,
            @NonNull View fragmentPaymentOptionAddCardDelimiterValidity,
            @NonNull ImageView fragmentPaymentOptionAddCardIcon,
            @NonNull Guideline fragmentPaymentOptionAddCardLeftGuideline,
            @NonNull View fragmentPaymentOptionAddCardMiddleBackground,
            @NonNull Guideline fragmentPaymentOptionAddCardMiddleGuideline,
            @NonNull TextView fragmentPaymentOptionAddCardName,
            @NonNull TextInputEditText fragmentPaymentOptionAddCardNameEditText,
            @NonNull TextInputLayout fragmentPaymentOptionAddCardNameInput,
            @NonNull ProgressBar fragmentPaymentOptionAddCardProgressBar,
            @NonNull Guideline fragmentPaymentOptionAddCardRightGuideline,
            @NonNull TextView fragmentPaymentOptionAddCardTitle,
            @NonNull View fragmentPaymentOptionAddCardTopBackground,
            @NonNull TextView fragmentPaymentOptionAddCardValidity,
            @NonNull TextView fragmentPaymentOptionAddCardValidityDividerText,
            @NonNull TextInputEditText fragmentPaymentOptionAddCardValidityMonthEditText,
            @NonNull TextInputLayout fragmentPaymentOptionAddCardValidityMonthInput,
            @NonNull TextInputEditText fragmentPaymentOptionAddCardValidityYearEditText,
            @NonNull TextInputLayout fragmentPaymentOptionAddCardValidityYearInput,
            @NonNull TextView fragmentPaymentOptionDescription, @NonNull Button saveCardBtn) {
        this.rootView = rootView;
        this.cardDeleteBtn = cardDeleteBtn;
        this.fragmentPaymentOptionAddCardCardNumber = fragmentPaymentOptionAddCardCardNumber;
        this.fragmentPaymentOptionAddCardCardNumberEditText = fragmentPaymentOptionAddCardCardNumberEditText;
        this.fragmentPaymentOptionAddCardCardNumberInput = fragmentPaymentOptionAddCardCardNumberInput;
        this.fragmentPaymentOptionAddCardContent = fragmentPaymentOptionAddCardContent;
        this.fragmentPaymentOptionAddCardContentDelete = fragmentPaymentOptionAddCardContentDelete;
        this.fragmentPaymentOptionAddCardCvv = fragmentPaymentOptionAddCardCvv;
        this.fragmentPaymentOptionAddCardCvvEditText = fragmentPaymentOptionAddCardCvvEditText;
        this.fragmentPaymentOptionAddCardCvvInput = fragmentPaymentOptionAddCardCvvInput;
        this.fragmentPaymentOptionAddCardDeleteBackground = fragmentPaymentOptionAddCardDeleteBackground;
        this.fragmentPaymentOptionAddCardDelimiterCvv = fragmentPaymentOptionAddCardDelimiterCvv;
        this.fragmentPaymentOptionAddCardDelimiterDelete = fragmentPaymentOptionAddCardDelimiterDelete;
        this.fragmentPaymentOptionAddCardDelimiterNumber = fragmentPaymentOptionAddCardDelimiterNumber;
        this.fragmentPaymentOptionAddCardDelimiterValidity = fragmentPaymentOptionAddCardDelimiterValidity;
        this.fragmentPaymentOptionAddCardIcon = fragmentPaymentOptionAddCardIcon;
        this.fragmentPaymentOptionAddCardLeftGuideline = fragmentPaymentOptionAddCardLeftGuideline;
        this.fragmentPaymentOptionAddCardMiddleBackground = fragmentPaymentOptionAddCardMiddleBackground;
        this.fragmentPaymentOptionAddCardMiddleGuideline = fragmentPaymentOptionAddCardMiddleGuideline;
        this.fragmentPaymentOptionAddCardName = fragmentPaymentOptionAddCardName;
        this.fragmentPaymentOptionAddCardNameEditText = fragmentPaymentOptionAddCardNameEditText;
        this.fragmentPaymentOptionAddCardNameInput = fragmentPaymentOptionAddCardNameInput;
        this.fragmentPaymentOptionAddCardProgressBar = fragmentPaymentOptionAddCardProgressBar;
        this.fragmentPaymentOptionAddCardRightGuideline = fragmentPaymentOptionAddCardRightGuideline;
        this.fragmentPaymentOptionAddCardTitle = fragmentPaymentOptionAddCardTitle;
        this.fragmentPaymentOptionAddCardTopBackground = fragmentPaymentOptionAddCardTopBackground;
        this.fragmentPaymentOptionAddCardValidity = fragmentPaymentOptionAddCardValidity;
        this.fragmentPaymentOptionAddCardValidityDividerText = fragmentPaymentOptionAddCardValidityDividerText;
        this.fragmentPaymentOptionAddCardValidityMonthEditText = fragmentPaymentOptionAddCardValidityMonthEditText;
        this.fragmentPaymentOptionAddCardValidityMonthInput = fragmentPaymentOptionAddCardValidityMonthInput;
        this.fragmentPaymentOptionAddCardValidityYearEditText = fragmentPaymentOptionAddCardValidityYearEditText;
        this.fragmentPaymentOptionAddCardValidityYearInput = fragmentPaymentOptionAddCardValidityYearInput;
        this.fragmentPaymentOptionDescription = fragmentPaymentOptionDescription;
        this.saveCardBtn = saveCardBtn;
    }

    /**
     * Returns the ConstraintLayout itself, narrowing the View return type of ViewBinding, so a
     * host can return it directly as its content view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root element's layout_ attributes have no ViewGroup to generate
     * LayoutParams from, so they are ignored until the view is added somewhere; the overload with
     * a parent avoids that.
     */
    @NonNull
    public static FragmentPaymentOptionAddCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentOptionAddCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true, so bind
        // receives the inflated root itself rather than parent, which LayoutInflater.inflate
        // returns when it attaches.
        View root = inflater.inflate(R.layout.fragment_payment_option_add_card, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // without a check; addView with no index places the root after parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any root, including one inflated without this class, and only reads the tree: it
     * does not attach, detach or change any view.
     */
    @NonNull
    public static FragmentPaymentOptionAddCardBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its value survives the break and names the failed
        // lookup in the message below.
        int id;
        // The labeled block works as an early exit: each missing view breaks out, skipping the
        // constructor call, and control falls through to the throw.
        missingId: {
            // Lookups run in alphabetical order of id name, which decides which id is reported
            // when several are missing: if both card_delete_btn and save_card_btn are absent, only
            // card_delete_btn is named.
            id = R.id.card_delete_btn;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself. The result is cast to the declared type at this assignment, so a
            // view with the right id but another class throws ClassCastException here instead of
            // breaking out.
            TextView cardDeleteBtn = ViewBindings.findChildViewById(rootView, id);
            if (cardDeleteBtn == null) {
                break missingId;
            }

            id = R.id.fragment_payment_option_add_card_card_number;
            TextView fragmentPaymentOptionAddCardCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPaymentOptionAddCardCardNumber == null) {
                break missingId;
            }

            id = R.id.fragment_payment_option_add_card_card_number_edit_text;
            TextInputEditText fragmentPaymentOptionAddCardCardNumberEditText = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPaymentOptionAddCardCardNumberEditText == null) {
                break missingId;
            }

            id = R.id.fragment_payment_option_add_card_card_number_input;
            TextInputLayout fragmentPaymentOptionAddCardCardNumberInput = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPaymentOptionAddCardCardNumberInput == null) {
                break missingId;
            }

            // Groups are found like any other view, by their own id, so each must be in the tree
            // even though it draws nothing.
            id = R.id.fragment_payment_option_add_card_content;
            Group fragmentPaymentOptionAddCardContent = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPaymentOptionAddCardContent == null) {
                break missingId;
            }

            id = R.id.fragment_payment_option_add_card_content_delete;
            Group fragmentPaymentOptionAddCardContentDelete = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPaymentOptionAddCardContentDelete == null) {
                break missingId;
            }

            id = R.id.fragment_payment_option_add_card_cvv;
            TextView fragmentPaymentOptionAddCardCvv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPaymentOptionAddCardCvv == null) {
                break missingId;
            }

            id = R.id.fragment_payment_option_add_card_cvv_edit_text;
            TextInputEditText fragmentPaymentOptionAddCardCvvEditText = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPaymentOptionAddCardCvvEditText == null) {
                break missingId;
            }

            id = R.id.fragment_payment_option_add_card_cvv_input;
            TextInputLayout fragmentPaymentOptionAddCardCvvInput = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPaymentOptionAddCardCvvInput == null) {
                break missingId;
            }

            // Plain View lookups need no cast, so a view of any class with this id is accepted,
            // and only absence breaks out.
            id = R.id.fragment_payment_option_add_card_delete_background;
            View fragmentPaymentOptionAddCardDeleteBackground = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPaymentOptionAddCardDeleteBackground == null) {
                break missingId;
            }

            id = R.id.fragment_payment_option_add_card_delimiter_cvv;
            View fragmentPaymentOptionAddCardDelimiterCvv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPaymentOptionAddCardDelimiterCvv == null) {
                break missingId;
            }

            id = R.id.fragment_payment_option_add_card_delimiter_delete;
            View fragmentPaymentOptionAddCardDelimiterDelete = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPaymentOptionAddCardDelimiterDelete == null) {
                break missingId;
            }

            id = R.id.fragment_payment_option_add_card_delimiter_number;
            View fragmentPaymentOptionAddCardDelimiterNumber = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPaymentOptionAddCardDelimiterNumber == null) {
                break missingId;
            }

            id = R.id.fragment_payment_option_add_card_delimiter_validity;
            View fragmentPaymentOptionAddCardDelimiterValidity = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPaymentOptionAddCardDelimiterValidity == null) {
                break missingId;
            }

            id = R.id.fragment_payment_option_add_card_icon;
            ImageView fragmentPaymentOptionAddCardIcon = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPaymentOptionAddCardIcon == null) {
                break missingId;
            }

            // A guideline missing from the layout fails binding like any other view, even though
            // it is never drawn.
            id = R.id.fragment_payment_option_add_card_left_guideline;
            Guideline fragmentPaymentOptionAddCardLeftGuideline = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPaymentOptionAddCardLeftGuideline == null) {
                break missingId;
            }

            id = R.id.fragment_payment_option_add_card_middle_background;
            View fragmentPaymentOptionAddCardMiddleBackground = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPaymentOptionAddCardMiddleBackground == null) {
                break missingId;
            }

            id = R.id.fragment_payment_option_add_card_middle_guideline;
            Guideline fragmentPaymentOptionAddCardMiddleGuideline = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPaymentOptionAddCardMiddleGuideline == null) {
                break missingId;
            }

            id = R.id.fragment_payment_option_add_card_name;
            TextView fragmentPaymentOptionAddCardName = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPaymentOptionAddCardName == null) {
                break missingId;
            }

            id = R.id.fragment_payment_option_add_card_name_edit_text;
            TextInputEditText fragmentPaymentOptionAddCardNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPaymentOptionAddCardNameEditText == null) {
                break missingId;
            }

            id = R.id.fragment_payment_option_add_card_name_input;
            TextInputLayout fragmentPaymentOptionAddCardNameInput = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPaymentOptionAddCardNameInput == null) {
                break missingId;
            }

            id = R.id.fragment_payment_option_add_card_progress_bar;
            ProgressBar fragmentPaymentOptionAddCardProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPaymentOptionAddCardProgressBar == null) {
                break missingId;
            }

            id = R.id.fragment_payment_option_add_card_right_guideline;
            Guideline fragmentPaymentOptionAddCardRightGuideline = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPaymentOptionAddCardRightGuideline == null) {
                break missingId;
            }

            id = R.id.fragment_payment_option_add_card_title;
            TextView fragmentPaymentOptionAddCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPaymentOptionAddCardTitle == null) {
                break missingId;
            }

            id = R.id.fragment_payment_option_add_card_top_background;
            View fragmentPaymentOptionAddCardTopBackground = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPaymentOptionAddCardTopBackground == null) {
                break missingId;
            }

            id = R.id.fragment_payment_option_add_card_validity;
            TextView fragmentPaymentOptionAddCardValidity = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPaymentOptionAddCardValidity == null) {
                break missingId;
            }

            id = R.id.fragment_payment_option_add_card_validity_divider_text;
            TextView fragmentPaymentOptionAddCardValidityDividerText = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPaymentOptionAddCardValidityDividerText == null) {
                break missingId;
            }

            id = R.id.fragment_payment_option_add_card_validity_month_edit_text;
            TextInputEditText fragmentPaymentOptionAddCardValidityMonthEditText = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPaymentOptionAddCardValidityMonthEditText == null) {
                break missingId;
            }

            id = R.id.fragment_payment_option_add_card_validity_month_input;
            TextInputLayout fragmentPaymentOptionAddCardValidityMonthInput = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPaymentOptionAddCardValidityMonthInput == null) {
                break missingId;
            }

            id = R.id.fragment_payment_option_add_card_validity_year_edit_text;
            TextInputEditText fragmentPaymentOptionAddCardValidityYearEditText = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPaymentOptionAddCardValidityYearEditText == null) {
                break missingId;
            }

            id = R.id.fragment_payment_option_add_card_validity_year_input;
            TextInputLayout fragmentPaymentOptionAddCardValidityYearInput = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPaymentOptionAddCardValidityYearInput == null) {
                break missingId;
            }

            id = R.id.fragment_payment_option_description;
            TextView fragmentPaymentOptionDescription = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPaymentOptionDescription == null) {
                break missingId;
            }

            // Last lookup: reaching the constructor below means all 33 views were found.
            id = R.id.save_card_btn;
            Button saveCardBtn = ViewBindings.findChildViewById(rootView, id);
            if (saveCardBtn == null) {
                break missingId;
            }

            // The only cast of rootView happens here, after every child was found, so a root that
            // is not a ConstraintLayout surfaces as ClassCastException rather than as a missing
            // id.
            return new FragmentPaymentOptionAddCardBinding((ConstraintLayout) rootView, cardDeleteBtn,
                    fragmentPaymentOptionAddCardCardNumber, fragmentPaymentOptionAddCardCardNumberEditText,
                    fragmentPaymentOptionAddCardCardNumberInput, fragmentPaymentOptionAddCardContent,
                    fragmentPaymentOptionAddCardContentDelete, fragmentPaymentOptionAddCardCvv,
                    fragmentPaymentOptionAddCardCvvEditText, fragmentPaymentOptionAddCardCvvInput,
                    fragmentPaymentOptionAddCardDeleteBackground, fragmentPaymentOptionAddCardDelimiterCvv,
                    fragmentPaymentOptionAddCardDelimiterDelete, fragmentPaymentOptionAddCardDelimiterNumber,
                    fragmentPaymentOptionAddCardDelimiterValidity, fragmentPaymentOptionAddCardIcon,
                    fragmentPaymentOptionAddCardLeftGuideline, fragmentPaymentOptionAddCardMiddleBackground,
                    fragmentPaymentOptionAddCardMiddleGuideline, fragmentPaymentOptionAddCardName,
                    fragmentPaymentOptionAddCardNameEditText, fragmentPaymentOptionAddCardNameInput,
                    fragmentPaymentOptionAddCardProgressBar, fragmentPaymentOptionAddCardRightGuideline,
                    fragmentPaymentOptionAddCardTitle, fragmentPaymentOptionAddCardTopBackground,
                    fragmentPaymentOptionAddCardValidity, fragmentPaymentOptionAddCardValidityDividerText,
                    fragmentPaymentOptionAddCardValidityMonthEditText, fragmentPaymentOptionAddCardValidityMonthInput,
                    fragmentPaymentOptionAddCardValidityYearEditText, fragmentPaymentOptionAddCardValidityYearInput,
                    fragmentPaymentOptionDescription, saveCardBtn);
        }
        // getResourceName returns the full package:type/entry form of the id, so a missing CVV
        // field, for example, is reported with the entry fragment_payment_option_add_card_cvv.
        String missingId = rootView.getResources().getResourceName(id);
        // Binding fails by throwing rather than by returning null, so callers never get a partly
        // bound instance, and the message carries only the first missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
