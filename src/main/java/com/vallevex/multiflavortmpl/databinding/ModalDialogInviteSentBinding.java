/*
 * Wraps the invite-sent dialog's view tree, rooted at a ConstraintLayout, exposing its title,
 * description, icon, OK button and layout guidelines as typed final fields. Inflation through
 * either inflate overload always ends in bind, which looks up every view by id in a fixed order
 * and throws a NullPointerException carrying the resource name of the first one missing. Because
 * the private constructor is reached only after every lookup succeeds, no field of an instance is
 * ever null.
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
 * A view binding class for the layout file modal_dialog_invite_sent.xml.
 */
public final class ModalDialogInviteSentBinding implements ViewBinding {
    /**
     * Top ConstraintLayout taken by cast from the view given to bind; getRoot hands it out
     * unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView description;

    @NonNull
    public final Guideline guidelineHorTop;

    @NonNull
    public final Guideline guidelineVertEnd;

    @NonNull
    public final Guideline guidelineVertStart;

    @NonNull
    public final ImageView icon;

    /**
     * Bound without any listener; the caller attaches whatever dismiss or confirm behaviour is
     * wanted.
     */
    @NonNull
    public final Button okButton;

    @NonNull
    public final TextView title;

    /**
     * Private so that only bind, after its null checks, can create instances; it just stores the
     * references.
     */
    private ModalDialogInviteSentBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView description, @NonNull Guideline guidelineHorTop,
        @NonNull Guideline guidelineVertEnd, @NonNull Guideline guidelineVertStart,
        @NonNull ImageView icon, @NonNull Button okButton, @NonNull TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.guidelineHorTop = guidelineHorTop;
        this.guidelineVertEnd = guidelineVertEnd;
        this.guidelineVertStart = guidelineVertStart;
        this.icon = icon;
        this.okButton = okButton;
        this.title = title;
    }

    /**
     * Returns the root to be shown, the same object that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attachment, so the root's layout_ attributes get no
     * parent LayoutParams.
     */
    @NonNull
    public static ModalDialogInviteSentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is called on it
     * without a check.
     */
    @NonNull
    public static ModalDialogInviteSentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root for bind;
        // attaching happens on the next lines.
        View root = inflater.inflate(R.layout.modal_dialog_invite_sent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The given view must be a ConstraintLayout built from this layout; another root type fails
     * the cast at the end with ClassCastException.
     */
    @NonNull
    public static ModalDialogInviteSentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is updated before each lookup so that a break reports the right view. The search
        // order is description, guidelines, icon, okButton, title, so a tree missing both icon and
        // title reports icon.
        missingId: {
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

            id = R.id.ok_button;
            Button okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only if all seven lookups found their views.
            return new ModalDialogInviteSentBinding((ConstraintLayout) rootView, description,
                guidelineHorTop, guidelineVertEnd, guidelineVertStart, icon, okButton, title);
        }
        // getResourceName converts the int id into its package:type/entry name for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
