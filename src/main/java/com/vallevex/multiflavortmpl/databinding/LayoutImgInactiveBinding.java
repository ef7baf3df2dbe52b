/*
 * Binds a layout whose root view is itself the only view, an ImageView, so there are no child
 * lookups. inflate builds it from R.layout.layout_img_inactive and calls bind. bind checks for
 * null and casts the root. Both fields end up as the same object.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallevex.multiflavortmpl.R;

// ViewBinding class for layout_img_inactive.xml
// Provides direct access to view elements.
public final class LayoutImgInactiveBinding implements ViewBinding {

    /**
     * Always the same object as imageView, because bind passes the one cast root for both.
     */
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView imageView;

    private LayoutImgInactiveBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutImgInactiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then calls addView only when attachToParent is true, so a null
     * parent is allowed only when attachToParent is false.
     */
    @NonNull
    public static LayoutImgInactiveBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_img_inactive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutImgInactiveBinding bind(@NonNull View rootView) {
        // Fails at once with a short message instead of the NullPointerException that a missing
        // child would give in bindings that look views up by ID.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not an ImageView, for example when an included
        // tag points this binding at some other view.
        ImageView imageView = (ImageView) rootView;

        return new LayoutImgInactiveBinding((ImageView) rootView, imageView);
    }
}
