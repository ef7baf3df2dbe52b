/*
 * Wraps the view tree of the document-signing success dialog, whose top view is a
 * MaterialCardView, so callers reach its texts, icons, guidelines and OK button through typed
 * final fields instead of id lookups. Both inflate overloads run the layout inflater and then pass
 * the new tree to bind, and bind also accepts a tree that was inflated elsewhere. bind finds each
 * required view by id and throws a NullPointerException naming the first id it cannot find. Only
 * after every lookup succeeds does it call the private constructor, so a built instance never
 * holds a null reference. The card root is reused as modalCard rather than looked up.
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

import com.google.android.material.card.MaterialCardView;
import com.vallevex.multiflavortmpl.R;

/**
 * A view binding class for the layout file modal_dialog_document_signing_success.xml.
 */
public final class ModalDialogDocumentSigningSuccessBinding implements ViewBinding {
    /**
     * The top of the tree and the value getRoot returns; bind passes this same object as
     * modalCard, so both refer to one view.
     */
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView dateTxt;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView exit;

    @NonNull
    public final Guideline guidelineHorTop;

    @NonNull
    public final Guideline guidelineVertEnd;

    @NonNull
    public final Guideline guidelineVertStart;

    @NonNull
    public final ImageView icon;

    /**
     * This is not a separate child view: bind fills it with the root itself, so modalCard and
     * getRoot() are the same object.
     */
    @NonNull
    public final MaterialCardView modalCard;

    @NonNull
    public final Button okButton;

    @NonNull
    public final TextView title;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor only stores references and does no view work.
     */
    private ModalDialogDocumentSigningSuccessBinding(@NonNull MaterialCardView rootView,
        @NonNull ConstraintLayout content, @NonNull TextView date, @NonNull TextView dateTxt,
        @NonNull TextView description, @NonNull ImageView exit,
        @NonNull Guideline guidelineHorTop, @NonNull Guideline guidelineVertEnd,
        @NonNull Guideline guidelineVertStart, @NonNull ImageView icon,
        @NonNull MaterialCardView modalCard, @NonNull Button okButton, @NonNull TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.date = date;
        this.dateTxt = dateTxt;
        this.description = description;
        this.exit = exit;
        this.guidelineHorTop = guidelineHorTop;
        this.guidelineVertEnd = guidelineVertEnd;
        this.guidelineVertStart = guidelineVertStart;
        this.icon = icon;
        this.modalCard = modalCard;
        this.okButton = okButton;
        this.title = title;
    }

    /**
     * Returns the card that was given to bind, which is the view to place in a window or
     * container.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout_ attributes have no parent
     * to build LayoutParams from; use the three-argument overload when the container is known.
     */
    @NonNull
    public static ModalDialogDocumentSigningSuccessBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the inflater build matching LayoutParams for the root even when
     * attachToParent is false.
     */
    @NonNull
    public static ModalDialogDocumentSigningSuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so that inflate returns the layout's own root and not the
        // parent, which is what bind needs; attaching is done by hand below.
        View root = inflater.inflate(R.layout.modal_dialog_document_signing_success, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the card at the top of this layout: the cast to MaterialCardView throws
     * ClassCastException for any other root type.
     */
    @NonNull
    public static ModalDialogDocumentSigningSuccessBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each step stores its id before searching, so a break leaves id set to the view that
        // failed. The lookups run in field order, so a tree missing both date and title reports
        // date.
        missingId: {
            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.date_txt;
            TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
            if (dateTxt == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.exit;
            ImageView exit = ViewBindings.findChildViewById(rootView, id);
            if (exit == null) {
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

            // modalCard is the root itself, so it is taken by a cast instead of a child lookup and
            // can never be the missing view.
            MaterialCardView modalCard = (MaterialCardView) rootView;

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

            // Reached only when all lookups succeed; the root is cast again for the rootView
            // parameter, giving the same reference as modalCard.
            return new ModalDialogDocumentSigningSuccessBinding((MaterialCardView) rootView, content,
                date, dateTxt, description, exit, guidelineHorTop, guidelineVertEnd,
                guidelineVertStart, icon, modalCard, okButton, title);
        }
        // getResourceName turns the integer id into its package:type/entry name, so the message
        // names the view as it appears in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is returned; the caller gets either a complete instance or this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
