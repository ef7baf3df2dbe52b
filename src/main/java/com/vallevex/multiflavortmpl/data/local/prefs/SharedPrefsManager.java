/*
 * Reads and writes a few settings (token, community group role uuid, e-commerce url, debug flag)
 * straight in an Android SharedPreferences file opened by name from the given Context. It holds no
 * instance state, and every call reopens the store. Writes use commit(), which saves synchronously
 * before returning. Its key names match those in AppPreferences, but values are only shared if
 * both end up in the same preferences file.
 */
package com.vallevex.multiflavortmpl.data.local.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.vallevex.multiflavortmpl.domain.entities.Token;
import com.vallevex.tmplcommons.library.utils.GsonUtils;

/**
 * This class is supposed to handle shared preferences transactions which
 * will be stored for later requests
 */
@Deprecated
public class SharedPrefsManager {

    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences("com.vallevex.arebyservice", Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor getEditor(Context context) {
        return getSharedPreferences(context).edit();
    }

    public static void saveToken(Context context, Token token) {
        SharedPreferences.Editor editor = getEditor(context);
        // The token is stored as Gson JSON text, and getToken returns that raw string, so callers
        // must parse it back into a Token themselves.
        editor.putString("TMPL_TOKEN", GsonUtils.getInstance().toJson(token));
        editor.commit();
    }

    public static String getToken(Context context) {
        // Returns null, not an empty string, when no token is stored; AppPreferences.getToken
        // returns "" in the same case.
        return getSharedPreferences(context).getString("TMPL_TOKEN", null);
    }

    public static String getSelectedCommunityGroupRoleUuid(Context context) {
        return getSharedPreferences(context).getString("COMMUNITY_GROUP_ROLE_UUID", "");
    }

    public static String getECommerceUrl(Context context) {
        return getSharedPreferences(context).getString("E_COMMERCE_URL", null);
    }

    public static void setDebugMode(Context context, boolean debugMode) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("DEBUG_MODE", debugMode);
        editor.commit();
    }

    public static boolean isDebugMode(Context context) {
        return getSharedPreferences(context).getBoolean("DEBUG_MODE", false);
    }

    public static void invalidateToken(Context context) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.remove("TMPL_TOKEN");
        editor.commit();
    }

}
