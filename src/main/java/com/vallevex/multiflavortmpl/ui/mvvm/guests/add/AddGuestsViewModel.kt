/*
 * Keeps the state of a form that invites guests or buys a guest day pass and sends the resulting
 * requests through the injected use cases. Dates and times picked in the UI arrive through the
 * update methods, are checked against each other, stored as formatted strings, and pushed as
 * combined "date time" text to startDate() and endDate(). sendInvitation then chooses the day-pass
 * purchase or the invitation path, and the invitation path checks the span against
 * maxInvitationLength. The init block loads the guests module settings that supply that limit and
 * the day-pass hours. Request progress and results are reported as Resource values on LiveData.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.guests.add

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModel
import com.vallevex.multiflavortmpl.domain.entities.ClientConfigObject
import com.vallevex.multiflavortmpl.domain.entities.ClientConfiguration
import com.vallevex.multiflavortmpl.domain.entities.Guest
import com.vallevex.multiflavortmpl.domain.entities.GuestsModule
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingExpanded
import com.vallevex.multiflavortmpl.domain.entities.Token
import com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration.GetClientConfigurationUseCase
import com.vallevex.multiflavortmpl.domain.interactor.dates.GetZonedDateTimeWithTimeUseCase
import com.vallevex.multiflavortmpl.domain.interactor.dates.ParseLocalDateInUtcUseCase
import com.vallevex.multiflavortmpl.domain.interactor.guests.ExceedsInvitationLengthUseCase
import com.vallevex.multiflavortmpl.domain.interactor.guests.PostGuestUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetPrefsTokenUseCase
import com.vallevex.multiflavortmpl.domain.interactor.validators.IsValidEmailUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.safeFormat
import com.vallevex.multiflavortmpl.utils.liveData.Event
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.utils.CommonUtils
import com.vallevex.tmplcommons.library.utils.DateUtils

import io.reactivex.Single

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

import timber.log.Timber

/**
 * Implements LifecycleObserver but declares no lifecycle callbacks of its own. Network
 * subscriptions are added to compositeDisposable, which comes from BaseViewModel.
 */
