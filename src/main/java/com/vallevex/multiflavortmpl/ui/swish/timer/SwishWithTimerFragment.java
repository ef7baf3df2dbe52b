/*
 * Shows a sale item's image, seller, price and description, and lets the user pay for it by
 * handing a JSON payment request to the Swish app, while a countdown limits how long the purchase
 * page stays open. For card items it first asks the view model for the card's transaction status.
 * An available card is patched to booked, and a booking by the current user restarts the countdown
 * from the booking's update time; a booking by another user, or a sold card, blocks paying by
 * changing the button text. The pay button's label doubles as the state that both the click
 * handler and the timer's finish check read. Each successful patch sets the activity result so the
 * caller can refresh the card, and a completed payment patches the card to sold.
 */
package com.vallevex.multiflavortmpl.ui.swish.timer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.vallevex.multiflavortmpl.GlideApp;
import com.vallevex.multiflavortmpl.GlideUrlNoToken;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelFragment;
import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;
import com.vallevex.multiflavortmpl.databinding.FragmentTransactionBinding;
import com.vallevex.multiflavortmpl.domain.entities.CardTransactionStatus;
import com.vallevex.multiflavortmpl.utils.common.CommonUtils;
import com.vallevex.multiflavortmpl.utils.common.TransactionUtils;
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.UtilsKt;
import com.vallevex.multiflavortmpl.utils.view.ToastUtils;
import com.vallevex.tmplcommons.library.base.data.Resource;
import com.vallevex.tmplcommons.library.models.TransactionItem;
import com.vallevex.tmplcommons.library.utils.ActivityUtils;
import com.vallevex.tmplcommons.library.utils.DateUtils;
import com.vallevex.tmplcommons.library.utils.GsonUtils;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

import timber.log.Timber;

/**
 * The purchase fragment, showing the information needed to buy a card, such as total amount,
 * description, etc.
 */

public class SwishWithTimerFragment extends BaseViewModelFragment<SwishWithTimerViewModel> {

    /**
     * Key for writing the item into the saved state; it is separate from the argument key below.
     */
    private static final String KEY_TRANSACTION_ITEM = "transaction_item_object";
    /**
     * Argument key written by newInstance and read back in onCreate; both must use this same
     * constant.
     */
    private static final String ARG_TRANSACTION_ITEM = "com.vallevex.multiflavortmpl.transactions.transactionitem";

    /**
     * Length of a purchase session, 300000 ms: the countdown ends this long after the reference
     * time given to startTimer.
     */
    private static final long TIMER_MILLIS_IN_FUTURE = 5 * 60 * 1000; // 5 minutes.
    /**
     * Tick interval, so the timer text updates once a second.
     */
    private static final long TIMER_COUNT_TIME_INTERVAL = 1000;

    private SwishWithTimerViewModel mViewModel;
    private FragmentTransactionBinding binding;
    private TransactionItem mTransactionItem;

    /**
     * Remaining milliseconds computed by startTimer and read by getTimer when it builds the timer;
     * it is zero or negative when the reference time is already more than five minutes old.
     */
    private long mCountDown;
    /**
     * Most recently built timer; it stays null until the first startTimer call, so every cancel
     * checks it first.
     */
    private CountDownTimer mTimer = null;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    NetworkErrorHandler networkErrorHandler;

    @Inject
    AppPreferences preferences;

    /**
     * Resolves the view model scoped to the host activity through the injected factory, so the
     * fragment shares that instance with anything else in the activity that asks for this class.
     * It caches the instance in mViewModel for the observers and calls below, and throws an Error
     * when the fragment is not attached.
     */
    @Override
    public SwishWithTimerViewModel getViewModel() {
        if (getActivity() == null) {
            throw new Error("Invalid Activity");
        }

        mViewModel = new ViewModelProvider(getActivity(), viewModelFactory)
                .get(SwishWithTimerViewModel.class);

        return mViewModel;
    }

