/*
 * Shows a web page in a WebView, using a URL and optional extra HTTP request headers passed in
 * through the fragment arguments. onCreate copies the arguments into fields, and onCreateView
 * builds the binding and configures the WebView and its clients. onActivityCreated then loads the
 * page, so it depends on the binding already existing. The chrome client drives the progress bar
 * and copies page titles into the action bar subtitle. It also sends file uploads to an image
 * picker whose answer returns through onActivityResult, and moves full-screen video into the
 * activity's decor view. Back presses step through the WebView history before falling through to
 * the activity.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.baseWebviews

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelFragment
import com.vallevex.multiflavortmpl.databinding.FragmentSimpleWebviewBinding
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.hideSystemUI
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.showSystemUI
import java.io.Serializable
import java.util.HashMap
import javax.inject.Inject

class WebViewFragment : BaseViewModelFragment<WebViewModel>() {

    /**
     * Held between onShowFileChooser and onActivityResult, which hands the picked Uri, or null, to
     * the waiting page.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Non-null only while full-screen content is attached to the decor view; both show and hide
     * handling check it.
     */
    private var mCustomView: View? = null
    private var mCustomViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Orientation saved when full screen starts, so onHideCustomView can restore it.
     */
    private var mOriginalOrientation = 0
    private var mWebUrl: String? = null
    private var mHeadersMap: HashMap<String, String>? = null

    private lateinit var binding: FragmentSimpleWebviewBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: WebViewModel

    override fun getViewModel(): WebViewModel {
        // The model is scoped to the activity, so fragments in the same activity get one shared
        // instance; an unattached fragment throws.
        viewModel = ViewModelProvider(activity ?: throw Error("Invalid Activity"), viewModelFactory).get(WebViewModel::class.java)
        return viewModel
    }


    companion object {

        private const val ARG_URI = "web_view_url"
        private const val ARG_HEADERS = "web_view_headers"
        private const val FILE_PICK_REQUEST_CODE = 2123
        private val SUPPORTED_MIMETYPES = arrayOf("image/jpeg", "image/png")

        fun newInstance(
                url: String?,
                headers: HashMap<String, String>? = null
        ) = WebViewFragment().apply {
            arguments = Bundle().apply {
                this.putString(ARG_URI, url)
                // A null map is stored as null, and onCreate then reads it back as null.
                this.putSerializable(ARG_HEADERS, headers as Serializable?)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            mWebUrl = getString(ARG_URI)
            // The safe cast yields null instead of throwing when the stored value is missing or
            // not a HashMap.
            mHeadersMap = getSerializable(ARG_HEADERS) as? HashMap<String, String>
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

            // This runs after onCreateView, so the binding that loadWebUrl uses is already set.
            loadWebUrl()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // DataBinding setup
        binding = FragmentSimpleWebviewBinding.inflate(inflater, container, false)

        binding.progressBar.max = 100
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.displayZoomControls = false
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.domStorageEnabled = true

        binding.webView.webViewClient = CustomWebViewClient(activity as AppCompatActivity)

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // For example, 40 shows the bar at 40 of its max of 100, and 100 hides it.
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.progress = newProgress
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                if (title.isNullOrBlank() || view == null || activity == null) {
                    return
                }

                // The action bar title is compared with the page title. If they match, the
                // subtitle stays cleared so the same text is not shown twice.
                val activityCompat = (activity as AppCompatActivity)
                val currentSubtitle = activityCompat.supportActionBar?.title
                activityCompat.supportActionBar?.subtitle = ""

                // Avoid showing repeated values on title and subtitle
                if (currentSubtitle != title) {
                    activityCompat.supportActionBar?.subtitle = title
                }
            }

            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                // Any earlier pending callback is replaced. Returning true tells the WebView that
                // this callback will be answered.
                mFilePathCallback = filePathCallback

                val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                    type = "image/*"
                    putExtra(Intent.EXTRA_MIME_TYPES, SUPPORTED_MIMETYPES)
                }

                this@WebViewFragment.startActivityForResult(intent, FILE_PICK_REQUEST_CODE)

                return true
            }

            override fun getDefaultVideoPoster(): Bitmap? {
                val nonNullActivity = this@WebViewFragment.activity
                        ?: return null

                // The placeholder poster is returned only while full-screen content is showing.
                return if (mCustomView != null) {

                    BitmapFactory.decodeResource(nonNullActivity.resources, R.drawable.mock_webview_video_placeholder)
                } else {
                    null
                }
            }

            override fun onHideCustomView() {
                val nonNullActivity = this@WebViewFragment.activity

                if (nonNullActivity != null) {
                    (nonNullActivity.window.decorView as FrameLayout).removeView(mCustomView)
                    mCustomView = null

                    nonNullActivity.requestedOrientation = mOriginalOrientation

                    mCustomViewCallback?.onCustomViewHidden()

                    mCustomViewCallback = null

                    nonNullActivity.showSystemUI()
                }
            }

            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                val nonNullActivity = this@WebViewFragment.activity

                if (nonNullActivity != null) {
                    if (mCustomView != null) {
                        // A second show request while one is already on screen closes the current
                        // view and drops the new one.
                        onHideCustomView()
                        return
                    }

                    mCustomView = view

                    mOriginalOrientation = nonNullActivity.requestedOrientation

                    mCustomViewCallback = callback

                    (nonNullActivity.window.decorView as FrameLayout).addView(
                            mCustomView,
                            FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.MATCH_PARENT
                            )
                    )

                    nonNullActivity.hideSystemUI()
                }

            }

        }

        val onBackPressedCallBack: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack()
                    } else {
                        // The callback is disabled before the press is sent again, so this handler
                        // does not catch it a second time and the activity's normal back handling
                        // runs.
                        this.isEnabled = false
                        requireActivity().onBackPressed()
                    }
                }
            }

        // Tying the callback to viewLifecycleOwner removes it when the fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallBack)



        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for any other request code are ignored.
        if (requestCode != FILE_PICK_REQUEST_CODE) return

        val fileData: Array<Uri>? = if (
                resultCode == Activity.RESULT_OK
                && data != null
        ) {
            // Only the single Uri in data.data is used. A result without one gives null, the same
            // as a cancelled pick.
            data.data?.let { uri ->
                arrayOf(uri)
            }
        } else {
            null
        }

        mFilePathCallback?.onReceiveValue(fileData)
    }

    private fun loadWebUrl() {
        // A null or blank URL loads nothing.
        mWebUrl?.takeIf { !it.isBlank() }?.apply {
            with(binding.webView) {
                // History is cleared before loading, so back presses stop at this page.
                clearHistory()
                // The headers are copied into a mutable map, and an empty map is sent when no
                // headers were given.
                loadUrl(this@apply, mHeadersMap?.toMutableMap() ?: hashMapOf())
            }
        }
    }

}
