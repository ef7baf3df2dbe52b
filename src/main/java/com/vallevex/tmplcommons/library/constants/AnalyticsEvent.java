/*
 * Turns main-menu identifier strings into analytics screen names and keeps the fixed event-name
 * strings in one place. getEventFromIdentifier matches an identifier against MainMenuIdentifier
 * constants and returns the name held by the matching ContentView value. ContentView pairs each
 * screen with a fixed display string, and FlurryEvent holds plain string constants that no code in
 * this class maps to.
 */
package com.vallevex.tmplcommons.library.constants;

public class AnalyticsEvent {
    /**
     * Java's switch on a String throws NullPointerException for a null identifier. Only eight
     * ContentView values can be returned here: FEED, ISSUES, URL, RESOURCES, ECOMMERCE, DOCUMENTS,
     * CONSUMPTION and CONTACTS. For example, "issues" gives "Issues" and "ecommerce" gives
     * "E-commerce".
     */
    public static String getEventFromIdentifier(String identifier) {
        switch (identifier) {
            case MainMenuIdentifier.FEED:
                return ContentView.FEED.getName();
            case MainMenuIdentifier.ISSUES:
                return ContentView.ISSUES.getName();
            case MainMenuIdentifier.URL:
                return ContentView.URL.getName();
            case MainMenuIdentifier.RESOURCES:
                return ContentView.RESOURCES.getName();
            case MainMenuIdentifier.ECOMMERCE:
                return ContentView.ECOMMERCE.getName();
            case MainMenuIdentifier.DOCUMENTS:
                return ContentView.DOCUMENTS.getName();
            case MainMenuIdentifier.CONSUMPTION:
                return ContentView.CONSUMPTION.getName();
            case MainMenuIdentifier.CONTACTS:
                return ContentView.CONTACTS.getName();
            // Identifiers with no case are returned as they are, so "logout" or "guests" come back
            // unchanged.
            default:
                return identifier;
        }
    }

    /**
     * Each value carries the exact string that getEventFromIdentifier returns, so changing a name
     * changes the reported event.
     */
    public enum ContentView {
        FEED("Feed"),
        SERVICES("Services"),
        URL("Url"),
        ECOMMERCE("E-commerce"),
        ISSUES("Issues"),
        DOCUMENTS("Documents"),
        CONTACTS("Contacts"),
        RESOURCES("Resources"),
        CONSUMPTION("Consumption"),
        NOTIFICATIONS("Notifications"),
        FOLIO("Folio"),
        WALLET("Wallet"),
        MY_BOOKINGS("MyBookings"),
        BOOK_RESOURCE("BookResource"),
        MANAGE_SHARING("ManageSharing");

        private final String name;

        ContentView(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * String constants used as event names, grouped here so every caller spells them the same way.
     */
    public static class FlurryEvent {
        public static final String LOGIN_CLICK = "LoginClick";
        public static final String FILE_UPLOADED = "FileUploaded";
        public static final String NEW_ISSUE_CREATED = "NewIssue";
        public static final String NEW_COMMENT_CREATED = "NewComment";
        public static final String NEW_CARD_CREATED = "NewCard";
        public static final String SIGN_UP = "Signup";
        public static final String OPEN_EXTERNAL_URL = "OpenServiceExternalUrl";
        public static final String MARKETPLACE = "Marketplace";
        public static final String SOLD_MARKETPLACE_ITEM = "SoldMarketplaceItem";
        public static final String MAIN_MENU_LOGOUT = "MainMenuLogout";
        public static final String MAIN_MENU_DELETE_ACCOUNT = "MainMenuDeleteAccount";
        public static final String HANDLE_PROFILE = "HandleProfile";
        public static final String INVITATION_SENT = "InvitationSent";
        public static final String MENU_URL = "MenuUrl";
        public static final String MENU_URL_ANDROID = "MenuUrlAndroid";
        public static final String MENU_APARTMENT = "MenuHandleApartments";
        public static final String MENU_GUESTS = "MenuGuests";
        public static final String MENU_NOTIFICATIONS = "MainMenuPushnotifcations";
        public static final String PUSH_NOTIFICATION_CLICKED = "PushnotificationClicked";
        public static final String ADD_TO_CART_CLICKED = "AddToCartClicked";
        public static final String RESOURCE_BOOKING_REQUEST = "ResourceBookingRequest";
    }
}