    /**
     * Use this factory method to create a new instance of this fragment using the provided
     * parameters.
     *
     * @param transactionItem Object containing the transaction details.
     * @return A new instance of fragment SwishWithTimerFragment.
     */
    public static SwishWithTimerFragment newInstance(TransactionItem transactionItem) {
        // The item travels as a Serializable argument, so it survives the framework recreating the
        // fragment; onCreate reads it back under the same key.
        Bundle args = new Bundle();
        args.putSerializable(ARG_TRANSACTION_ITEM, transactionItem);
        SwishWithTimerFragment fragment = new SwishWithTimerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mTransactionItem stays null, and most methods below then skip their
        // work.
        if (getArguments() != null) {
            mTransactionItem =
                    (TransactionItem) getArguments().getSerializable(ARG_TRANSACTION_ITEM);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the binding is kept for every later view update, including
        // timer ticks and status callbacks.
        binding = FragmentTransactionBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners and item content are set up here; the status observers and the first status
        // request follow in onActivityCreated.
        setUpListeners();
        populateUI();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observers are bound to the view lifecycle, so callbacks that write into the binding stop
        // once the view is destroyed. They are registered before initPayButton issues the status
        // request that feeds them.
        mViewModel.transactionStatus().observe(getViewLifecycleOwner(), this::observeTransactionStatus);
        mViewModel.patchTransactionStatus().observe(getViewLifecycleOwner(), this::observePatchTransactionStatus);
        mViewModel.payment().observe(getViewLifecycleOwner(), this::observeSwishPayment);
        initPayButton();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops ticks and the finish callback from running after the fragment is destroyed.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_TRANSACTION_ITEM, mTransactionItem);
    }

    /**
     * Setup Listeners for views.
     */
    private void setUpListeners() {
        binding.transactionPayButton.setOnClickListener(v -> {
            // Clicks before the activity is attached, or without an item, do nothing.
            if (getActivity() != null && mTransactionItem != null) {
                // The button label acts as state. Only the pay label allows paying, and it is set
                // for non-card items and for cards that are available or booked by the current
                // user. Any other label, such as booked or sold, shows a not-available toast
                // instead.
                if (StringUtils.equals(binding.transactionPayButton.getText(),
                        getActivity().getResources().getString(R.string.tmpl_pay_with_swish))) {
                    // When this check returns false, no request is built.
                    if (UtilsKt.isPackageInstalled(getActivity(), "se.bankgirot.swish",
                            false, true)) {

                        // Setting the payee. In this case the seller swish
                        // phone number.
                        JsonObject payee = new JsonObject();
                        // The payee value is the seller's Swish number, which the launcher already
                        // requires to be non-blank.
                        payee.addProperty("value", mTransactionItem.getOwnerSwishNumber());

                        // Setting the amount in SEK integer value.
                        JsonObject amount = new JsonObject();
                        // The price string is parsed and rounded up to a whole number, so "49.50"
                        // gives 50 and "49" gives 49; an unparseable or null price parses as 0.0
                        // and gives 0.
                        amount.addProperty("value", (int)
                                Math.ceil(NumberUtils.toDouble(mTransactionItem.getPrice())));

                        // Setting the editable message.
                        JsonObject message = new JsonObject();
                        // An empty message that the comment above marks as editable.
                        message.addProperty("value", "");
                        message.addProperty("editable", true);

                        // Setting the request for the swish app.
                        JsonObject object = new JsonObject();
                        // The top-level request holds version 1 and the three objects above; it is
                        // serialized to JSON and then encoded in openSwishApp.
                        object.addProperty("version", 1);
                        object.add("payee", payee);
                        object.add("amount", amount);
                        object.add("message", message);

                        // Starting the swish app.
                        openSwishApp(GsonUtils.getInstance().toJson(object));
                    }
                } else {
                    // Reached for any label other than the pay label.
                    ToastUtils.showSafeToastOnFragment(getActivity(), this,
                            R.string.tmpl_not_available_item, Toast.LENGTH_LONG);
                }
            }
        });
    }

