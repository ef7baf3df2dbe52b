package com.vallevex.multiflavortmpl.data.local.prefs;

import com.google.gson.Gson;
import com.vallevex.multiflavortmpl.domain.entities.Community;
import com.vallevex.multiflavortmpl.domain.entities.Token;

import javax.inject.Inject;

/**
 * Stores app settings as key/value pairs through SharedPrefsHelper. Every getter has a fixed
 * default for a missing key, so reads never fail on a fresh install. The same key strings also
 * appear in SharedPrefsManager.
 */
public class AppPreferences implements SharedPrefs {

    private SharedPrefsHelper mSharedPrefsHelper;
    private Gson mGson;

    @Inject
    public AppPreferences(SharedPrefsHelper sharedPrefsHelper, Gson gson) {
        mSharedPrefsHelper = sharedPrefsHelper;
        mGson = gson;
    }

    /**
     * Gets the ecommerce url.
     */
    @Override
    public String getECommerceUrl() {
        // A missing URL comes back as "" rather than null, so callers should test isEmpty().
        // SharedPrefsManager returns null for the same key.
        return mSharedPrefsHelper.get("E_COMMERCE_URL", "");
    }

    /**
     * Sets the ecommerce url.
     */
    @Override
    public void setECommerceUrl(String value) {
        mSharedPrefsHelper.put("E_COMMERCE_URL", value);
    }

    /**
     * Gets the identity user uuid.
     */
    @Override
    public String getCurrentUserUuid() {
        return mSharedPrefsHelper.get("USER_PROFILE_UUID", "");
    }

    /**
     * Saves the identity user uuid.
     */
    @Override
    public void setCurrentUserUuid(String value) {
        mSharedPrefsHelper.put("USER_PROFILE_UUID", value);
    }

    /**
     * Gets the navigation bar items json.
     */
    @Override
    public String getNavBarItemsJson() {
        return mSharedPrefsHelper.get("NAV_BAR_ITEMS", "");
    }

    /**
     * Saves the navigation bar items json.
     */
    @Override
    public void setNavBarItemsJson(String value) {
        mSharedPrefsHelper.put("NAV_BAR_ITEMS", value);
    }

    /**
     * Gets the selected community uuid.
     */
    @Override
    public String getSelectedCommunityUuid() {
        return mSharedPrefsHelper.get("COMMUNITY_UUID", "");
    }

    /**
     * Saves the selected community uuid.
     */
    @Override
    public void setSelectedCommunityUuid(String value) {
        mSharedPrefsHelper.put("COMMUNITY_UUID", value);
    }

    /**
     * Gets the selected community title.
     */
    @Override
    public String getSelectedCommunityTitle() {
        return mSharedPrefsHelper.get("COMMUNITY_TITLE", "");
    }

    /**
     * Saves the selected community title.
     */
    @Override
    public void setSelectedCommunityTitle(String value) {
        mSharedPrefsHelper.put("COMMUNITY_TITLE", value);
    }

    /**
     * Gets the selected community type.
     */
    @Override
    public String getSelectedCommunityType() {
        // The default is the enum constant's name, so stored values are expected to be
        // CommunityType names that valueOf can parse. The setter does not check this.
        return mSharedPrefsHelper.get("COMMUNITY_TYPE", Community.CommunityType.UNKNOWN.name());
    }

    /**
     * Saves the selected community type
     */
    @Override
    public void setSelectedCommunityType(String value) {
        mSharedPrefsHelper.put("COMMUNITY_TYPE", value);
    }

    /**
     * Gets the selected community legacy premise id.
     */
    @Override
    public String getSelectedCommunityLegacyPremiseId() {
        return mSharedPrefsHelper.get("COMMUNITY_LEGACY_PREMISE_ID", "");
    }

    /**
     * Saves the selected community legacy premise id.
     */
    @Override
    public void setSelectedCommunityLegacyPremiseId(String value) {
        mSharedPrefsHelper.put("COMMUNITY_LEGACY_PREMISE_ID", value);
    }

