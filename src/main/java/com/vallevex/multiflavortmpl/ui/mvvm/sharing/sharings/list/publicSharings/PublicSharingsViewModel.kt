/*
 * Loads the app's client configuration and then the public sharings list, and lets the user page
 * through results and build a search filter by category, text, date and time range. Every load
 * first makes sure a client configuration is stored in ClientConfigObject, fetching it if needed,
 * and then requests the sharings; results reach the view as Resource values posted to LiveData.
 * Pages are appended to one shared sharings list. The filter setters edit only the temporary
 * parameters and refresh a live count, and nothing is committed until performFiltering copies them
 * into filteringParams. Category chips are rebuilt from a cached category list whenever the chosen
 * category changes.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.list.publicSharings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModel
import com.vallevex.multiflavortmpl.domain.entities.ClientConfigObject
import com.vallevex.multiflavortmpl.domain.entities.ClientConfiguration
import com.vallevex.multiflavortmpl.domain.entities.ResourceCategory
import com.vallevex.multiflavortmpl.domain.entities.Sharing
import com.vallevex.multiflavortmpl.domain.entities.SharingFilterParams
import com.vallevex.multiflavortmpl.domain.entities.Token
import com.vallevex.multiflavortmpl.domain.interactor.analyticslogger.LogAnalyticsEventUseCase
import com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration.GetClientConfigurationUseCase
import com.vallevex.multiflavortmpl.domain.interactor.dates.ParseLocalDateInUtcUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetPrefsTokenUseCase
import com.vallevex.multiflavortmpl.domain.interactor.sharings.GetFilterCountUseCase
import com.vallevex.multiflavortmpl.domain.interactor.sharings.GetPaginatedSharingsUseCase
import com.vallevex.multiflavortmpl.domain.interactor.sharings.GetPublicSharingsUseCase
import com.vallevex.multiflavortmpl.domain.interactor.sharings.GetResourceCategoriesUseCase
import com.vallevex.multiflavortmpl.domain.interactor.sharings.search.HasFilterParamsUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.multiflavortmpl.utils.liveData.Event
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.utils.DateUtils

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import timber.log.Timber

/**
 * Subscriptions to the use cases are added to compositeDisposable, which the base class receives
 * along with the coroutine scope.
 */
