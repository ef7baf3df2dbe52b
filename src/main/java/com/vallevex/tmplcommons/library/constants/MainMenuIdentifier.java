/*
 * Deprecated string identifiers for main-menu entries, in a class that cannot be instantiated.
 */
package com.vallevex.tmplcommons.library.constants;

@Deprecated
public class MainMenuIdentifier {
    private MainMenuIdentifier() {

    }

    /**
     * AnalyticsEvent uses these as switch case labels, so they must stay compile-time constants.
     * Of these four, only FEED has a case there.
     */
    public static final String FEED = "feed";
    public static final String LOGOUT = "logout";
    public static final String DIVIDER = "divider";
    public static final String MANAGE_MY_HOME = "manage_my_home";

    /**
     * AnalyticsEvent maps all of these except GUESTS and MANAGE_ACTIVITIES, which pass through
     * unchanged.
     */
    public static final String URL = "url";
    public static final String RESOURCES = "resources";
    public static final String DOCUMENTS = "documents";
    public static final String ISSUES = "issues";
    public static final String CONTACTS = "contacts";
    public static final String ECOMMERCE = "ecommerce";
    public static final String CONSUMPTION = "consumption";
    public static final String GUESTS = "guests";
    public static final String MANAGE_ACTIVITIES = "manage_activities";
}
