/*
 * Shows one contact's profile as read-only fields, fed by the user LiveData of the UserViewModel
 * that the host activity shares. onCreateView inflates the binding and sets up the fields and tap
 * handlers. onActivityCreated then subscribes to user(), and each successful non-null result is
 * stored in mUser and drawn by updateUI. Error, empty or null data hide the whole content block.
 * Taps on email, phone or Swish read mUser, so they do nothing until a user has loaded.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.contacts.userDetail.userProfile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.google.gson.JsonObject
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentUserBinding
import com.vallevex.multiflavortmpl.ui.mvvm.contacts.userDetail.UserViewModel
import com.vallevex.multiflavortmpl.utils.common.TransactionUtils
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.isPackageInstalled
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.updateInputLayoutOrHide
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible
import com.vallevex.multiflavortmpl.utils.view.component.NonEditableTextFieldLink
import com.vallevex.multiflavortmpl.utils.view.component.NonEditableTextFieldList
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.models.ListUser
import com.vallevex.tmplcommons.library.utils.CommonUtils
import com.vallevex.tmplcommons.library.utils.GsonUtils
import javax.inject.Inject

class UserFragment : BaseViewModelSavedStateFragment<UserViewModel>() {

    /**
     * Assigned in onCreateView and read by setUpUI and updateUI, so neither may run before
     * inflation.
     */
    private var binding by autoCleared<FragmentUserBinding>()
    /**
     * Scoped to the host activity, so this fragment shares one UserViewModel instance with the
     * activity and its other fragments.
     */
    private val viewModel: UserViewModel by activityViewModels()
    /**
     * Last user received with SUCCESS and non-null data; it stays null until then, and every tap
     * handler checks it before doing anything.
     */
    private var mUser: ListUser? = null

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    companion object {

        fun newInstance(): UserFragment {
            return UserFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentUserBinding.inflate(inflater)
        setHasOptionsMenu(true)
        // Runs after the binding is assigned because every field it binds comes from that binding.
        setUpUI()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model gets the activity's lifecycle events, not the fragment's.
        requireActivity().lifecycle.addObserver(viewModel)

        // The lifecycle owner is the fragment view, so updates arrive only while the view is
        // active.
        viewModel.user().observe(viewLifecycleOwner, { observeUser(it) })
    }

    private fun setUpUI() {
        NonEditableTextFieldList(
            binding.residence,
            getString(R.string.tmpl_commons_address),
            null
        ).bind()

        NonEditableTextFieldList(
            binding.lantmateriet,
            getString(R.string.tmpl_my_profile_lantmateriet),
            null
        ).bind()

        NonEditableTextFieldList(
            binding.objectId,
            getString(R.string.tmpl_my_profile_object_id),
            null
        ).bind()

        NonEditableTextFieldLink(
            binding.email,
            getString(R.string.tmpl_email),
            null
        ).bind()

        NonEditableTextFieldLink(
            binding.phone,
            getString(R.string.tmpl_phone_number),
            null
        ).bind()

        // The Swish field is bound only when a context exists, because its icon drawable needs
        // one; its tap handlers below are set either way.
        context?.let {
            NonEditableTextFieldLink(
                binding.swish,
                getString(R.string.tmpl_swish_phone_number),
                ContextCompat.getDrawable(it, R.drawable.ic_swish_symbol)
            ).bind()
        }

        // The container and its inner edit text get the same handler, so a tap anywhere on the
        // field opens the app.
        binding.swish.root.setOnClickListener { openSwish() }
        binding.swish.editText.setOnClickListener { openSwish() }

        binding.email.root.setOnClickListener { openMailApp() }
        binding.email.editText.setOnClickListener { openMailApp() }

        binding.phone.root.setOnClickListener { openPhoneApp() }
        binding.phone.editText.setOnClickListener { openPhoneApp() }
    }

    private fun observeUser(resource: Resource<ListUser>) {
        // States other than the three listed leave the screen as it is.
        when (resource.status) {
            ResourceState.SUCCESS -> {
                resource.data?.let {
                    binding.contactDetailContent.visible()
                    mUser = it
                    updateUI()
                } ?: run {
                    binding.contactDetailContent.gone()
                }
            }
            ResourceState.ERROR -> {
                binding.contactDetailContent.gone()
            }
            ResourceState.EMPTY -> {
                binding.contactDetailContent.gone()
            }
            else -> {}
        }
    }

    private fun updateUI() {
        binding.name.text = CommonUtils.getFullName(
            mUser?.firstName,
            mUser?.lastName
        )
        mUser?.streetAddress.updateInputLayoutOrHide(binding.residence.root)
        mUser?.premisesInternalNumber.updateInputLayoutOrHide(binding.objectId.root)
        mUser?.premisesLfrApartmentNumber.updateInputLayoutOrHide(binding.lantmateriet.root)
        // Email appears only when the profile sets shareEmail to true; false or a null profile
        // hides the field.
        if (mUser?.profile?.shareEmail == true) {
            mUser?.email.updateInputLayoutOrHide(
                binding.email.root
            )
        } else {
            binding.email.root.gone()
        }

        if (mUser?.profile?.sharePhone == true) {
            mUser?.phone.updateInputLayoutOrHide(
                binding.phone.root
            )
        } else {
            binding.phone.root.gone()
        }

        // Unlike email and phone, Swish has no share flag: it depends only on a profile being
        // present.
        if (mUser?.profile != null) {
            mUser?.profile?.phoneSwish.updateInputLayoutOrHide(
                binding.swish.root
            )
        } else {
            binding.swish.root.gone()
        }
    }

    private fun openSwish() {
        activity?.let {
            // When the Swish app is not installed, the tap is silently ignored.
            if (isPackageInstalled(it, "se.bankgirot.swish", false, true)) {
                openSwishApp()
            }
        }
    }

    /**
     * Builds the request as JSON, encodes it and passes it to TransactionUtils.startSwish with the
     * request code SWISH_REQUEST.
     */
    private fun openSwishApp() {
        mUser?.let { selectedContact ->
            // Swish payment request: payee number, zero amount and an editable empty message
            val payeeJsonObject = JsonObject()
            val amountJsonObject = JsonObject()
            val messageJsonObject = JsonObject()
            val contentJsonObject = JsonObject()
            payeeJsonObject.addProperty("value", selectedContact.profile.phoneSwish)
            amountJsonObject.addProperty("value", 0)
            messageJsonObject.addProperty("value", "")
            messageJsonObject.addProperty("editable", true)
            // Gson's JsonObject keeps insertion order, so the result reads
            // {"version":1,"payee":{"value":<swish
            // number>},"amount":{"value":0},"message":{"value":"","editable":true}}.
            contentJsonObject.addProperty("version", 1)
            contentJsonObject.add("payee", payeeJsonObject)
            contentJsonObject.add("amount", amountJsonObject)
            contentJsonObject.add("message", messageJsonObject)

            val content = GsonUtils.getInstance().toJson(contentJsonObject)

            // The JSON string is encoded by getEncodedString before it is handed over, together
            // with a fixed callback string.
            TransactionUtils.startSwish(
                activity,
                com.vallevex.multiflavortmpl.utils.common.CommonUtils.getEncodedString(content),
                "com.vallevex.sampleservice://open.book.sharing.activity.receiver",
                TransactionUtils.SWISH_REQUEST
            )
        }
    }

    private fun openMailApp() {
        mUser?.let {
            // Builds a mailto URI with empty subject and body, such as
            // "mailto:<email>?subject=&body=". ACTION_SENDTO with a mailto URI lets only email
            // apps handle the intent.
            val emailIntent = Intent(
                Intent.ACTION_SENDTO, Uri.parse(
                    "mailto:" + it.email.toString()
                            + "?subject=" + "" + "&body=" + ""
                )
            )
            startActivity(emailIntent)
        }
    }

    private fun openPhoneApp() {
        mUser?.let {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call,
            // so it needs no call permission.
            val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + it.phone.toString()))
            startActivity(dialIntent)
        }
    }

}
