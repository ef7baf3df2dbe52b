/*
 * Hosts a WebView whose start URL and navigation decisions come from an IdHubViewModel shared with
 * the activity. Each URL from idHubUrl is loaded into the view. Each link the ViewModel claims
 * through shouldOverrideUrlLoading is kept out of the WebView, and each bankIdUrl event is opened
 * through launchActionView. Back presses walk the web history first and fall through to the
 * activity only when it is empty.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.login.idHub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment
import com.vallevex.multiflavortmpl.databinding.FragmentIdHubBinding
import com.vallevex.multiflavortmpl.ui.mvvm.baseWebviews.CustomWebViewClient
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.launchActionView
import com.vallevex.multiflavortmpl.utils.liveData.EventObserver

class IDHubFragment : BaseViewModelSavedStateFragment<IdHubViewModel>() {

    /**
     * Reassigned on every onCreateView, so it always refers to the current view's binding.
     */
    private lateinit var binding: FragmentIdHubBinding

    val viewModel: IdHubViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentIdHubBinding.inflate(inflater)

        // When there is no web history, the callback disables itself before re-dispatching back;
        // if it stayed enabled, it would receive that same press again instead of the activity.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpView()

        viewModel.idHubUrl.observe(viewLifecycleOwner, { url ->
            binding.webView.loadUrl(url)
        })
        // Opens the URL through launchActionView, passing the error string to use when nothing can
        // handle it; the event is skipped while the fragment is detached.
        viewModel.bankIdUrl.observe(viewLifecycleOwner, EventObserver{ url ->
            activity?.let {
                it.launchActionView(url, R.string.tmpl_error_no_bank_id_found)
            }
        })
    }

    private fun setUpView() {
        binding.webView.apply {
            // Pages get JavaScript and DOM storage; pinch zoom works, but the on-screen zoom
            // buttons are hidden.
            settings.javaScriptEnabled = true
            settings.displayZoomControls = false
            settings.builtInZoomControls = true
            settings.domStorageEnabled = true

            this.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // The bar is hidden only at exactly 100; any lower value shows it and updates
                    // its progress.
                    if (newProgress == 100) {
                        binding.progressBar.visibility = View.GONE
                    } else {
                        binding.progressBar.visibility = View.VISIBLE
                        binding.progressBar.progress = newProgress
                    }
                }
            }

            this.webViewClient = object : CustomWebViewClient(activity as AppCompatActivity) {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val url: String = request.url.toString()

                    // Returning true stops the WebView from loading URLs the ViewModel handles.
                    // Otherwise the URL is loaded explicitly and the result from
                    // CustomWebViewClient is returned.
                    if (viewModel.shouldOverrideUrlLoading(url)) {
                        return true
                    } else {
                        view.loadUrl(url)
                        return super.shouldOverrideUrlLoading(view, request)
                    }
                }
            }

            // Clearing history at setup makes canGoBack start false for this view.
            clearHistory()
        }
    }

    /**
     * Returns true when the tap was used to step back in the web history, and false when the
     * caller must handle back itself.
     */
    fun onBackPressed(): Boolean {
        return if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            true
        } else {
            false
        }
    }

    companion object {

        fun newInstance() = IDHubFragment()
    }
}
