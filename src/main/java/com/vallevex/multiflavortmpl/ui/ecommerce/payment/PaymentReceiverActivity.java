/*
 * Runs one payment after checkout and reports the outcome back to the screen that started it. It
 * either hands the payment to an external flow (the Swish app, the Svea wallet or
 * KlarnaPaymentActivity) or polls the ecommerce server every three seconds for the payment status.
 * onResume is the central dispatcher: a callback deep link coming back from the external flow is
 * parsed there; otherwise it shows the result, starts the external flow, or resumes polling. The
 * fields mStatus, mReference and mIs3rdPartyAppStarted carry the state between these steps, and a
 * null mReference stops polling. PaymentReceiverFragment shows the final result, and setResult
 * returns the state under the same extra keys used to launch the activity.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.garvelix.wallet.GetSwishTokenResult;
import com.garvelix.wallet.PaymentResult;
import com.garvelix.wallet.SveaWallet;
import com.garvelix.wallet.domain.WalletError;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.base.activity.BaseDaggerActivity;
import com.vallevex.multiflavortmpl.data.model.network.PaymentType;
import com.vallevex.multiflavortmpl.data.remote.network.RestClient;
import com.vallevex.multiflavortmpl.databinding.ActivityPaymentReceiverBinding;
import com.vallevex.multiflavortmpl.domain.entities.CheckoutResponse;
import com.vallevex.multiflavortmpl.ui.mvvm.main.MainActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.payments.klarna.KlarnaPaymentActivity;
import com.vallevex.multiflavortmpl.utils.common.CommonUtils;
import com.vallevex.multiflavortmpl.utils.common.TransactionUtils;
import com.vallevex.multiflavortmpl.utils.view.ToastUtils;
import com.vallevex.tmplcommons.library.models.SwishResponseObject;
import com.vallevex.tmplcommons.library.utils.ActivityUtils;
import com.vallevex.tmplcommons.library.utils.GsonUtils;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Implements the fragment's retry listener, so a retry from the result view ends this activity
 * with RESULT_OK.
 */
public class PaymentReceiverActivity extends BaseDaggerActivity implements PaymentReceiverFragment.OnRetryPaymentListener {

    public static final String URI_HOST = "open.payment.receiver";
    public static final String QUERY_PARAM_ORIGIN = "origin";
    public static final String QUERY_PARAM_REFERENCE = "reference";
    public static final String QUERY_PARAM_TYPE = "type";
    public static final String ORIGIN_SERVICES = "services";
    /**
     * Status values compared against the server's "status" field and passed on to the fragment.
     */
    public static final String STATUS_CANCELED = "canceled";
    public static final String STATUS_REJECTED = "rejected";
    public static final String STATUS_FAILURE = "failure";
    public static final String STATUS_PENDING = "pending";
    public static final String STATUS_SUCCESSFUL = "successful";
    /**
     * Polling interval in milliseconds between payment status requests.
     */
    private static final long DELAY_CHECK_PAYMENT_STATUS = 3000;
    /**
     * These ARG keys are used both for the launch intent and for the result intent from
     * getReturnData, so the caller reads the result under the keys it wrote.
     */
    private static final String ARG_DATA = "com.vallevex.services.payment.data_string";
    private static final String ARG_STATUS = "com.vallevex.services.payment.status";
    private static final String ARG_ORIGIN = "com.vallevex.services.payment.origin";
    private static final String ARG_REFERENCE = "com.vallevex.services.payment.reference";
    private static final String ARG_ORDER = "com.vallevex.services.payment.order";
    private static final String ARG_PAYMENT_TYPE = "com.vallevex.services.payment.payment_type";

    /**
     * These KEY names are used only for the saved-instance-state bundle.
     */
    private static final String KEY_DATA_STRING = "com.vallevex.services.payment.data_string.key";

    private static final String KEY_STATUS = "com.vallevex.services.payment.status.key";

    private static final String KEY_ORIGIN = "com.vallevex.services.payment.origin.key";

    private static final String KEY_REFERENCE = "com.vallevex.services.payment.reference.key";

    private static final String KEY_ORDER = "com.vallevex.services.payment.order.key";
    private static final String KEY_PAYMENT_TYPE = "com.vallevex.services.payment.payment_type.key";

    /**
     * Static, and true only between onResume and onPause; a delayed status check that fires while
     * it is false is dropped, which halts polling until the next resume.
     */
    private static boolean isActive;

    private ActivityPaymentReceiverBinding binding;

