/*
 * Wraps the page header list-item layout as an object holding its root ConstraintLayout and its
 * title TextView. The inflate overloads build the view tree from R.layout.list_item_page_header
 * and pass it to bind. bind resolves the one required child by ID and returns the binding, or
 * throws a NullPointerException that names the missing ID.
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

import com.vallevex.multiflavortmpl.R;

public final class ListItemPageHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same object as the root: bind casts the root instead of searching for it, so
     * content and getRoot() return one view.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final TextView title;

    private ListItemPageHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout content, @NonNull TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemPageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no container to build LayoutParams from, so the
        // layout_* attributes on the layout's root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never handed to the inflater. The parent only supplies LayoutParams,
        // and addView below does the attaching, so passing true needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_page_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemPageHeaderBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            // If the layout root is not a ConstraintLayout, this cast throws ClassCastException
            // rather than taking the missing-ID path.
            ConstraintLayout content = (ConstraintLayout) rootView;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ListItemPageHeaderBinding((ConstraintLayout) rootView, content, title);
        }
        // This is reached only through a break, with id still set to the failing ID.
        // getResourceName turns that ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