class PublicSharingsViewModel @Inject constructor(
    appCoroutineScope: AppCoroutineScope,
    private val getPrefsTokenUseCase: GetPrefsTokenUseCase,
    private val getClientConfigurationUseCase: GetClientConfigurationUseCase,
    private val getPublicSharingsUseCase: GetPublicSharingsUseCase,
    private val getPaginatedSharingsUseCase: GetPaginatedSharingsUseCase,
    private val logAnalyticsEventUseCase: LogAnalyticsEventUseCase,
    private val hasFilterParamsUseCase: HasFilterParamsUseCase,
    private var getResourceCategoriesUseCase: GetResourceCategoriesUseCase,
    private var getBaseUrlUseCase: GetBaseUrlUseCase,
    private val parseLocalDateInUtcUseCase: ParseLocalDateInUtcUseCase,
    private val getFilterCountUseCase: GetFilterCountUseCase
) : BaseViewModel(appCoroutineScope) {

    companion object {
        /**
         * These relative paths are passed through getBaseUrl to build the full request URLs.
         */
        private const val SHARINGS_CATEGORIES_URL = "/api/v1/resource-categories/"
        private const val SHARINGS_URL = "/api/v1/resources/"

        /**
         * These keys are emitted through verificationErrorData to tell the view which date or time
         * input failed validation.
         */
        const val DATE_FIELD = "field_date"
        const val START_TIME_FIELD = "field_start_time"
        const val END_TIME_FIELD = "field_end_time"
    }

    // region Variables
    private var sharingCategories: List<ResourceCategory>? = null

    /**
     * The filter setters edit these in place, and the change does not take effect until
     * performFiltering builds a new SharingFilterParams from them.
     */
    private var tempFilteringParams: SharingFilterParams = SharingFilterParams.EMPTY
    private var tempDateTimeParams: SharingFilterParams.DateTime = SharingFilterParams.DateTime.EMPTY

    /**
     * This holds the last committed filter, and resetAllFilters clears its query and category.
     */
    private var filteringParams: SharingFilterParams? = SharingFilterParams.EMPTY

    /**
     * Grows with every non-empty page. It is emptied only by clearSharings or by an empty result
     * from getPublicSharings, so callers that want a fresh list must clear it before requesting
     * sharings.
     */
    private val sharings = mutableListOf<Sharing>()
    // endregion

    fun logAnalyticsEvent(sharing: Sharing?) {
        // A null sharing logs nothing. Otherwise the event carries the sharing's name and the
        // fixed label "Action".
        sharing?.let {
            logAnalyticsEventUseCase.execute(
                LogAnalyticsEventUseCase.Params(it.name, "Action")
            )
        }
    }

    fun clearSharings() {
        sharings.clear()
    }

    // region LiveData
    private val verificationErrorDataLive = MutableLiveData<Event<String>>()
    private val _clientConfiguration = MutableLiveData<Resource<ClientConfiguration>>()
    private val publicSharingsLiveData = MutableLiveData<Resource<PaginatedList<Sharing>>>()
    private val sharingCategoriesLiveData = MutableLiveData<Resource<List<ResourceCategory>>>()
    private val filterParamsLive = MutableLiveData<SharingFilterParams>()
    private val filteringCountLive = MutableLiveData<Int>()
    private val clearAllInputLive = MutableLiveData<Unit>()

    private val hasFilteringParamsLive = MutableLiveData<Boolean>()
    private val filteringVerifiedLive = MutableLiveData<Event<Boolean>>()
    private val categoriesPresentationLive = MutableLiveData<List<ChipDataRepresentation>>()
    private val chosenCategoryLive = MutableLiveData<ResourceCategory>()

    // endregion

    // fetch the client configuration, followed by the public sharings
    init {
        // A null filter means the first load is unfiltered.
        getClientConfiguration(null)
    }

    // region Getters

    fun getClientConfiguration(): LiveData<Resource<ClientConfiguration>> {
        return this._clientConfiguration
    }

    fun verificationErrorData(): LiveData<Event<String>> {
        return verificationErrorDataLive
    }

    fun publicSharings(): LiveData<Resource<PaginatedList<Sharing>>> {
        return publicSharingsLiveData
    }

    fun sharingCategories(): LiveData<Resource<List<ResourceCategory>>> {
        return sharingCategoriesLiveData
    }

    fun categoriesPresentation(): LiveData<List<ChipDataRepresentation>> {
        return categoriesPresentationLive
    }

    fun chosenCategory(): LiveData<ResourceCategory> {
        return this.chosenCategoryLive
    }

    fun filteringVerified(): LiveData<Event<Boolean>> {
        return filteringVerifiedLive
    }

    fun hasFilteringParams(): LiveData<Boolean> {
        return hasFilteringParamsLive
    }

    fun filteringParams(): LiveData<SharingFilterParams> {
        return this.filterParamsLive
    }

    fun filteringCount(): LiveData<Int> {
        return this.filteringCountLive
    }

    fun clearAllInput(): LiveData<Unit> {
        return this.clearAllInputLive
    }
    // endregion

    // region Functions
    fun getClientConfiguration(sharingFilterParams: SharingFilterParams?) {
        (ClientConfigObject.clientConf?.let {
            // On the cached path the value is set synchronously and no network call is made for
            // configuration.
            _clientConfiguration.value = Resource.success(ClientConfigObject.clientConf)
            getPublicSharings(sharingFilterParams)
        }) ?: kotlin.run {
            // The user counts as logged in when a stored token exists, and the configuration
            // request receives that flag.
            val isLoggedIn: Boolean = (getToken() != null)

            compositeDisposable.add(getClientConfigurationUseCase.execute(GetClientConfigurationUseCase.Params(getBaseUrl("/api/v1/client-configuration/"), isLoggedIn))
                .subscribe(
                    {
                        (ClientConfigObject.set(it))
                        // postValue can be called from any thread, unlike the value setter.
                        _clientConfiguration.postValue(Resource.success(it))
                        // Sharings are requested only after the configuration has been stored. On
                        // error no sharings request is made.
                        getPublicSharings(sharingFilterParams)
                    },
                    {
                        _clientConfiguration.postValue(Resource.error(it))
                    }
                )
            )
        }
    }

    /**
     * A null nextPage, for example when there is no further page, does nothing.
     */
    fun getPaginatedPublicSharings(nextPage: String?) {

        (nextPage)?.run {
            compositeDisposable.add(getPaginatedSharingsUseCase.execute(
                GetPaginatedSharingsUseCase.Params(url = this)
            ).doOnSubscribe {
                publicSharingsLiveData.postValue(Resource.loading())
            }.subscribe(
                {
                    // When a page comes back null or empty, only an error log is written. The
                    // loading state posted in doOnSubscribe stays in place.
                    if (it.data != null && it.data!= emptyList<Sharing>()){
                        // The posted list holds every page loaded so far, while previous, next and
                        // current come from the latest page.
                        sharings.addAll(it.data as List<Sharing>)
                        val sharingList =
                            PaginatedList(it.previous, it.next, it.current, sharings)
                        publicSharingsLiveData.postValue(Resource.success(sharingList))
                    }
                    else Timber.e("Pagination Url has returned a null or empty result response. Url: %s", nextPage)
                },
                {
                    publicSharingsLiveData.postValue(Resource.error(it))
                }
            ))
        }
    }

    fun getPublicSharings(sharingFilterParams: SharingFilterParams?) {
        // Without a configuration, getClientConfiguration fetches one and then calls back into
        // this method with the same filter.
        if(ClientConfigObject.clientConf ==null) getClientConfiguration(sharingFilterParams)

        else {
            val endTime =
                getEndDateTime(sharingFilterParams?.dateTime)
            val startTime =
                getStartDateTime(sharingFilterParams?.dateTime)

            // A complete end date-time sends the fixed availableLength "30". Without one, the
            // length is null.
            val contentLimit = if (endTime.isNullOrBlank()) null else "30"

            // With no category or query, empty strings are sent instead of null.
            val category = sharingFilterParams?.category?.uuid ?: ""
            val categoryField = sharingFilterParams?.category?.filterFieldsRepresentation()
            val query = sharingFilterParams?.searchQuery ?: ""

            val sharingsUrl = getBaseUrl(SHARINGS_URL)
            compositeDisposable.add(getPublicSharingsUseCase.execute(
                GetPublicSharingsUseCase.Params(sharingsUrl, availableBefore = endTime,
                    availableAfter =  startTime, availableLength =  contentLimit, category = category,
                    filterOnFields = categoryField, query = query,
                ))
                .doOnSubscribe {
                    publicSharingsLiveData.postValue(Resource.loading())
                    // This flag reflects the filter passed in, not the temporary parameters.
                    hasFilteringParamsLive.value = hasFilterParamsUseCase.execute(HasFilterParamsUseCase.Params(sharingFilterParams))
                }
                .subscribe(
                    {
                        if (it.data!= null && it.data!= emptyList<Sharing>()) {
                            sharings.addAll(it.data as List<Sharing>)
                            val sharingList =
                                PaginatedList(it.previous, it.next, it.current, sharings)
                            publicSharingsLiveData.postValue(Resource.success(sharingList))
                        }
                        else {
                            // An empty or null result drops all previously accumulated sharings
                            // before empty is posted.
                            sharings.clear()
                            publicSharingsLiveData.postValue(Resource.empty())
                            }
                    },
                    {
                        publicSharingsLiveData.postValue(Resource.error(it))
                    }
                ))
        }
    }

    /**
     * Once categories are cached, only the chips are rebuilt and no request is made.
     */
    fun getResourceCategories() {
        if (sharingCategories != null) {
            resetCategories()
        } else {
            getSharingCategories()
        }
    }

    fun setChosenCategoryPresentation(categoryPresentation: ChipDataRepresentation?) {
        // A null chip or a chip that is not chosen clears the category.
        if (categoryPresentation != null && categoryPresentation.chosen) {
            setSharingCategory(findChosenCategory(categoryPresentation))
        } else {
            setSharingCategory(null)
        }
    }

    fun setSharingCategory(category: ResourceCategory?) {
        // Only the temporary params change. The chips are rebuilt so that the new selection is
        // marked, and the count is refreshed.
        tempFilteringParams.category = category
        this.chosenCategoryLive.value = category
        resetCategories()
        updateTempFilteringCount()
    }

    /**
     * The time and date setters change only tempDateTimeParams and recount. They do not validate.
     */
    fun setStartTime(hour: Int, minute: Int) {
        tempDateTimeParams.startTimeRep =
            SharingFilterParams.DateTime.TimeRepresentation(hour, minute)
        updateTempFilteringCount()
    }

    fun setEndTime(hour: Int, minute: Int) {
        tempDateTimeParams.endTimeRep = SharingFilterParams.DateTime.TimeRepresentation(hour, minute)
        updateTempFilteringCount()
    }

    fun setDate(date: Date?) {
        tempDateTimeParams.date = date
        updateTempFilteringCount()
    }

    fun setQueryString(query: String?) {
        tempFilteringParams.searchQuery = query
        updateTempFilteringCount()
    }

    fun resetDateTime(){
        // This swaps in a new all-null DateTime and does not refresh the count.
        tempDateTimeParams = SharingFilterParams.DateTime(null, null, null)
    }

    /**
     * Setting the category to null last rebuilds the chips and recounts after everything has been
     * cleared. The clearAllInput signal then tells the view to empty its fields.
     */
    fun resetAllFilters() {
        tempFilteringParams.searchQuery = null
        tempFilteringParams.category = null
        filteringParams?.searchQuery = null
        filteringParams?.category = null
        resetDateTime()
        setSharingCategory(null)
        clearAllInputLive.postValue(Unit)
    }

    fun updateTempFilteringCount() {
        // The count is computed from the temporary params, so it previews a filter that has not
        // been applied.
        filteringCountLive.postValue(getFilterCountUseCase.execute(GetFilterCountUseCase.Params(tempFilteringParams, tempDateTimeParams)))
    }

    /**
     * With verify false, validation is skipped entirely. When validation fails, the errors are
     * already posted and nothing is committed.
     */
    fun performFiltering(verify: Boolean) {
        if (verify) {
                if (!verifyFilters()) return
                else filteringVerifiedLive.value = Event(true)
        }
        // Building a new SharingFilterParams makes filterParamsLive emit a fresh object. Later
        // edits to the search query or category then go to tempFilteringParams, not to this
        // committed object.
        filterParamsLive.value = SharingFilterParams(tempFilteringParams.searchQuery, tempFilteringParams.category, tempDateTimeParams)
        filteringParams = filterParamsLive.value
    }

    /**
     * Returns null unless both the date and the start time are set. The result is local time
     * formatted with STANDARD_DATE_TIME_FORMAT.
     */
    fun getStartDateTimeDisplay(): String? {
        return tempDateTimeParams.date?.let {date ->
            tempDateTimeParams.startTimeRep?.let {startTimeRep ->
                DateUtils.parseDate(
                    updateDateWithTime(date, startTimeRep.hour, startTimeRep.minute),
                    DateUtils.STANDARD_DATE_TIME_FORMAT
                )
            }
        }
    }

    /**
     * Works like getStartDateTimeDisplay, using the end time.
     */
    fun getEndDateTimeDisplay(): String? {
        return tempDateTimeParams.date?.let { date ->
            tempDateTimeParams.endTimeRep?.let { endTimeRep ->
                DateUtils.parseDate(
                    updateDateWithTime(date, endTimeRep.hour, endTimeRep.minute),
                    DateUtils.STANDARD_DATE_TIME_FORMAT
                )
            }
        }
    }
    // endregion

    // region Helpers
    private fun verifyFilters(): Boolean {
        // Every check runs, so more than one error can be set in turn. For example, a date with no
        // times sets START_TIME_FIELD and then END_TIME_FIELD, while a time with no date sets
        // DATE_FIELD.
        var verificationStatus = true

        if (tempDateTimeParams.date != null) {
            if (tempDateTimeParams.startTimeRep == null) {
                verificationErrorDataLive.value = Event(START_TIME_FIELD)
                verificationStatus = false
            }

            if (tempDateTimeParams.endTimeRep == null) {
                verificationErrorDataLive.value = Event(END_TIME_FIELD)
                verificationStatus = false
            }
        }

        // A start or end time set without a date is rejected, because the time alone cannot be
        // placed on a day.
        if (tempDateTimeParams.startTimeRep != null || tempDateTimeParams.endTimeRep != null) {
            if (tempDateTimeParams.date == null) {
                verificationErrorDataLive.value = Event(DATE_FIELD)
                verificationStatus = false
            }
        }
        return verificationStatus
    }

    private fun getSharingCategories() {
        val url = getBaseUrl(SHARINGS_CATEGORIES_URL)
        compositeDisposable.add(getResourceCategoriesUseCase.execute(GetResourceCategoriesUseCase.Params(url = url))
            .doOnSubscribe {
                sharingCategoriesLiveData.postValue(Resource.loading())
            }
            .subscribe(
                {
                    // An empty result leaves the cache null, so the next getResourceCategories
                    // call requests the categories again.
                    if (it.data!= null && it.data!= emptyList<ResourceCategory>()) {
                        // The cache must be set before resetCategories, because that method builds
                        // the chips from it.
                        sharingCategories = it.data
                        resetCategories()
                        sharingCategoriesLiveData.postValue(Resource.success(it.data))
                    }
                    else sharingCategoriesLiveData.postValue(Resource.empty())
                },
                {
                    sharingCategoriesLiveData.postValue(Resource.error(it))
                }
            ))
    }

    private fun resetCategories() {
        val categoriesPresentation = mutableListOf<ChipDataRepresentation>()

        // With no cached categories, an empty chip list is posted.
        sharingCategories?.let {
            for (category in it) {
                // A chip is marked chosen when its identifier matches the chosen category's
                // identifier. With no chosen category, no chip is marked.
                categoriesPresentation.add(
                    ChipDataRepresentation(
                        category.label,
                        category.identifier == tempFilteringParams.category?.identifier ?: false,
                        category.identifier
                    )
                )
            }
        }
        categoriesPresentationLive.value = categoriesPresentation
    }

    /**
     * A linear search by identifier that returns the first match, or null when nothing matches or
     * nothing is cached.
     */
    private fun findChosenCategory(categoryPresentation: ChipDataRepresentation?): ResourceCategory? {
        sharingCategories?.let {
            for (category in it) {
                if (category.identifier == categoryPresentation?.identifier) {
                    return category
                }
            }
        }
        return null
    }

    /**
     * The local date and start time are formatted to a string, and that string is converted to UTC
     * by the use case. The result is null if the date or the time is missing.
     */
    private fun getStartDateTime(dateTime: SharingFilterParams.DateTime?): String? {
        dateTime?.let {
            val date = it.date
            val time = it.startTimeRep

            if (date != null && time != null) {
                return parseLocalDateInUtcUseCase.execute(ParseLocalDateInUtcUseCase.Params(
                    dateTimeStr = DateUtils.parseDate(
                        updateDateWithTime(date, time.hour, time.minute),
                        DateUtils.STANDARD_DATE_TIME_FORMAT
                    ),
                    dateFormat = DateUtils.STANDARD_DATE_TIME_FORMAT
                ))
            }
        }
        return null
    }

    /**
     * Works like getStartDateTime, using the end time. Its result drives both availableBefore and
     * the availableLength choice.
     */
    private fun getEndDateTime(dateTime: SharingFilterParams.DateTime?): String? {
        dateTime?.let {
            val date = it.date
            val time = it.endTimeRep

            if (date != null && time != null) {
                return parseLocalDateInUtcUseCase.execute(ParseLocalDateInUtcUseCase.Params(
                    dateTimeStr = DateUtils.parseDate(
                        updateDateWithTime(date, time.hour, time.minute),
                        DateUtils.STANDARD_DATE_TIME_FORMAT
                    ),
                    dateFormat = DateUtils.STANDARD_DATE_TIME_FORMAT
                ))
            }
        }
        return null
    }

    /**
     * Copies the day, month and year from date onto a fresh Calendar and sets the hour and minute.
     * Seconds and milliseconds are not cleared, so they come from the current time. For example,
     * hour 9 and minute 30 evaluated at 14:05:37 give 09:30:37 on the chosen day.
     */
    private fun updateDateWithTime(date: Date, hour: Int, minute: Int): Date {
        val dateTime = Calendar.getInstance()
        dateTime.time = date

        return Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, dateTime[Calendar.DAY_OF_MONTH])
            set(Calendar.MONTH, dateTime[Calendar.MONTH])
            set(Calendar.YEAR, dateTime[Calendar.YEAR])
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
        }.time
    }

    /**
     * A null result is read as a logged-out user.
     */
    private fun getToken(): Token? {
        return getPrefsTokenUseCase.execute(null)
    }

    private fun getBaseUrl(url: String): String {
        // The use case result is turned into a String with toString.
        return getBaseUrlUseCase.execute(GetBaseUrlUseCase.Params(url = url)).toString()
    }
    // endregion
}
