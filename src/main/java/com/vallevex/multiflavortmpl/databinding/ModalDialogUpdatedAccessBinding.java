/*
 * Exposes the views of the updated-access dialog, rooted at a ConstraintLayout, as typed non-null
 * fields, with the same field set and lookup order as the expired-lease binding but bound to the
 * modal_dialog_updated_access layout. Both inflate overloads run the inflater and pass the
 * resulting root to bind, which can also wrap a tree inflated elsewhere. bind checks each view by
 * id in turn and throws a NullPointerException naming the first missing one. Only a complete set
 * of views reaches the private constructor, so instances never carry nulls.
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
 * A view binding class for the layout file modal_dialog_updated_access.xml.
 */
public final class ModalDialogUpdatedAccessBinding implements ViewBinding {
    /**
     * The top ConstraintLayout, cast from the view given to bind and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The bound button has no listener here, so the caller must set any click behaviour.
     */
    @NonNull
    public final Button button;

    @NonNull
    public final TextView description;

    /**
     * The guidelines are required too: if the layout loses one, bind throws even though no code
     * may read this field.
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
     * Private, so creation goes only through bind, which has already checked each argument for
     * null; it stores the references only.
     */
    private ModalDialogUpdatedAccessBinding(@NonNull ConstraintLayout rootView,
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
     * Returns the same root that bind received, ready to be placed in a dialog or container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are not converted to LayoutParams; use the
     * other overload when a container is known.
     */
    @NonNull
    public static ModalDialogUpdatedAccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only when attachToParent is false.
     */
    @NonNull
    public static ModalDialogUpdatedAccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the call returns the layout root itself, which bind
        // needs, and not the parent.
        View root = inflater.inflate(R.layout.modal_dialog_updated_access, parent, false);
        // This addView call is why attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout from this layout, or the cast in the return throws
     * ClassCastException.
     */
    @NonNull
    public static ModalDialogUpdatedAccessBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each id is recorded before its lookup, so a break reports the view that failed. The
        // order runs button, description, guidelines, icon, reference, title, so a tree missing
        // both icon and reference reports icon.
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

            // Reached only after all eight views have been found.
            return new ModalDialogUpdatedAccessBinding((ConstraintLayout) rootView, button,
                description, guidelineHorTop, guidelineVertEnd, guidelineVertStart, icon, reference,
                title);
        }
        // Turns the int id into its package:type/entry resource name so the message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // The caller gets either a full binding or this exception, never a partial one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
