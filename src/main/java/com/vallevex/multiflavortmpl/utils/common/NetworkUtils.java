/*
 * Turns network state and request failures into results for the user. getBaseUrl rebuilds an https
 * base URL from the token JSON stored in AppPreferences. isNetworkAvailable reports whether the
 * active network is connected. showConnectionError first asks isNetworkAvailable, then classifies
 * the throwable through getIOThrowableError, to choose which toast to show.
 */
package com.vallevex.multiflavortmpl.utils.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;
import com.vallevex.multiflavortmpl.domain.entities.Token;
import com.vallevex.multiflavortmpl.utils.view.ToastUtils;
import com.vallevex.tmplcommons.library.utils.GsonUtils;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class NetworkUtils {

    private static final String HTTPS = "https://";

    @Deprecated
    public static String getBaseUrl(AppPreferences preferences) {
        String oauthTokenJson = preferences.getToken();
        // Gson returns null for a null JSON string, and the check below turns that into a null
        // result instead of a crash.
        Token oauthToken = GsonUtils.getInstance().getGson().fromJson(oauthTokenJson, Token.class);

        if (oauthToken == null) {
            Timber.e("oauthToken is null.");
            return null;
        }

        String baseURL = HTTPS + oauthToken.getBaseUrl();
        return Uri.parse(baseURL).buildUpon()
                .build().toString();
    }

    /**
     * Method used for getting information if network connection is available, or not.
     *
     * @param context accepts Context as a parameter.
     * @return returns true, if network connection is available, false if not.
     */
    public static boolean isNetworkAvailable(final Context context) {
        boolean hasInternetConnection = false;

        if (context != null) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetwork = null;

            if (connectivityManager != null) {
                // getActiveNetworkInfo can throw from the system side; the exception is only
                // logged and treated as no active network, so the method returns false.
                try {
                    activeNetwork = connectivityManager.getActiveNetworkInfo();
                } catch (RuntimeException e) {
                    Timber.w("System UI crashed when getting active network info.");
                }

                if (activeNetwork == null) {
                    Timber.i("No default network is currently active.");
                }
            }

            if (activeNetwork != null) {
                // True needs every step to succeed: a non-null context, a ConnectivityManager, no
                // exception, and an active network that reports connected.
                hasInternetConnection = activeNetwork.isConnected();
            }
        }
        return hasInternetConnection;
    }

    /**
     * Shows a connection error toast, choosing the message depending on network availability
     * and on whether the throwable is IO related.
     *
     * @param context   Context parameter
     * @param throwable is the throwable that was thrown
     */
    public static void showConnectionError(final Context context, final Throwable throwable) throws MalformedURLException {
        int stringResourceId = R.string.tmpl_error;
        // The order sets priority: being offline wins over any throwable. A SocketTimeoutException
        // while offline shows the no-internet message, while online it shows
        // server-not-responding. Anything that getIOThrowableError does not label gets the generic
        // error.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            stringResourceId = R.string.tmpl_error_no_internet_connection;
        } else if (StringUtils.isNotEmpty(getIOThrowableError(throwable))) {
            stringResourceId = R.string.tmpl_error_server_not_responding;
        }
        ToastUtils.showSafeToastOnActivity(context, stringResourceId, Toast.LENGTH_LONG);
    }

    /**
     * Returns a non-empty label for timeouts, interrupts and other IOExceptions, and an empty
     * string otherwise. A MalformedURLException is rethrown, so showConnectionError exits without
     * a toast.
     */
    private static String getIOThrowableError(final Throwable throwable) throws MalformedURLException {
        if (throwable instanceof SocketTimeoutException) {
            return "SocketTimeoutException";
        } else if (throwable instanceof InterruptedException) {
            return "InterruptedException";
        } else if (throwable instanceof MalformedURLException) {
            throw new MalformedURLException();
        } else if (throwable instanceof IOException) {
            return "IOException";
        }
        return "";
    }
}
