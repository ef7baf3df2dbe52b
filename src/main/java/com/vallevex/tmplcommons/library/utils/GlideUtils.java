/*
 * Cancels and clears any Glide load attached to a view, going through the application context; it
 * does nothing if either argument is null.
 */
package com.vallevex.tmplcommons.library.utils;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

public class GlideUtils {

    public GlideUtils() {
    }

    public static void clear(Context context, View view) {
        if (context != null && view != null) {
            Glide.with(context.getApplicationContext()).clear(view);
        }
    }
}
