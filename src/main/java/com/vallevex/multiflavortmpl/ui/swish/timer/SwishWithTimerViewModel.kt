/*
 * Holds the state of the timed payment screen. It fetches and updates a card's transaction status
 * over the network, and it turns the payment app's return link into a paid or not-paid flag. Each
 * status call builds its URL from the base URL plus the card id and runs the use case's stream
 * inside compositeDisposable. It posts loading, then success or error, into LiveData that the
 * screen reads through the getter methods. postValue lets results arrive from any thread. The
 * payment flag is set directly with value, so handleSwishDataPayload must run on the main thread.
 */
package com.vallevex.multiflavortmpl.ui.swish.timer

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModel
import com.vallevex.multiflavortmpl.domain.entities.CardTransactionStatus
import com.vallevex.multiflavortmpl.domain.interactor.analyticslogger.LogAnalyticsEventUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.publicCard.GetCardTransactionStatusUseCase
import com.vallevex.multiflavortmpl.domain.interactor.publicCard.PatchCardTransactionStatusUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.models.SwishResponseObject
import com.vallevex.tmplcommons.library.utils.GsonUtils
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import timber.log.Timber

class SwishWithTimerViewModel  @Inject constructor(
    appCoroutineScope: AppCoroutineScope,
    private val getBaseUrlUseCase: GetBaseUrlUseCase,
    private val getCardTransactionStatusUseCase: GetCardTransactionStatusUseCase,
    private val patchCardTransactionStatusUseCase: PatchCardTransactionStatusUseCase,
    private val logAnalyticsEventUseCase: LogAnalyticsEventUseCase
) : BaseViewModel(appCoroutineScope) {

    companion object {
        private const val PUBLIC_CARDS_URL = "/api/v1/public-cards/"
        private const val TRANSACTION_STATUS_URL = "/transaction-status/"
    }

    private val getTransactionStatusLiveData = MutableLiveData<Resource<CardTransactionStatus>>()

    private val patchTransactionStatusLiveData = MutableLiveData<Resource<CardTransactionStatus>>()

    private val paymentSuccessful = MutableLiveData<Boolean>()

    /**
     * Requests the status at base + PUBLIC_CARDS_URL + cardUuid + TRANSACTION_STATUS_URL. For
     * example, id abc gives base/api/v1/public-cards/abc/transaction-status/.
     */
    fun getCardStatus(cardUuid: String?) {
        compositeDisposable.add(
                getCardTransactionStatusUseCase.execute(
                        GetCardTransactionStatusUseCase.Params(
                                getBaseUrl(PUBLIC_CARDS_URL)
                                        .plus(cardUuid)
                                        .plus(TRANSACTION_STATUS_URL)
                        )
                ).doOnSubscribe {
                    // Loading is posted on subscription, before any response arrives.
                    getTransactionStatusLiveData.postValue(
                            Resource.loading()
                    )
                }
                        .subscribe({
                            getTransactionStatusLiveData.postValue(
                                    Resource.success(it)
                            )
                        }, {
                            getTransactionStatusLiveData.postValue(
                                    Resource.error(it)
                            )
                        }))
    }

    fun patchCardStatus(
            cardUuid: String?,
            status: CardTransactionStatus.TransactionStatus
    ) {
        // A blank or null id sends no request and posts nothing to patchTransactionStatusLiveData.
        if (cardUuid.isNullOrBlank()) return

        // Maps the enum to the lowercase string the request carries. For example, BOOKED becomes
        // booked.
        val commandStatus =
                when (status) {
                    CardTransactionStatus.TransactionStatus.AVAILABLE -> "available"
                    CardTransactionStatus.TransactionStatus.BOOKED -> "booked"
                    CardTransactionStatus.TransactionStatus.SOLD -> "sold"
                    CardTransactionStatus.TransactionStatus.UNKNOWN -> ""
                }

        compositeDisposable.add(
                patchCardTransactionStatusUseCase.execute(
                        PatchCardTransactionStatusUseCase.Params(
                                getBaseUrl(PUBLIC_CARDS_URL)
                                        .plus(cardUuid)
                                        .plus(TRANSACTION_STATUS_URL),
                                commandStatus
                        )
                ).doOnSubscribe {
                    patchTransactionStatusLiveData.postValue(
                            Resource.loading()
                    )
                }.subscribe({
                    patchTransactionStatusLiveData.postValue(
                            Resource.success(it)
                    )

                    // Logs analytics only after a successful update, using the status the server
                    // returned rather than the one requested.
                    logAnalytics(it.transactionStatus)
                }, {
                    patchTransactionStatusLiveData.postValue(
                            Resource.error(it)
                    )
                })
        )
    }

    fun handleSwishDataPayload(uri: Uri) {
        // Reads the JSON result from the com.vallevex.result query parameter of the returned URI.
        val queryParameter = uri.getQueryParameter("com.vallevex.result")
        Timber.d("json decoded: %s, uri: %s", queryParameter, uri.toString())
        val gson: Gson = GsonUtils.getInstance().getGson()
        // Malformed JSON is logged and treated as null. Like a missing parameter or a missing
        // result, this makes the flag false.
        val swishResponseObject: SwishResponseObject? = try {
            gson.fromJson(queryParameter, SwishResponseObject::class.java)
        } catch (e: JsonParseException) {
            Timber.e(e)
            null
        }
        // Only a result exactly equal to paid sets true, because StringUtils.equals is
        // case-sensitive and null-safe.
        paymentSuccessful.value = StringUtils.equals(swishResponseObject?.result,"paid")

    }

    /**
     * Exposed as read-only LiveData so that observers cannot post into the status stream.
     */
    fun transactionStatus(): LiveData<Resource<CardTransactionStatus>> =
            getTransactionStatusLiveData

    fun patchTransactionStatus(): LiveData<Resource<CardTransactionStatus>> =
        patchTransactionStatusLiveData

    fun payment(): LiveData<Boolean> = paymentSuccessful

    private fun logAnalytics(status: CardTransactionStatus.TransactionStatus?) {
        // Only SOLD triggers the SoldMarketplaceItem event. Other statuses and null are ignored.
        if (status == CardTransactionStatus.TransactionStatus.SOLD)
            logAnalyticsEventUseCase.execute(
                LogAnalyticsEventUseCase.Params(
                    "SoldMarketplaceItem",
                    "Action"
                )
            )
    }

    /**
     * Delegates URL building to GetBaseUrlUseCase and converts its result with toString.
     */
    private fun getBaseUrl(url: String): String =
            getBaseUrlUseCase.execute(GetBaseUrlUseCase.Params(url)).toString()

}
