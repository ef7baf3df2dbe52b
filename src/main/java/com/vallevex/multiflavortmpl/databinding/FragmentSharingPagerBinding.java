package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.utils.view.customviews.CustomTabLayout;

/**
 * A view binding implementation for the fragment_sharing_pager.xml layout file.
 * Provides type-safe access to the views within the layout.
 */
public final class FragmentSharingPagerBinding implements ViewBinding {

    /** Stores a reference to the root layout view. */
    @NonNull
    private final LinearLayout rootView;

    /** Holds a reference to the sharing_tab_layout CustomTabLayout view. */
    @NonNull
    public final CustomTabLayout sharingTabLayout;

    /** Holds a reference to the sharings_view_pager2 ViewPager2 view. */
    @NonNull
    public final ViewPager2 sharingsViewPager2;

    /**
     * Private constructor for the FragmentSharingPagerBinding class.
     *
     * @param rootView           the root layout view
     */
    private FragmentSharingPagerBinding(
        @NonNull LinearLayout rootView,
        @NonNull CustomTabLayout sharingTabLayout,
        @NonNull ViewPager2 sharingsViewPager2
    ) {
        this.rootView = rootView;
        this.sharingTabLayout = sharingTabLayout;
        this.sharingsViewPager2 = sharingsViewPager2;
    }

    /**
     * Returns the root view of the layout.
     *
     * @return the root LinearLayout
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout for this binding without attaching to a parent.
     *
     * @param inflater the LayoutInflater used to inflate the layout
     * @return a new instance of FragmentSharingPagerBinding
     */
    @NonNull
    public static FragmentSharingPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for this binding and optionally attaches it to a parent.
     *
     * @param inflater the LayoutInflater used to inflate the layout
     * @param parent   the parent view to which the layout will be attached (if attachToParent is true)
     * @param attachToParent whether to attach the layout to the parent
     * @return a new instance of FragmentSharingPagerBinding
     */
    @NonNull
    public static FragmentSharingPagerBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // false keeps the returned view as the layout root; parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_sharing_pager, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent.
            parent.addView(root);
        }
        // Binding runs after attaching, so a failed bind leaves the root already added to parent.
        return bind(root);
    }

    /**
     * Binds the inflated views of the layout to the corresponding binding fields.
     *
     * @param rootView the root layout view
     * @return a new instance of FragmentSharingPagerBinding
     */
    @NonNull
    public static FragmentSharingPagerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast to LinearLayout only in the constructor call below. A root of
            // another type therefore throws ClassCastException, and only after both lookups have
            // succeeded.
            id = R.id.sharing_tab_layout;
            CustomTabLayout sharingTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (sharingTabLayout == null) {
                break missingId;
            }

            id = R.id.sharings_view_pager2;
            ViewPager2 sharingsViewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (sharingsViewPager2 == null) {
                break missingId;
            }

            return new FragmentSharingPagerBinding((LinearLayout) rootView, sharingTabLayout,
                    sharingsViewPager2);
        }
        // id holds whichever of the two ids was not found first, in the order above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
