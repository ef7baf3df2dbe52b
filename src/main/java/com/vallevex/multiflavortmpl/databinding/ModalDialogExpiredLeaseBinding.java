/*
 * Holds typed references to the views of the expired-lease dialog, whose top view is a
 * ConstraintLayout, so callers set its texts, icon and button without searching by id. The inflate
 * overloads run the layout inflater and hand the result to bind, and bind can also wrap a tree
 * inflated by other means. bind resolves every view by id in a fixed order and throws a
 * NullPointerException naming the first id that is absent. The private constructor runs only after
 * every lookup succeeds, so each field of an instance is non-null and never reassigned.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

/**
 * A view binding class for the layout file modal_dialog_expired_lease.xml.
 */
public final class ModalDialogExpiredLeaseBinding implements ViewBinding {
    /**
     * The layout's top ConstraintLayout, cast from the view given to bind and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The dialog's only bound control; no listener is attached here, so any click handling has to
     * be set by the caller.
     */
    @NonNull
    public final Button button;

    @NonNull
    public final TextView description;

    /**
     * Guidelines are required just like the visible views, so removing one from the layout makes
     * bind throw even if no code reads the field.
     */
    @NonNull
    public final Guideline guidelineHorTop;

    @NonNull
    public final Guideline guidelineVertEnd;

    @NonNull
    public final Guideline guidelineVertStart;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView reference;

    @NonNull
    public final TextView title;

    /**
     * Reachable only through bind, after every argument has passed its null check; it stores the
     * references and nothing else.
     */
    private ModalDialogExpiredLeaseBinding(@NonNull ConstraintLayout rootView,
        @NonNull Button button, @NonNull TextView description,
        @NonNull Guideline guidelineHorTop, @NonNull Guideline guidelineVertEnd,
        @NonNull Guideline guidelineVertStart, @NonNull ImageView icon,
        @NonNull TextView reference, @NonNull TextView title) {
        this.rootView = rootView;
        this.button = button;
        this.description = description;
        this.guidelineHorTop = guidelineHorTop;
        this.guidelineVertEnd = guidelineVertEnd;
        this.guidelineVertStart = guidelineVertStart;
        this.icon = icon;
        this.reference = reference;
        this.title = title;
    }

    /**
     * Returns the ConstraintLayout passed to bind, which is the view to add to a dialog or
     * container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attachment, so the root's layout_ attributes are not turned into
     * LayoutParams; pass a parent through the other overload when one exists.
     */
    @NonNull
    public static ModalDialogExpiredLeaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false; it still supplies LayoutParams for
     * the root when given.
     */
    @NonNull
    public static ModalDialogExpiredLeaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout root itself and not the
        // parent; bind needs that root.
        View root = inflater.inflate(R.layout.modal_dialog_expired_lease, parent, false);
        // addView on a null parent would throw, so callers that attach must pass a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout inflated from this layout, or the final cast throws
     * ClassCastException.
     */
    @NonNull
    public static ModalDialogExpiredLeaseBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // The id is set before each search, so breaking out carries the id of the failed view. The
        // order is button, description, the guidelines, icon, reference, title, so a tree missing
        // both reference and title reports reference.
        missingId: {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.guideline_hor_top;
            Guideline guidelineHorTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineHorTop == null) {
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

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.reference;
            TextView reference = ViewBindings.findChildViewById(rootView, id);
            if (reference == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all eight lookups have found their views.
            return new ModalDialogExpiredLeaseBinding((ConstraintLayout) rootView, button,
                description, guidelineHorTop, guidelineVertEnd, guidelineVertStart, icon, reference,
                title);
        }
        // getResourceName gives the full package:type/entry name of the id, so the message names
        // the layout view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The caller gets either a complete binding or this exception, never a partly filled
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
