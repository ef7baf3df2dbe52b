/*
 * Clips a view to a rounded rectangle from a custom outline provider, so that only the chosen
 * corners look rounded.
 */
package com.vallevex.multiflavortmpl.utils.view;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class LayoutUtils {

    /**
     * Add a radius from top-left and top-right corners of the layout
     * @param view the view to clip
     * @param radius corner radius in pixels
     */
    public static void addTopLeftRightRadius(View view, int radius) {
        setOutlineProvider(view, new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The rectangle reaches radius pixels below the view, so its bottom corners fall
                // outside the clip and only the top two corners stay rounded.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + radius, radius);
            }
        });
    }

    public static void addBottomRightRadius(View view, int radius) {
        setOutlineProvider(view, new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Starting radius pixels above and to the left of the view pushes three corners
                // out of view, leaving only the bottom-right corner rounded.
                outline.setRoundRect(-radius, -radius, view.getWidth(), view.getHeight(), radius);
            }
        });
    }

    private static void setOutlineProvider(View view, ViewOutlineProvider viewOutlineProvider) {
        if (view != null) {
            // Clipping to the outline is what applies the rounded shape to the view's content; a
            // null view is skipped.
            view.setOutlineProvider(viewOutlineProvider);
            view.setClipToOutline(true);
        }
    }
}