class AddGuestsViewModel @Inject constructor(
    appCoroutineScope: AppCoroutineScope,
    private val isValidEmailUseCase: IsValidEmailUseCase,
    private val getBaseUrlUseCase: GetBaseUrlUseCase,
    private val getPrefsTokenUseCase: GetPrefsTokenUseCase,
    private val getClientConfigurationUseCase: GetClientConfigurationUseCase,
    private val postGuestUseCase: PostGuestUseCase,
    private val parseLocalDateInUtcUseCase: ParseLocalDateInUtcUseCase,
    private val getZonedDateTimeWithTimeUseCase: GetZonedDateTimeWithTimeUseCase,
    private val exceedsInvitationLengthUseCase: ExceedsInvitationLengthUseCase
) : BaseViewModel(appCoroutineScope), LifecycleObserver {

    companion object {
        /**
         * Appended after a booking uuid to build the per-booking guests endpoint.
         */
        const val GUESTS_SUFFIX: String = "/guests/"
    }

    /**
     * Stays 0 until a guests module with maximumInvitationLength has been read, so sendInvitation
     * checks against 0 until then.
     */
    private var maxInvitationLength: Int = 0

    /**
     * The same formatter formats the stored date strings and parses them back in the update
     * methods, so the stored strings always use MEDIUM_DATE_FORMAT in the system locale.
     */
    private var dateFormat: SimpleDateFormat =
        SimpleDateFormat(DateUtils.MEDIUM_DATE_FORMAT, CommonUtils.getSystemLocale())
    /**
     * Each date string holds a date formatted with dateFormat, and each time string holds "HH:mm".
     * They are the values that the update methods compare and that updateDatesInLayout joins.
     */
    private var mStartDateString: String = ""
    private var mEndDateString: String = ""
    private var mStartTimeString: String = ""
    private var mEndTimeString: String = ""
    /**
     * Hour and minute last given to updateStartTime and updateEndTime. Both halves are null only
     * until the first update, and they seed the time pickers.
     */
    private var mSelectedStartTime: Pair<Int?, Int?> = Pair(null, null)
    private var mSelectedEndTime: Pair<Int?, Int?> = Pair(null, null)

    /**
     * Receive the combined "date time" text built by updateDatesInLayout, or the preformatted
     * booking text from initDates.
     */
    private val startDateLive = MutableLiveData<String>()
    private val endDateLive = MutableLiveData<String>()
    private val _pickerStartTime = MutableLiveData<Event<Pair<Int, Int>>>()
    private val _pickerEndTime = MutableLiveData<Event<Pair<Int, Int>>>()
    private val errorMessageId = MutableLiveData<Event<Int>>()
    private val errorMessageIdWithValue = MutableLiveData<Event<Pair<Int, Int>>>()
    private val isValidEmailLiveData = MutableLiveData<Pair<String, Boolean>>()
    private val dialogActionButtonClickLive = MutableLiveData<Boolean>()
    /**
     * Set from the client configuration. buyGuestsDayPass reads its settings for the day-pass
     * hours.
     */
    private val guestsModuleLiveData = MutableLiveData<GuestsModule?>()
    /**
     * Invitation results. A single invitation is wrapped in a one-element list, so observers
     * always get a list.
     */
    private val inviteGuestLiveData = MutableLiveData<Resource<List<Guest>>>()
    /**
     * Day-pass purchase state. On success it carries an empty string, not the server response.
     */
    private val buyDayPassLiveData = MutableLiveData<Resource<Any>>()

    /**
     * Each emission carries the hour and minute that the time picker should open with.
     */
    val pickerStartTime: LiveData<Event<Pair<Int, Int>>> = _pickerStartTime
    val pickerEndTime: LiveData<Event<Pair<Int, Int>>> = _pickerEndTime

    fun startDate(): LiveData<String> = startDateLive
    fun endDate(): LiveData<String> = endDateLive
    fun errorMessage(): LiveData<Event<Int>> = errorMessageId
    fun errorMessageWithValue(): LiveData<Event<Pair<Int, Int>>> = errorMessageIdWithValue
    fun enteredEmail(): LiveData<Pair<String, Boolean>> = isValidEmailLiveData
    fun guestsModuleLiveData(): LiveData<GuestsModule?> = guestsModuleLiveData
    fun guestInvitations(): LiveData<Resource<List<Guest>>> = inviteGuestLiveData
    fun buyDayPass(): LiveData<Resource<Any>> = buyDayPassLiveData

    fun dialogActionBtnClick(): LiveData<Boolean> = dialogActionButtonClickLive

    /**
     * Runs once when the view model is created, so the guests settings are requested before the
     * user can send anything.
     */
    init {
        getClientConfiguration()
    }

    /**
     * Publishes the pair returned by the email validator for the entered text, so the view can
     * show it as a valid or invalid chip.
     */
    fun getChip(email: String) {
        isValidEmailLiveData.value = isValidEmailUseCase.execute(
            IsValidEmailUseCase.Params(
                email
            )
        )
    }

    /**
     * Seeds the form in one of three ways. A day pass sets only the start date to today. No
     * booking sets the start date to today plus the current time, rounded to the hour. A booking
     * shows its stored start and end directly.
     */
    fun initDates(booking: SharingBookingExpanded?, isDayPass: Boolean = false) {
        if (isDayPass) {
            // The day-pass path leaves the end date and both times untouched, because only one day
            // is chosen.
            updateStartDate(DateTimeUtils.toDate(Instant.now()))
        } else if (booking == null) {
            // Passing isUserSelected = false rounds the clock time. For example, 09:40 becomes
            // 10:00.
            updateStartDate(Calendar.getInstance().time)
            updateStartTime(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), false)
        } else {
            // The booking millis are formatted in UTC and sent straight to the LiveData. The
            // stored date and time strings stay unchanged, so a later update method rebuilds the
            // text from them.
            updateDatesInLayout(
                DateUtils.formatEpochMillis(
                    booking.startDateLong,
                    DateTimeFormatter.ofPattern(DateUtils.MEDIUM_DATE_TIME_FORMAT),
                    ZoneId.from(ZoneOffset.UTC),
                    CommonUtils.getSystemLocale()
                ),
                DateUtils.formatEpochMillis(
                    booking.endDateLong,
                    DateTimeFormatter.ofPattern(DateUtils.MEDIUM_DATE_TIME_FORMAT),
                    ZoneId.from(ZoneOffset.UTC),
                    CommonUtils.getSystemLocale()
                )
            )
        }
    }

    /**
     * Opens the start picker at the last start time, or at 00:00 if none has been set.
     */
    fun initStartTimePicker() {
        _pickerStartTime.value = Event(Pair(mSelectedStartTime.first ?: 0, mSelectedStartTime.second ?: 0))
    }

    /**
     * Opens the end picker at the stored end time, or one hour after the start when no end time
     * exists yet.
     */
    fun initEndTimePicker() {
        val hour: Int
        val minute: Int
        // The selected end pair is only ever set as a whole, so when its hour is null its minute
        // is null too and falls back to 0.
        if(mSelectedEndTime.first == null){
            hour = mSelectedStartTime.first?.plus(1) ?: 0
            minute = mSelectedEndTime.second ?: 0
        }else{
            hour = mSelectedEndTime.first!!
            minute = mSelectedEndTime.second ?: 0
        }
        // The pickers have no hour 24. A start at 23:xx gives hour 24 here, and the picker opens
        // at 23:59 instead.
        if(hour >= 24) {
            _pickerEndTime.value = Event(Pair(23, 59))
        } else {
            _pickerEndTime.value = Event(Pair(hour, minute))
        }
    }

    /**
     * Stores the new start date unless it falls after the stored end date. In that case the start
     * is set to the end date and the user is told the date changed. A null date clears the start
     * and reports tmpl_date_error.
     */
    fun updateStartDate(startDate: Date?) {
        // The end date is read back from its stored string, so it is compared at the precision of
        // MEDIUM_DATE_FORMAT.
        val endDate = DateUtils.stringToDate(mEndDateString, dateFormat)
        // A null startDate makes format throw. The exception is logged and the text becomes empty,
        // and the else branch below handles that case.
        val dateString: String = try {
            dateFormat.format(startDate!!)
        } catch (ex: Exception) {
            Timber.e(ex)
            ""
        }
        if (startDate != null && endDate != null) {
            // Example: the end is stored as 10 March and the user picks 12 March, so the start
            // becomes 10 March and tmpl_resident_date_changed is sent.
            if (endDate < startDate) {
                mStartDateString = mEndDateString
                errorMessageId.value = Event(R.string.tmpl_resident_date_changed)
            } else {
                mStartDateString = dateString
            }
        } else if (startDate != null) {
            mStartDateString = dateString
        } else {
            mStartDateString = ""
            errorMessageId.value = Event(R.string.tmpl_date_error)
        }
        updateDatesInLayout()
    }

    /**
     * Mirrors updateStartDate. An end date earlier than the stored start is replaced by the start
     * date, and a null date clears the end with tmpl_date_error.
     */
    fun updateEndDate(endDate: Date?) {
        val startDate = DateUtils.stringToDate(this.mStartDateString, dateFormat)
        val dateString: String = try {
            dateFormat.format(endDate!!)
        } catch (ex: Exception) {
            Timber.e(ex)
            ""
        }
        if (startDate != null && endDate != null) {
            if (endDate < startDate) {
                mEndDateString = mStartDateString
                errorMessageId.value = Event(R.string.tmpl_resident_date_changed)
            } else {
                mEndDateString = dateString
            }
        } else if (endDate != null) {
            mEndDateString = dateString
        } else {
            errorMessageId.value = Event(R.string.tmpl_date_error)
            mEndDateString = ""
        }
        updateDatesInLayout()
    }

    /**
     * For times the user did not pick, minutes are rounded to the hour. For example, 14:45 becomes
     * 15:00 and 14:30 becomes 14:00; after 23:30 the hour stays 23, as there is no hour 24. Times
     * the user picked are kept exactly.
     */
    fun updateStartTime(startHour: Int, startMinute: Int, isUserSelected: Boolean) {
        var hour = startHour
        var minute = startMinute
        if (!isUserSelected) {
            minute = 0
            if (startMinute > 30 && hour < 23) {
                hour++
            }
        }
        // The times are compared only when both dates parse and fall on the same day. On different
        // days any time is accepted.
        val endDate = DateUtils.stringToDate(mEndDateString, dateFormat)
        val startDate = DateUtils.stringToDate(mStartDateString, dateFormat)
        if (startDate != null && endDate != null) {
            if (endDate.compareTo(startDate) == 0) {
                if (StringUtils.isNotBlank(mEndTimeString)) {
                    // Despite their names, startTime and startTimeMinutes hold the stored end
                    // time's hour and minute, parsed from its "HH:mm" text.
                    val startTime: Int = mEndTimeString
                        .split(":")[0]
                        .trim { it <= ' ' }
                        .toInt()
                    val startTimeMinutes: Int = mEndTimeString
                        .split(":")[1]
                        .trim { it <= ' ' }
                        .toInt()
                    // A start later than the end is replaced by the end time. Example: same day,
                    // end "15:00", new start 16:00, so the start becomes "15:00" and a message is
                    // sent.
                    if (startTime < hour) {
                        mStartTimeString = mEndTimeString
                        errorMessageId.value = Event(R.string.tmpl_resident_date_changed)
                    } else if (startTime == hour && startTimeMinutes < minute) {
                        mStartTimeString = mEndTimeString
                        errorMessageId.value = Event(R.string.tmpl_resident_date_changed)
                    } else {
                        mStartTimeString = String.format(CommonUtils.getSystemLocale(), "%02d:%02d", hour, minute)
                    }
                } else {
                    mStartTimeString = String.format(CommonUtils.getSystemLocale(), "%02d:%02d", hour, minute)
                }
            } else {
                mStartTimeString = String.format(CommonUtils.getSystemLocale(), "%02d:%02d", hour, minute)
            }
        } else {
            mStartTimeString = String.format(CommonUtils.getSystemLocale(), "%02d:%02d", hour, minute)
        }
        // The rounded hour and minute are kept even when the displayed string was replaced by the
        // end time, so the picker opens at the requested value.
        mSelectedStartTime = Pair(hour, minute)
        updateDatesInLayout()
    }

    /**
     * Mirrors updateStartTime for the end. On the same day, an end earlier than the stored start
     * is replaced by the start time.
     */
    fun updateEndTime(endHour: Int, endMinute: Int, isUserSelected: Boolean) {
        var hour = endHour
        var minute = endMinute
        // Unpicked times round to the hour, and minutes above 30 add one hour. For example, 22:45
        // becomes 23:00 and 22:30 becomes 22:00.
        if (!isUserSelected) {
            minute = 0
            if (endMinute > 30) {
                hour++
            }
        }
        val endDate = DateUtils.stringToDate(mEndDateString, dateFormat)
        val startDate = DateUtils.stringToDate(mStartDateString, dateFormat)
        if (startDate != null && endDate != null) {
            if (endDate.compareTo(startDate) == 0) {
                if (StringUtils.isNotBlank(mStartTimeString)) {
                    val startTime: Int = mStartTimeString
                        .split(":")[0]
                        .trim { it <= ' ' }
                        .toInt()
                    val startTimeMinutes: Int = mStartTimeString
                        .split(":")[1]
                        .trim { it <= ' ' }
                        .toInt()
                    // Example: same day, start "10:30", user picks end 10:15. The hours are equal
                    // and 30 > 15, so the end becomes "10:30".
                    if (startTime > hour) {
                        mEndTimeString = mStartTimeString
                        errorMessageId.value = Event(R.string.tmpl_resident_date_changed)
                    } else if (startTime == hour && startTimeMinutes > minute) {
                        mEndTimeString = mStartTimeString
                        errorMessageId.value = Event(R.string.tmpl_resident_date_changed)
                    } else {
                        mEndTimeString =
                            String.format(CommonUtils.getSystemLocale(), "%02d:%02d", hour, minute)
                    }
                } else {
                    mEndTimeString = String.format(CommonUtils.getSystemLocale(), "%02d:%02d", hour, minute)
                }
            } else {
                mEndTimeString = String.format(CommonUtils.getSystemLocale(), "%02d:%02d", hour, minute)
            }
        } else {
            mEndTimeString = String.format(CommonUtils.getSystemLocale(), "%02d:%02d", hour, minute)
        }
        mSelectedEndTime = Pair(hour, minute)
        updateDatesInLayout()
    }

    /**
     * Only true is forwarded. A false argument leaves the LiveData as it is, and nothing here
     * resets it.
     */
    fun setDialogActionBtnClick(isActionButtonClick: Boolean) {
        if (isActionButtonClick) {
            dialogActionButtonClickLive.value = true
        }
    }

    /**
     * Routes a day pass to buyGuestsDayPass, which ignores endDateStr and booking. Every other
     * request is checked against maxInvitationLength before anything is posted.
     */
    fun sendInvitation(
        isDayPass: Boolean, stockRecordId: Int?, partnerId: Int?, emailRecipients: List<String>,
        booking: SharingBookingExpanded?, startDateStr: String, endDateStr: String, comments: String
    ) {
        if (isDayPass) {
            buyGuestsDayPass(
                emailRecipients,
                startDateStr,
                comments,
                stockRecordId,
                partnerId
            )
        } else {
            // The use case parses both strings with MEDIUM_DATE_TIME_FORMAT. Its true result
            // blocks the request and shows tmpl_invite_guest_info together with the limit value.
            if (exceedsInvitationLengthUseCase.execute(
                    ExceedsInvitationLengthUseCase.Params(
                        startDateStr,
                        endDateStr,
                        DateUtils.MEDIUM_DATE_TIME_FORMAT,
                        maxInvitationLength
                    )
                )
            ) {
                errorMessageIdWithValue.value =
                    Event(Pair(R.string.tmpl_invite_guest_info, maxInvitationLength))
            } else {
                inviteGuests(
                    emailRecipients,
                    startDateStr,
                    endDateStr,
                    comments,
                    booking
                )
            }
        }
    }

    /**
     * Posts one day-pass guest for a single date, with start and end hours taken from the guests
     * settings.
     */
    private fun buyGuestsDayPass(emailRecipients: List<String>, date: String, comment: String,
                                 stockRecordId: Int?, partnerId: Int?) {
        // More than one recipient is rejected by throwing an Error on the calling thread, before
        // any request is made.
        if (emailRecipients.size > 1) throw Error("It should not be allowed to enter more than one email.")
        // The configured dayPassStartTime is used, or hour 6 when the module or setting is absent.
        // dayPassEndTime below falls back to 18.
        val startDate = getZonedDateTimeWithTimeUseCase.execute(
            GetZonedDateTimeWithTimeUseCase.Params(
                date,
                guestsModuleLiveData.value?.settings?.dayPassStartTime ?: 6,
                DateUtils.MEDIUM_DATE_FORMAT
            )
        )
        val endDate = getZonedDateTimeWithTimeUseCase.execute(
            GetZonedDateTimeWithTimeUseCase.Params(
                date,
                guestsModuleLiveData.value?.settings?.dayPassEndTime ?: 18,
                DateUtils.MEDIUM_DATE_FORMAT
            )
        )
        // A date that cannot be built stays null. Otherwise it is sent as ISO offset date-time
        // text.
        val startDateFinal = if (startDate == null) null else startDate.safeFormat(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        val endDateFinal = if (endDate == null) null else endDate.safeFormat(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        // Sent to the generic guests endpoint, with the partner and stock record ids included. An
        // empty recipient list sends an empty email string.
        compositeDisposable.add(
            postGuestUseCase.execute(
                PostGuestUseCase.Params(
                    getBaseUrl("/api/v1/guests/"),
                    if(emailRecipients.any()) emailRecipients.component1() else "",
                    startDateFinal,
                    endDateFinal,
                    comment,
                    partnerId,
                    stockRecordId
                )
            ).doOnSubscribe {
                // Loading is posted when the subscription starts, before the request result
                // arrives.
                buyDayPassLiveData.postValue(Resource.loading())
            }.subscribe(
                {
                    buyDayPassLiveData.postValue(
                        Resource.success(
                            ""
                        )
                    )
                },
                { throwable ->
                    buyDayPassLiveData.postValue(
                        Resource.error(
                            throwable
                        )
                    )
                }
            )
        )
    }

    /**
     * Converts both date strings through the UTC parsing use case, picks the endpoint, and chooses
     * a single or a batch request by recipient count.
     */
    private fun inviteGuests(emailRecipients: List<String>, startDateStr: String, endDateStr: String,
                             comments: String, booking: SharingBookingExpanded?) {
        val startDate = parseLocalDateInUtcUseCase.execute(
            ParseLocalDateInUtcUseCase.Params(startDateStr, DateUtils.MEDIUM_DATE_TIME_FORMAT)
        )
        val endDate = parseLocalDateInUtcUseCase.execute(
            ParseLocalDateInUtcUseCase.Params(endDateStr, DateUtils.MEDIUM_DATE_TIME_FORMAT)
        )
        // With a booking the URL is the bookings base plus the uuid plus "/guests/". Without one
        // it is the generic guests endpoint.
        val url: String = booking?.let { sharingBookingExpanded ->
            getBaseUrl("/api/v1/bookings/") + sharingBookingExpanded.uuid + GUESTS_SUFFIX
        } ?: getBaseUrl("/api/v1/guests/")
        // Exactly one recipient takes the single-request path. Any other count, including zero,
        // goes to inviteGuestsInParallel.
        if (emailRecipients.size == 1) {
            inviteGuest(url, emailRecipients[0], startDate, endDate, comments)
        } else {
            inviteGuestsInParallel(url, emailRecipients, startDate, endDate, comments)
        }
    }

    /**
     * Posts one invitation without partner or stock record ids. Results use postValue, which can
     * be called from whichever thread the Single reports on.
     */
    private fun inviteGuest(url: String, emailRecipient: String, activates: String?, expires: String?,
                            comments: String) {
        compositeDisposable.add(
            postGuestUseCase.execute(
                PostGuestUseCase.Params(
                    url,
                    emailRecipient,
                    activates,
                    expires,
                    comments,
                    null,
                    null
                )
            )
                .doOnSubscribe {
                    inviteGuestLiveData.postValue(Resource.loading())
                }
                .subscribe(
                    { guest ->
                        inviteGuestLiveData.postValue(
                            Resource.success(
                                listOf(guest)
                            )
                        )
                    },
                    { throwable ->
                        inviteGuestLiveData.postValue(
                            Resource.error(
                                throwable
                            )
                        )
                    }
                )
        )
    }

    /**
     * Builds one Single per recipient and zips them, so observers get one result: all guests in
     * recipient order, or the first error.
     */
    private fun inviteGuestsInParallel(url: String, emailRecipients: List<String>, activates: String?,
                                       expires: String?, comments: String) {
        val singles: MutableList<Single<Guest>> = ArrayList()
        emailRecipients.forEach { emailRecipient ->
            singles.add(
                postGuestUseCase.execute(
                    PostGuestUseCase.Params(
                        url,
                        emailRecipient,
                        activates,
                        expires,
                        comments,
                        null,
                        null
                    )
                )
            )
        }
        compositeDisposable.add(
            Single.zip<Guest, List<Guest>>(
                singles
            ) { objects ->
                val guests: MutableList<Guest> = ArrayList()
                // Zip passes its results as an untyped array, so each element is cast back to
                // Guest.
                objects.forEach { o -> guests.add(o as Guest) }
                guests
            }
                .doOnSubscribe { inviteGuestLiveData.postValue(Resource.loading()) }
                .subscribe(
                    { guests -> inviteGuestLiveData.postValue(Resource.success(guests)) },
                    { throwable -> inviteGuestLiveData.postValue(Resource.error(throwable)) }
                )
        )
    }

    /**
     * Uses modules cached in ClientConfigObject when present and sets the results synchronously.
     * Otherwise it fetches the configuration and applies it in getClientConfigurationCallback.
     */
    private fun getClientConfiguration() {
        val modules = ClientConfigObject.clientConf?.modules
        if (modules == null) {
            // The request marks the user as logged in whenever a stored token exists.
            val isLogged = getToken() != null
            compositeDisposable.add(
                getClientConfigurationUseCase.execute(
                    GetClientConfigurationUseCase.Params(
                        getBaseUrl("/api/v1/client-configuration/"),
                        isLogged
                    )
                )
                    .subscribe({ configuration: ClientConfiguration ->
                        getClientConfigurationCallback(configuration)
                    }, { throwable ->
                        Timber.e(throwable)
                    })
            )
        } else {
            // The limit falls back to 0 when the cached guests settings lack it.
            maxInvitationLength =
                ClientConfigObject.clientConf?.modules?.guests?.settings?.maximumInvitationLength ?: 0
            guestsModuleLiveData.value = ClientConfigObject.clientConf?.modules?.guests
        }
    }

    /**
     * The fetched configuration should contain modules.guests.settings. A missing level leaves the
     * defaults in place.
     */
    private fun getClientConfigurationCallback(configuration: ClientConfiguration) {
        val guestsModule = configuration
            .modules
            ?.guests
        // The limit is reset even when the module is missing, but the LiveData is posted only when
        // a guests module exists.
        maxInvitationLength = guestsModule?.settings?.maximumInvitationLength ?: 0
        guestsModule?.let { guestsModuleLiveData.postValue(it) }
    }

    /**
     * Explicit strings replace the text for their own field only. Otherwise each field is rebuilt
     * as the stored date, a space, and the stored time, for example "date 14:00".
     */
    private fun updateDatesInLayout(startDate: String? = null, endDate: String? = null) {
        this.startDateLive.value = startDate ?: (this.mStartDateString + " " + this.mStartTimeString)
        this.endDateLive.value = endDate ?: (this.mEndDateString + " " + this.mEndTimeString)
    }

    /**
     * Returns whatever token the preferences use case holds. Only its presence is used, to choose
     * the logged-in flag.
     */
    private fun getToken(): Token? {
        return if (getPrefsTokenUseCase != null) getPrefsTokenUseCase.execute(null) else null
    }

    /**
     * Prefixes the given path with the base URL from the use case and converts the result to a
     * string.
     */
    private fun getBaseUrl(url: String): String {
        return getBaseUrlUseCase.execute(GetBaseUrlUseCase.Params(url)).toString()
    }
}
