/*
 * Binds a price line list item. Its ConstraintLayout root holds a Material ShapeableImageView and
 * TextViews for the title, description, unit price, quantity, VAT and line price. inflate builds
 * the tree from R.layout.list_item_price_line and passes it to bind. bind resolves the seven
 * children by ID in a fixed order, returning the binding only when all are found and otherwise
 * throwing a NullPointerException that names the first missing ID.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.vallevex.multiflavortmpl.R;

public final class ListItemPriceLineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView description;

    /**
     * findChildViewById is generic, and its result is cast to this field's type on assignment. A
     * plain ImageView carrying this ID would therefore throw ClassCastException, not the
     * missing-ID exception.
     */
    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final TextView linePrice;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView quantity;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView vat;

    private ListItemPriceLineBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView description, @NonNull ShapeableImageView image,
            @NonNull TextView linePrice, @NonNull TextView price, @NonNull TextView quantity,
            @NonNull TextView title, @NonNull TextView vat) {
        this.rootView = rootView;
        this.description = description;
        this.image = image;
        this.linePrice = linePrice;
        this.price = price;
        this.quantity = quantity;
        this.title = title;
        this.vat = vat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemPriceLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root's layout_* attributes unapplied, since no LayoutParams
        // can be built.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemPriceLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; addView does that instead, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_price_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemPriceLineBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            // Lookups run description, image, line_price, price, quantity, title, vat. If both
            // image and vat are absent, the break fires with id set to R.id.image, and vat is
            // never checked.
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.image;
            ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.line_price;
            TextView linePrice = ViewBindings.findChildViewById(rootView, id);
            if (linePrice == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.quantity;
            TextView quantity = ViewBindings.findChildViewById(rootView, id);
            if (quantity == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.vat;
            TextView vat = ViewBindings.findChildViewById(rootView, id);
            if (vat == null) {
                break missingId;
            }

            // The root is cast for the constructor; a root of any type other than ConstraintLayout
            // throws ClassCastException here.
            return new ListItemPriceLineBinding((ConstraintLayout) rootView, description, image,
                    linePrice, price, quantity, title, vat);
        }
        // This is reached only through a break; getResourceName expands the failing id into its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
