package com.vallevex.multiflavortmpl.utils.view;

import android.view.View;

/**
 * A class that is the Double Click Listener for the Views to detect a double click event.
 */

public abstract class DoubleClickListener implements View.OnClickListener {

    // The time in which a second click has to occur in order for it to be counted as a double click
    private static final long DOUBLE_CLICK_TIME_DELTA = 300;//milliseconds

    long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long clickTime = System.currentTimeMillis();
        // The first click is always single, since lastClickTime starts at 0. Clicks at 1000 and
        // 1200 ms are 200 apart, under 300, so the second counts as a double click.
        if (clickTime - lastClickTime < DOUBLE_CLICK_TIME_DELTA) {
            onDoubleClick(v);
            lastClickTime = 0; // Set click count to 0 after double click event is successful
        } else {
            // A single click fires at once, so the first tap of every double click also triggers
            // onSingleClick.
            onSingleClick(v);
        }

        // Set the current click event as the last one
        lastClickTime = clickTime;
    }

    public abstract void onSingleClick(View v);
    public abstract void onDoubleClick(View v);
}
