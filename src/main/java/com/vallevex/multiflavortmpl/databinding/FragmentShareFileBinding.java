package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vallevex.multiflavortmpl.R;

/**
 * A view binding implementation for the fragment_share_file.xml layout file.
 * Provides type-safe access to the views within the layout.
 */
public final class FragmentShareFileBinding implements ViewBinding {

    /** Stores a reference to the root layout view. */
    @NonNull
    private final ConstraintLayout rootView;

    /** Holds a reference to the activity_share_file ConstraintLayout view. */
    @NonNull
    public final ConstraintLayout activityShareFile;

    /** Holds a reference to the content_view LinearLayout view. */
    @NonNull
    public final LinearLayout contentView;

    /** Holds a reference to the input_category_text TextInputEditText view. */
    @NonNull
    public final TextInputEditText inputCategoryText;

    /** Holds a reference to the input_description_text TextInputEditText view. */
    @NonNull
    public final TextInputEditText inputDescriptionText;

    /** Holds a reference to the input_layout_category TextInputLayout view. */
    @NonNull
    public final TextInputLayout inputLayoutCategory;

    /** Holds a reference to the input_layout_description TextInputLayout view. */
    @NonNull
    public final TextInputLayout inputLayoutDescription;

    /** Holds a reference to the input_layout_title TextInputLayout view. */
    @NonNull
    public final TextInputLayout inputLayoutTitle;

    /** Holds a reference to the input_title_text TextInputEditText view. */
    @NonNull
    public final TextInputEditText inputTitleText;

    /** Holds a reference to the progress_bar ProgressBar view. */
    @NonNull
    public final ProgressBar progressBar;

    /** Holds a reference to the warning_message_text_view TextView view. */
    @NonNull
    public final TextView warningMessageTextView;

    /**
     * Private constructor for the FragmentShareFileBinding class.
     *
     * @param rootView                    the root layout view
     */
    private FragmentShareFileBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout activityShareFile,
        @NonNull LinearLayout contentView,
        @NonNull TextInputEditText inputCategoryText,
        @NonNull TextInputEditText inputDescriptionText,
        @NonNull TextInputLayout inputLayoutCategory,
        @NonNull TextInputLayout inputLayoutDescription,
        @NonNull TextInputLayout inputLayoutTitle,
        @NonNull TextInputEditText inputTitleText,
        @NonNull ProgressBar progressBar,
        @NonNull TextView warningMessageTextView
    ) {
        this.rootView = rootView;
        this.activityShareFile = activityShareFile;
        this.contentView = contentView;
        this.inputCategoryText = inputCategoryText;
        this.inputDescriptionText = inputDescriptionText;
        this.inputLayoutCategory = inputLayoutCategory;
        this.inputLayoutDescription = inputLayoutDescription;
        this.inputLayoutTitle = inputLayoutTitle;
        this.inputTitleText = inputTitleText;
        this.progressBar = progressBar;
        this.warningMessageTextView = warningMessageTextView;
    }

    /**
     * Returns the root view of the layout.
     *
     * @return the root ConstraintLayout
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout for this binding without attaching to a parent.
     *
     * @param inflater the LayoutInflater used to inflate the layout
     * @return a new instance of FragmentShareFileBinding
     */
    @NonNull
    public static FragmentShareFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for this binding and optionally attaches it to a parent.
     *
     * @param inflater the LayoutInflater used to inflate the layout
     * @param parent   the parent view to which the layout will be attached (if attachToParent is true)
     * @param attachToParent whether to attach the layout to the parent
     * @return a new instance of FragmentShareFileBinding
     */
    @NonNull
    public static FragmentShareFileBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // false keeps inflate returning the layout root, with parent supplying only layout params;
        // addView below does the attaching.
        View root = inflater.inflate(R.layout.fragment_share_file, parent, false);
        if (attachToParent) {
            // When attachToParent is true, the caller must pass a non-null parent, or this line
            // throws NullPointerException.
            parent.addView(root);
        }
        // Binding happens after attaching, so on a missing view the root is already inside parent
        // when bind throws.
        return bind(root);
    }

    /**
     * Binds the inflated views of the layout to the corresponding binding fields.
     *
     * @param rootView the root layout view
     * @return a new instance of FragmentShareFileBinding
     */
    @NonNull
    public static FragmentShareFileBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast here, not looked up, so activityShareFile is the same object as
            // rootView. A root that is not a ConstraintLayout throws ClassCastException before any
            // lookup and before id is first set. Nothing above breaks out of the block, which
            // keeps id definitely assigned at the throw below.
            ConstraintLayout activityShareFile = (ConstraintLayout) rootView;

            id = R.id.content_view;
            LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.input_category_text;
            // The type comes from the variable, so a view with this id but a different class
            // throws ClassCastException here.
            TextInputEditText inputCategoryText = ViewBindings.findChildViewById(rootView, id);
            if (inputCategoryText == null) {
                break missingId;
            }

            id = R.id.input_description_text;
            TextInputEditText inputDescriptionText = ViewBindings.findChildViewById(rootView, id);
            if (inputDescriptionText == null) {
                break missingId;
            }

            id = R.id.input_layout_category;
            TextInputLayout inputLayoutCategory = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutCategory == null) {
                break missingId;
            }

            id = R.id.input_layout_description;
            TextInputLayout inputLayoutDescription = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutDescription == null) {
                break missingId;
            }

            id = R.id.input_layout_title;
            TextInputLayout inputLayoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutTitle == null) {
                break missingId;
            }

            id = R.id.input_title_text;
            TextInputEditText inputTitleText = ViewBindings.findChildViewById(rootView, id);
            if (inputTitleText == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.warning_message_text_view;
            TextView warningMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (warningMessageTextView == null) {
                break missingId;
            }

            return new FragmentShareFileBinding((ConstraintLayout) rootView, activityShareFile,
                    contentView, inputCategoryText, inputDescriptionText, inputLayoutCategory,
                    inputLayoutDescription, inputLayoutTitle, inputTitleText, progressBar,
                    warningMessageTextView);
        }
        // id names the first view, in the order above, that was not found. The local String only
        // shares its name with the label.
        String missingId = rootView.getResources().getResourceName(id);
        // Any missing view ends in this exception, so a bind that returns guarantees that every
        // field is non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
