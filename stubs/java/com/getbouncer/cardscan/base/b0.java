// Stand-in for the card-scan library's set-up call (obfuscated name kept): there is no scan model to load, so it only keeps the application context.
package com.getbouncer.cardscan.base;

import android.content.Context;

public final class b0 {
    private static Context context;

    private b0() {
    }

    public static void a(Context context) {
        b0.context = context.getApplicationContext();
    }
}
