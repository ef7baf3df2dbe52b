/*
 * Receives the deep link that comes back from a Swish payment and shows a toolbar whose close icon
 * finishes the screen. On every resume it inspects the URI of the launching intent. When the
 * scheme and host match, the payload handler reads the result JSON and the silent flag. Unless the
 * call is silent, it toasts when the payment is not confirmed as paid, and then it closes the
 * activity. A missing URI gives an error toast and closes the screen at once.
 */
package com.vallevex.multiflavortmpl.ui.swish;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonParseException;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.base.activity.BaseDaggerActivity;
import com.vallevex.multiflavortmpl.utils.view.ToastUtils;
import com.vallevex.tmplcommons.library.models.SwishResponseObject;
import com.vallevex.tmplcommons.library.utils.GsonUtils;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class SwishCallbackReceiverActivity extends BaseDaggerActivity {

    /**
     * Host the incoming URI must carry; onResume checks it together with the scheme.
     */
    public static final String URI_HOST = "open.swish.callback.receiver";
    /**
     * Query parameter name; a value that parses as true closes the screen without parsing the
     * result or showing a toast.
     */
    public static final String QUERY_PARAM_SILENT = "silent";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called ahead of super.onCreate; keep this order when editing.
        disableOverrideAnimation();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swish_callback_receiver);

        Toolbar customHeader = findViewById(R.id.custom_toolbar_swish_callback_receiver);
        customHeader.setNavigationIcon(R.drawable.ic_close);
        // The toolbar is installed before getSupportActionBar is used below, so those calls act on
        // this toolbar.
        setSupportActionBar(customHeader);

        // Shows the close icon set above as the navigation button; taps on it reach
        // onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.app_name);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked in onResume, so it runs again each time the activity returns to the foreground
        // with the same intent.
        Uri uri = getIntent().getData();
        if(uri != null) {
            // Scheme and host must both match exactly; a URI that fails either check is not
            // handled, and the activity stays open.
            if(StringUtils.equals(uri.getScheme(), "com.vallevex.arebyservice") && StringUtils.equals(uri.getHost(), URI_HOST)) {
                handleSwishDataPayload(uri);
            }
        } else {
            ToastUtils.showSafeToastOnActivity(getBaseContext(), R.string.tmpl_error, Toast.LENGTH_LONG);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar close icon reports as the home item; after finishing, the call still falls
        // through to the superclass.
        if(itemId == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void handleSwishDataPayload(Uri uri) {
        // A missing parameter comes back null; Gson turns a null JSON string into a null object,
        // which the check below treats as not complete.
        String jsonString = uri.getQueryParameter("com.vallevex.result");
        String silent = uri.getQueryParameter(QUERY_PARAM_SILENT);
        Timber.d("json decoded: %s, uri: %s", jsonString, uri.toString());
        // Example: silent=true or silent=TRUE closes at once; silent=yes or a missing value parses
        // as false, and the result is then checked.
        if(StringUtils.isNotBlank(silent) && Boolean.parseBoolean(silent)) {
            finish();
            return;
        }
        SwishResponseObject swishResponseObject = null;
        try {
            // Malformed JSON throws JsonParseException, which is only logged, so the object stays
            // null and the not-complete toast follows.
            swishResponseObject = GsonUtils.getInstance().getGson().fromJson(jsonString, SwishResponseObject.class);
        } catch (JsonParseException e) {
            Timber.e(e);
        }
        // Any result other than "paid", including a missing or malformed one, counts as not
        // complete.
        if(swishResponseObject == null || !StringUtils.equals(swishResponseObject.getResult(), "paid")) {
            ToastUtils.showSafeToastOnActivity(getBaseContext(), R.string.tmpl_payment_not_complete, Toast.LENGTH_LONG);
        }
        finish();
    }
}
