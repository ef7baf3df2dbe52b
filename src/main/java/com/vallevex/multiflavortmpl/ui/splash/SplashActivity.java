/*
 * Sends every launch on to LoginActivity and then finishes itself. On each resume it inspects the
 * current intent. Send and view intents are forwarded with their action, data and type. Any other
 * intent starts login, adding the push payload or the shortcut id as extras when they are present.
 * consumedIntent is saved across recreation and cleared by onNewIntent, so one delivered intent
 * hands its payload to login at most once, and intents relaunched from history pass none.
 */
package com.vallevex.multiflavortmpl.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.vallevex.multiflavortmpl.base.activity.BaseDaggerActivity;
import com.vallevex.multiflavortmpl.data.mapper.activity.HashMapActivityMapper;
import com.vallevex.multiflavortmpl.domain.entities.ApiActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.login.LoginActivity;
import com.vallevex.multiflavortmpl.utils.common.AnalyticsLogger;
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.IntentsKt;

import java.util.HashMap;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class SplashActivity extends BaseDaggerActivity {
    /**
     * Bundle key under which consumedIntent survives recreation, so a restored splash does not
     * forward the same payload again.
     */
    private final String KEY_CONSUMED_INTENT = "com.vallevex.multiflavortmpl.instance.state.consumed";

    /**
     * Becomes true once the current intent's push or shortcut payload has been checked and
     * forwarded; onNewIntent resets it.
     */
    private boolean consumedIntent;


    public static Intent newIntent(Context context) {
        return new Intent(context, SplashActivity.class);
    }

//Life cycle


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Timber.d("onCreate");

        super.onCreate(savedInstanceState);

        // On a fresh start there is no saved state, so the flag keeps its default of false.
        if (savedInstanceState != null) {
            consumedIntent = savedInstanceState.getBoolean(KEY_CONSUMED_INTENT);
        }
    }

    @Override
    protected void onResume() {
        Timber.d("onResume");

        super.onResume();

        // Runs on every resume and always ends in finish, so routing happens once each time the
        // splash becomes visible.
        checkForIncomingIntentsAndProceedToLogin();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Timber.d("onSaveInstanceState");

        super.onSaveInstanceState(outState);

        outState.putBoolean(KEY_CONSUMED_INTENT, consumedIntent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Timber.d("onNewIntent");

        super.onNewIntent(intent);

        // setIntent makes getIntent in onResume return the new intent, and clearing the flag lets
        // that intent's payload be forwarded.
        setIntent(intent);
        consumedIntent = false;
    }

//Life cycle continue

    private void checkForIncomingIntentsAndProceedToLogin() {
        Intent intent = getIntent();

        if (IntentsKt.isSendIntent(intent)) {
            startSendIntent(intent);
        } else if (IntentsKt.isViewIntent(intent)) {
            startViewIntent(intent);
        } else {
            handleOtherIntent(intent);
        }

        // Finishing after starting login keeps the splash off the back stack in all three
        // branches.
        finish();
    }

    /**
     * An extras bundle counts as a push only if it has the key "google.message_id"; a null bundle
     * returns false.
     */
    private boolean isPushNotification(Bundle bundle) {
        if (bundle != null) {
            Set<String> bundleKeys = bundle.keySet();
            for (String ky : bundleKeys) {
                if (ky.equals("google.message_id")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Both the scheme and the host must match exactly. StringUtils.equals handles nulls, so a URI
     * without a scheme or host simply returns false.
     */
    private boolean isShortcut(Uri uri) {
        return uri != null &&
                StringUtils.equals(uri.getScheme(), "com.vallevex.arebyservice") &&
                StringUtils.equals(uri.getHost(), "open.shortcut");
    }

    private void handleOtherIntent(Intent incomingIntent) {
        Bundle bundle = incomingIntent.getExtras();
        Uri uri = incomingIntent.getData();

        Intent loginIntent = new Intent(this, LoginActivity.class);

        // The payload is forwarded only when the intent carries extras or data, was not relaunched
        // from recents (which would replay an old payload), and has not already been consumed.
        if ((bundle != null || uri != null) &&
                incomingIntent != null &&
                ((incomingIntent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0) &&
                !consumedIntent) {
            // The flag is set before the payload is handled, so later resumes of the same intent
            // skip this block even if neither branch matches.
            consumedIntent = true;

            if (isPushNotification(bundle)) {
                handleNotificationDataPayload(bundle, loginIntent);
            } else if (isShortcut(uri)) {
                handleShortcutDataPayload(uri, loginIntent);
            }
        }

        // Login starts in every case; the extras are only added when a push or shortcut was
        // recognised.
        startActivity(loginIntent);
    }

    private void startSendIntent(Intent sendIntent) {
        Intent loginIntent = new Intent(SplashActivity.this, LoginActivity.class);

        // The shared item is read from EXTRA_STREAM and becomes the login intent's data, with the
        // original MIME type.
        Uri imageUri = sendIntent.getParcelableExtra(Intent.EXTRA_STREAM);
        loginIntent.setAction(sendIntent.getAction());
        loginIntent.setDataAndType(imageUri, sendIntent.getType());
        // Grants read access so LoginActivity can open a content URI that the sender shared with
        // this activity.
        loginIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startActivity(loginIntent);
    }

    private void startViewIntent(Intent sendIntent) {
        Intent loginIntent = new Intent(SplashActivity.this, LoginActivity.class);

        loginIntent.setAction(sendIntent.getAction());
        loginIntent.setDataAndType(sendIntent.getData(), sendIntent.getType());

        startActivity(loginIntent);
    }

    /***
     * Handles any possible data encoded in the push notification and initiates
     * any desired action.
     *
     * @param bundle the notification data payload
     */
    private void handleNotificationDataPayload(Bundle bundle, Intent intent) {
        ApiActivity activity = getAPIActivityFromBundle(bundle);

        intent.putExtra("com.vallevex.android.main.push.notification", activity);

        trackAppOpenedByPush(getBaseContext());
    }

    /**
     * Copies each non-null extra as its toString value. For example, an int extra 5 becomes "5",
     * and null extras are left out of the map the mapper receives.
     */
    private ApiActivity getAPIActivityFromBundle(Bundle bundle) {
        HashMap<String, String> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value != null) {
                map.put(key, value.toString());
            }
        }
        return new HashMapActivityMapper().fromMap(map);
    }

    private void handleShortcutDataPayload(Uri uri, Intent intent) {
        // Takes the value of the id query parameter; for a URI whose query is id=42 this is "42".
        // If the parameter is missing, the value is null and the extra is stored as null.
        String productId = uri.getQueryParameter("id");

        intent.putExtra("com.vallevex.android.main.shortcut.id", productId);
    }

    private void trackAppOpenedByPush(Context context) {
        AnalyticsLogger.logFlurryEvent(context, "PushnotificationClicked", "Action");
    }
}
