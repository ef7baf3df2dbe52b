/*
 * Turns navigation-menu selections into one-shot LiveData events that the UI observes to open
 * screens, log out or show web content. Every selection is first checked against
 * AppMenuIdentifiers.navigationMenusIds and the item's enabled flag. Accepted identifiers are then
 * routed through a when block, and most branches log an analytics event before posting the item to
 * a dedicated LiveData. URL items take an extra asynchronous step: an auth-header request decides
 * which URL and headers reach the web view, and that subscription is held in the inherited
 * compositeDisposable. Logout is only signalled here, through logoutClick.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vallevex.multiflavortmpl.domain.entities.ClientConfigObject
import com.vallevex.multiflavortmpl.domain.entities.IssuesModule
import com.vallevex.multiflavortmpl.domain.entities.MenuItem
import com.vallevex.multiflavortmpl.domain.entities.PageItem
import com.vallevex.multiflavortmpl.domain.interactor.analyticslogger.LogAnalyticsEventUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.DeletePrefsTokenUseCase
import com.vallevex.multiflavortmpl.domain.interactor.urls.GetUrlAuthHeaderUseCase
import com.vallevex.multiflavortmpl.domain.interactor.user.DeleteUserMeFromDbUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.multiflavortmpl.utils.liveData.Event
import com.vallevex.tmplcommons.library.constants.AppMenuIdentifiers

import org.apache.commons.lang3.StringUtils

/**
 * Navigation logic shared by menu screens, layered on SharedLogoutViewModel, whose constructor
 * receives the application, coroutine scope and the two delete use cases; the analytics and
 * URL-header use cases are used only by this class.
 */
