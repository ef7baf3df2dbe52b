/*
 * Shows the header of a user profile: either the profile picture or coloured initials in its
 * place. It shares UserViewModel with the host activity and observes three streams from it: the
 * user, the picture URL and the initials flag. The user stream only stores the latest successful
 * ListUser, and the initials branch later reads it to get the text and colour.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.contacts.userDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.vallevex.multiflavortmpl.GlideApp
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment
import com.vallevex.multiflavortmpl.databinding.FragmentUserPagerBinding
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.customviews.RoundImageView
import com.vallevex.tmplcommons.library.models.ListUser

class UserPagerFragment : BaseViewModelSavedStateFragment<UserViewModel>() {

    private var binding: FragmentUserPagerBinding by autoCleared()

    private var currentUser : ListUser? = null

    private val viewModel: UserViewModel by activityViewModels()

    private var mImagePath = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentUserPagerBinding.inflate(inflater)
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Registers the view model against the activity's lifecycle rather than the fragment's.
        requireActivity().lifecycle.addObserver(viewModel)

        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and never touch a released binding.
        viewModel.user().observe(viewLifecycleOwner, ::observeUser)

        viewModel.profilePicture().observe(viewLifecycleOwner, ::observeProfilePicture)
        viewModel.useProfilePictureInitials().observe(viewLifecycleOwner, ::observeUseProfilePictureInitials)
    }

    private fun observeUser(resource : Resource<ListUser>){
        when (resource.status){
            ResourceState.SUCCESS -> {
                // Loading and error states keep the previously stored user.
                currentUser = resource.data
            }
            else -> {
            }
        }
    }

    private fun observeUseProfilePictureInitials(showingInitials: Boolean) {
        if (showingInitials) {
            // INVISIBLE keeps the picture's layout space, so the initials can take its place
            // without shifting other views.
            binding.profilePicture.visibility = View.INVISIBLE
            binding.initials.visibility = View.VISIBLE
            // Clears any loaded picture, so it is not shown again when the picture is made visible
            // later.
            binding.profilePicture.setImageDrawable(null)
            // Helper view used only to compute the user's initials and colour
            val initialsImageView = RoundImageView(requireContext())
            // Uses currentUser as last stored by observeUser, so the initials match the most
            // recent successful user.
            initialsImageView.setUser(currentUser)
            binding.initials.setBackgroundColor(initialsImageView.userColor!!)
            binding.initials.text = initialsImageView.initials
        } else {
            binding.profilePicture.visibility = View.VISIBLE
            binding.initials.visibility = View.INVISIBLE
        }
    }

    private fun observeProfilePicture(it: String) {
        // An empty path hides the picture; a non-empty one is loaded with Glide, centred inside
        // the view with a cross-fade.
        if (it.isNotEmpty()) {
            mImagePath = it
            // Skips loading when the fragment is no longer attached to a context.
            context?.let { context ->
                GlideApp.with(context)
                        .load(it)
                        .apply(RequestOptions().centerInside())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.profilePicture)
            }
        } else {
            // Loading a new path does not make the picture visible again; only the initials
            // observer does that.
            binding.profilePicture.visibility = View.INVISIBLE
        }
    }

    companion object {
        /**
         * Takes no arguments, because all the data comes from the shared view model.
         */
        fun newInstance(): UserPagerFragment {
            return UserPagerFragment()
        }
    }
}
