/*
 * Binds a small input row, an icon and an EditText under a ConstraintLayout root, from
 * R.layout.layout_text_input_multiple. Both inflate overloads inflate the layout and pass it to
 * bind. bind finds the icon first and then the text field, and it throws NullPointerException
 * naming whichever ID is missing first.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

// ViewBinding class for layout_text_input_multiple.xml
// Provides direct access to view elements.
public final class LayoutTextInputMultipleBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under the ID icon; it must be an ImageView, since that is the type bind assigns it to.
     */
    @NonNull
    public final ImageView icon;

    /**
     * Declared as EditText, so any EditText subclass placed under the ID text also binds.
     */
    @NonNull
    public final EditText text;

    private LayoutTextInputMultipleBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ImageView icon,
                                           @NonNull EditText text) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTextInputMultipleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and attaches through addView only when attachToParent is true,
     * which then requires a non-null parent.
     */
    @NonNull
    public static LayoutTextInputMultipleBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_text_input_multiple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTextInputMultipleBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw with id still set; if both views are absent, only
        // icon is reported because it is checked first.
        missingId:
        {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.text;
            EditText text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Casts the root only after both children are found, so a root of a different class
            // fails here with ClassCastException.
            return new LayoutTextInputMultipleBinding((ConstraintLayout) rootView, icon, text);
        }
        // Turns the numeric ID into its resource name for the message; an ID unknown to these
        // resources makes this throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
