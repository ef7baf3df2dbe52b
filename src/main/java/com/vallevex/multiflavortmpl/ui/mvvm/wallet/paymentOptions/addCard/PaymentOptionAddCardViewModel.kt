/*
 * Backs a screen that adds, renames or deletes a wallet card, and picks add or edit mode by
 * whether a CardInformationWrapper was supplied. setSveaCardInformationWrapper is meant to be
 * called first: it stores the wrapper and posts the card's fields and the edit-mode flag to
 * LiveData that the view reads. Save and delete presses then become use-case calls whose callbacks
 * post loading, success or error Resources to one LiveData per operation. Each WalletError is also
 * mapped to an Int and posted on sveaWalletError, and the Rx subscriptions are kept in the
 * inherited compositeDisposable.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions.addCard

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garvelix.wallet.AddCardResult
import com.garvelix.wallet.CardDate
import com.garvelix.wallet.CardInformation
import com.garvelix.wallet.RemovePaymentMethodResult
import com.garvelix.wallet.UpdatePaymentMethodResult
import com.garvelix.wallet.domain.PaymentMethod
import com.garvelix.wallet.domain.PaymentSubType
import com.garvelix.wallet.domain.WalletError
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModel
import com.vallevex.multiflavortmpl.domain.interactor.svea.AddSveaCardsUseCase
import com.vallevex.multiflavortmpl.domain.interactor.svea.DeleteSveaCardsUseCase
import com.vallevex.multiflavortmpl.domain.interactor.svea.GetLocalizedSveaWalletErrorUseCase
import com.vallevex.multiflavortmpl.domain.interactor.svea.UpdateSveaCardsUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.tmplcommons.library.base.data.Resource

import javax.inject.Inject

import timber.log.Timber

class PaymentOptionAddCardViewModel @Inject constructor(
    appCoroutineScope: AppCoroutineScope,
    private val addSveaCardsUseCase: AddSveaCardsUseCase,
    private val updateSveaCardsUseCase: UpdateSveaCardsUseCase,
    private val deleteSveaCardsUseCase: DeleteSveaCardsUseCase,
    private val getLocalizedSveaWalletErrorUseCase: GetLocalizedSveaWalletErrorUseCase
) : BaseViewModel(appCoroutineScope), LifecycleObserver {

    /**
     * Set only by setSveaCardInformationWrapper; while non-null, saveButtonPressed updates instead
     * of adding, and deleteButtonPressed has a card to act on.
     */
    private var cardInformationWrapper: CardInformationWrapper? = null //Only if it is Edit Mode

    /**
     * Each operation has its own result LiveData, so the view can tell an add result from an
     * update or removal result.
     */
    private val addSveaCardLive = MutableLiveData<Resource<Unit>>()
    private val sveaCardUpdatedLive = MutableLiveData<Resource<Unit>>()
    private val sveaCardRemovedLive = MutableLiveData<Resource<Unit>>()
    private val _sveaWalletError = MutableLiveData<Int>()

    /**
     * These form fields are filled only in edit mode, by setSveaCardInformationWrapper.
     */
    private val sveaCardNumber = MutableLiveData<String>()
    private val sveaCardValidityMonth = MutableLiveData<String>()
    private val sveaCardValidityYear = MutableLiveData<String>()
    private val sveaCardCVV = MutableLiveData<String>()
    private val sveaCardName = MutableLiveData<String>()
    private val sveaCardSubtype = MutableLiveData<PaymentSubType>()
    private val sveaAddCardEditMode = MutableLiveData<Boolean>()

    /**
     * Read-only view of the localized error value, posted in addition to the error Resource on
     * every failed add, update or delete.
     */
    val sveaWalletError: LiveData<Int>
        get() = _sveaWalletError

    fun addSveaCard(): LiveData<Resource<Unit>> = addSveaCardLive

    fun sveaCardUpdated(): LiveData<Resource<Unit>> = sveaCardUpdatedLive

    fun sveaCardRemoved(): LiveData<Resource<Unit>> = sveaCardRemovedLive

    fun sveaCardNumber(): LiveData<String> = sveaCardNumber

    fun sveaCardValidityMonth(): LiveData<String> = sveaCardValidityMonth

    fun sveaCardValidityYear(): LiveData<String> = sveaCardValidityYear

    fun sveaCardCVV(): LiveData<String> = sveaCardCVV

    fun sveaCardName(): LiveData<String> = sveaCardName

    fun sveaCardSubtype(): LiveData<PaymentSubType> = sveaCardSubtype

    fun sveaCardEditMode(): LiveData<Boolean> = sveaAddCardEditMode

    /**
     * In edit mode the PaymentMethod is built from the stored wrapper, and only the label is taken
     * from the form, so number, alias, type and subtype keep their stored values. The elvis branch
     * is a lambda that is invoked at once; it runs only when the wrapper is null, because
     * updateSveaCard returns Unit, which is non-null.
     */
    fun saveButtonPressed(cardInfo: CardInformation) {
        cardInformationWrapper?.let {
            updateSveaCard(
                PaymentMethod(
                    it.number,
                    cardInfo.label,
                    it.alias,
                    it.paymentType,
                    it.paymentSubtype,
                    null
                )
            )
        } ?: {
            addSveaCard(cardInfo)
        }()
    }

    /**
     * Does nothing in add mode, when no wrapper is stored; the form's label is copied in, but
     * deleteSveaCard passes on only the alias.
     */
    fun deleteButtonPressed(cardInfo: CardInformation) {
        cardInformationWrapper?.let {
            deleteSveaCard(
                PaymentMethod(
                    it.number,
                    cardInfo.label,
                    it.alias,
                    it.paymentType,
                    it.paymentSubtype,
                    null
                )
            )
        }
    }

    /**
     * doOnSubscribe posts loading before the use case runs, and the outcome then arrives through
     * the AddCardResult callback rather than the subscribe handler. The error Resource carries a
     * bare Throwable, so the text for the user comes from sveaWalletError.
     */
    private fun addSveaCard(cardInformation: CardInformation) {
        compositeDisposable.add(addSveaCardsUseCase
            .execute(
                AddSveaCardsUseCase.Params(
                    cardInformation,
                    object : AddCardResult {
                        override fun onSuccess(card: PaymentMethod) {
                            Timber.i("Card is added with this result : $card")
                            addSveaCardLive.postValue(Resource.success(Unit))
                        }

                        override fun onFailure(failure: WalletError) {
                            Timber.e("Add Svea card failed with error $failure")
                            addSveaCardLive.postValue(Resource.error(Throwable()))
                            emitSveaLocalizedError(failure)
                        }
                    }
                )
            )
            .doOnSubscribe {
                addSveaCardLive.postValue(Resource.loading())
            }
            .subscribe {})
    }

    /**
     * Follows the same loading-then-callback pattern as addSveaCard, but reports on
     * sveaCardUpdatedLive.
     */
    private fun updateSveaCard(paymentMethod: PaymentMethod) {
        Timber.i("Updating paymentMethod with name on object ${paymentMethod.label} ")
        compositeDisposable.add(updateSveaCardsUseCase
            .execute(
                UpdateSveaCardsUseCase.Params(
                    object : UpdatePaymentMethodResult {
                        override fun onSuccess() {
                            sveaCardUpdatedLive.postValue(Resource.success(Unit))
                        }

                        override fun onFailure(failure: WalletError) {
                            Timber.e("Update Svea card failed with error $failure")
                            sveaCardUpdatedLive.postValue(Resource.error(Throwable()))
                            emitSveaLocalizedError(failure)
                        }
                    },
                    paymentMethod
                )
            )
            .doOnSubscribe {
                sveaCardUpdatedLive.postValue(Resource.loading())
            }
            .subscribe {})
    }

    /**
     * The card to remove is identified by its alias alone; results are reported on
     * sveaCardRemovedLive.
     */
    private fun deleteSveaCard(paymentMethod: PaymentMethod) {
        compositeDisposable.add(deleteSveaCardsUseCase
            .execute(
                DeleteSveaCardsUseCase.Params(
                    paymentMethod.alias,
                    object : RemovePaymentMethodResult {
                        override fun onSuccess() {
                            sveaCardRemovedLive.postValue(Resource.success(Unit))
                        }

                        override fun onFailure(failure: WalletError) {
                            Timber.e("Delete Svea card failed with error $failure")
                            sveaCardRemovedLive.postValue(Resource.error(Throwable()))
                            emitSveaLocalizedError(failure)
                        }
                    }
                )
            )
            .doOnSubscribe {
                sveaCardRemovedLive.postValue(Resource.loading())
            }
            .subscribe {})
    }

    /**
     * A null argument only posts edit mode false. A non-null one is stored and its fields are
     * posted, with the CVV always empty because convertToCardInformation sets no security code.
     * postValue hands each value to the main thread later, so observers receive them
     * asynchronously.
     */
    fun setSveaCardInformationWrapper(cardInfo: CardInformationWrapper?) {
        cardInfo?.let {
            cardInformationWrapper = it
            convertToCardInformation(it).apply {
                sveaCardNumber.postValue(this.cardNumber)
                sveaCardValidityMonth.postValue(this.expirationDate.month)
                sveaCardValidityYear.postValue(this.expirationDate.year)
                sveaCardCVV.postValue(this.securityCode)
                sveaCardName.postValue(this.label)
                // The subtype is read from the wrapper directly, because the converted
                // CardInformation does not carry it.
                sveaCardSubtype.postValue(cardInfo.paymentSubtype)
            }
            sveaAddCardEditMode.postValue(true)
        } ?: sveaAddCardEditMode.postValue(false)
    }

    /**
     * CardDate takes the month first and then the year. The security code is left empty.
     */
    private fun convertToCardInformation(cardInfoWrapper: CardInformationWrapper): CardInformation {
        return CardInformation(
            cardNumber = cardInfoWrapper.number,
            expirationDate = CardDate(cardInfoWrapper.month, cardInfoWrapper.year),
            label = cardInfoWrapper.name,
            securityCode = ""
        )
    }

    /**
     * The use case maps the WalletError synchronously to an Int, which is posted for the view to
     * show.
     */
    private fun emitSveaLocalizedError(failure: WalletError) {
        val intValue = getLocalizedSveaWalletErrorUseCase.execute(GetLocalizedSveaWalletErrorUseCase.Params(failure))
        _sveaWalletError.postValue(intValue)
    }
}
