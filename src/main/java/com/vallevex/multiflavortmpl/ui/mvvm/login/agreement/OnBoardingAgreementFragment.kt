/*
 * Shows the onboarding agreement screen and reports the user's accept, decline and link taps to
 * the LoginViewModel shared with the hosting activity. The approve button is dimmed and made
 * non-clickable until the license checkbox is checked, and it is re-evaluated after first layout
 * and on every checkbox toggle. Once the privacy-policy resource carries non-empty data, the
 * license text is rebuilt with two clickable spans that replace the whole-view tap handler.
 * mLoginViewModel is only assigned inside getViewModel, so that call must happen before
 * onActivityCreated or any listener uses it.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.login.agreement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelFragment
import com.vallevex.multiflavortmpl.databinding.FragmentOnboardingAgreementBinding
import com.vallevex.multiflavortmpl.ui.mvvm.login.LoginViewModel
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.view.ToastUtils
import com.vallevex.multiflavortmpl.utils.view.customviews.CustomClickableSpan
import com.vallevex.tmplcommons.library.base.data.Resource
import javax.inject.Inject

class OnBoardingAgreementFragment : BaseViewModelFragment<LoginViewModel>() {

    companion object {
        fun newInstance() = OnBoardingAgreementFragment()
    }

    /**
     * Lateinit and written only by getViewModel, so any read before that call throws.
     */
    private lateinit var mLoginViewModel: LoginViewModel

    /**
     * The ViewModel is scoped to the activity rather than the fragment, so other fragments of the
     * same activity share this instance; a detached fragment gets an Error instead.
     */
    override fun getViewModel(): LoginViewModel = activity?.let {
        mLoginViewModel = ViewModelProvider(it, viewModelFactory).get(LoginViewModel::class.java)
        return mLoginViewModel
    } ?: throw Error("Invalid Activity")

    private var binding: FragmentOnboardingAgreementBinding by autoCleared(this)
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOnboardingAgreementBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The fetch is started first, and the observer then reacts to each hasPrivacyPolicy
        // resource, skipping null ones.
        mLoginViewModel.fetchAgreement()
        mLoginViewModel.hasPrivacyPolicy().observe(viewLifecycleOwner, { resource->
            resource?.let {
                observePrivacyPolicyUrl(it)
            }
        })
    }

    /**
     * Only the presence of the string matters here, not its content: null or empty data keeps the
     * plain license text and its whole-view click handler from setUpListeners.
     */
    private fun observePrivacyPolicyUrl(resource: Resource<String>) {
        resource.data?.let {
            if (it.isNotEmpty()) {
                // remove potential clickable
                binding.userLicense.setOnClickListener(null)

                binding.userLicense.text = getText(R.string.tmpl_on_boarding_checkbox_user_privacy)

                // Each call turns the given substring of the freshly set text into a link, so both
                // strings must occur in the tmpl_on_boarding_checkbox_user_privacy text.
                CustomClickableSpan.createLink(
                    binding.userLicense,
                    getString(R.string.tmpl_on_boarding_checkbox_link_1),
                    object : CustomClickableSpan.OnClickListener {
                        override fun onClick() {
                            mLoginViewModel.setReadAgreementClicked()
                        }
                    }
                )
                CustomClickableSpan.createLink(
                    binding.userLicense,
                    getString(R.string.tmpl_on_boarding_checkbox_link_2),
                    object : CustomClickableSpan.OnClickListener {
                        override fun onClick() {
                            mLoginViewModel.setReadPrivacyPolicyClicked()
                        }
                    }
                )
            }
        }
    }

    private fun setUpListeners() {
        // A one-shot listener: it removes itself on the first layout pass, so the button state is
        // set once after layout from the checkbox's current state.
        binding.onBoardingButtonApprove.getViewTreeObserver()
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.onBoardingButtonApprove.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                    setNextButtonEnabled(verifyCheckBox())
                }
            })

        binding.onBoardingButtonApprove.setOnClickListener {
            // The checkbox is checked again on tap, so an unchecked state shows the required-field
            // toast instead of accepting.
            if (verifyCheckBox()) {
                mLoginViewModel.setAgreementUserActionAccepted(true)
            } else {
                ToastUtils.showSafeToastOnFragment(activity, this, R.string.tmpl_error_field_required, Toast.LENGTH_SHORT)
            }
        }

        binding.fragmentAppAgreementCancel.setOnClickListener {
            // Back navigation is triggered before the decline is reported to the ViewModel.
            activity?.onBackPressed()
            mLoginViewModel.setAgreementUserActionAccepted(false)
        }

        binding.userLicense.setOnClickListener {
            mLoginViewModel.setReadAgreementClicked()
        }

        // Both arguments are ignored; every toggle re-reads the checkbox through verifyCheckBox.
        binding.checkBoxUserLicense.setOnCheckedChangeListener { _, _ ->
            run {
                setNextButtonEnabled(verifyCheckBox())
            }
        }
    }

    private fun setNextButtonEnabled(enabled: Boolean) {
        binding.onBoardingButtonApprove.setClickable(enabled)
        // A disabled button stays visible but is drawn at 40% opacity.
        binding.onBoardingButtonApprove.alpha = if (enabled) 1f else 0.4f
    }

    fun verifyCheckBox(): Boolean {
        return binding.checkBoxUserLicense.isChecked
    }
}
