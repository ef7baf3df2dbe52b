package com.vallevex.multiflavortmpl.utils.common;

import android.content.Context;

import com.flurry.android.FlurryAgent;
import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;
import com.vallevex.multiflavortmpl.data.local.prefs.SharedPrefsManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Static helpers that send Flurry events. Every method does nothing while debug mode is on.
 */
public class AnalyticsLogger {

    public static final String KEY_EVENT_TYPE = "eventType";
    public static final String KEY_COMMUNITY = "Community";
    public static final String ACTION = "Action";
    public static final String PAGE_VIEW = "PageView";
    /**
     * One map reused by every call. Community and eventType are written after the caller's params,
     * so they overwrite any caller key with the same name.
     */
    private static Map<String, String> paramsMap = new HashMap<>();

    private static String getCommunityTitle(AppPreferences preferences) {
        return preferences.getSelectedCommunityUuid();
    }

    public static void logFlurryEvent(AppPreferences preferences, String key, Map<String, String> params, String eventType) {
        if (!preferences.isDebugMode()) {
            for (String k : params.keySet()) {
                // A null value is sent as the text "null" instead of being dropped.
                if (params.get(k) != null)
                    paramsMap.put(k, Objects.requireNonNull(params.get(k)));
                else
                    paramsMap.put(k, "null");
            }

            String communityName = getCommunityTitle(preferences);
            paramsMap.put(KEY_COMMUNITY, communityName);
            paramsMap.put(KEY_EVENT_TYPE, eventType);
            FlurryAgent.logEvent(key, paramsMap);
        }
    }

    @Deprecated
    public static void logFlurryEvent(Context context, String eventName, String eventType) {
        if (context != null && !SharedPrefsManager.isDebugMode(context)) {
            String communityName = SharedPrefsManager.getToken(context);
            paramsMap.put(KEY_COMMUNITY, communityName);
            paramsMap.put(KEY_EVENT_TYPE, eventType);
            FlurryAgent.logEvent(eventName, paramsMap);
        }
    }

    /**
     * When timed is true, Flurry keeps the event open until endTimedEvent is called with the same
     * name.
     */
    @Deprecated
    public static void logFlurryEvent(Context context, String eventName, String eventType, boolean timed) {
        if (context != null && !SharedPrefsManager.isDebugMode(context)) {
            String communityName = SharedPrefsManager.getToken(context);
            paramsMap.put(KEY_COMMUNITY, communityName);
            paramsMap.put(KEY_EVENT_TYPE, eventType);
            FlurryAgent.logEvent(eventName, paramsMap, timed);
        }
    }
    @Deprecated
    public static void endTimedEvent(Context context, String eventName) {
        if (context != null && !SharedPrefsManager.isDebugMode(context)) {
            FlurryAgent.endTimedEvent(eventName);
        }
    }
}
