/*
 * Binds the payment option list item. Its ConstraintLayout root contains an inner content
 * ConstraintLayout, a LinearLayout named custom, a divider View, a Barrier, an icon, a name
 * TextView and a RadioButton. inflate builds the tree from R.layout.list_item_payment_option and
 * passes it to bind. bind resolves all seven children by ID in a fixed order and constructs the
 * binding only when every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first ID not found, so a layout edit that drops or renames one of these views fails as soon as
 * the item is bound.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class ListItemPaymentOptionBinding implements ViewBinding {
    /**
     * This is the outer view that getRoot() returns. It is a different object from
     * optionListItemContent, which bind finds as a descendant.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout custom;

    /**
     * The divider is bound as a plain View, so any widget type carrying this ID satisfies the
     * lookup.
     */
    @NonNull
    public final View divider;

    /**
     * A Barrier is a ConstraintLayout helper but is still a View in the tree. It is found by ID
     * like the others and must be present, or bind throws.
     */
    @NonNull
    public final Barrier itemBarrier;

    @NonNull
    public final ImageView itemIcon;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final RadioButton itemRadio;

    @NonNull
    public final ConstraintLayout optionListItemContent;

    private ListItemPaymentOptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout custom, @NonNull View divider, @NonNull Barrier itemBarrier,
            @NonNull ImageView itemIcon, @NonNull TextView itemName, @NonNull RadioButton itemRadio,
            @NonNull ConstraintLayout optionListItemContent) {
        this.rootView = rootView;
        this.custom = custom;
        this.divider = divider;
        this.itemBarrier = itemBarrier;
        this.itemIcon = itemIcon;
        this.itemName = itemName;
        this.itemRadio = itemRadio;
        this.optionListItemContent = optionListItemContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates with no parent, so the root's layout_* attributes are not turned into
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to create LayoutParams; addView does the attaching, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_payment_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemPaymentOptionBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            // The seven lookups run custom, divider, item_barrier, item_icon, item_name,
            // item_radio, option_list_item_content. If item_icon and item_radio are both missing,
            // the break fires at item_icon, and only that ID appears in the message.
            id = R.id.custom;
            LinearLayout custom = ViewBindings.findChildViewById(rootView, id);
            if (custom == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.item_barrier;
            Barrier itemBarrier = ViewBindings.findChildViewById(rootView, id);
            if (itemBarrier == null) {
                break missingId;
            }

            id = R.id.item_icon;
            ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemIcon == null) {
                break missingId;
            }

            id = R.id.item_name;
            TextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.item_radio;
            RadioButton itemRadio = ViewBindings.findChildViewById(rootView, id);
            if (itemRadio == null) {
                break missingId;
            }

            id = R.id.option_list_item_content;
            // Unlike content in the header and menu bindings, this inner layout is searched for by
            // ID rather than taken from the root cast.
            ConstraintLayout optionListItemContent = ViewBindings.findChildViewById(rootView, id);
            if (optionListItemContent == null) {
                break missingId;
            }

            return new ListItemPaymentOptionBinding((ConstraintLayout) rootView, custom, divider,
                    itemBarrier, itemIcon, itemName, itemRadio, optionListItemContent);
        }
        // id still holds the ID whose lookup returned null. getResourceName expands it into the
        // full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