    /**
     * Carries the payment tokens: getToken for the plain Swish path, and getPaymentToken for the
     * Svea and Klarna paths.
     */
    private CheckoutResponse.PaymentExtra mDataString;

    private String mStatus;

    private String mOrigin;

    /**
     * Reference used in the status URL; set to null to stop further checks, and after a
     * non-external success it is replaced by the order id from the response.
     */
    private String mReference;

    private String mOrder;

    private PaymentType mPaymentType;

    /**
     * Raw JSON of the successful status response handed to the fragment; it stays null for every
     * other outcome.
     */
    private String mResponseDataString;

    private PaymentReceiverFragment mPaymentReceiverFragment;

    /**
     * Prevents the external app from being launched again when the activity resumes without a
     * callback link; it is reset only in onCreate.
     */
    private boolean mIs3rdPartyAppStarted;

    /**
     * Filled from the Swish callback result; the polled server status still decides the outcome.
     */
    SwishResponseObject mSwishResponseObject;

    /**
     * Instantiates a new Intent to start this Activity.
     *
     * @param context the context
     * @return the intent
     */
    public static Intent newIntent(final Context context, final CheckoutResponse.PaymentExtra dataString, final String status,
                                   final String origin, final String reference, final String order, final PaymentType paymentType) {
        // The data extra goes in as a Parcelable and the payment type as a Serializable, matching
        // how onCreate reads them back.
        final Intent intent = new Intent(context, PaymentReceiverActivity.class);
        intent.putExtra(ARG_DATA, dataString);
        intent.putExtra(ARG_STATUS, status);
        intent.putExtra(ARG_ORIGIN, origin);
        intent.putExtra(ARG_REFERENCE, reference);
        intent.putExtra(ARG_ORDER, order);
        intent.putExtra(ARG_PAYMENT_TYPE, paymentType);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        disableOverrideAnimation();
        super.onCreate(savedInstanceState);

        binding = ActivityPaymentReceiverBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Without extras every field stays null, so onResume shows the fragment straight away
        // because mReference is null.
        if (getIntent().getExtras() != null) {
            mDataString = getIntent().getParcelableExtra(ARG_DATA);
            mStatus = getIntent().getStringExtra(ARG_STATUS);
            mOrigin = getIntent().getStringExtra(ARG_ORIGIN);
            mReference = getIntent().getStringExtra(ARG_REFERENCE);
            mOrder = getIntent().getStringExtra(ARG_ORDER);
            mPaymentType = (PaymentType) getIntent().getSerializableExtra(ARG_PAYMENT_TYPE);
        }

        setSupportActionBar(binding.paymentReceiverToolbar.customToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
            getSupportActionBar().setTitle("");
        }

        mIs3rdPartyAppStarted = false;
        // The progress view stays visible until showPaymentReceiverFragment hides it.
        binding.progressBarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets onResume read the callback deep link through
        // getIntent().getData() instead of the original launch intent.
        setIntent(intent);
        // handle 3rd party return inside onResume() to ensure that the activity has been fully resumed
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable(KEY_DATA_STRING, mDataString);
        outState.putString(KEY_STATUS, mStatus);
        outState.putString(KEY_ORIGIN, mOrigin);
        outState.putString(KEY_REFERENCE, mReference);
        outState.putString(KEY_ORDER, mOrder);
        outState.putSerializable(KEY_PAYMENT_TYPE, mPaymentType);
    }

    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        mDataString = savedInstanceState.getParcelable(KEY_DATA_STRING);
        mStatus = savedInstanceState.getString(KEY_STATUS);
        mOrigin = savedInstanceState.getString(KEY_ORIGIN);
        mReference = savedInstanceState.getString(KEY_REFERENCE);
        mOrder = savedInstanceState.getString(KEY_ORDER);
        mPaymentType = (PaymentType) savedInstanceState.getSerializable(KEY_PAYMENT_TYPE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        switch (id) {
            // The close icon in the toolbar goes through onBackPressed, so it follows the same
            // status rules.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back is refused with a toast while the payment is pending; success returns to
        // MainActivity with RESULT_OK; any other status finishes with RESULT_CANCELED.
        if (PaymentReceiverActivity.STATUS_PENDING.equals(mStatus)) {
            ToastUtils.showSafeToastOnActivity(this.getBaseContext(), R.string.tmpl_payment_in_progress, Toast.LENGTH_LONG);
        } else if (PaymentReceiverActivity.STATUS_SUCCESSFUL.equals(mStatus)) {
            final Intent intent = MainActivity.Companion.newIntent(this,null,null,null);
            // CLEAR_TOP together with SINGLE_TOP reuses a MainActivity already in the task and
            // clears the activities above it, instead of stacking a new instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            setResult(Activity.RESULT_OK, getReturnData());
            startActivity(intent);
            finish();
        } else {
            setResult(Activity.RESULT_CANCELED, getReturnData());
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Set before any work here, so the delayed checks scheduled below are allowed to run.
        isActive = true;
        final Uri data = getIntent().getData();
        if (null != data) {
            // Only links with this scheme and host are trusted as a payment return; for
            // ...?origin=services&reference=R1&type=T, mOrigin becomes "services", mReference "R1"
            // and the type is looked up by the name T.
            if (StringUtils.equals(data.getScheme(), "com.vallevex.sampleapp")
                    && StringUtils.equals(data.getHost(), PaymentReceiverActivity.URI_HOST)) {
                mOrigin = data.getQueryParameter(PaymentReceiverActivity.QUERY_PARAM_ORIGIN);
                mReference = data.getQueryParameter(PaymentReceiverActivity.QUERY_PARAM_REFERENCE);
                mPaymentType = PaymentType.getPaymentTypeByName(data.getQueryParameter(QUERY_PARAM_TYPE));
                handleExternalResponse(data);
            } else {
                // use PaymentReceiverFragment as error view
                mStatus = PaymentReceiverActivity.STATUS_REJECTED;
                showPaymentReceiverFragment();
            }
        } else {
            // Without a callback link, a result view already on screen is left alone.
            if (null != mPaymentReceiverFragment && mPaymentReceiverFragment.isVisible()) {
                return;
            } else {
                // A missing reference, or a canceled or rejected status, goes straight to the
                // result view.
                if (null == mReference || isPaymentFailed()) {
                    showPaymentReceiverFragment();
                } else {
                    // On the first resume of an external payment type the external app is started;
                    // after it returns without a link, and for every non-external type, the
                    // activity polls as pending.
                    if (mPaymentType.isExternalPaymentType() && !mIs3rdPartyAppStarted) {
                        startExternalApp();
                    } else {
                        mStatus = PaymentReceiverActivity.STATUS_PENDING;
                        checkPaymentStatusWithDelay();
                    }
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any delayed status check that fires after this point is skipped.
        isActive = false;
    }

    @Override
    public void onRetryPayment() {
        // Retry returns RESULT_OK with an empty intent, so the caller gets none of the payment
        // extras.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    private void startExternalApp() {
        // Set before launching, so returning to this activity polls instead of launching again.
        mIs3rdPartyAppStarted = true;
        // The external app calls this link when it is done, which re-enters the activity through
        // onNewIntent and onResume; the link is encoded before it is passed to Swish.
        final String callbackUrl = Uri.parse("com.vallevex.sampleapp://" + PaymentReceiverActivity.URI_HOST).buildUpon()
                .appendQueryParameter(PaymentReceiverActivity.QUERY_PARAM_ORIGIN, PaymentReceiverActivity.ORIGIN_SERVICES)
                .appendQueryParameter(PaymentReceiverActivity.QUERY_PARAM_REFERENCE, mReference)
                .appendQueryParameter(PaymentReceiverActivity.QUERY_PARAM_TYPE, mPaymentType.getName())
                .build().toString();
        if (mPaymentType.isSwish()) {
            final String token = mDataString.getToken();

            // With a non-blank token the Swish app is opened with the token directly; otherwise
            // the other launcher gets an encoded payload string built around the token.
            if (StringUtils.isNotBlank(token)) {
                TransactionUtils.startSwishWithToken(this, token, CommonUtils.getEncodedString(callbackUrl), TransactionUtils.SWISH_REQUEST);
            } else {
                TransactionUtils.startSwish(this, CommonUtils.getEncodedString("{token=\"" + token + "\"}"), CommonUtils.getEncodedString(callbackUrl), TransactionUtils.SWISH_REQUEST);
            }
        } else if (mPaymentType.isSveaOrSveaSwish()) {
            final String token = mDataString.getPaymentToken();
            // The sub type is compared with the wallet library's SWISH enum name: a match pays
            // through a Swish token, anything else pays directly in the wallet.
            if (mPaymentType.getSubPaymentType().equals(com.garvelix.wallet.domain.PaymentType.SWISH.name())) {
                startSveaSwishPayment(token, callbackUrl);
            } else {
                startSveaPayment(token);
            }

        } else if (mPaymentType.isKlarna()) {
            // Klarna runs in its own activity, which receives the callback link and reports back
            // with a "result" query parameter.
            startActivity(KlarnaPaymentActivity.newIntent(this, mReference, mPaymentType.getSubPaymentType(), mDataString.getPaymentToken(), callbackUrl));
        }
    }

    private void startSveaPayment(final String token) {
        // Success polls after the usual delay, while failure queries at once; in both cases the
        // server status decides the outcome.
        SveaWallet.INSTANCE.pay(token, getApplicationContext(), new PaymentResult() {
            @Override
            public void onSuccess() {
                Timber.i("Payment completed!");
                checkPaymentStatusWithDelay();
            }

            @Override
            public void onFailure(WalletError walletError) {
                Timber.i("Could not complete payment, got error: %s", walletError.toString());
                checkPaymentStatus();
            }
        });
    }

    private void startSveaSwishPayment(final String token, final String callbackUrl) {
        // On success the Swish app is opened with the wallet-issued token and the callback link;
        // on failure the payment is marked rejected and ends without any status check.
        SveaWallet.INSTANCE.getSwishToken(token, new GetSwishTokenResult() {
            @Override
            public void onSuccess(String swishToken) {
                TransactionUtils.startSwishWithToken(PaymentReceiverActivity.this, swishToken, CommonUtils.getEncodedString(callbackUrl), TransactionUtils.SWISH_REQUEST);
            }

            @Override
            public void onFailure(WalletError walletError) {
                Timber.d("Could not get swish token, got error: %s", walletError.toString());
                mStatus = PaymentReceiverActivity.STATUS_REJECTED;
                cancelCheckout();
            }
        });
    }

    private void handleExternalResponse(final Uri data) {
        // Without a known payment type the handler does not inspect the link and simply polls.
        if (null != mPaymentType && null != data) {
            // Swish returns its result in the "com.vallevex.result" parameter. Whether or not it is
            // present, the final status comes from polling the server.
            if (mPaymentType.isSwish() || mPaymentType.isSveaSwish()) {
                final String responseObject = data.getQueryParameter("com.vallevex.result");

                // The check only tests whether the result parameter is present; its JSON is then
                // parsed with Gson.
                if (isSwishApp2App(responseObject)) {
                    mSwishResponseObject = GsonUtils.getInstance().getGson().fromJson(responseObject, SwishResponseObject.class);
                }

                checkPaymentStatusWithDelay();
            } else if (mPaymentType.isKlarna()) {
                final String result = data.getQueryParameter("result");
                // Only the exact value "success" leads to polling as pending; any other value, or
                // a missing parameter, marks the payment failed and stops.
                if ("success".equals(result)) {
                    mStatus = PaymentReceiverActivity.STATUS_PENDING;
                    checkPaymentStatusWithDelay();
                } else {
                    mStatus = PaymentReceiverActivity.STATUS_FAILURE;
                    cancelCheckout();
                }
            } else {
                // Other types are only logged, so neither polling nor the result view is triggered
                // here.
                Timber.e("Unhandled payment case returned from 3rd party: %s", data);
            }
        } else {
            checkPaymentStatusWithDelay();
        }
    }

    private void checkPaymentStatusWithDelay() {
        // isActive is tested when the delay ends, not when it starts, so pausing within those 3000
        // ms cancels this check.
        CommonUtils.delay(DELAY_CHECK_PAYMENT_STATUS, () -> {
            if (isActive) {
                checkPaymentStatus();
            }
        });
    }

    private void checkPaymentStatus() {
        // A null reference sends no request, which is how cancelCheckout and a failed order lookup
        // end the polling loop.
        if (null != mReference) {
            // For example, reference R1 with checkout type C gives
            // .../payment-contractors/C/transactions/R1/ for external types and
            // .../payment-requests/R1/ otherwise.
            final String url = mPaymentType.isExternalPaymentType()
                    ? RestClient.getEcommerceUrl(getBaseContext()) + "payment-contractors/" + mPaymentType.getCheckoutType() + "/transactions/" + mReference + "/"
                    : RestClient.getEcommerceUrl(getBaseContext()) + "payment-requests/" + mReference + "/";

            RestClient.request(getBaseContext(), RestClient.Method.GET, url, new RestClient.RequestCallback() {
                @Override
                protected void onSuccess(final JSONObject response) {
                    // Responses that arrive after the activity has started finishing are ignored.
                    if (null == PaymentReceiverActivity.this.getBaseContext() || PaymentReceiverActivity.this.isFinishing()) {
                        return;
                    }

                    // The status stays empty when the field is missing or unreadable, so it falls
                    // to the default branch and polls again; mStatus changes only when the field
                    // is present.
                    String status = "";
                    try {
                        if (response.has("status")) {
                            status = response.getString("status");
                            mStatus = status;
                        }
                    } catch (JSONException e) {
                        Timber.e(e, "response: %s", response);
                    }

                    switch (status) {
                        case PaymentReceiverActivity.STATUS_CANCELED:
                            ToastUtils.showSafeToastOnActivityOnAsyncRequestFail(PaymentReceiverActivity.this.getBaseContext(), response.toString(), R.string.tmpl_payment_canceled, Toast.LENGTH_SHORT);
                            cancelCheckout();
                            break;
                        case PaymentReceiverActivity.STATUS_REJECTED:
                        case PaymentReceiverActivity.STATUS_FAILURE:
                            ToastUtils.showSafeToastOnActivityOnAsyncRequestFail(PaymentReceiverActivity.this.getBaseContext(), response.toString(), R.string.tmpl_payment_rejected, Toast.LENGTH_SHORT);
                            cancelCheckout();
                            break;
                        // For non-external types the success response names the order, and its id
                        // replaces the reference; if it is missing the reference becomes null.
                        case PaymentReceiverActivity.STATUS_SUCCESSFUL:
                            if (!mPaymentType.isExternalPaymentType()) {
                                try {
                                    mReference = response.getString("order");
                                } catch (JSONException e) {
                                    Timber.e(e, "response: %s", response);
                                    mReference = null;
                                }
                            }
                            mResponseDataString = response.toString();
                            showPaymentReceiverFragment();
                            break;
                        // Pending and unrecognised statuses keep polling every 3 s, until a final
                        // status arrives, the reference becomes null or the activity pauses.
                        case PaymentReceiverActivity.STATUS_PENDING:
                        default:
                            checkPaymentStatusWithDelay();
                            break;
                    }

                }

                @Override
                protected void onFailure(String reason) {
                    if (null == PaymentReceiverActivity.this.getBaseContext() || PaymentReceiverActivity.this.isFinishing()) {
                        return;
                    }

                    // Network failures show an error toast and try again after the same delay.
                    ToastUtils.showSafeToastOnActivityOnAsyncRequestFail(PaymentReceiverActivity.this.getBaseContext(), reason, R.string.tmpl_error, Toast.LENGTH_SHORT);
                    checkPaymentStatusWithDelay();
                }
            });
        }
    }

    /**
     * Shared exit for canceled, rejected and failed payments: the result view shows the current
     * mStatus.
     */
    private void cancelCheckout() {
        // simulate invalid reference to avoid new payment status checks
        mReference = null;
        showPaymentReceiverFragment();
    }

    private void showPaymentReceiverFragment() {
        // This method is reached from asynchronous callbacks, so it does nothing once the activity
        // is destroyed; each call builds a new fragment from the current fields.
        if (!isDestroyed()) {
            binding.progressBarLayout.setVisibility(View.GONE);
            mPaymentReceiverFragment = PaymentReceiverFragment.newInstance(mResponseDataString, mStatus, mOrigin, mOrder, mPaymentType);
            ActivityUtils.safeReplaceFragmentAfterAsyncRequest(this, getSupportFragmentManager(), mPaymentReceiverFragment, R.id.payment_receiver_fragment_placeholder, 0, 0, 0, 0);
        }
    }

    /**
     * Mirrors newIntent's keys; mReference may hold null after a cancel or the order id after a
     * non-external success.
     */
    private Intent getReturnData() {
        final Intent intent = new Intent();
        intent.putExtra(ARG_DATA, mDataString);
        intent.putExtra(ARG_STATUS, mStatus);
        intent.putExtra(ARG_ORIGIN, mOrigin);
        intent.putExtra(ARG_REFERENCE, mReference);
        intent.putExtra(ARG_ORDER, mOrder);
        intent.putExtra(ARG_PAYMENT_TYPE, mPaymentType);
        return intent;
    }

    private boolean isPaymentFailed() {
        // Only canceled and rejected count here; failure does not.
        return (mStatus.equals(STATUS_CANCELED) || mStatus.equals(STATUS_REJECTED));
    }

    private boolean isSwishApp2App(final String responseObject) {
        // The presence of the result parameter alone marks a Swish app-to-app return.
        return responseObject != null;
    }
}
