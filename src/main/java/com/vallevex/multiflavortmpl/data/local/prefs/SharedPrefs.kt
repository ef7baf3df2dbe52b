package com.vallevex.multiflavortmpl.data.local.prefs

import com.vallevex.multiflavortmpl.domain.entities.Token

/**
 *
 * This interface defines the behavior for sharedprefs management.
 *
 */
interface SharedPrefs {

    var isDebugMode: Boolean

    /**
     * Saves the access token.
     *
     * @param token The access token.
     */
    fun saveToken(token: Token)

    /**
     * Gets the saved token.
     * @return The saved token, or null if none is stored.
     */
    fun getToken(): String?

    var currentUserUuid: String?

    var debugHashKey: String?

    /**
     * Get or set the navBarItems as JSON.
     */
    var navBarItemsJson: String?

    var selectedCommunityUuid: String?

    var selectedCommunityLegacyPremiseId: String?

    var selectedCommunityGroupRoleUuid: String?

    var selectedCommunityType: String?

    var selectedCommunityTitle: String?

    var wlIdentifier: String?

    var eCommerceUrl: String?

    var allCommunityNotifications: Int

    var hasSeenTutorial: Boolean

    var hasSeenSwishDialog: Boolean

    fun invalidateOAuthToken()

}
