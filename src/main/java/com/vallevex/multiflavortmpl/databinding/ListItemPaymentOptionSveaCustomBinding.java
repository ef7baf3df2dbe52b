/*
 * Binds the payment method item that offers adding a card. Its ConstraintLayout root holds an
 * add-card TextView and icon, a HorizontalScrollView and a LinearLayout holder. inflate builds the
 * tree from the item's layout resource and passes it to bind. bind resolves the four children by
 * ID in a fixed order. It returns the binding only when all four are found; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class ListItemPaymentOptionSveaCustomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView listItemPaymentOptionSveaCustomAddCard;

    @NonNull
    public final ImageView listItemPaymentOptionSveaCustomAddCardIcon;

    @NonNull
    public final HorizontalScrollView listItemPaymentOptionSveaCustomScroll;

    /**
     * The holder is searched for across the whole tree from the root, not inside the scroll view.
     * bind does not check that it sits within listItemPaymentOptionSveaCustomScroll.
     */
    @NonNull
    public final LinearLayout listItemPaymentOptionSveaCustomScrollHolder;

    private ListItemPaymentOptionSveaCustomBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView listItemPaymentOptionSveaCustomAddCard,
            @NonNull ImageView listItemPaymentOptionSveaCustomAddCardIcon,
            @NonNull HorizontalScrollView listItemPaymentOptionSveaCustomScroll,
            @NonNull LinearLayout listItemPaymentOptionSveaCustomScrollHolder) {
        this.rootView = rootView;
        this.listItemPaymentOptionSveaCustomAddCard = listItemPaymentOptionSveaCustomAddCard;
        this.listItemPaymentOptionSveaCustomAddCardIcon = listItemPaymentOptionSveaCustomAddCardIcon;
        this.listItemPaymentOptionSveaCustomScroll = listItemPaymentOptionSveaCustomScroll;
        this.listItemPaymentOptionSveaCustomScrollHolder = listItemPaymentOptionSveaCustomScrollHolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemPaymentOptionSveaCustomBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout root receives no LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemPaymentOptionSveaCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater. addView below handles it, so attachToParent
        // true with a null parent would fail there.
        View root = inflater.inflate(R.layout.list_item_payment_option_svea_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemPaymentOptionSveaCustomBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            // The order is add card text, add card icon, scroll, scroll holder. If both the icon
            // and the holder are missing, the break fires at the icon, and only its ID is
            // reported.
            id = R.id.list_item_payment_option_svea_custom_add_card;
            TextView listItemPaymentOptionSveaCustomAddCard = ViewBindings.findChildViewById(rootView, id);
            if (listItemPaymentOptionSveaCustomAddCard == null) {
                break missingId;
            }

            id = R.id.list_item_payment_option_svea_custom_add_card_icon;
            ImageView listItemPaymentOptionSveaCustomAddCardIcon = ViewBindings.findChildViewById(rootView, id);
            if (listItemPaymentOptionSveaCustomAddCardIcon == null) {
                break missingId;
            }

            id = R.id.list_item_payment_option_svea_custom_scroll;
            HorizontalScrollView listItemPaymentOptionSveaCustomScroll = ViewBindings.findChildViewById(rootView, id);
            if (listItemPaymentOptionSveaCustomScroll == null) {
                break missingId;
            }

            id = R.id.list_item_payment_option_svea_custom_scroll_holder;
            // The assignment casts the lookup result to LinearLayout. A view of another type with
            // this ID throws ClassCastException instead of the missing-ID exception.
            LinearLayout listItemPaymentOptionSveaCustomScrollHolder = ViewBindings.findChildViewById(rootView, id);
            if (listItemPaymentOptionSveaCustomScrollHolder == null) {
                break missingId;
            }

            // The root is cast for the constructor, so a root that is not a ConstraintLayout fails
            // here after all four lookups have succeeded.
            return new ListItemPaymentOptionSveaCustomBinding((ConstraintLayout) rootView,
                    listItemPaymentOptionSveaCustomAddCard, listItemPaymentOptionSveaCustomAddCardIcon,
                    listItemPaymentOptionSveaCustomScroll, listItemPaymentOptionSveaCustomScrollHolder);
        }
        // id holds the last ID tried, which is the one that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
