/*
 * Holds typed references to the views of the debugging-options layout: a ConstraintLayout root
 * with a switch, an input field inside its input layout, and several text views. Both inflate
 * overloads build the tree from R.layout.layout_debugging_options and hand its root to bind, and
 * bind can also be called directly on a tree inflated elsewhere. bind looks up each child by ID in
 * a fixed order and throws on the first one it cannot find. As a result, an instance exists only
 * when every field refers to a real view of that one tree.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vallevex.multiflavortmpl.R;

// ViewBinding class for layout_debugging_options.xml
// Provides direct access to view elements.
public final class LayoutDebuggingOptionsBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot; bind fills it by casting the view it receives, so
     * the layout's root must be a ConstraintLayout or that cast throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView debuggingEnabled;

    @NonNull
    public final TextInputEditText debuggingInputEdittext;

    @NonNull
    public final TextInputLayout debuggingInputLayout;

    @NonNull
    public final TextView debuggingMessage;

    @NonNull
    public final SwitchMaterial debuggingSwitch;

    @NonNull
    public final TextView debuggingTitle;

    @NonNull
    public final TextView itemLibraries;

    @NonNull
    public final TextView itemLogger;

    /**
     * Private, so instances come only from bind, which passes each view here only after checking
     * that it is not null.
     */
    private LayoutDebuggingOptionsBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull TextView debuggingEnabled,
                                          @NonNull TextInputEditText debuggingInputEdittext,
                                          @NonNull TextInputLayout debuggingInputLayout,
                                          @NonNull TextView debuggingMessage,
                                          @NonNull SwitchMaterial debuggingSwitch,
                                          @NonNull TextView debuggingTitle,
                                          @NonNull TextView itemLibraries,
                                          @NonNull TextView itemLogger) {
        this.rootView = rootView;
        this.debuggingEnabled = debuggingEnabled;
        this.debuggingInputEdittext = debuggingInputEdittext;
        this.debuggingInputLayout = debuggingInputLayout;
        this.debuggingMessage = debuggingMessage;
        this.debuggingSwitch = debuggingSwitch;
        this.debuggingTitle = debuggingTitle;
        this.itemLibraries = itemLibraries;
        this.itemLogger = itemLogger;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
     * constraint-layout methods without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument inflate with no parent and no attaching, so the caller must
     * add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static LayoutDebuggingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so a given parent only supplies layout parameters;
     * attaching is then done here by addView, which means parent must be non-null whenever
     * attachToParent is true, or addView throws NullPointerException.
     */
    @NonNull
    public static LayoutDebuggingOptionsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_debugging_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDebuggingOptionsBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so when the block is left early it still holds the ID of
        // the view that was not found.
        int id;
        // Any break out of this labelled block skips the constructor and reaches the throw below;
        // for example, if debugging_input_layout is absent, the first two lookups succeed and the
        // message names that third ID.
        missingId:
        {
            // findChildViewById searches the views below rootView, and the lookups run in this
            // order, so only the first missing ID is reported even when several are absent.
            id = R.id.debugging_enabled;
            TextView debuggingEnabled = ViewBindings.findChildViewById(rootView, id);
            if (debuggingEnabled == null) {
                break missingId;
            }

            id = R.id.debugging_input_edittext;
            TextInputEditText debuggingInputEdittext = ViewBindings.findChildViewById(rootView, id);
            if (debuggingInputEdittext == null) {
                break missingId;
            }

            id = R.id.debugging_input_layout;
            TextInputLayout debuggingInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (debuggingInputLayout == null) {
                break missingId;
            }

            id = R.id.debugging_message;
            TextView debuggingMessage = ViewBindings.findChildViewById(rootView, id);
            if (debuggingMessage == null) {
                break missingId;
            }

            id = R.id.debugging_switch;
            SwitchMaterial debuggingSwitch = ViewBindings.findChildViewById(rootView, id);
            if (debuggingSwitch == null) {
                break missingId;
            }

            id = R.id.debugging_title;
            TextView debuggingTitle = ViewBindings.findChildViewById(rootView, id);
            if (debuggingTitle == null) {
                break missingId;
            }

            id = R.id.item_libraries;
            TextView itemLibraries = ViewBindings.findChildViewById(rootView, id);
            if (itemLibraries == null) {
                break missingId;
            }

            id = R.id.item_logger;
            TextView itemLogger = ViewBindings.findChildViewById(rootView, id);
            if (itemLogger == null) {
                break missingId;
            }

            // When bind is called directly on a view whose class is not ConstraintLayout, this
            // cast throws ClassCastException even though every child was found.
            return new LayoutDebuggingOptionsBinding((ConstraintLayout) rootView, debuggingEnabled,
                    debuggingInputEdittext, debuggingInputLayout, debuggingMessage, debuggingSwitch,
                    debuggingTitle, itemLibraries, itemLogger);
        }
        // getResourceName turns the numeric ID into its full resource name for the message, and it
        // throws Resources.NotFoundException if these resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
