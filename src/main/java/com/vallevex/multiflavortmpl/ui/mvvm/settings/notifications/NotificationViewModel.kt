package com.vallevex.multiflavortmpl.ui.mvvm.settings.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModel
import com.vallevex.multiflavortmpl.data.model.network.NotificationBannerSingleton
import com.vallevex.multiflavortmpl.domain.entities.NotificationAction
import com.vallevex.multiflavortmpl.domain.entities.NotificationSetting
import com.vallevex.multiflavortmpl.domain.interactor.activities.DeleteNotificationActionsUseCase
import com.vallevex.multiflavortmpl.domain.interactor.activities.GetNotificationActionsUseCase
import com.vallevex.multiflavortmpl.domain.interactor.activities.SetNotificationActionsUseCase
import com.vallevex.multiflavortmpl.domain.interactor.notificationmanager.GetNotificationEnabledUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.tmplcommons.library.base.data.Resource
import javax.inject.Inject

/**
 *
 * ViewModel that provides [Resource] data to classes implementing
 * fragments (UI) in package(ui/mvvm/settings/notifications)
 *
 */
class NotificationViewModel @Inject constructor(
        appCoroutineScope: AppCoroutineScope,
        private val getNotificationEnabledUseCase: GetNotificationEnabledUseCase,
        private val getNotificationActionsUseCase: GetNotificationActionsUseCase,
        private val deleteNotificationActionsUseCase: DeleteNotificationActionsUseCase,
        private val setNotificationActionsUseCase: SetNotificationActionsUseCase,
        private val getBaseUrlUseCase: GetBaseUrlUseCase
) : BaseViewModel(appCoroutineScope) {

    private val notificationActionLiveData = MutableLiveData<Resource<List<NotificationAction>>>()
    private val notificationSettingLiveData = MutableLiveData<ArrayList<NotificationSetting>>()
    private val updateNotificationStatusLiveData = MutableLiveData<Resource<NotificationAction>>()
    private val hideBannerLiveData = MutableLiveData<Boolean>()


    companion object {
        private const val NOTIFICATION_ACTION = "/notification/action/"
        private const val NOTIFICATION_PREFERENCES = "/notification/activity-preference/"
        private const val FEED = "feed"
        private const val CONTACTS = "contacts"
        private const val SHARING = "resources"
        private const val LIBRARY = "documents"
        private const val SERVICE = "ecommerce"
        private const val CUSTOMER_SERVICE = "customer_service"
        private const val ISSUES = "issues"

        // Each identifier must exactly match NotificationAction.identifier. No identifier appears
        // in two arrays, so each action lands in at most one group.
        private val feedActionsIdentifiers = arrayOf("interactiveuserrelation_created", "interactiveuserrelation_created_your_card", "cardcomment_created", "cardcomment_created_your_card", "transaction_status_sold")
        private val feedActionsIdentifiersSecond = arrayOf("publiccard_created")
        private val contactsActionsIdentifiers = arrayOf("contact_created", "invitation_updated_accepted")
        private val sharingActionsIdentifiers = arrayOf("booking_created", "booking_updated_accepted", "booking_updated_declined", "booking_updated_canceled")
        private val sharingActionsIdentifiersSecond = arrayOf("resource_created_by_user", "resource_created", "resource_deleted")
        private val libraryActionsIdentifiers = arrayOf("file_created_by_user", "file_created")
        private val serviceActionsIdentifiers = arrayOf("order_updated_confirmed", "order_updated_declined", "order_created", "order_confirmed_no_eta", "order_cancelled", "order_complete", "order_confirmed")
        private val surveysActionsIdentifiers = arrayOf("survey_created")
        private val issuesActionsIdentifiers = arrayOf("issue_updated_confirmed",  "issue_updated_rejected", "issue_updated_done")
    }

    /**
     * Check if [NotificationBanner] is closed or notifications are enabled.
     * If some of them are true hide the notification settings header.
     */
    fun bannerVisibilityCheck() {
        // The header is hidden if notifications are enabled or the banner was closed before. It is
        // shown only when both are false.
        hideBannerLiveData.value = getNotificationEnabledUseCase.execute() || NotificationBannerSingleton.get().hasClosedBanner()
    }

    /**
     * Calls from [NotificationBanner] when user press close button here
     * we notify :UI fragment about this and close [NotificationBanner].
     */
    fun bannerClosePressed(){
        // The closed flag is stored in the singleton, so later calls to bannerVisibilityCheck keep
        // the banner hidden.
        NotificationBannerSingleton.get().setClosedBanner(true)
        hideBannerLiveData.value = true
    }

    /**
     * Public method which UI: NotificationsFragment calls to observes an [Resource] LiveData
     * containing Resource<List<NotificationAction>>.
     *
     * @return LiveData containing Resource<List<NotificationAction>>.
     */
    fun notificationAction(): LiveData<Resource<List<NotificationAction>>> {
        return notificationActionLiveData
    }

    /**
     * Method which UI: NotificationsFragment calls to observes an [Resource] LiveData
     * containing Resource<NotificationAction> after updating the notifications from :UI.
     *
     * @return LiveData containing Resource<NotificationAction>.
     */
    fun updateNotificationStatus(): LiveData<Resource<NotificationAction>> {
        return updateNotificationStatusLiveData
    }

    /**
     * Public method which UI: NotificationsFragment calls to observes an [NotificationSetting] LiveData
     * containing ArrayList<NotificationSetting>.
     *
     * @return LiveData containing ArrayList<NotificationSetting>.
     */
    fun notificationSettings(): LiveData<ArrayList<NotificationSetting>> {
        return notificationSettingLiveData
    }

    /**
     * Public method which UI: NotificationsFragment calls to observes an [NotificationBanner] LiveData
     * containing Boolean flag if need to show or hide the [NotificationBanner] from layout.
     *
     * @return LiveData containing Boolean flag.
     */
    fun hideBanner(): LiveData<Boolean> {
        return hideBannerLiveData
    }

    /**
     * Public method which calls when UI: NotificationsFragment or this ViewModel wants to
     * start fetching the [NotificationAction] data. This method executes [GetNotificationActionsUseCase]
     * to fetch the [NotificationAction] from backend.
     */
    fun fetchNotificationActions() {
        // Loading is posted when the request is subscribed, then either success or error. Success
        // is posted only after the settings have been built.
        compositeDisposable.add(
                getNotificationActionsUseCase
                        .execute(
                        GetNotificationActionsUseCase.Params(
                                getBaseUrl(NOTIFICATION_ACTION))
                )
                        .doOnSubscribe { notificationActionLiveData.postValue(Resource.loading()) }
                        .subscribe(
                        {
                            // The groups hold the same NotificationAction objects as this list, so
                            // any active flags flipped while filtering already show in the list
                            // posted as success just below.
                            filterToSettings(it)
                            notificationActionLiveData.postValue(Resource.success(it))
                        },
                        {
                            notificationActionLiveData.postValue(Resource.error(it))
                        }
                ))
    }

    /**
     * Public method which calls when UI: NotificationsFragment wants to update the [NotificationAction]
     * status. This method executes [DeleteNotificationActionsUseCase] in order to delete the
     * [NotificationAction] on backend or to executes [SetNotificationActionsUseCase] to set
     * [NotificationAction] on backend depending if we must disabled or enable the [NotificationAction].
     *
     * @param action the [NotificationAction] to update.
     */
    fun updateNotificationAction(action: NotificationAction) {
        if (action.active) {
            compositeDisposable.add(deleteNotificationActionsUseCase
                    .execute(
                    DeleteNotificationActionsUseCase.Params(
                            getBaseUrl(NOTIFICATION_PREFERENCES) + action.id + "/"))
                    .subscribe(
                    {
                        // This posts the same action object it was given, and its active flag is
                        // not changed here. Several quick postValue calls can merge, so an
                        // observer may see only the last result.
                        updateNotificationStatusLiveData.postValue(Resource.success(action))
                    },
                    {
                        updateNotificationStatusLiveData.postValue(Resource.error(it))
                    })
            )
        } else {
            compositeDisposable.add(
                    setNotificationActionsUseCase
                            .execute(
                            SetNotificationActionsUseCase.Params(
                                    getBaseUrl(NOTIFICATION_PREFERENCES), action.id))
                            .subscribe(
                            {
                                updateNotificationStatusLiveData.postValue(Resource.success(action))
                            },
                            {
                                updateNotificationStatusLiveData.postValue(Resource.error(it))
                            })
            )
        }
    }

    /**
     * Since we have notification switches which are groups containing another notifications under their switch
     * we filter the received [NotificationAction] to [NotificationSetting] and return result to UI.
     */
    private fun filterToSettings(notificationActions: List<NotificationAction>){
        // The list keeps the order of the add calls below, which gives one setting per key.
        val notificationSettings = ArrayList<NotificationSetting>()

        notificationSettings.add(getNotificationSetting(FEED, notificationActions, R.drawable.ic_feed, R.string.tmpl_feed, R.string.tmpl_notification_feed_first, R.string.tmpl_notification_feed_second))
        notificationSettings.add(getNotificationSetting(CONTACTS, notificationActions, R.drawable.ic_contacts, R.string.tmpl_contacts, R.string.tmpl_notification_contacts_first, null))
        notificationSettings.add(getNotificationSetting(SHARING, notificationActions, R.drawable.ic_calendar_grid, R.string.tmpl_sharing, R.string.tmpl_notification_sharing_first, R.string.tmpl_notification_sharing_second))
        notificationSettings.add(getNotificationSetting(LIBRARY, notificationActions, R.drawable.ic_library, R.string.tmpl_library, R.string.tmpl_notification_library_first, null))
        notificationSettings.add(getNotificationSetting(SERVICE, notificationActions, R.drawable.ic_service, R.string.tmpl_my_services, R.string.tmpl_notification_service_first, null))
        // The CUSTOMER_SERVICE key is matched against surveysActionsIdentifiers.
        notificationSettings.add(getNotificationSetting(CUSTOMER_SERVICE, notificationActions, R.drawable.ic_survey_24dp, R.string.tmpl_survey, R.string.tmpl_notification_surveys_first, null))
        notificationSettings.add(getNotificationSetting(ISSUES, notificationActions, R.drawable.ic_reporting, R.string.tmpl_issue_report, R.string.tmpl_notification_issues_first, null))

        // This runs before the settings are posted, so observers only see the group states after
        // any forced switch-on.
        goThroughNotificationSettingsAndConformAllActionsToSwitch(notificationSettings)

        notificationSettingLiveData.postValue(notificationSettings)
    }

    /**
     * Method that makes sure if one of notification switch is turned ON from backend then all the
     * sub switches go turned on so we have everything turned ON on backend and everything turned ON if
     * one is turned ON otherwise all are turned OFF.
     */
    private fun goThroughNotificationSettingsAndConformAllActionsToSwitch(notificationSettings: ArrayList<NotificationSetting>) {
        //Lets go through NotificationSettings and make sure if switch is TRUE that child [NotificationAction] are set
        // on TRUE aswell on backend
        for (notificationSetting in notificationSettings) {
            // Each group is checked on its own, so within one setting the first group can end up
            // all on while the second stays all off.
            validateActionGroup(notificationSetting.firstNotificationActionGroup)
            validateActionGroup(notificationSetting.secondNotificationActionGroup)
        }
    }

    /**
     * Just a small Method that needs to be seperate cuz in ActionGroups we can have two lists
     * so its better to cleanUp the code with module help function that validates Notification
     * Actions inside LIST
     */
    private fun validateActionGroup(notificationActionGroup: ArrayList<NotificationAction>) {
        var incomplete = false
        var foundFirstToEnable = false
        // A group counts as incomplete when it holds both active and inactive actions, in any
        // list order. For example, [on, off, on] is incomplete, while all-on or all-off groups are
        // left as they are.
        for (action in notificationActionGroup) {
            if (action.active)
                foundFirstToEnable = true
            else
                incomplete = true
        }

        if (incomplete && foundFirstToEnable) {
            for (action in notificationActionGroup) {
                if (!action.active) {
                    // The flag is set before the call, so updateNotificationAction takes its
                    // delete branch for every action switched on here. Each call sends its own
                    // request.
                    action.active = true
                    updateNotificationAction(action)
                }
            }
        }
    }


    /**
     * We filter the [NotificationAction] to matching namesakes with already defined groups
     */
    private fun getNotificationSetting(notificationSettingIdentifier: String,
                                       notificationActions: List<NotificationAction>,
                                       fallbackIcon: Int,
                                       fallbackTitle: Int,
                                       firstDescription: Int,
                                       secondDescription: Int?): NotificationSetting {

        //By default we have only one notification action group
        val notificationSetting = NotificationSetting(
                notificationSettingIdentifier,
                fallbackTitle,
                fallbackIcon,
                firstDescription,
                secondDescription)


        // For a key not listed in the when, the first group gets no actions.
        var identifiersFirst: Array<String>? = null //Stays null for unknown setting identifiers

        //Lets assign array with Matching namesake to be able to filter Notification Actions
        when (notificationSettingIdentifier) {
            FEED -> identifiersFirst = feedActionsIdentifiers
            CONTACTS -> identifiersFirst = contactsActionsIdentifiers
            SHARING -> identifiersFirst = sharingActionsIdentifiers
            LIBRARY -> identifiersFirst = libraryActionsIdentifiers
            SERVICE -> identifiersFirst = serviceActionsIdentifiers
            CUSTOMER_SERVICE -> identifiersFirst = surveysActionsIdentifiers
            ISSUES -> identifiersFirst = issuesActionsIdentifiers
        }

        //Initialize second namesakes
        var identifiersSecond: Array<String>? = null  //The nulled cuz some of notification action dont have second notifcation action
        // Only FEED and SHARING have a second group. For every other key, no actions are added to
        // secondNotificationActionGroup.
        if (notificationSettingIdentifier == FEED) {
            identifiersSecond = feedActionsIdentifiersSecond
        } else if (notificationSettingIdentifier == SHARING) {
            identifiersSecond = sharingActionsIdentifiersSecond
        }

        //Lets go through list of [NotificationAction] and filter it by identifiers of
        //first and second group from above
        notificationActions.forEach{
            // Actions whose identifier is in none of the arrays are left out of every setting. A
            // duplicate action in the input is added twice.
            if (identifiersFirst != null && identifiersFirst.contains(it.identifier)) {
                notificationSetting.firstNotificationActionGroup.add(it)
            }

            if (identifiersSecond != null) {
                if (identifiersSecond.contains(it.identifier) && identifiersSecond.isNotEmpty()) {
                    notificationSetting.secondNotificationActionGroup.add(it)
                }
            }
        }

        return notificationSetting
    }

    private fun getBaseUrl(url: String): String{
        // The use case result is turned into a string with toString, and the request path is
        // passed to it.
        return getBaseUrlUseCase.execute(GetBaseUrlUseCase.Params(url)).toString()
    }
}
