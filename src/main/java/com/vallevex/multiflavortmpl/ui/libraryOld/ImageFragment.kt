/*
 * Displays one image that Glide fetches from a URL stored in the arguments by newInstance. A
 * progress bar is hidden once the request fails or succeeds, or right away when the URL is missing
 * or blank.
 */
package com.vallevex.multiflavortmpl.ui.libraryOld

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.vallevex.multiflavortmpl.GlideApp
import com.vallevex.multiflavortmpl.GlideUrlNoToken
import com.vallevex.multiflavortmpl.databinding.FragmentImageBinding
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone

/**
 * Shows the picture at one url, with a progress bar until it has loaded or failed.
 */
class ImageFragment : Fragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, so it is only usable while the view
     * exists.
     */
    private var binding by autoCleared<FragmentImageBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = arguments?.getString(ARG_URL)
        // A null or blank URL starts no request: the bar is hidden and the image view keeps what
        // the layout gives it.
        if (url.isNullOrBlank()) {
            binding.fragmentImageProgressBar.gone()
            return
        }
        // The listener callbacks use this local reference and do not read binding when they fire.
        val progressBar = binding.fragmentImageProgressBar
        GlideApp.with(this)
            .load(GlideUrlNoToken(url))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    progressBar.gone()
                    // Returning false leaves Glide to handle the failure itself, for example by
                    // showing an error drawable if one is set.
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    progressBar.gone()
                    // Returning false lets Glide put the drawable into the image view as usual.
                    return false
                }
            })
            .into(binding.fragmentImageView)
    }

    companion object {
        private const val ARG_URL = "com.vallevex.libraryOld.image.url"

        @JvmStatic
        fun newInstance(url: String?): ImageFragment =
            ImageFragment().apply { arguments = Bundle().apply { putString(ARG_URL, url) } }
    }
}
