package com.vallevex.multiflavortmpl.utils.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.apache.commons.lang3.StringUtils;

public class TransactionUtils {

    /**
     * Passed to Swish as the callbackresultparameter value of the payment URI.
     */
    public static final String SWISH_CALLBACK_RESULT_PARAMETER = "com.vallevex.result";
    private static final String SWISH_PACKAGE_NAME = "se.bankgirot.swish";
    public static final int SWISH_REQUEST = 1010;

    /**
     * Method used for starting Swish activity.
     *
     * @param URL_encoded_JSON_payload string parameter.
     * @param callbackUrl              string parameter.
     * @return boolean parameter which indicates whenever Swish activity successfully started or not.
     */
    public static boolean startSwish(Activity activity, String URL_encoded_JSON_payload, String callbackUrl, int requestCode) {

        // Flags of 0 exclude FLAG_ACTIVITY_NEW_TASK, so this overload always starts Swish for a
        // result.
        return startSwish(activity, URL_encoded_JSON_payload, callbackUrl, requestCode, 0);
    }

    /**
     * Method used for starting Swish activity with the given intent flags.
     *
     * @param URL_encoded_JSON_payload string parameter.
     * @param callbackUrl              string parameter.
     * @return boolean parameter which indicates whenever Swish activity successfully started or not.
     */
    public static boolean startSwish(Activity activity, String URL_encoded_JSON_payload, String callbackUrl, int requestCode, int flags) {

        boolean swishStarted = false;

        // The payload must be non-empty and already URL-encoded, because it is concatenated into
        // the URI as is. callbackUrl is inserted the same way.
        if (URL_encoded_JSON_payload != null && !StringUtils.isEmpty(URL_encoded_JSON_payload) && activity != null) {
            Uri uri = Uri.parse("swish://payment?data=" + URL_encoded_JSON_payload + "&callbackurl=" + callbackUrl + "&callbackresultparameter=" + SWISH_CALLBACK_RESULT_PARAMETER);
            Intent paymentIntent = new Intent(Intent.ACTION_VIEW, uri);
            // Limits the intent to the Swish app. If no matching activity exists, the start throws
            // and the method returns false.
            paymentIntent.setPackage(SWISH_PACKAGE_NAME);
            // setFlags replaces every flag on the intent rather than adding to them.
            paymentIntent.setFlags(flags);
            try {
                // A new task cannot deliver a result, so start it without one
                if ((paymentIntent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) == 0) {
                    activity.startActivityForResult(paymentIntent, requestCode);
                } else {
                    activity.startActivity(paymentIntent);
                }
                // Set only after the start call returns. Any exception leaves the result false.
                swishStarted = true;
            } catch (Exception e) {
            }
        }

        return swishStarted;
    }

    /**
     * Starts the Swish app for a payment request identified by a token.
     *
     * @param activity    activity used to start Swish.
     * @param token       payment request token.
     * @param callbackUrl url Swish returns to when done.
     * @param requestCode request code for the result.
     * @return boolean parameter which indicates whenever Swish activity successfully started or not.
     */
    public static boolean startSwishWithToken(Activity activity, String token, String callbackUrl, int requestCode){
        boolean swishStarted = false;
        // Unlike startSwish, this also requires a non-empty callbackUrl.
        if (token != null && !StringUtils.isEmpty(token)
                && callbackUrl != null && !StringUtils.isEmpty(callbackUrl)
                && activity != null) {
            Uri uri = Uri.parse("swish://paymentrequest?token=" + token + "&callbackurl=" + callbackUrl);
            Intent paymentIntent = new Intent(Intent.ACTION_VIEW, uri);
            paymentIntent.setPackage(SWISH_PACKAGE_NAME);
            try {
                // Always started for a result. No intent flags are applied here.
                activity.startActivityForResult(paymentIntent, requestCode);
                swishStarted = true;
            } catch (Exception e) {
            }
        }

        return swishStarted;

    }
}
