/*
 * Dismisses a dialog only when it is showing and its activity is not destroyed; a null dialog is
 * ignored.
 */
package com.vallevex.multiflavortmpl.utils.view;

import android.app.Activity;
import android.app.Dialog;

public class DialogUtils {

    public static void dismissDialog(Activity activity, Dialog dialog) {
        if (dialog == null) {
            return;
        }
        if (dialog.isShowing() && !activity.isDestroyed()) {
            dialog.dismiss(); // prevent leak windows
        }
    }
}
