/*
 * Shows a web page in a WebView, with share and print actions in the options menu. onCreate reads
 * the title, URL and agreement flag through PrintableWebViewFragmentArgs, and onSaveInstanceState
 * and onActivityCreated carry them across recreation. onViewCreated configures the WebView and
 * calls loadUrl. When there is no URL and agreements are requested, loadUrl fetches one through
 * getURL, which sets mUrl and calls loadUrl again. Page start and finish callbacks keep
 * loadingFinished current, and printing is allowed only while it is true.
 */
package com.vallevex.multiflavortmpl.utils.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.tmplcommons.library.base.ParentFragment;
import com.vallevex.multiflavortmpl.data.remote.network.RestClient;
import com.vallevex.multiflavortmpl.databinding.FragmentPrintableWebviewBinding;
import com.vallevex.multiflavortmpl.utils.view.ToastUtils;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment used for handling webview. It's used for displaying a web page,
 * denoted by url that's being passed as an argument.
 */
public class PrintableWebViewFragment extends ParentFragment {

    /**
     * Set from the arguments or the saved state, and replaced by the URL returned from the
     * agreements request; sharing and saving use whichever value is current.
     */
    private String mUrl;
    private String mTitle;
    /**
     * Only matters when mUrl is null: it decides whether loadUrl asks the backend for the
     * agreements URL or loads nothing.
     */
    private boolean mGetUserAgreements;

    /**
     * Flips to false on every page start and to true on finish, so a print request during a
     * redirect or reload is ignored.
     */
    private boolean loadingFinished = false;
    private FragmentPrintableWebviewBinding binding;

    public static final String ARG_P_WEB_VIEW_URL = "url";
    public static final String ARG_P_WEB_VIEW_TITLE = "webviewTitle";
    public static final String ARG_P_WEB_VIEW_GET_USER_AGREEMENTS = "requestAgreement";

