/*
 * String identifiers for menu entries, grouped into lists that state which ids each kind of menu
 * includes: bottomNavBarIds for the bottom bar, navigationMenusIds for the navigation menu and
 * contactIds for contact entries. Membership in a list is the only link between an id and a menu
 * here, so an id that is in none of the lists is just a constant.
 */
package com.vallevex.tmplcommons.library.constants

/**
 * Menu items identifiers.
 *
 * These values are used to identify the menu items in the navigation menu
 * and in the bottom navigation menu.
 * */
object AppMenuIdentifiers {
    const val FEED = "feed"
    const val PAGE = "page"
    const val ECOMMERCE = "ecommerce"
    const val ISSUES = "issues"
    const val DOCUMENTS = "documents"
    const val CONTACTS = "contacts"
    const val GUESTS = "guests"
    const val RESOURCES = "resources"
    const val HOME_SCREEN = "home_screen"
    const val MAIN_MENU = "main_menu"
    const val NOTIFICATIONS = "notifications"
    const val WALLET = "wallet"

    /**
     * Ids for the bottom navigation bar. GUESTS and every id declared after this list are absent,
     * so bottomNavBarIds.contains(GUESTS) is false.
     */
    val bottomNavBarIds = listOf(
        FEED,
        PAGE,
        ECOMMERCE,
        ISSUES,
        DOCUMENTS,
        CONTACTS,
        RESOURCES,
        HOME_SCREEN,
        MAIN_MENU,
        NOTIFICATIONS,
        WALLET
    )

    // Add new menu item ids here
    const val PROFILE = "profile"
    const val FLOWSCAPE = "flowscape"
    const val URL = "url"
    const val CONSUMPTION = "consumption"
    const val MANAGE_DOCUMENTS = "manage_documents"
    const val MANAGE_ISSUES = "manage_issues"
    const val MANAGE_MY_HOME = "manage_my_home"
    const val MANAGE_ACTIVITIES = "manage_activities"
    const val MANAGE_CONTACTS = "manage_contacts"
    const val MANAGE_RESOURCES = "manage_resources"
    const val MANAGE_WALLET = "manage_wallet"
    const val DIVIDER = "divider"
    const val LOGOUT = "logout"
    const val URL_ANDROID = "url_android"

    /**
     * Ids for the navigation menu, including the DIVIDER and LOGOUT entries. PAGE, HOME_SCREEN,
     * MAIN_MENU and NOTIFICATIONS appear only in the bottom bar list.
     */
    val navigationMenusIds = listOf(
        FEED,
        ECOMMERCE,
        ISSUES,
        MANAGE_ISSUES,
        DOCUMENTS,
        MANAGE_DOCUMENTS,
        CONTACTS,
        MANAGE_CONTACTS,
        RESOURCES,
        MANAGE_RESOURCES,
        WALLET,
        MANAGE_WALLET,
        DIVIDER,
        URL,
        CONSUMPTION,
        MANAGE_MY_HOME,
        MANAGE_ACTIVITIES,
        LOGOUT,
        GUESTS,
        PROFILE,
        FLOWSCAPE,
        URL_ANDROID
    )

    const val CONTACT_EXTERNAL = "contact_external"
    const val CONTACT_NEIGHBOUR = "contact_neighbour"
    const val CONTACT_BOARD = "contact_board"
    const val CONTACT_PROFESSIONAL = "contact_professional"

    /**
     * Contact kinds grouped together. CONTACT_PROFESSIONAL is declared but not part of this list,
     * so contactIds.contains(CONTACT_PROFESSIONAL) is false.
     */
    val contactIds = listOf(
        CONTACT_EXTERNAL,
        CONTACT_NEIGHBOUR,
        CONTACT_BOARD,
    )
}
