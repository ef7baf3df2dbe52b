/*
 * Shows a form for adding a new payment card or viewing and editing an existing one, with the view
 * model holding the data and the fragment only drawing it. An optional card wrapper goes into the
 * arguments in newInstance and is read back in onCreate. After the observers are attached, the
 * wrapper is handed to the view model, whose LiveData streams fill the fields, the card icon and
 * the edit mode. The save and delete buttons rebuild a CardInformation from the current field text
 * and pass it to the view model. The add, update and remove streams switch between a progress bar
 * and the form, and on success close the host activity with RESULT_OK.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions.addCard

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garvelix.wallet.CardDate
import com.garvelix.wallet.CardInformation
import com.garvelix.wallet.domain.PaymentSubType
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelFragment
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentPaymentOptionAddCardBinding
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import javax.inject.Inject

class PaymentOptionsAddCardFragment(

) : BaseViewModelFragment<PaymentOptionAddCardViewModel>() {

    companion object {

        private const val ARG_CARD_INFORMATION = "com.vallevex.ui.mvvm.wallet.payment.addCard.card.information"

        /**
         * A null wrapper is allowed and is stored as-is. Keeping it in the arguments rather than a
         * field means it is still there when the fragment is recreated.
         */
        fun newInstance(cardInformation : CardInformationWrapper?) = PaymentOptionsAddCardFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_CARD_INFORMATION,cardInformation)
            }
        }
    }

    /**
     * Assigned only as a side effect of getViewModel. Reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: PaymentOptionAddCardViewModel

    private lateinit var binding : FragmentPaymentOptionAddCardBinding

    private var cardInformation : CardInformationWrapper? = null

    /**
     * The provider is keyed on the activity, not the fragment. The same view model instance is
     * therefore returned to anything else asking for this class from that activity. A missing
     * activity raises an Error rather than returning null.
     */
    override fun getViewModel(): PaymentOptionAddCardViewModel = ViewModelProvider(activity ?: throw Error("Invalid Activity"), viewModelFactory)
        .get(PaymentOptionAddCardViewModel::class.java).apply {
            viewModel = this
        }

    @Inject lateinit var networkErrorHandler : NetworkErrorHandler

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the arguments are absent or lack this key, cardInformation stays null.
            cardInformation = it.getParcelable(ARG_CARD_INFORMATION)
        }
    }

    /**
     * The binding must be assigned here before onViewCreated and the observers read it. Every
     * later binding access depends on this order.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =  FragmentPaymentOptionAddCardBinding
        .inflate(inflater)
        .apply { binding = this }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are registered before the wrapper is handed over, so the values the view model
        // emits for it reach registered observers.
        setUpObservers()
        viewModel.setSveaCardInformationWrapper(cardInformation)

    }

    private fun setUpListeners(){
        // Both buttons send a fresh snapshot of whatever text is in the fields at click time, not
        // the values the view model last emitted.
        binding.cardDeleteBtn.setOnClickListener { viewModel.deleteButtonPressed(getCardInformation()) }
        binding.saveCardBtn.setOnClickListener { viewModel.saveButtonPressed(getCardInformation()) }
    }

    /**
     * All values are raw strings with no parsing or validation here. For example, month "07" and
     * year "27" go into CardDate exactly as typed, and empty fields produce empty strings.
     */
    private fun getCardInformation() : CardInformation {
        val cardValidityMonth = binding.fragmentPaymentOptionAddCardValidityMonthEditText.text.toString()
        val cardValidityYear = binding.fragmentPaymentOptionAddCardValidityYearEditText.text.toString()
        val cardValidity = CardDate(cardValidityMonth , cardValidityYear)
        val cardNumber = binding.fragmentPaymentOptionAddCardCardNumberEditText.text.toString()
        val cardName = binding.fragmentPaymentOptionAddCardNameEditText.text.toString()
        val cardCVV = binding.fragmentPaymentOptionAddCardCvvEditText.text.toString()
        return CardInformation(cardNumber ,cardValidity,cardName,cardCVV,true)
    }

    /**
     * Each observer is bound to viewLifecycleOwner. Updates therefore stop when the view is
     * destroyed and resume with the latest value when a new view is created.
     */
    private fun setUpObservers(){
        viewModel.sveaWalletError.observe(viewLifecycleOwner , Observer { showErrorToast(it) })
        viewModel.addSveaCard().observe(viewLifecycleOwner , Observer { observeAddSveaCard(it) })
        viewModel.sveaCardUpdated().observe(viewLifecycleOwner , Observer { observeSveaCardUpdate(it) })
        viewModel.sveaCardRemoved().observe(viewLifecycleOwner , Observer { observeSveaCardRemove(it) })
        viewModel.sveaCardNumber().observe(viewLifecycleOwner , Observer { observeSveaCardNumber(it) })
        viewModel.sveaCardCVV().observe(viewLifecycleOwner , Observer { observeSveaCardCVV(it) })
        viewModel.sveaCardValidityMonth().observe(viewLifecycleOwner , Observer { observeSveaCardValidityMonth(it) })
        viewModel.sveaCardValidityYear().observe(viewLifecycleOwner , Observer { observeSveaCardValidityYear(it) })
        viewModel.sveaCardName().observe(viewLifecycleOwner , Observer { observeSveaCardName(it) })
        viewModel.sveaCardSubtype().observe(viewLifecycleOwner , Observer{ observeSveaCardSubtype(it) })
        viewModel.sveaCardEditMode().observe(viewLifecycleOwner , Observer{ observeSveaCardEditMode(it) })
    }

    private fun observeSveaCardNumber(cardNumber : String){
        binding.fragmentPaymentOptionAddCardCardNumberEditText.setText(cardNumber)
    }

    private fun observeSveaCardValidityMonth(cardValidity : String){
        binding.fragmentPaymentOptionAddCardValidityMonthEditText.setText(cardValidity)
    }

    private fun observeSveaCardValidityYear(cardValidity : String){
        binding.fragmentPaymentOptionAddCardValidityYearEditText.setText(cardValidity)
    }

    private fun observeSveaCardCVV(cardCVV : String){
        binding.fragmentPaymentOptionAddCardCvvEditText.setText(cardCVV)
    }

    private fun observeSveaCardName(cardName : String){
        binding.fragmentPaymentOptionAddCardNameEditText.setText(cardName)
    }

    /**
     * Only MASTERCARD and VISA change the icon; any other subtype leaves the previous image in
     * place. The description always shows the enum name, so VISA displays the text "VISA".
     */
    private fun observeSveaCardSubtype(cardSubType : PaymentSubType){
        if(cardSubType == PaymentSubType.MASTERCARD){
            binding.fragmentPaymentOptionAddCardIcon.setImageResource(R.drawable.ic_mastercard)
        }else if (cardSubType == PaymentSubType.VISA)
            binding.fragmentPaymentOptionAddCardIcon.setImageResource(R.drawable.ic_visa)
        binding.fragmentPaymentOptionDescription.setText(cardSubType.name)
    }

    /**
     * LOADING hides the form behind the progress bar. SUCCESS reports RESULT_OK to the caller and
     * finishes the host activity. ERROR brings the form back in non-edit layout, so the delete
     * area stays hidden. Any other state is ignored.
     */
    private fun observeAddSveaCard(resource: Resource<Unit>){
        when(resource.status){
            ResourceState.LOADING -> showLoading()
            ResourceState.SUCCESS -> { activity?.setResult(Activity.RESULT_OK);activity?.finish() }
            ResourceState.ERROR -> showContent(false)
            else -> {}
        }
    }

    /**
     * Same handling as adding a card, except ERROR restores the form in edit layout.
     */
    private fun observeSveaCardUpdate(resource: Resource<Unit>){
        when(resource.status){
            ResourceState.LOADING -> showLoading()
            ResourceState.SUCCESS -> { activity?.setResult(Activity.RESULT_OK);activity?.finish() }
            ResourceState.ERROR -> showContent(true)
            else -> {}
        }
    }

    /**
     * Same handling as updating a card: ERROR returns to the edit layout with the delete area
     * visible.
     */
    private fun  observeSveaCardRemove(resource: Resource<Unit>){
        when(resource.status){
            ResourceState.LOADING -> showLoading()
            ResourceState.SUCCESS -> { activity?.setResult(Activity.RESULT_OK);activity?.finish() }
            ResourceState.ERROR -> showContent(true)
            else -> {}
        }
    }

    /**
     * Hides the progress bar and shows the form. In edit mode it also shows the delete area and
     * locks the year, month, number and CVV fields, while the name field stays editable. In
     * non-edit mode only the delete area is hidden; fields that were disabled earlier are not
     * re-enabled.
     */
    private fun showContent(editMode : Boolean){
        binding.fragmentPaymentOptionAddCardProgressBar.visibility = View.GONE
        binding.fragmentPaymentOptionAddCardContent.visibility = View.VISIBLE
        if(editMode){
            binding.fragmentPaymentOptionAddCardContentDelete.visibility = View.VISIBLE
            binding.fragmentPaymentOptionAddCardContentDelete.visibility = View.VISIBLE
            binding.fragmentPaymentOptionAddCardValidityYearEditText.isEnabled = false
            binding.fragmentPaymentOptionAddCardValidityMonthEditText.isEnabled = false
            binding.fragmentPaymentOptionAddCardCardNumberEditText.isEnabled = false
            binding.fragmentPaymentOptionAddCardCvvEditText.isEnabled = false
        }else
            binding.fragmentPaymentOptionAddCardContentDelete.visibility = View.GONE

    }

    /**
     * Hides the delete area together with the form, so a LOADING state never leaves a delete
     * button tappable.
     */
    private fun showLoading(){
        binding.fragmentPaymentOptionAddCardProgressBar.visibility = View.VISIBLE
        binding.fragmentPaymentOptionAddCardContent.visibility = View.GONE
        binding.fragmentPaymentOptionAddCardContentDelete.visibility = View.GONE
    }

    private fun observeSveaCardEditMode(editMode: Boolean) {
        showContent(editMode)
    }

    /**
     * errorRes is a string resource id, resolved through the fragment's context.
     */
    private fun showErrorToast(errorRes : Int) {
        Toast.makeText(context,errorRes,Toast.LENGTH_LONG).show()
    }
}
