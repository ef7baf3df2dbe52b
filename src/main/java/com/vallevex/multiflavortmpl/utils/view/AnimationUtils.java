/*
 * Slides views in and out with combined translation and fade animations run through
 * View.animate().
 */
package com.vallevex.multiflavortmpl.utils.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class AnimationUtils {

    /**
     * Moves the view down by its own height while fading it out. It then hides the view with GONE
     * and resets alpha and translation, so a later slide starts from a normal state.
     */
    public static void slideDownAndHide(final View view, long duration) {
        view.animate().translationY(view.getHeight()).setDuration(duration).alpha(0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(View.GONE);
                        view.setAlpha(1);
                        view.setTranslationY(0);
                    }
                });
    }

    public static void slide(final View view, int startY, int EndY, long duration) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0);
        // A view that has not been laid out yet reports a height of 0.
        if (view.getHeight() > 0) {
            slideNow(view, startY, EndY, duration);
        } else {
            // view height is zero, wait for next layout pass
            view.post(() -> slideNow(view, startY, EndY, duration));
        }
    }

    /**
     * Places the view at startY and animates it to EndY while fading from the alpha of 0 that
     * slide set up to 1. The end listener then pins the view to VISIBLE with full alpha.
     */
    private static void slideNow(final View view, int startY, int EndY, long duration) {
        // its at this y position
        view.setTranslationY(startY);
        // animate it to here
        view.animate().translationY(EndY)
                .setDuration(duration).alpha(1).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.VISIBLE);
                view.setAlpha(1);
            }
        });
    }
}
