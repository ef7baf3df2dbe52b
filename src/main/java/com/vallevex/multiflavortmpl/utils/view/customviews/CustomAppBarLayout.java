/*
 * An AppBarLayout that starts flat from both constructors and lets callers turn elevation on or
 * off at runtime. Turning it on pairs a 4 dp elevation with a state-list animator loaded from
 * resources; turning it off clears both.
 */
package com.vallevex.multiflavortmpl.utils.view.customviews;

import android.animation.AnimatorInflater;
import android.animation.StateListAnimator;
import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.tmplcommons.library.utils.CommonUtils;

public class CustomAppBarLayout extends AppBarLayout {

    public CustomAppBarLayout(Context context) {
        super(context);
        setEnableAppBarElevation(false);
    }

    public CustomAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEnableAppBarElevation(false);
    }

    /**
     * Each branch sets the elevation and the animator together. Passing false removes the animator
     * entirely rather than leaving it attached.
     */
    public void setEnableAppBarElevation(boolean enableElevation) {
        if (enableElevation) {
            StateListAnimator stateListAnimator = AnimatorInflater.loadStateListAnimator(getContext(), R.animator.toolbar_elevation);

            setElevation(CommonUtils.getPixelsFromDp(getContext(),4));
            setStateListAnimator(stateListAnimator);
        } else {
            setElevation(0);
            setStateListAnimator(null);
        }
    }

}
