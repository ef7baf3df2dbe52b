/*
 * Shows a toast from a string resource only while the caller's context is still usable. It skips
 * fragments that are not added and, in the async-failure variants, blank or connection_error
 * responses.
 */
package com.vallevex.multiflavortmpl.utils.view;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import org.apache.commons.lang3.StringUtils;

public class ToastUtils {

    //region Toast for async request
    // From fragment
    @Deprecated
    public static void showSafeToastOnFragmentOnAsyncRequestFail(Activity activity, Fragment fragment,
                                                                 String response, int responseType, int duration) {
        // The response text only decides whether the toast appears; the message itself is the
        // resource responseType, shown through the activity's base context.
        if ((activity != null) && (fragment != null) && fragment.isAdded()
                && (StringUtils.isNotBlank(response))
                && (!StringUtils.equals("connection_error", response))) {
            Toast.makeText(activity.getBaseContext(), responseType, duration).show();
        }
    }
    //endregion

    //region Toast
    // From fragment
    public static void showSafeToastOnFragment(Activity activity, Fragment fragment,
                                               int responseType, int duration) {
        if ((activity != null) && (fragment != null) && fragment.isAdded()) {
            // Uses the fragment's own context, available while isAdded is true; the activity
            // serves only as a non-null check here.
            Toast.makeText(fragment.getContext(), responseType, duration).show();
        }
    }
    //endregion

    //region Toast for async request
    // From Activity
    @Deprecated
    public static void showSafeToastOnActivityOnAsyncRequestFail(Context context,
                                                                 String response, int responseType, int duration) {
        // Same filter as the fragment variant: a null context, a blank response or
        // connection_error suppresses the toast.
        if ((context != null) && (StringUtils.isNotBlank(response))
                && (!StringUtils.equals("connection_error", response))) {
            Toast.makeText(context, responseType, duration).show();
        }
    }
    //endregion

    //region Toast
    // From Activity
    public static void showSafeToastOnActivity(Context context, int responseType, int duration) {
        if (context != null) {
            Toast.makeText(context, responseType, duration).show();
        }
    }
    //endregion
}
