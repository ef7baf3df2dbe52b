/*
 * Shows an agreement passed in as an HTML string inside a WebView, with an optional title, a
 * progress bar, a close button and an email button. newInstance stores the content and title in
 * the arguments Bundle, and onCreate copies them into fields. onCreateView inflates the binding.
 * onViewCreated then wires the listeners, configures the WebView and its clients, and calls
 * loadUrl. The email button turns the same HTML into plain text and sends it with ACTION_SEND.
 * getViewModel asks the host activity's ViewModelProvider for the LoginViewModel, so it gets the
 * instance scoped to that activity.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.login.agreement;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;

import com.vallevex.multiflavortmpl.base.androidViewModel.BaseAndroidViewModelFragment;
import com.vallevex.multiflavortmpl.databinding.FragmentAgreementBinding;
import com.vallevex.multiflavortmpl.ui.mvvm.login.LoginViewModel;
import com.vallevex.tmplcommons.library.utils.CommonUtils;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class AgreementFragment extends BaseAndroidViewModelFragment<LoginViewModel> {

    /**
     * Bundle keys that newInstance writes and onCreate reads, so both must use the same constant.
     */
    private static final String ARG_CONTENT = "com.vallevex.multiflavortmpl.ui.mvvm.login.agreement.content";
    private static final String ARG_TITLE = "com.vallevex.multiflavortmpl.ui.mvvm.login.agreement.title";

    /**
     * Overwritten on every getViewModel call with the activity-scoped instance.
     */
    private LoginViewModel mLoginViewModel;
    /**
     * Stays null when no content argument was given; loadUrl then loads nothing, and the email
     * button returns early.
     */
    private String mWebContent;
    private String mTitle;
    /**
     * Assigned in onCreateView; every method that touches views relies on it being set before
     * onViewCreated runs.
     */
    private FragmentAgreementBinding binding;

    /**
     * Filled by AgreementFragment_MembersInjector; it must be set before getViewModel runs,
     * because that method passes it to ViewModelProvider.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    public AgreementFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the values as arguments rather than in fields, because Android keeps fragment
     * arguments when it recreates the fragment through the empty constructor.
     */
    public static AgreementFragment newInstance(String content, String title) {
        AgreementFragment fragment = new AgreementFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CONTENT, content);
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built with the plain constructor has no arguments, so both fields stay null.
        if (getArguments() != null) {
            mWebContent = getArguments().getString(ARG_CONTENT);
            mTitle = getArguments().getString(ARG_TITLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentAgreementBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setUpListeners();

        // Set title if available
        if (mTitle != null && !mTitle.isEmpty()) {
            binding.fragmentAppAgreementTitle.setText(mTitle);
        }

        // Matches the 0 to 100 range that onProgressChanged reports.
        binding.fragmentAppAgreementProgressBar.setMax(100);

        // Setup WebView
        binding.fragmentAppAgreementWebview.getSettings().setJavaScriptEnabled(true);
        // Together with the next line, this allows pinch zoom while hiding the on-screen zoom
        // buttons.
        binding.fragmentAppAgreementWebview.getSettings().setDisplayZoomControls(false);
        binding.fragmentAppAgreementWebview.getSettings().setBuiltInZoomControls(true);

        binding.fragmentAppAgreementWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (binding.fragmentAppAgreementProgressBar != null) {
                    // At 100 the page has finished and the bar is hidden; for example, 40 shows
                    // the bar at 40 percent.
                    if (newProgress == 100)
                        binding.fragmentAppAgreementProgressBar.setVisibility(View.GONE);
                    else {
                        binding.fragmentAppAgreementProgressBar.setVisibility(View.VISIBLE);
                        binding.fragmentAppAgreementProgressBar.setProgress(newProgress);
                    }
                }
            }

        });

        // Reset the navigation history.
        binding.fragmentAppAgreementWebview.clearHistory();
        // Returning false from shouldOverrideUrlLoading lets this WebView load tapped links itself
        // instead of handing them to another app.
        binding.fragmentAppAgreementWebview.setWebViewClient(new WebViewClient() {
            // Navigated to a new page.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // Navigation to the new page is complete.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        // Initialize
        loadUrl();
    }

    /**
     * Throws an Error when the fragment is not attached, since an activity is needed as the
     * ViewModel owner.
     */
    @Override
    public LoginViewModel getViewModel() {
        if (getActivity() == null)
            throw new Error("Invalid Activity");

        mLoginViewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(LoginViewModel.class);
        return mLoginViewModel;
    }

    private void setUpListeners() {
        // Closing goes through the activity's back handling, so whatever the activity does on back
        // decides how this screen leaves.
        binding.closeButton.setOnClickListener(view -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });

        binding.fragmentAppAgreementEmail.setOnClickListener(view -> openSendIntent());
    }

    /**
     * Shows the bar before loading, and the WebChromeClient hides it once progress reaches 100.
     */
    private void loadUrl() {
        binding.fragmentAppAgreementProgressBar.setVisibility(View.VISIBLE);
        if (mWebContent != null) {
            binding.fragmentAppAgreementWebview.clearHistory();
            binding.fragmentAppAgreementWebview.requestFocus();
            // Renders the string directly instead of fetching a URL, with null base and history
            // URLs.
            binding.fragmentAppAgreementWebview.loadDataWithBaseURL(null, mWebContent, "text/html", "charset=UTF-8", null);
        }
    }

    /**
     * Content that is null, empty or only whitespace returns early; otherwise CommonUtils.fromHtml
     * converts the HTML to text and it is sent as text/plain.
     */
    private void openSendIntent() {
        // Ensure that there is content to send
        if (StringUtils.isBlank(mWebContent)) {
            return;
        }

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, CommonUtils.fromHtml(mWebContent));
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

}
