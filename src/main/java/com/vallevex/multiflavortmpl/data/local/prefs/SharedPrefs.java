/*
 * Declares the settings the app keeps on the device: a debug switch and debug hash key, the access
 * token, the current user's uuid, the navigation bar items as JSON, the selected community's
 * values, an e-commerce url, a notification count and two seen-once flags. Most values pair a
 * getter with a setter. The token is the exception: it is written as a Token object and read back
 * as a String.
 */
package com.vallevex.multiflavortmpl.data.local.prefs;

import com.vallevex.multiflavortmpl.domain.entities.Token;

/**
 *
 * This interface defines the behavior for sharedprefs management.
 *
 */
// A Java interface, so Kotlin callers may use both the property and the getter/setter form.
public interface SharedPrefs {

    boolean isDebugMode();

    void setDebugMode(boolean isDebugMode);

    /**
     * Saves the access token.
     *
     * @param token The access token.
     */
    void saveToken(Token token);

    /**
     * Gets the saved token.
     * @return The saved token, or null if none is stored.
     */
    String getToken();

    /**
     * Each selected-community value below has its own setter and nothing here writes them
     * together, so a caller switching community must set every one itself.
     */
    String getCurrentUserUuid();

    void setCurrentUserUuid(String value);

    String getDebugHashKey();

    void setDebugHashKey(String hashKey);

    /**
     * Get or set the navBarItems as JSON.
     */
    String getNavBarItemsJson();

    void setNavBarItemsJson(String value);

    String getSelectedCommunityUuid();

    void setSelectedCommunityUuid(String value);

    String getSelectedCommunityLegacyPremiseId();

    void setSelectedCommunityLegacyPremiseId(String value);

    String getSelectedCommunityGroupRoleUuid();

    void setSelectedCommunityGroupRoleUuid(String value);

    String getSelectedCommunityType();

    void setSelectedCommunityType(String value);

    String getSelectedCommunityTitle();

    void setSelectedCommunityTitle(String value);

    String getWlIdentifier();

    void setWlIdentifier(String wlIdentifier);

    String getECommerceUrl();

    void setECommerceUrl(String value);

    /**
     * An int, unlike the boolean flags around it.
     */
    int getAllCommunityNotifications();

    void setAllCommunityNotifications(int value);

    boolean getHasSeenTutorial();

    void setHasSeenTutorial(boolean isSeen);

    boolean getHasSeenSwishDialog();

    void setHasSeenSwishDialog(boolean isSeen);

    /**
     * Takes nothing and returns nothing, so a caller sees its effect only through getToken.
     */
    void invalidateOAuthToken();

}
