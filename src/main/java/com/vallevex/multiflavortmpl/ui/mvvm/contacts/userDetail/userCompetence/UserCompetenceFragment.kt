/*
 * Shows one user's competence profile (name, role, description, email, phone, LinkedIn link and
 * competence chips) from the activity-scoped UserViewModel. onCreateView inflates the binding and
 * wires the click handlers. onActivityCreated registers the view model as an activity lifecycle
 * observer and subscribes to its user stream. Each SUCCESS emission stores the user in mUser and
 * redraws every view, while other states are ignored. The click handlers read mUser when tapped,
 * so they need a successful load to have set it first.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.contacts.userDetail.userCompetence

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.google.android.material.chip.Chip
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentUserCompetenceBinding
import com.vallevex.multiflavortmpl.ui.mvvm.contacts.userDetail.UserViewModel
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.updateInputLayoutOrHide
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.updateTextViewOrHide
import com.vallevex.multiflavortmpl.utils.view.WebIntentLauncher
import com.vallevex.multiflavortmpl.utils.view.component.NonEditableTextFieldLink
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.models.ListUser
import com.vallevex.tmplcommons.library.utils.CommonUtils
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

class UserCompetenceFragment :
  BaseViewModelSavedStateFragment<UserViewModel>() {

  companion object {

    fun newInstance(): UserCompetenceFragment = UserCompetenceFragment()
  }

  private val viewModel: UserViewModel by activityViewModels()

  /**
   * Set only in observeUser from a SUCCESS resource. It holds the last loaded user and is read by
   * every handler.
   */
  private lateinit var mUser: ListUser

  @Inject
  lateinit var networkErrorHandler: NetworkErrorHandler

  private var binding: FragmentUserCompetenceBinding by autoCleared()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentUserCompetenceBinding.inflate(inflater)
    setHasOptionsMenu(true)
    setUpListeners()
    return binding.root
  }

  private fun setUpListeners() {
    // Both the field container and its inner edit text get the same handler, so a tap on either
    // opens the mail app.
    binding.email.root.setOnClickListener {
      openMailApp()
    }
    binding.email.editText.setOnClickListener {
      openMailApp()
    }
    binding.phone.root.setOnClickListener {
      openPhoneApp()
    }
    binding.phone.editText.setOnClickListener {
      openPhoneApp()
    }

    // The link is read from mUser at click time, so it follows the most recently loaded user.
    binding.linkedIn.setOnClickListener {
      WebIntentLauncher(context)
        .setExternalLinkPopUp(null)
        .loadUrl(mUser.profile.linkedinProfilelink)
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    requireActivity().lifecycle.addObserver(viewModel)
    // The observer is tied to the fragment's view lifecycle, while the UserViewModel itself is
    // activity-scoped and shared through activityViewModels.
    viewModel.user().observe(viewLifecycleOwner, ::observeUser)
  }

  private fun observeUser(resource: Resource<ListUser>) {
    when (resource.status) {
      ResourceState.SUCCESS -> {
        // A SUCCESS with null data keeps the previous mUser, and updateUI still redraws from it.
        resource.data?.let {
          mUser = it
        }
        updateUI()
      }
      else -> {}
    }
  }

  private fun updateUI() {
    binding.name.setText(CommonUtils.getFullName(mUser.firstName, mUser.lastName))
    mUser.profile.companyRole.updateTextViewOrHide(binding.title)
    mUser.profile.professionalInfo.updateTextViewOrHide(binding.description)
    NonEditableTextFieldLink(binding.email, getString(R.string.tmpl_email), null, mUser.email).bind()
    NonEditableTextFieldLink(binding.phone, getString(R.string.tmpl_phone), null, mUser.phone).bind()
    mUser.phone.updateInputLayoutOrHide(
      binding.phone.root
    )
    mUser.email.updateInputLayoutOrHide(binding.email.root)

    // The button is only ever hidden here, never shown again, so a later user with a link still
    // sees it hidden.
    if (mUser.profile.linkedinProfilelink.isBlank()) {
      binding.linkedIn.gone()
    }
    // Clearing first keeps repeated emissions from stacking chips. Two successes with ["Kotlin", "
    // ", "Java"] leave two chips, not four, because the blank entry is skipped.
    binding.competencesChipGroup.removeAllViews()
    mUser.profile.competences.forEach {
      if (StringUtils.isNotBlank(it)) {
        binding.competencesChipGroup.addView(createChip(it))
      }
    }
    // The section hides when no entry was non-blank. As with LinkedIn, nothing here makes it
    // visible again.
    if (binding.competencesChipGroup.childCount == 0) binding.competences.gone()
  }

  private fun openMailApp() {
    // ACTION_SENDTO with a mailto URI targets apps that handle mail, and the subject and body are
    // left empty.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${mUser.email}?subject=&body="))
    startActivity(intent)
  }

  private fun openPhoneApp() {
    // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${mUser.phone}"))
    startActivity(intent)
  }

  fun createChip(label: String): Chip {
    // With a null parent, the chip gets its layout params from the ChipGroup when it is added.
    val chip = layoutInflater.inflate(R.layout.chip_layout, null) as Chip
    chip.setText(label, TextView.BufferType.NORMAL)
    // With no checked icon and clicks turned off, chips act as display-only labels.
    chip.setCheckedIcon(null)
    chip.isClickable = false

    context?.let { chip.setTextColor(ContextCompat.getColor(it, R.color.button_light_text_stark_danger)) }

    return chip
  }
}