    /**
     * Gets the selected community group role uuid.
     */
    @Override
    public String getSelectedCommunityGroupRoleUuid() {
        return mSharedPrefsHelper.get("COMMUNITY_GROUP_ROLE_UUID", "");
    }

    /**
     * Saves the selected community group role uuid.
     */
    @Override
    public void setSelectedCommunityGroupRoleUuid(String value) {
        mSharedPrefsHelper.put("COMMUNITY_GROUP_ROLE_UUID", value);
    }

    @Override
    public int getAllCommunityNotifications() {
        // Returns 0 until a count has been saved.
        return mSharedPrefsHelper.get("COMMUNITY_ALL_NOTIFICATIONS", 0);
    }

    /**
     * Saves the total of new notifications.
     */
    @Override
    public void setAllCommunityNotifications(int value) {
        mSharedPrefsHelper.put("COMMUNITY_ALL_NOTIFICATIONS", value);
    }

    /**
     * Sets that Swish dialog has been displayed to the user.
     *
     * @param isSeen True if Swish dialog has been seen, false otherwise
     */
    @Override
    public void setHasSeenSwishDialog(boolean isSeen) {
        mSharedPrefsHelper.put("SWISH_DIALOG_DISPLAYED", isSeen);
    }

    /**
     * Retrieves if Swish dialog has been displayed to the user.
     *
     * @return True if Swish dialog has been seen, false otherwise
     */
    @Override
    public boolean getHasSeenSwishDialog() {
        // Defaults to false, so the dialog counts as unseen until the setter records otherwise.
        return mSharedPrefsHelper.get("SWISH_DIALOG_DISPLAYED", false);
    }

    /**
     * Saves the authentication token.
     */
    @Override
    public void saveToken(Token token) {
        // The token is kept as its Gson JSON text. Reading it back gives that string, not a Token,
        // so callers must parse it themselves.
        String tokenInJson = mGson.toJson(token);
        mSharedPrefsHelper.put("TMPL_TOKEN", tokenInJson);
    }

    /**
     * Retrieves the authentication token saved.
     */
    @Override
    public String getToken() {
        // Returns the JSON written by saveToken. Returns "" if nothing was saved or after
        // invalidateOAuthToken.
        return mSharedPrefsHelper.get("TMPL_TOKEN", "");
    }

    /**
     * Sets the debug mode for the application.
     */
    @Override
    public void setDebugMode(boolean isDebugMode) {
        mSharedPrefsHelper.put("DEBUG_MODE", isDebugMode);
    }

    /**
     * Queries if debug mode is on or not.
     */
    @Override
    public boolean isDebugMode() {
        return mSharedPrefsHelper.get("DEBUG_MODE", false);
    }

    /**
     * Sets the debug hash key.
     */
    @Override
    public void setDebugHashKey(String hashKey) {
        mSharedPrefsHelper.put("DEBUG_HASH_KEY", hashKey);
    }

    /**
     * Gets the debug hash key.
     */
    @Override
    public String getDebugHashKey() {
        return mSharedPrefsHelper.get("DEBUG_HASH_KEY", "");
    }

    @Override
    public void invalidateOAuthToken() {
        // Deletes the entry instead of writing an empty value, so getToken then falls back to its
        // "" default.
        mSharedPrefsHelper.deleteSavedData("TMPL_TOKEN");
    }

    @Override
    public void setHasSeenTutorial(boolean isSeen) {
        mSharedPrefsHelper.put("TUTORIAL_DISPLAYED", isSeen);
    }

    @Override
    public boolean getHasSeenTutorial() {
        return mSharedPrefsHelper.get("TUTORIAL_DISPLAYED", false);
    }

    @Override
    public void setWlIdentifier(String wlIdentifier) {
        mSharedPrefsHelper.put("WL_IDENTIFIER", wlIdentifier);
    }

    @Override
    public String getWlIdentifier() {
        // Unlike the other string getters, this default is non-empty. An unset identifier cannot
        // be told apart from one explicitly saved with the default value.
        return mSharedPrefsHelper.get("WL_IDENTIFIER", "arebyservice");
    }

}
