/*
 * Binds a payment card list item. Its ConstraintLayout root holds a background View, card name and
 * card number TextViews, and three ImageViews for editing, the selected mark and the card icon.
 * The inflate overloads create the tree from the item's layout resource and pass it to bind. bind
 * finds all six children by ID in a fixed order and returns a binding that exposes them as final
 * fields. If any lookup fails, it throws a NullPointerException naming the first ID not found, so
 * no partly bound object ever escapes.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class ListItemPaymentOptionSveaCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The background is bound as a plain View, so the lookup accepts any widget type that carries
     * this ID.
     */
    @NonNull
    public final View fragmentPaymentOptionBackground;

    @NonNull
    public final TextView fragmentPaymentOptionCardName;

    @NonNull
    public final TextView fragmentPaymentOptionCardNumber;

    @NonNull
    public final ImageView listItemPaymenOptionSveaCardEdit;

    @NonNull
    public final ImageView listItemPaymenOptionSveaCardSelected;

    @NonNull
    public final ImageView listItemPaymentOptionSveaCardIcon;

    private ListItemPaymentOptionSveaCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull View fragmentPaymentOptionBackground,
            @NonNull TextView fragmentPaymentOptionCardName,
            @NonNull TextView fragmentPaymentOptionCardNumber,
            @NonNull ImageView listItemPaymenOptionSveaCardEdit,
            @NonNull ImageView listItemPaymenOptionSveaCardSelected,
            @NonNull ImageView listItemPaymentOptionSveaCardIcon) {
        this.rootView = rootView;
        this.fragmentPaymentOptionBackground = fragmentPaymentOptionBackground;
        this.fragmentPaymentOptionCardName = fragmentPaymentOptionCardName;
        this.fragmentPaymentOptionCardNumber = fragmentPaymentOptionCardNumber;
        this.listItemPaymenOptionSveaCardEdit = listItemPaymenOptionSveaCardEdit;
        this.listItemPaymenOptionSveaCardSelected = listItemPaymenOptionSveaCardSelected;
        this.listItemPaymentOptionSveaCardIcon = listItemPaymentOptionSveaCardIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemPaymentOptionSveaCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegating with a null parent means the layout root gets no LayoutParams built from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemPaymentOptionSveaCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; attaching is done by addView below when requested,
        // which requires parent to be non-null.
        View root = inflater.inflate(R.layout.list_item_payment_option_svea_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemPaymentOptionSveaCardBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            // The six lookups run background, card name, card number, edit, selected, icon. If
            // card number and icon are both missing, id equals the card number ID at the break, so
            // the message names card number only.
            id = R.id.fragment_payment_option_background;
            View fragmentPaymentOptionBackground = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPaymentOptionBackground == null) {
                break missingId;
            }

            id = R.id.fragment_payment_option_card_name;
            TextView fragmentPaymentOptionCardName = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPaymentOptionCardName == null) {
                break missingId;
            }

            id = R.id.fragment_payment_option_card_number;
            TextView fragmentPaymentOptionCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPaymentOptionCardNumber == null) {
                break missingId;
            }

            id = R.id.list_item_paymen_option_svea_card_edit;
            ImageView listItemPaymenOptionSveaCardEdit = ViewBindings.findChildViewById(rootView, id);
            if (listItemPaymenOptionSveaCardEdit == null) {
                break missingId;
            }

            id = R.id.list_item_paymen_option_svea_card_selected;
            // The lookup ignores visibility; the view only has to exist in the tree, whether or
            // not it is currently shown.
            ImageView listItemPaymenOptionSveaCardSelected = ViewBindings.findChildViewById(rootView, id);
            if (listItemPaymenOptionSveaCardSelected == null) {
                break missingId;
            }

            id = R.id.list_item_payment_option_svea_card_icon;
            ImageView listItemPaymentOptionSveaCardIcon = ViewBindings.findChildViewById(rootView, id);
            if (listItemPaymentOptionSveaCardIcon == null) {
                break missingId;
            }

            // bind takes any View, but only a ConstraintLayout root gets past this cast; any other
            // type throws ClassCastException here.
            return new ListItemPaymentOptionSveaCardBinding((ConstraintLayout) rootView,
                    fragmentPaymentOptionBackground, fragmentPaymentOptionCardName,
                    fragmentPaymentOptionCardNumber, listItemPaymenOptionSveaCardEdit,
                    listItemPaymenOptionSveaCardSelected, listItemPaymentOptionSveaCardIcon);
        }
        // This is reached only through a break, with id set to the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