open class SharedNavigationViewModel(
    application: Application,
    appCoroutineScope: AppCoroutineScope,
    deleteUserMeFromDbUseCase: DeleteUserMeFromDbUseCase,
    deletePrefsTokenUseCase: DeletePrefsTokenUseCase,
    private val logAnalyticsEventUseCase: LogAnalyticsEventUseCase,
    private val getUrlAuthHeaderUseCase: GetUrlAuthHeaderUseCase
) : SharedLogoutViewModel(application, appCoroutineScope, deleteUserMeFromDbUseCase, deletePrefsTokenUseCase) {

    /**
     * Each destination pairs a private MutableLiveData, written only inside this class, with a
     * read-only LiveData getter for observers; this one fires for disabled items and for
     * identifiers missing from navigationMenusIds.
     */
    private val _unknownMenuItemClick = MutableLiveData<Event<Unit>>()
    val unknownMenuItemClick: LiveData<Event<Unit>>
        get() = _unknownMenuItemClick

    /**
     * Carries no payload and logs no analytics event, unlike the other menu destinations.
     */
    private val _logoutClick = MutableLiveData<Event<Unit>>()
    val logoutClick: LiveData<Event<Unit>>
        get() = _logoutClick

    private val _manageHomeClick = MutableLiveData<Event<MenuItem>>()
    val manageHomeClick: LiveData<Event<MenuItem>>
        get() = _manageHomeClick

    private val _notificationSettingsClick = MutableLiveData<Event<MenuItem>>()
    val notificationSettingsClick: LiveData<Event<MenuItem>>
        get() = _notificationSettingsClick

    private val _userProfileClick = MutableLiveData<Event<MenuItem>>()
    val userProfileClick: LiveData<Event<MenuItem>>
        get() = _userProfileClick

    private val _guestsClick = MutableLiveData<Event<MenuItem>>()
    val guestsClick: LiveData<Event<MenuItem>>
        get() = _guestsClick

    private val _contactsClick = MutableLiveData<Event<MenuItem>>()
    val contactsClick: LiveData<Event<MenuItem>>
        get() = _contactsClick

    /**
     * The V1 and V2 issue streams are alternatives: handleIssueReportClick picks one from the
     * issues module version in ClientConfigObject.
     */
    private val _issueReportV1Click = MutableLiveData<Event<MenuItem>>()
    val issueReportV1Click: LiveData<Event<MenuItem>>
        get() = _issueReportV1Click

    private val _issueReportV2Click = MutableLiveData<Event<MenuItem>>()
    val issueReportV2Click: LiveData<Event<MenuItem>>
        get() = _issueReportV2Click

    private val _resourcesClick = MutableLiveData<Event<MenuItem>>()
    val resourcesClick: LiveData<Event<MenuItem>>
        get() = _resourcesClick

    private val _flowscapeClick = MutableLiveData<Event<MenuItem>>()
    val flowscapeClick: LiveData<Event<MenuItem>>
        get() = _flowscapeClick

    private val _libraryClick = MutableLiveData<Event<MenuItem>>()
    val libraryClick: LiveData<Event<MenuItem>>
        get() = _libraryClick

    private val _eCommerceClick = MutableLiveData<Event<MenuItem>>()
    val eCommerceClick: LiveData<Event<MenuItem>>
        get() = _eCommerceClick

    private val _walletClick = MutableLiveData<Event<MenuItem>>()
    val walletClick: LiveData<Event<MenuItem>>
        get() = _walletClick

    private val _consumptionClick = MutableLiveData<Event<MenuItem>>()
    val consumptionClick: LiveData<Event<MenuItem>>
        get() = _consumptionClick

    private val _feedClick = MutableLiveData<Event<MenuItem>>()
    val feedClick: LiveData<Event<MenuItem>>
        get() = _feedClick

    /**
     * The only stream whose payload includes headers; the map is empty unless the auth-header
     * lookup returned a 302 with an Authorization value.
     */
    private val _webViewClick = MutableLiveData<Event<Pair<MenuItem, HashMap<String, String>>>>()
    val webViewClick: LiveData<Event<Pair<MenuItem, HashMap<String, String>>>>
        get() = _webViewClick

    /**
     * Receives URL items whose final URL matches isPrintableWebView; any headers are dropped for
     * this destination.
     */
    private val _printableWebViewClick = MutableLiveData<Event<MenuItem>>()
    val printableWebViewClick: LiveData<Event<MenuItem>>
        get() = _printableWebViewClick

    /**
     * The enabled flag is read from the PageItem itself, not from its menuItem, so a page can
     * disable a menu entry that is enabled on its own; a null page does nothing.
     */
    fun onSelectMenuItem(item: PageItem?) {
        item?.let {
            onSelectMenuItem(item = item.menuItem, isEnabled = item.enabled)
        }
    }

    /**
     * Uses the MenuItem's own enabled flag; a null item is ignored without posting
     * unknownMenuItemClick.
     */
    fun onSelectMenuItem(item: MenuItem?) {
        item?.let {
            onSelectMenuItem(item = item, isEnabled = item.enabled)
        }
    }

    private fun onSelectMenuItem(item: MenuItem?, isEnabled: Boolean) {
        item?.let {
            // Only enabled items with a known navigation identifier navigate; anything else is reported as unknown
            if (AppMenuIdentifiers.navigationMenusIds.contains(item.identifier) && isEnabled) {
                // An identifier that passes the check above but has no branch here posts nothing,
                // neither a destination event nor unknownMenuItemClick.
                when (item.identifier) {
                    "manage_my_home" -> {
                        handleMenuItemClick(
                            item = item,
                            eventType = "MenuHandleApartments",
                            liveData = _manageHomeClick
                        )
                    }
                    "manage_activities" -> {
                        handleMenuItemClick(
                            item = item,
                            eventType = "MainMenuPushnotifcations",
                            liveData = _notificationSettingsClick
                        )
                    }
                    "logout" -> {
                        handleLogoutClick()
                    }
                    "profile" -> {
                        handleMenuItemClick(
                            item = item,
                            eventType = "HandleProfile",
                            liveData = _userProfileClick
                        )
                    }
                    "guests" -> {
                        handleMenuItemClick(
                            item = item,
                            eventType = "MenuGuests",
                            liveData = _guestsClick
                        )
                    }
                    "contacts", "manage_contacts" -> {
                        // Branches that pass item.identifier as the event type log different
                        // analytics names for aliases that share one stream, e.g. "contacts" and
                        // "manage_contacts" both reach _contactsClick.
                        handleMenuItemClick(
                            item = item,
                            eventType = item.identifier,
                            liveData = _contactsClick
                        )
                    }
                    "feed" -> {
                        handleMenuItemClick(
                            item = item,
                            eventType = item.identifier,
                            liveData = _feedClick
                        )
                    }
                    "url" -> {
                        // URL items do not post synchronously; the event is emitted later from the
                        // header request's callbacks, or not at all if the URL is blank.
                        getAvailableHeaders(
                            item = item,
                            eventType = "MenuUrl"
                        )
                    }
                    "ecommerce" -> {
                        handleMenuItemClick(
                            item = item,
                            eventType = item.identifier,
                            liveData = _eCommerceClick
                        )
                    }
                    "flowscape" -> {
                        handleMenuItemClick(
                            item = item,
                            eventType = item.identifier,
                            liveData = _flowscapeClick
                        )
                    }
                    "consumption" -> {
                        handleMenuItemClick(
                            item = item,
                            eventType = item.identifier,
                            liveData = _consumptionClick
                        )
                    }
                    "manage_wallet", "wallet" -> {
                        handleMenuItemClick(
                            item = item,
                            eventType = item.identifier,
                            liveData = _walletClick
                        )
                    }

                    "manage_issues", "issues" -> {
                        // Both aliases log their own identifier and are routed further by the
                        // configured issues version.
                        handleIssueReportClick(item, item.identifier)
                    }

                    "documents", "manage_documents" -> {
                        handleMenuItemClick(
                            item = item,
                            eventType = item.identifier,
                            liveData = _libraryClick
                        )
                    }

                    "manage_resources", "resources" -> {
                        handleMenuItemClick(
                            item = item,
                            eventType = item.identifier,
                            liveData = _resourcesClick
                        )
                    }

                    "url_android" -> {
                        getAvailableHeaders(
                            item = item,
                            eventType = "MenuUrlAndroid"
                        )
                    }
                }
            } else {
                _unknownMenuItemClick.value = Event(Unit)
            }
        }
    }

    private fun handleIssueReportClick(item: MenuItem, eventType: String) {
        // The version is null when the client config, the issues module or its settings are
        // absent.
        val version = ClientConfigObject.clientConf?.modules?.issues?.settings?.version
        when (version) {
            IssuesModule.Settings.Version.V1 -> {
                handleMenuItemClick(
                    item = item,
                    eventType = eventType,
                    liveData = _issueReportV1Click
                )
            }
            IssuesModule.Settings.Version.V2 -> {
                handleMenuItemClick(
                    item = item,
                    eventType = eventType,
                    liveData = _issueReportV2Click
                )
            }
            else -> {
                // A null or unlisted version ends in a thrown Error instead of an
                // unknownMenuItemClick event, so the issues entry needs a V1 or V2 config before
                // it is shown.
                throw Error("Cannot navigate to Issues for unknown version: $version.")
            }
        }
    }

    /**
     * The printable check runs on the item as passed in, which after a 302 already carries the
     * Location URL, so the redirect target decides the destination.
     */
    private fun handleUrlMenuItemClick(
        item: MenuItem,
        eventType: String,
        headers: HashMap<String, String>
    ) {
        // Logging happens before the event is posted, whether the header request succeeded or
        // failed.
        logEvent(eventType = eventType)
        if (isPrintableWebView(item.url)) {
            _printableWebViewClick.value = Event(item)
        } else {
            _webViewClick.value = Event(Pair(item, headers))
        }
    }

    /**
     * Shared path for plain destinations: log the analytics event, then post the item wrapped in a
     * new Event to the chosen stream.
     */
    private fun handleMenuItemClick(
        item: MenuItem, eventType: String,
        liveData: MutableLiveData<Event<MenuItem>>
    ) {
        logEvent(eventType = eventType)
        // Setting value requires the main thread; the same applies to the URL callbacks that post
        // through handleUrlMenuItemClick.
        liveData.value = Event(item)
    }

    private fun handleLogoutClick() {
        _logoutClick.value = Event(Unit)
    }

    private fun getAvailableHeaders(item: MenuItem, eventType: String) {
        // A blank URL returns before any request, logging, or event, so the click produces no
        // visible result.
        if (item.url.isBlank()) {
            return
        }
        // Adding the subscription to the inherited compositeDisposable ties it to that container,
        // so clearing the container stops a pending lookup from posting.
        compositeDisposable.add(
            getUrlAuthHeaderUseCase.execute(GetUrlAuthHeaderUseCase.Params(item.url))
                .doOnSubscribe {
                }
                .subscribe(
                    { response ->
                        var currentItem = item
                        // Defaults to an empty map, which is what the web view receives unless
                        // both conditions below hold.
                        val headers = HashMap<String, String>()
                        // A 302 with an Authorization header opens the Location URL with that header
                        val authorizationHeader = response.headers()["Authorization"] ?: ""
                        val locationHeader = response.headers()["Location"] ?: ""
                        // Only 302 counts: a 200 carrying an Authorization header still opens the
                        // original URL with empty headers, and so does a 302 without one.
                        val hasExpectedStatus = response.code() == 302
                        val hasAuthorization = authorizationHeader.isNotBlank()

                        if (hasExpectedStatus && hasAuthorization) {
                            headers["Authorization"] = authorizationHeader
                            // The copy leaves the original item untouched; for a 302 with
                            // Authorization "Bearer x" and a Location URL, the web view gets that
                            // Location URL plus {"Authorization": "Bearer x"}.
                            currentItem = item.copy(url = locationHeader)
                        }
                        handleUrlMenuItemClick(
                            item = currentItem,
                            eventType = eventType,
                            headers = headers
                        )
                    }, { _ ->
                        // if headers request failed, let's open the URL with empty headers
                        handleUrlMenuItemClick(
                            item = item,
                            eventType = eventType,
                            headers = HashMap()
                        )
                    })
        )
    }

    /**
     * Every menu event is logged with the fixed second parameter "Action"; only the event type
     * varies.
     */
    private fun logEvent(eventType: String) {
        logAnalyticsEventUseCase.execute(
            LogAnalyticsEventUseCase.Params(
                eventType,
                "Action"
            )
        )
    }

    // Agreement and privacy policy pages are shown in the printable web view
    private fun isPrintableWebView(url: String) =
        StringUtils.containsIgnoreCase(url, "agreement") ||
                StringUtils.containsIgnoreCase(url, "sekretesspolicy")

}
