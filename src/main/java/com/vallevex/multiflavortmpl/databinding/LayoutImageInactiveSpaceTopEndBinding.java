/*
 * Binds a layout in which a ConstraintLayout root holds two plain spacer views and an included
 * image. The included part is wrapped in its own LayoutImgInactiveBinding rather than stored as a
 * raw view. Either inflate overload builds the tree from
 * R.layout.layout_image_inactive_space_top_end and calls bind. bind resolves the three IDs in
 * order, binds the included view, and then builds the outer binding. It throws
 * NullPointerException naming the first ID it cannot find.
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

// ViewBinding class for layout_image_inactive_space_top_end.xml
// Provides direct access to view elements.
public final class LayoutImageInactiveSpaceTopEndBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Stored as a plain View, so bind accepts any view class under empty_container_end and never
     * casts it.
     */
    @NonNull
    public final View emptyContainerEnd;

    @NonNull
    public final View emptyContainerTop;

    /**
     * A nested binding rather than a view; its getRoot() returns the ImageView that bind found
     * under inactive_image.
     */
    @NonNull
    public final LayoutImgInactiveBinding inactiveImage;

    private LayoutImageInactiveSpaceTopEndBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull View emptyContainerEnd,
                                                  @NonNull View emptyContainerTop,
                                                  @NonNull LayoutImgInactiveBinding inactiveImage) {
        this.rootView = rootView;
        this.emptyContainerEnd = emptyContainerEnd;
        this.emptyContainerTop = emptyContainerTop;
        this.inactiveImage = inactiveImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutImageInactiveSpaceTopEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false, so attaching happens only through addView here, and that needs
     * a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static LayoutImageInactiveSpaceTopEndBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_image_inactive_space_top_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutImageInactiveSpaceTopEndBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out to the throw below with id holding the missing ID, so the
        // order of the three lookups decides which ID is reported.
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

            id = R.id.inactive_image;
            // Looked up as a plain View because the nested bind does its own cast; if the view
            // under inactive_image is not an ImageView, the ClassCastException comes from that
            // cast.
            View inactiveImage = ViewBindings.findChildViewById(rootView, id);
            if (inactiveImage == null) {
                break missingId;
            }
            // Runs only after the null check, because LayoutImgInactiveBinding.bind would
            // otherwise throw its own NullPointerException with only "rootView" as its message.
            LayoutImgInactiveBinding binding_inactiveImage = LayoutImgInactiveBinding.bind(inactiveImage);

            return new LayoutImageInactiveSpaceTopEndBinding((ConstraintLayout) rootView,
                    emptyContainerEnd, emptyContainerTop, binding_inactiveImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
