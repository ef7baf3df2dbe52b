/*
 * Binds the populated-image layout, which holds a guideline, a delete icon and a shapeable image
 * under a ConstraintLayout root. Both inflate overloads build the tree from
 * R.layout.layout_img_populated and hand it to bind. bind finds the three children by ID in a
 * fixed order and throws NullPointerException naming the first one that is absent. It then casts
 * the root to ConstraintLayout and stores everything in final fields.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.vallevex.multiflavortmpl.R;

// ViewBinding class for layout_img_populated.xml
// Provides direct access to view elements.
public final class LayoutImgPopulatedBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Guideline is a ConstraintLayout helper view used for positioning, yet bind still requires
     * it, so removing its ID from the layout makes every bind call fail.
     */
    @NonNull
    public final Guideline guidelineVertEnd;

    @NonNull
    public final ImageView imageDelete;

    @NonNull
    public final ShapeableImageView imagePopulated;

    private LayoutImgPopulatedBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull Guideline guidelineVertEnd,
                                      @NonNull ImageView imageDelete,
                                      @NonNull ShapeableImageView imagePopulated) {
        this.rootView = rootView;
        this.guidelineVertEnd = guidelineVertEnd;
        this.imageDelete = imageDelete;
        this.imagePopulated = imagePopulated;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutImgPopulatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so attaching is done only by addView, and a true
     * attachToParent then needs a non-null parent.
     */
    @NonNull
    public static LayoutImgPopulatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_img_populated, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutImgPopulatedBinding bind(@NonNull View rootView) {
        int id;
        // The label lets any failed lookup jump to the throw, with id left at the ID being
        // searched; if image_delete is absent, the guideline is found first and image_delete is
        // named.
        missingId:
        {
            id = R.id.guideline_vert_end;
            Guideline guidelineVertEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineVertEnd == null) {
                break missingId;
            }

            id = R.id.image_delete;
            ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
            if (imageDelete == null) {
                break missingId;
            }

            id = R.id.image_populated;
            // The declared type decides the class each found view is used as, so a view under
            // image_populated must be a ShapeableImageView.
            ShapeableImageView imagePopulated = ViewBindings.findChildViewById(rootView, id);
            if (imagePopulated == null) {
                break missingId;
            }

            // Built only once all three views are present; the root cast throws ClassCastException
            // when bind is called on a root that is not a ConstraintLayout.
            return new LayoutImgPopulatedBinding((ConstraintLayout) rootView, guidelineVertEnd,
                    imageDelete, imagePopulated);
        }
        // Maps the failing numeric ID to its resource name for the message, and this call throws
        // Resources.NotFoundException if the ID is not in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