    /**
     * The keys written here match the ones PrintableWebViewFragmentArgs.fromBundle requires.
     * fromBundle throws if title or url is null, so callers must pass non-null strings.
     */
    public static PrintableWebViewFragment newInstance(String url, String title, boolean requestAgreement) {
        PrintableWebViewFragment fragment = new PrintableWebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_P_WEB_VIEW_URL, url);
        args.putString(ARG_P_WEB_VIEW_TITLE, title);
        args.putBoolean(ARG_P_WEB_VIEW_GET_USER_AGREEMENTS, requestAgreement);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(ARG_P_WEB_VIEW_URL, mUrl);
        outState.putString(ARG_P_WEB_VIEW_TITLE, mTitle);
        outState.putBoolean(ARG_P_WEB_VIEW_GET_USER_AGREEMENTS, mGetUserAgreements);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Fields are replaced only when a URL was saved. The title and flag come from the same
        // saved bundle, so all three stay consistent.
        if (savedInstanceState != null) {
            if (savedInstanceState.getString(ARG_P_WEB_VIEW_URL) != null) {
                mUrl = savedInstanceState.getString(ARG_P_WEB_VIEW_URL);
                mTitle = savedInstanceState.getString(ARG_P_WEB_VIEW_TITLE);
                mGetUserAgreements = savedInstanceState.getBoolean(ARG_P_WEB_VIEW_GET_USER_AGREEMENTS);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each getter reparses the arguments; fromBundle throws IllegalArgumentException if any of
        // the three keys is missing.
        mTitle = PrintableWebViewFragmentArgs.fromBundle(getArguments()).getWebviewTitle();
        mUrl = PrintableWebViewFragmentArgs.fromBundle(getArguments()).getUrl();
        mGetUserAgreements = PrintableWebViewFragmentArgs.fromBundle(getArguments()).getRequestAgreement();

        // The activity is already attached at onCreate, so the action bar title can be set before
        // the view exists.
        setToolbar();
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPrintableWebviewBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // WebChromeClient reports progress in the range 0 to 100, and this maximum matches that
        // range.
        binding.progressBar.setMax(100);
        binding.webview.getSettings().setJavaScriptEnabled(true);

        binding.webview.getSettings().setDisplayZoomControls(false);
        binding.webview.getSettings().setBuiltInZoomControls(true);

        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // At 100 the bar is hidden; any lower value shows it again, so it reappears when a
                // link starts a new load.
                if (progress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(progress);
                }
            }
        });

        binding.webview.clearHistory();
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loadingFinished = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadingFinished = true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false keeps every link inside this WebView instead of handing it to
                // another app.
                return false;
            }
        });

        loadUrl();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Clearing it so the menu items are not added twice
        menu.clear();

        // The menu is rebuilt on each prepare call, so share and print are present whenever the
        // activity exists.
        if (getActivity() != null) {
            getActivity().getMenuInflater().inflate(R.menu.menu_terms_webview, menu);
        }

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_terms_share:
                sendUrl();
                return true;
            case R.id.menu_terms_print:
                createWebPrintJob();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Method used for setting up toolbar title.
     */
    private void setToolbar() {
        if (getActivity() != null) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(mTitle);
            }
        }
    }

    /**
     * Method used to send URL via intent.
     */
    private void sendUrl() {
        // A blank URL leaves nothing to share, so no chooser is started.
        if (StringUtils.isBlank(mUrl)) {
            return;
        }

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, mUrl);
        sendIntent.setType("text/plain");
        // The plain-text type lets any app that accepts shared text receive the URL.
        startActivity(sendIntent);
    }

    private void createWebPrintJob() {

        // If the page is still loading, the print request does nothing and shows no message.
        if (loadingFinished) {

            PrintManager printManager = null;
            if (getActivity() != null) {
                printManager = (PrintManager) getActivity().getSystemService(Context.PRINT_SERVICE);
            }

            // The agreement title string names both the document and the print job, whatever page
            // is shown.
            PrintDocumentAdapter printAdapter = ((binding.webview).createPrintDocumentAdapter(getString(R.string.tmpl_agreement_title)));

            if (printManager != null) {
                printManager.print(getString(R.string.tmpl_agreement_title), printAdapter,
                        new PrintAttributes.Builder().build());
            }
        }
    }

    /**
     * Method used for requesting the user agreements URL from the backend.
     */
    private void getURL() {
        // Runs only from loadUrl when mUrl is null. The response is read under the same "url" key
        // the arguments use.
        RestClient.request(getContext(), RestClient.Method.GET, "user/me/agreements/",
                new RestClient.RequestCallback() {

                    @Override
                    protected void onSuccess(JSONObject jsonResult) {

                        // If the response lacks a "url" key, nothing is loaded and the progress
                        // bar that loadUrl showed stays visible.
                        if (jsonResult.has(ARG_P_WEB_VIEW_URL)) {
                            try {
                                mUrl = jsonResult.getString(ARG_P_WEB_VIEW_URL);
                                // mUrl is now non-null, so this second loadUrl call takes the load
                                // branch and cannot request again.
                                loadUrl();
                            } catch (JSONException e) {
                                binding.progressBar.setVisibility(View.GONE);
                                ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(getActivity(), PrintableWebViewFragment.this, e.toString(), R.string.tmpl_error, Toast.LENGTH_SHORT);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                        // Hides the bar that loadUrl made visible before showing the failure
                        // toast.
                        binding.progressBar.setVisibility(View.GONE);
                        ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(getActivity(), PrintableWebViewFragment.this, errorMessage, R.string.tmpl_error, Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * Method used for loading URL. URL is used when WebView receives it through 'argument', or it is requested
     * from the backend when user agreements are requested.
     */
    private void loadUrl() {
        // Shown before either branch; onProgressChanged or the request callbacks hide it later.
        binding.progressBar.setVisibility(View.VISIBLE);

        if (mUrl != null) {
            // Clearing history before each load keeps back navigation from returning to a previous
            // document.
            binding.webview.clearHistory();
            binding.webview.loadUrl(mUrl);
        } else {
            if (mGetUserAgreements) {
                getURL();
            }
        }
    }
}
