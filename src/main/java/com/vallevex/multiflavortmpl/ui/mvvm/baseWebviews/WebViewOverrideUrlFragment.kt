/*
 * Shows a web view that loads the URL from the navigation arguments and lets a view model shared
 * with the activity decide which clicked links it takes over. Each URL reaches the view model
 * through shouldOverrideUrlLoading. A bank-ID match comes back as an event that opens the link
 * outside the web view. A signing-success match comes back as an event that stores a navigation
 * result and leaves this screen. Back presses step through web history first, and the clients are
 * set up in onViewCreated before the first load in onActivityCreated.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.baseWebviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment
import com.vallevex.multiflavortmpl.databinding.FragmentSimpleWebviewBinding
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.launchActionView
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.setNavigationResult
import com.vallevex.multiflavortmpl.utils.liveData.EventObserver

class WebViewOverrideUrlFragment : BaseViewModelSavedStateFragment<WebViewOverrideUrlViewModel>() {

    /**
     * Scoped to the activity, so this instance and its LiveData outlive this fragment's view.
     */
    private val viewModel: WebViewOverrideUrlViewModel by activityViewModels()
    private lateinit var binding: FragmentSimpleWebviewBinding
    private val args: WebViewOverrideUrlFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSimpleWebviewBinding.inflate(inflater)

        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    // Disabling first matters, because re-dispatching while still enabled would
                    // call this callback again instead of reaching the activity's default back
                    // handling.
                    this.isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        }

        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpView()

        viewModel.bankIdUri.observe(viewLifecycleOwner, EventObserver { bankIdUriString ->
            activity?.launchActionView(bankIdUriString, R.string.tmpl_error_no_bank_id_found)
        })

        viewModel.signSuccess.observe(viewLifecycleOwner, EventObserver { success ->
            navigateUp(success)
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs after setUpView, so the first page already loads with JavaScript, DOM storage and
        // the intercepting client in place.
        loadWebUrl(args.url)
    }

    private fun setUpView() {
        binding.webView.apply {

            settings.apply {
                javaScriptEnabled = true
                displayZoomControls = false
                builtInZoomControls = true
                domStorageEnabled = true
            }

            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // For example, progress 40 shows the bar filled to 40, and reaching 100 hides
                    // it.
                    if (newProgress == 100) {
                        binding.progressBar.visibility = View.GONE
                    } else {
                        binding.progressBar.visibility = View.VISIBLE
                        binding.progressBar.progress = newProgress
                    }
                }
            }

            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    val url = request.url.toString()
                    return view.overrideUrl(url)
                }

                // Lets the view model intercept the URL; otherwise it is loaded in this web view.
                private fun WebView.overrideUrl(url: String): Boolean {

                    return if (viewModel.overrideUrlLoading(url)) {
                        true
                    } else {
                        loadUrl(url)
                        false
                    }
                }
            }

            clearHistory()
        }
    }

    private fun loadWebUrl(url: String) {
        // A blank argument leaves the web view empty. Otherwise history is cleared first, so back
        // presses cannot return to pages from before this load.
        if (url.isNotBlank()) {
            binding.webView.apply {
                clearHistory()
                loadUrl(url)
            }
        }
    }

    private fun navigateUp(isSuccess: Boolean) {
        // This key string has to match the one used where the result is read.
        setNavigationResult(
                isSuccess,
                "sign.success.result")

        findNavController().navigateUp()
    }
}
