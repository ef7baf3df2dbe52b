/*
 * Binds a layout that holds two plain spacer views and an included upload-button section under a
 * ConstraintLayout root. The included section is wrapped in its own LayoutUploadImgBtnBinding.
 * Both inflate overloads inflate R.layout.layout_upload_image_button_space_top_end and call bind.
 * bind resolves the three IDs in order, binds the included view, and then builds the outer
 * binding. It throws NullPointerException naming the first ID it cannot find.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

// ViewBinding class for layout_upload_image_button_space_top_end.xml
// Provides direct access to view elements.
public final class LayoutUploadImageButtonSpaceTopEndBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Kept as a plain View, so bind needs only the ID empty_container_end and never casts this
     * view.
     */
    @NonNull
    public final View emptyContainerEnd;

    @NonNull
    public final View emptyContainerTop;

    /**
     * A nested binding, so the included section's own views are reached through this field.
     */
    @NonNull
    public final LayoutUploadImgBtnBinding uploadButton;

    private LayoutUploadImageButtonSpaceTopEndBinding(@NonNull ConstraintLayout rootView,
                                                      @NonNull View emptyContainerEnd,
                                                      @NonNull View emptyContainerTop,
                                                      @NonNull LayoutUploadImgBtnBinding uploadButton) {
        this.rootView = rootView;
        this.emptyContainerEnd = emptyContainerEnd;
        this.emptyContainerTop = emptyContainerTop;
        this.uploadButton = uploadButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutUploadImageButtonSpaceTopEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false; attaching is done only by addView here, so a true
     * attachToParent needs a non-null parent.
     */
    @NonNull
    public static LayoutUploadImageButtonSpaceTopEndBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_upload_image_button_space_top_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutUploadImageButtonSpaceTopEndBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup jumps to the throw with id left at the missing ID, so the lookup order
        // fixes which name is reported.
        missingId:
        {
            id = R.id.empty_container_end;
            View emptyContainerEnd = ViewBindings.findChildViewById(rootView, id);
            if (emptyContainerEnd == null) {
                break missingId;
            }

            id = R.id.empty_container_top;
            View emptyContainerTop = ViewBindings.findChildViewById(rootView, id);
            if (emptyContainerTop == null) {
                break missingId;
            }

            id = R.id.upload_button;
            // Found as a plain View and passed on, leaving any typing of its children to the
            // nested binding.
            View uploadButton = ViewBindings.findChildViewById(rootView, id);
            if (uploadButton == null) {
                break missingId;
            }
            // Runs only after the null check, so LayoutUploadImgBtnBinding.bind always receives a
            // found view; an exception from that call propagates out of this bind unchanged.
            LayoutUploadImgBtnBinding binding_uploadButton = LayoutUploadImgBtnBinding.bind(uploadButton);

            // Built only once all three IDs are found, and the root cast throws ClassCastException
            // if rootView is not a ConstraintLayout.
            return new LayoutUploadImageButtonSpaceTopEndBinding((ConstraintLayout) rootView,
                    emptyContainerEnd, emptyContainerTop, binding_uploadButton);
        }
        // Maps the failing numeric ID to its resource name for the message, and throws
        // Resources.NotFoundException if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