    /**
     * Callback when getting transaction status.
     *
     * @param resource The resource data represented by its status.
     */
    private void observeTransactionStatus(Resource<CardTransactionStatus> resource) {
        // Any status other than SUCCESS or ERROR is ignored.
        switch (resource.getStatus()) {
            case SUCCESS:
                updateUiStatus(resource.getData());
                break;
            case ERROR:
                networkErrorHandler.handleError(resource.getThrowable(), "observeTransactionStatus");
                // A failed status request disables the button and stops the countdown, resetting
                // its text to 0:00.
                binding.transactionPayButton.setEnabled(false);
                cancelTimer();
                break;
            default:
                break;
        }
    }

    /**
     * Callback when patching transaction status.
     *
     * @param resource The resource data represented by its status.
     */
    private void observePatchTransactionStatus(Resource<CardTransactionStatus> resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                // Every successful patch, BOOKED or SOLD, sets the result before the UI is
                // updated. If the returned status is BOOKED for this user, the countdown then
                // starts from its update time.
                sendReturnIntent();
                updateUiStatus(resource.getData());
                break;
            case ERROR:
                // Handled the same way as a failed status load.
                networkErrorHandler.handleError(resource.getThrowable(), "observeTransactionStatus");
                binding.transactionPayButton.setEnabled(false);
                cancelTimer();
                break;
            default:
                break;
        }
    }

    /**
     * Callback when payment is complete.
     *
     * @param paymentIsComplete <code>true</code> if payment is complete, <code>false</code> otherwise.
     */
    private void observeSwishPayment(boolean paymentIsComplete) {
        // A completed payment for a known item patches the card to SOLD; that patch's success
        // reaches observePatchTransactionStatus and switches the button to the sold label.
        if (paymentIsComplete && mTransactionItem != null) {
            mViewModel.patchCardStatus(mTransactionItem.getId(),
                    CardTransactionStatus.TransactionStatus.SOLD);
        } else {
            // An incomplete payment, or one that arrives with no item, only shows a toast; the
            // booking and the countdown are left as they are.
            ToastUtils.showSafeToastOnFragment(getActivity(), this,
                    R.string.tmpl_payment_not_complete, Toast.LENGTH_LONG);
        }
    }

    /**
     * Starting the Swish app.
     */
    private void openSwishApp(String requestString) {
        if (getActivity() != null) {
            // The request JSON is encoded and passed to TransactionUtils together with a fixed
            // callback URI string and the Swish request code; nothing happens while the fragment
            // is detached.
            TransactionUtils.startSwish(getActivity(), CommonUtils.getEncodedString(requestString),
                    "com.vallevex.sampleapp://open.swish.with.timer.receiver",
                    TransactionUtils.SWISH_REQUEST);
        }
    }

    /**
     * Populating the UI with data.
     */
    private void populateUI() {
        if (mTransactionItem != null) {
            String img = mTransactionItem.getImage();
            String userId = mTransactionItem.getAuthorId();
            String userImg = mTransactionItem.getAuthorImage();
            String swishPhona = mTransactionItem.getOwnerSwishNumber();
            String userName = mTransactionItem.getAuthorName();
            // Comes from the library's two-decimal helper; a blank result leaves the price field
            // empty.
            String price = com.vallevex.tmplcommons.library.utils.CommonUtils
                    .getMaxTwoDecimalDouble(mTransactionItem.getPrice());
            // A newline is always appended, so a blank description yields only whitespace, which
            // the check below treats as blank and clears.
            String supportingText = mTransactionItem.getDescription() + "\n";

            // A blank URL requests no image, so the image view stays as laid out.
            if (StringUtils.isNotBlank(img)) {
                GlideApp.with(getContext())
                        .load(new GlideUrlNoToken(img))
                        .apply(new RequestOptions().centerCrop())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.transactionImage);
            }

            // The avatar needs both a name and an id; otherwise it is hidden, while the name text
            // below is still set.
            if (StringUtils.isNotBlank(userName) && StringUtils.isNotBlank(userId)) {
                binding.transactionAvatar.setUserId(userId);
                binding.transactionAvatar.setUserNames(
                        com.vallevex.tmplcommons.library.utils.CommonUtils.getSeparatedNames(userName));
                binding.transactionAvatar.setImagePath(userImg, R.color.grey_whisper);
            } else {
                binding.transactionAvatar.setVisibility(View.GONE);
            }

            // Blank values are replaced by an empty string, so no whitespace-only text is shown.
            binding.transactionAuthorPhoneSwish.setText(
                    !StringUtils.isNotBlank(swishPhona) ? StringUtils.EMPTY : swishPhona);
            binding.transactionAuthorName.setText(
                    !StringUtils.isNotBlank(userName) ? StringUtils.EMPTY : userName);
            binding.transactionPrice.setText(
                    !StringUtils.isNotBlank(price) ? StringUtils.EMPTY : price);
            // The currency label is fixed and matches the whole-number amount sent in the payment
            // request.
            binding.transactionCurrency.setText("SEK");
            binding.transactionSupportingText.setText(
                    StringUtils.isNotBlank(supportingText) ? supportingText : StringUtils.EMPTY);
        }
    }

    /**
     * Initializing the pay button.
     */
    private void initPayButton() {
        if (mTransactionItem != null) {
            // Cards need a server round trip: the status response arrives in
            // observeTransactionStatus and decides the label and the timer. Other items skip that
            // step, get the pay label directly and a countdown measured from now.
            if (mTransactionItem.getItemType() == TransactionItem.ItemType.CARD) {
                // If a card -> check for the current transaction status.
                mViewModel.getCardStatus(mTransactionItem.getId());
            } else {
                // If an item.
                binding.transactionPayButton.setText(R.string.tmpl_pay_with_swish);
                startTimer(DateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ssZ"));
            }
        }
    }

    /**
     * Configuring the UI depending on the transaction card status.
     */
    private void updateUiStatus(CardTransactionStatus cardStatus) {
        if (cardStatus != null && mTransactionItem != null) {
            // An UNKNOWN status leaves the label and the timer untouched; it only logs and shows
            // an error toast.
            if (cardStatus.getTransactionStatus() == CardTransactionStatus.TransactionStatus.UNKNOWN) {
                Timber.e("unknown transaction status.");
                if (getActivity() != null) {
                    ToastUtils.showSafeToastOnFragment(getActivity(), this,
                            R.string.tmpl_error, Toast.LENGTH_SHORT);
                }
                return;
            }

            // Default label, which stays for a booking held by the current user.
            int resId = R.string.tmpl_pay_with_swish;
            switch (cardStatus.getTransactionStatus()) {
                case AVAILABLE:
                    binding.transactionPayButton.setText(R.string.tmpl_pay_with_swish);
                    // An available card is booked for this user at once. The patch response comes
                    // back through observePatchTransactionStatus, which calls this method again
                    // with the new status.
                    mViewModel.patchCardStatus(mTransactionItem.getId(),
                            CardTransactionStatus.TransactionStatus.BOOKED);
                    break;

                case BOOKED:
                    // A booking by another user blocks paying: the label becomes booked and the
                    // countdown stops. A booking by the current user restarts the countdown from
                    // the booking's update time, so a booking updated two minutes ago leaves about
                    // three minutes.
                    if (!StringUtils.equals(
                            preferences.getCurrentUserUuid(), cardStatus.getUserUuid())) {
                        resId = R.string.tmpl_booked;
                        cancelTimer();
                    } else {
                        startTimer(cardStatus.getUpdated());
                    }
                    binding.transactionPayButton.setText(resId);
                    break;

                case SOLD:
                    binding.transactionPayButton.setText(R.string.tmpl_sold);
                    cancelTimer();
                    break;

                default:
                    // Any other status shows the platform's generic unknown label, which also
                    // blocks paying through the label check.
                    binding.transactionPayButton.setText(android.R.string.unknownName);
                    cancelTimer();
                    break;
            }
        }
    }

    /**
     * Setting the activity result with the updated card.
     */
    private void sendReturnIntent() {
        // The extras carry the item's list position and id so the caller can update the matching
        // card; the result is set only while the fragment is attached.
        if (mTransactionItem != null) {
            Intent data = new Intent();
            data.putExtra(
                    "com.vallevex.android.main.card.position.transaction",
                    mTransactionItem.getListPosition());
            data.putExtra(
                    "com.vallevex.feed.cards.update",
                    mTransactionItem.getId());

            if (getActivity() != null) {
                // RESULT_OK is set on each successful patch, so the last one set is what the
                // caller receives when the activity finishes.
                getActivity().setResult(Activity.RESULT_OK, data);
            }
        }
    }

    /**
     * Starting the timer, counting down to five minutes after the given date.
     */
    private void startTimer(String date) {
        // Remaining time is the reference time plus five minutes minus now; a reference 90 seconds
        // old gives 300000 - 90000 = 210000 ms. A reference older than five minutes gives a value
        // of zero or less, and CountDownTimer then calls onFinish at once without ticking.
        long diff = DateUtils.dateStringToTimestamp(date) +
                TIMER_MILLIS_IN_FUTURE -
                Calendar.getInstance().getTimeInMillis();
        // Kept in the field because getTimer reads the duration from there rather than from a
        // parameter.
        mCountDown = diff;
        getTimer().start();
    }

    /**
     * Cancel the timer.
     */
    private void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        // The timer text is reset even when no timer was ever built.
        binding.transactionTimerTextView.setText("0:00");
    }

    /**
     * Get the timer.
     */
    private CountDownTimer getTimer() {
        // Each call builds a new timer from mCountDown and replaces mTimer, so cancelTimer and
        // onDestroy act on the latest one.
        mTimer = new CountDownTimer(mCountDown, TIMER_COUNT_TIME_INTERVAL) {
            @Override
            public void onTick(long millis) {
                if (getActivity() != null) {
                    // Minutes within the current hour, found as total minutes minus whole hours
                    // times 60; for 210000 ms that is 3 - 0 = 3.
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(
                            TimeUnit.MILLISECONDS.toHours(millis));
                    // Seconds within the current minute; for 210000 ms that is 210 - 180 = 30, so
                    // the clock string receives "3" and "30".
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(millis));

                    String text = getActivity().getString(R.string.tmpl_clock_count_down,
                            String.format(com.vallevex.tmplcommons.library.utils.CommonUtils.getSystemLocale(),
                                    "%01d", minutes),
                            String.format(com.vallevex.tmplcommons.library.utils.CommonUtils.getSystemLocale(),
                                    "%02d", seconds));

                    binding.transactionTimerTextView.setText(text);
                }
            }

            @Override
            public void onFinish() {
                // The session expires only while a purchase is still possible. After a sale, a
                // booking by another user or an error, either the label differs or the timer was
                // cancelled, so nothing happens here.
                if (getActivity() != null && StringUtils.equals(binding.transactionPayButton.getText(),
                        getActivity().getResources().getString(R.string.tmpl_pay_with_swish))) {
                    // The page is left by a back press 250 ms after the expiry toast is shown.
                    ToastUtils.showSafeToastOnFragment(getActivity(), SwishWithTimerFragment.this,
                            R.string.tmpl_session_expired, Toast.LENGTH_LONG);

                    // Exiting transaction page.
                    CommonUtils.delay(250L, () ->
                            ActivityUtils.safeOnBackPressed(getActivity(), SwishWithTimerFragment.this));
                }
            }
        };
        return mTimer;
    }
}
