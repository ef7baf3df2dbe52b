package com.vallevex.multiflavortmpl.utils.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.domain.entities.ExternalLink;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * <p>
 * Utilities for Url Intent
 * </p>
 */
public class WebIntentLauncher {

    private final Context context;
    private ExternalLink externalLinkPopUp;

    public WebIntentLauncher(Context context) {
        this.context = context;
        externalLinkPopUp = null;
    }

    /**
     * Returns this for chaining. Passing null turns the confirmation dialog off again.
     */
    public WebIntentLauncher setExternalLinkPopUp(ExternalLink mExternalLinkPopUp) {
        externalLinkPopUp = mExternalLinkPopUp;
        return this;
    }

    /**
     * <p>
     * Open url instance
     * </p>
     *
     * @param url The url to handle
     */
    public void loadUrl(String url) {
        loadUrl(url, new HashMap<>());
    }

    /**
     * <p>
     * Open intent for url with headers map
     * </p>
     *
     * @param url        The url to handle
     * @param headersMap The headers content
     */
    public void loadUrl(String url, Map<String, String> headersMap) {
        // With a pop-up set, the headers map is dropped and the confirmed load sends an empty
        // header bundle.
        if (externalLinkPopUp == null)
            load(url, headersMap);
        else
            displayDialog(url);
    }

    /**
     * <p>
     * Load an url with headers put definitions
     * </p>
     *
     * @param url        The url to handle
     * @param headersMap The headers content
     */
    private void load(String url, Map<String, String> headersMap) {
        // A null context or a blank url does nothing, without even a toast.
        if (context != null && StringUtils.isNotBlank(url)) {
            // add compatible URI
            if (!url.startsWith("http")) {
                url = "https://" + url;
            }
            try {
                if (URLUtil.isValidUrl(url)) {
                    final Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    // set headers
                    final Bundle bundle = new Bundle();
                    for (final Map.Entry<String, String> entry : headersMap.entrySet()) {
                        bundle.putString(entry.getKey(), entry.getValue());
                    }
                    // The header bundle is always attached, even when empty.
                    intent.putExtra(Browser.EXTRA_HEADERS, bundle);
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, R.string.tmpl_error_not_valid_link, Toast.LENGTH_LONG).show();
                }
            } catch (final ActivityNotFoundException e) {
                Toast.makeText(context, R.string.tmpl_error_no_app_found, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * <p>
     * Display a dialog before leaving the app and load the url if the user accepts
     * </p>
     *
     * @param url The url loaded in the browser
     */
    private void displayDialog(final String url) {
        if (context != null && externalLinkPopUp != null) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
            // Inflated with a null root because the dialog supplies the container through setView.
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_leave_app, null);

            // Set message and fields.
            TextView message = view.findViewById(R.id.dialog_leave_app_message);
            TextView fields = view.findViewById(R.id.dialog_leave_app_fields);
            message.setText(externalLinkPopUp.getMessage());
            fields.setText(externalLinkPopUp.getFields());

            // Set buttons.
            builder.setView(view)
                    .setCancelable(true)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> load(url, new HashMap<>()))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss());

            // Display dialog.
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }
}
