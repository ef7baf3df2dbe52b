/*
 * Gives typed access to the four views of the empty-guests layout, which are two images and two
 * text views under a ConstraintLayout root. inflate builds the tree from
 * R.layout.layout_empty_guests and passes it to bind, while callers holding an already inflated
 * tree call bind directly. bind checks each ID in turn and stops at the first missing view with a
 * NullPointerException naming it. So a returned binding never holds a null field.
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

// ViewBinding class for layout_empty_guests.xml
// Provides direct access to view elements.
public final class LayoutEmptyGuestsBinding implements ViewBinding {

    /**
     * Filled by casting the view given to bind, so this layout's root has to be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView downArrow;

    @NonNull
    public final ImageView emptyImg;

    @NonNull
    public final TextView emptyTextView;

    @NonNull
    public final TextView emptyTitleTextView;

    private LayoutEmptyGuestsBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageView downArrow,
                                     @NonNull ImageView emptyImg,
                                     @NonNull TextView emptyTextView,
                                     @NonNull TextView emptyTitleTextView) {
        this.rootView = rootView;
        this.downArrow = downArrow;
        this.emptyImg = emptyImg;
        this.emptyTextView = emptyTextView;
        this.emptyTitleTextView = emptyTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is left detached and the caller attaches
     * getRoot() itself.
     */
    @NonNull
    public static LayoutEmptyGuestsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; addView does it afterwards, so a true attachToParent with a
     * null parent fails with NullPointerException.
     */
    @NonNull
    public static LayoutEmptyGuestsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_empty_guests, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyGuestsBinding bind(@NonNull View rootView) {
        int id;
        // Each break jumps past the return to the throw, with id still set to the lookup that
        // failed; if empty_img is missing, down_arrow is found first and the error names
        // empty_img.
        missingId:
        {
            id = R.id.down_arrow;
            ImageView downArrow = ViewBindings.findChildViewById(rootView, id);
            if (downArrow == null) {
                break missingId;
            }

            id = R.id.empty_img;
            ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
            if (emptyImg == null) {
                break missingId;
            }

            id = R.id.empty_text_view;
            TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
            if (emptyTextView == null) {
                break missingId;
            }

            id = R.id.empty_title_text_view;
            TextView emptyTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (emptyTitleTextView == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed, and it then casts rootView, which
            // throws ClassCastException for a root of any other class.
            return new LayoutEmptyGuestsBinding((ConstraintLayout) rootView, downArrow, emptyImg,
                    emptyTextView, emptyTitleTextView);
        }
        // Converts the failing numeric ID to its resource name so the exception message is
        // readable; an unknown ID makes this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
