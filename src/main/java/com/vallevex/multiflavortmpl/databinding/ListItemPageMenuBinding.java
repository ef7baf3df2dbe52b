/*
 * Binds the page menu list item: a ConstraintLayout root holding an arrow ImageView, an icon
 * ImageView and a title TextView. inflate builds the tree from R.layout.list_item_page_menu and
 * passes it to bind. bind looks up each child by ID and returns a binding holding all of them, or
 * throws naming the first ID it could not find.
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

public final class ListItemPageMenuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrow;

    /**
     * content is not a child view; bind sets it to the root itself, so content and getRoot() are
     * the same object.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    private ListItemPageMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
            @NonNull ConstraintLayout content, @NonNull ImageView icon, @NonNull TextView title) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.content = content;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemPageMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent means the root's layout_* attributes get no LayoutParams; call the
        // three-argument form when the view is going into a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemPageMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. Attaching happens through addView, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.list_item_page_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemPageMenuBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            // Lookups run in the order arrow, icon, title. If both icon and title are absent, id
            // holds R.id.icon when the break fires, so only icon is named.
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            // This step sits between lookups but cannot hit the null check. If the root is of
            // another type, it throws ClassCastException instead.
            ConstraintLayout content = (ConstraintLayout) rootView;

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ListItemPageMenuBinding((ConstraintLayout) rootView, arrow, content, icon,
                    title);
        }
        // Only the break statements lead here. id holds the last ID tried, which is the one that
        // came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
