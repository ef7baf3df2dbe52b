/*
 * Collects a feed card's title and description plus the card-type dependent location, start and
 * end date-time, price, pin date, auto-delete date and picture, then sends it to the REST API as a
 * new card or as a PATCH of an existing one. A non-null Card argument switches to edit mode: the
 * form is pre-filled and the request targets that card's uuid. Date pickers report back through
 * onActivityResult by request code, and time pickers through Handler messages. Both feed update
 * methods that keep start no later than end in shared date and time string fields, then rewrite
 * the text fields. Saving takes two requests: a JSON body, then a multipart PATCH carrying the
 * picture against the uuid from the first response, after which the host activity finishes with
 * RESULT_OK. The activity-scoped FeedCardsViewModel supplies the current user, crop results and
 * the outcome of the phone patch made from the dialog shown before priced cards are posted.
 */
package com.vallevex.multiflavortmpl.ui.feed.cards.create;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.loopj.android.http.RequestParams;
import com.vallevex.multiflavortmpl.GlideApp;
import com.vallevex.multiflavortmpl.GlideUrlNoToken;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.base.androidViewModel.BaseAndroidViewModelFragment;
import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;
import com.vallevex.multiflavortmpl.data.mapper.user.NetworkUserMeMapper;
import com.vallevex.multiflavortmpl.data.remote.network.RestClient;
import com.vallevex.multiflavortmpl.domain.entities.User;
import com.vallevex.multiflavortmpl.ui.mvvm.feed.FeedCardsViewModel;
import com.vallevex.multiflavortmpl.utils.common.AnalyticsLogger;
import com.vallevex.multiflavortmpl.utils.fragment.dialogs.DatePickerFragment;
import com.vallevex.multiflavortmpl.utils.fragment.dialogs.TimePickerFragment;
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.FragmentsKt;
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.ImageViewsKt;
import com.vallevex.multiflavortmpl.utils.liveData.EventObserver;
import com.vallevex.multiflavortmpl.utils.view.DialogUtils;
import com.vallevex.multiflavortmpl.utils.view.TextErrorWatcher;
import com.vallevex.multiflavortmpl.utils.view.ToastUtils;
import com.vallevex.multiflavortmpl.utils.view.customviews.CustomTextInputLayout;
import com.vallevex.tmplcommons.library.base.data.Resource;
import com.vallevex.tmplcommons.library.customviews.RoundImageView;
import com.vallevex.tmplcommons.library.models.Card;
import com.vallevex.tmplcommons.library.models.CardType;
import com.vallevex.tmplcommons.library.utils.ActivityUtils;
import com.vallevex.tmplcommons.library.utils.CommonUtils;

import cz.msebera.android.httpclient.entity.ContentType;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import javax.inject.Inject;

import kotlin.Unit;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Fragment that owns the create or edit form; its field groups stay hidden until updateUI is
 * called with a card type.
 */
public class CreatePostFragment extends BaseAndroidViewModelFragment<FeedCardsViewModel> {

    /**
     * Fragment-manager tag used for every date picker this fragment shows.
     */
    private static final String DIALOG_DATE = "com.vallevex.android.newcard.dialog";
    /**
     * Argument keys written by newInstance and read in onCreate.
     */
    private static final String ARG_CARD_TYPE = "com.vallevex.android.card.type";
    private static final String ARG_CARD = "com.vallevex.android.card";
    /**
     * Saved-state keys written in onSaveInstanceState and read back in onActivityCreated.
     */
    private static final String KEY_CARD_TYPE = "key.card.type";
    private static final String KEY_CARD = "key.card";
    private static final String KEY_IMAGE_PATH = "key.image.uri";
    /**
     * Request codes passed to the date pickers through setTargetFragment; onActivityResult
     * dispatches on them, and only the auto-delete code skips the follow-up time picker.
     */
    private static final int REQUEST_DATE_START = 5900;
    private static final int REQUEST_DATE_END = 5901;
    private static final int REQUEST_DATE_PINNED = 5903;
    private static final int REQUEST_DATE_AUTO_DELETE = 5905;

    /**
     * Factory used by getViewModel to build the activity-scoped view model.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Source of the community title, the current user uuid and the flag that stops the phone
     * dialog from showing again.
     */
    @Inject
    AppPreferences preferences;
    @Inject
    NetworkUserMeMapper userMapper;

    /**
     * ButterKnife binds these views in onCreateView and nulls them again in onDestroyView, so they
     * are null outside that window.
     */
    @BindView(R.id.card_author_image)
    RoundImageView mProfileImageView;
    @BindView(R.id.card_author_name)
    TextView mAuthorName;
    @BindView(R.id.card_author_detail)
    TextView mAuthorDetail;
    @BindView(R.id.card_author_more)
    ImageView mAuthorMore;
    @BindView(R.id.create_post_title)
    TextInputEditText mTitleEditText;
    @BindView(R.id.create_post_location)
    TextInputEditText mLocationEditText;
    @BindView(R.id.create_post_description)
    TextInputEditText mDescriptionEditText;
    @BindView(R.id.create_post_rich_media)
    ImageView mImageView;
    @BindView(R.id.create_post_price)
    TextInputEditText mPriceEditText;
    @BindView(R.id.create_post_start_date)
    TextInputEditText mStartDateEditText;
    @BindView(R.id.create_post_end_date)
    TextInputEditText mEndDateEditText;
    @BindView(R.id.create_post_start_date_input_layout)
    TextInputLayout mStartDateInputLayout;
    @BindView(R.id.create_post_end_date_input_layout)
    CustomTextInputLayout mEndDateInputLayout;
    @BindView(R.id.create_post_title_input_layout)
    TextInputLayout mTitleInputLayout;
    @BindView(R.id.create_post_location_input_layout)
    TextInputLayout mLocationInputLayout;
    @BindView(R.id.create_post_description_input_layout)
    TextInputLayout mDescriptionInputLayout;
    /**
     * Shows the pin date and time in the "d MMM y HH:mm" pattern; startPostRequest parses this
     * text back, so both must use the same pattern.
     */
    @BindView(R.id.create_post_pin_date)
    TextView mPinPostDate;
    /**
     * Shows the auto-delete date in the "d MMM y" pattern only; it is parsed back with
     * getDateFormat, which gives local midnight.
     */
    @BindView(R.id.create_post_ttl_date)
    TextView mTtlDate;
    @BindView(R.id.create_post_pin_checkbox)
    CheckBox mPinPostCheckBox;
    @BindView(R.id.create_post_ttl_checkbox)
    CheckBox mTtlCheckBox;
    @BindView(R.id.create_post_price_input_layout)
    TextInputLayout mPriceInputLayout;
    @BindView(R.id.create_post_price_layout)
    ConstraintLayout mPriceLayout;
    @BindView(R.id.create_post_pin_layout)
    ConstraintLayout mPinPostLayout;
    @BindView(R.id.create_post_date_layout)
    ConstraintLayout mDateLayout;
    @BindView(R.id.create_post_image_layout)
    ConstraintLayout mImageLayout;
    @BindView(R.id.create_post_add_image_icon)
    ImageView mAddImageIcon;
    @BindView(R.id.create_post_description_img_layout)
    ConstraintLayout mDescriptionImageLayout;
    @BindView(R.id.create_post_ttl_layout)
    ConstraintLayout mTtlLayout;
    @BindView(R.id.create_post_pin_text)
    TextView mPinPostText;
    @BindView(R.id.create_post_ttl_text)
    TextView mTtlText;

    /**
     * Handle returned by ButterKnife.bind, released in onDestroyView.
     */
    private Unbinder mUnbinder;

    /**
     * Decides which optional field groups are shown; when it is null, addFieldsFromCardType and
     * postCard leave the screen instead.
     */
    private CardType mCardType;
    /**
     * Card being edited, or null when creating; cleared again in onDetach.
     */
    private Card mCard;
    /**
     * Date parts are kept in the "d MMM y" pattern and time parts as zero-padded "HH:mm"; an empty
     * string means not set yet, and the start and end logic compares them by parsing.
     */
    private String mStartDateString = "";
    private String mEndDateString = "";
    private String mPinDateString = "";
    private String mStartTimeString = "";
    private String mEndTimeString = "";
    private String mPinTimeString = "";
    /**
     * Local path of a cropped picture, or the card's remote picture URL in edit mode; an empty
     * string means no picture.
     */
    private String mImagePath = "";
    /**
     * Set once in onCreate; it picks the menu, the HTTP method and the extra put on the activity
     * result.
     */
    private boolean mEditMode = false;
    /**
     * True from the start of startPostRequest until a request fails or the picture step finishes;
     * postCard refuses to post while it is set, and onPrepareOptionsMenu disables the menu item.
     */
    private boolean mSendingData;
    /**
     * True while the view model reports LOADING for the phone patch, so the dialog's positive
     * button ignores further clicks.
     */
    private boolean mIsPatchingSwishPhone;
    /**
     * Filled from the user observer; a blank value is one of the conditions for showing the phone
     * dialog before posting.
     */
    private String userSwishPhone = "";
    /**
     * Assigned only in getViewModel; every other use assumes that call has already run.
     */
    private FeedCardsViewModel mViewModel;
    /**
     * Kept so observePatchUserMe can re-enable its positive button or dismiss it once the patch
     * finishes.
     */
    private AlertDialog swishDialog;
    /**
     * Last time chosen in any time picker; setTime seeds the next picker with it, so the start,
     * end and pin pickers share one starting value.
     */
    private int mSelectedHour = 0;
    private int mSelectedMinute = 0;

    /**
     * Receives the time picker's reply bundle with int "hour" and "minute" entries. It passes them
     * as user input, so the minutes are kept exactly as picked rather than rounded.
     */
    private Handler startTimeHandler = new Handler(msg -> {
        Bundle reply = msg.getData();
        mSelectedHour = reply.getInt("hour");
        mSelectedMinute = reply.getInt("minute");
        updateStartTime(mSelectedHour, mSelectedMinute, true);
        return true;
    });

    /**
     * Same reply handling as the start handler, routed to updateEndTime.
     */
    private Handler endTimeHandler = new Handler(msg -> {
        Bundle reply = msg.getData();
        mSelectedHour = reply.getInt("hour");
        mSelectedMinute = reply.getInt("minute");
        updateEndTime(mSelectedHour, mSelectedMinute, true);
        return true;
    });

    /**
     * Same reply handling, routed to updatePinTime, which joins the time to the stored pin date.
     */
    private Handler pinTimeHandler = new Handler(msg -> {
        Bundle reply = msg.getData();
        mSelectedHour = reply.getInt("hour");
        mSelectedMinute = reply.getInt("minute");
        updatePinTime(mSelectedHour, mSelectedMinute, true);
        return true;
    });

    /**
     * Registered while the fragment is constructed, because activity-result launchers must exist
     * before the fragment is created. Every crop result is handed to the view model together with
     * the window size; the view model answers through the getImagePath or getErrorImage events
     * observed in onActivityCreated.
     */
    private final ActivityResultLauncher<CropImageContractOptions> cropImage =
            registerForActivityResult(new CropImageContract(), new ActivityResultCallback<CropImageView.CropResult>() {
                @Override
                public void onActivityResult(CropImageView.CropResult result) {
                    mViewModel.onCropImageResult(result, FragmentsKt.getWindowWidth(CreatePostFragment.this),
                        FragmentsKt.getWindowHeight(CreatePostFragment.this));
                }
            });

    /**
     * Both values are serialized into the arguments so they survive recreation; a null card means
     * create mode.
     */
    public static CreatePostFragment newInstance(CardType cardType, Card card) {
        CreatePostFragment fragment = new CreatePostFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_CARD_TYPE, cardType);
        args.putSerializable(ARG_CARD, card);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Scoped to the activity, so fragments of the same activity share one FeedCardsViewModel; it
     * throws an Error rather than an exception when the fragment has no activity.
     */
    @Override
    public FeedCardsViewModel getViewModel() {
        if (getActivity() == null) {
            throw new Error("Invalid Activity");
        }
        mViewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(FeedCardsViewModel.class);
        return mViewModel;
    }

    /**
     * Edit mode depends only on whether a card was passed; the card type may still be null here
     * and is checked later.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mCardType = (CardType) getArguments().getSerializable(ARG_CARD_TYPE);
            mCard = (Card) getArguments().getSerializable(ARG_CARD);

            if (mCard != null) {
                mEditMode = true;
            }
        }
    }

    /**
     * Views are bound before the listeners are attached and the layout is initialised.
     * initMainLayout hides every optional section and sets the start date to now, then
     * updateViewFromCard overwrites those defaults with the card's own values.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_create_post, container, false);

        mUnbinder = ButterKnife.bind(this, v);
        setHasOptionsMenu(true);
        setUpListeners();
        initMainLayout();
        if (mCard != null) {
            updateViewFromCard(mCard);
        }

        return v;
    }

    /**
     * The image path is saved too, because after a crop it exists only in memory.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putSerializable(KEY_CARD_TYPE, mCardType);
        outState.putSerializable(KEY_CARD, mCard);
        outState.putString(KEY_IMAGE_PATH, mImagePath);
    }

    /**
     * Restores the saved state, then wires the view model's streams to the view lifecycle so the
     * observers stop when the view is destroyed.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState != null) {
            mCardType = (CardType) savedInstanceState.getSerializable(KEY_CARD_TYPE);
            mCard = (Card) savedInstanceState.getSerializable(KEY_CARD);
            String imagePath = savedInstanceState.getString(KEY_IMAGE_PATH);
            mImagePath = imagePath;
            // Reloads the picture from the restored path and shows or hides the add-image
            // placeholder to match.
            ImageViewsKt.loadImageAsBitmap(mImageView, imagePath);
            setImagePlaceholderVisibility(mImagePath);
        }

        // The view model observes the fragment's own lifecycle, not the view's.
        getLifecycle().addObserver(mViewModel);

        // A non-null user fills the header and the phone value that postCard checks before
        // posting.
        mViewModel.getUserMe().observe(getViewLifecycleOwner(), user -> {
            if (user != null) {
                userSwishPhone = user.getPhoneSwish();
                initHeader(user);

            }
        });

        // One-shot events from the phone patch; the lambda returns Unit.INSTANCE because
        // EventObserver takes a Kotlin function.
        mViewModel.getUserMeUpdate().observe(getViewLifecycleOwner(), new EventObserver<>(it -> {
            observePatchUserMe(it);
            return Unit.INSTANCE;
        }));

        // Shows the crop error message the view model sends as a long toast.
        mViewModel.getErrorImage().observe(getViewLifecycleOwner(), new EventObserver<>(it-> {
            Toast.makeText(getContext() , it,Toast.LENGTH_LONG).show();
            return Unit.INSTANCE;
        }));

        // A new cropped image replaces the current path and picture, and the placeholder is
        // switched off.
        mViewModel.getImagePath().observe(getViewLifecycleOwner(), new EventObserver<>(it ->{
            mImagePath = it;
            ImageViewsKt.loadImageAsBitmap(mImageView, it);
            setImagePlaceholderVisibility(mImagePath);
            return Unit.INSTANCE;
        }));
    }

    /**
     * Handles results from DatePickerFragment sent through the target-fragment mechanism, with the
     * chosen Date under the "com.vallevex.android.date" extra; cancelled results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int requestId, Intent data) {
        if (requestId != Activity.RESULT_OK) return;

        if (requestCode == REQUEST_DATE_START && data != null) {
            Date date = (Date) data.getSerializableExtra("com.vallevex.android.date");
            // An error id of 0 means the date was accepted as picked, and only then does the time
            // picker open. For example, a start picked two days after the end is moved back to the
            // end date with a toast, and no time picker follows.
            int errorId = updateStartDate(date);

            // open time picker dialog
            if (errorId == 0) {
                setTime(startTimeHandler);
            }
        }
        else if (requestCode == REQUEST_DATE_END && data != null) {
            Date date = (Date) data.getSerializableExtra("com.vallevex.android.date");
            int errorId = updateEndDate(date);

            // open time picker dialog
            if (errorId == 0) {
                setTime(endTimeHandler);
            }
        }
        else if (requestCode == REQUEST_DATE_PINNED && data != null) {
            // updatePinDate stores the date part for updatePinTime and shows the full date-time.
            Date pinDate = (Date) data.getSerializableExtra("com.vallevex.android.date");
            int errorId = updatePinDate(pinDate);

            // open time picker dialog
            if (errorId == 0) {
                // The time picker opens without blocking, so the next lines run first and show the
                // picked date with its own time; pinTimeHandler later replaces that text with the
                // chosen hour and minute.
                setTime(pinTimeHandler);
            }

            String date = getDateTimeFormat().format(pinDate);
            updatePinDate(date);
        }
        else if (requestCode == REQUEST_DATE_AUTO_DELETE && data != null) {
            // The auto-delete date carries no time, so no time picker follows.
            Date date = (Date) data.getSerializableExtra("com.vallevex.android.date");
            updateTtlDate(date);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Must run after super so every bound view field is nulled once the view is gone.
        mUnbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Drops the edited card so a detached fragment keeps no reference to it; the picture is
        // cleared only while the image view is still bound.
        mCard = null;

        if (mImageView != null) {
            deleteImageContent();
        }
    }

    /**
     * Rebuilt on every call: the edit menu or the new-card menu, with its single action disabled
     * while a request is in progress.
     */
    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        menu.clear();
        if (getActivity() != null) {
            getActivity().getMenuInflater().inflate(mEditMode ? R.menu.menu_with_save_title : R.menu.menu_new_feed_card, menu);
            MenuItem item = menu.findItem(mEditMode ? R.id.save_card_menu_item : R.id.post_card_menu_item);
            item.setEnabled(!mSendingData);
        }

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.post_card_menu_item:
            // Both the post item and the save item go through the same validation and posting
            // path.
            case R.id.save_card_menu_item: {
                postCard();
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Clears the shown picture and sets the path to empty, which brings the add icon back;
     * uploadImage then sends an empty picture value.
     */
    @OnClick(R.id.create_post_add_image_button)
    void onDiscardImage() {
        if (mImageView != null) {
            deleteImageContent();

            setImagePlaceholderVisibility(mImagePath);
        }
    }

    /**
     * Seeds the picker from the pin text, falling back to now when the text is empty or cannot be
     * parsed.
     */
    @OnClick({R.id.create_post_pin_date, R.id.create_post_pin_date_button})
    void onClickPinPost() {
        FragmentManager fragmentManager = getParentFragmentManager();
        DatePickerFragment dialog = DatePickerFragment.newInstance(
                getTextViewDate(mPinPostDate, getDateTimeFormat()), true, false);
        dialog.setTargetFragment(CreatePostFragment.this, REQUEST_DATE_PINNED);
        dialog.show(fragmentManager, DIALOG_DATE);
    }

    @OnClick({R.id.create_post_ttl_date, R.id.create_post_ttl_date_button})
    void onClickAutoDelete() {
        // The auto-delete date must be at least one day ahead: a shown date earlier than this time
        // tomorrow, such as one from two days ago, is raised to tomorrow at the current time of
        // day, and the same value is passed as the picker's minimum.
        Date ttlDate = getTextViewDate(mTtlDate, getDateFormat());
        Date minTtlDate = DateUtils.addDays(Calendar.getInstance().getTime(), 1);
        if (ttlDate.compareTo(minTtlDate) < 0) {
            ttlDate = minTtlDate;
        }

        FragmentManager fragmentManager = getParentFragmentManager();
        DatePickerFragment dialog = DatePickerFragment.newInstance(
                ttlDate, minTtlDate, true, false);
        dialog.setTargetFragment(CreatePostFragment.this, REQUEST_DATE_AUTO_DELETE);
        dialog.show(fragmentManager, DIALOG_DATE);
    }

    @OnClick(R.id.create_post_add_image)
    void onClickAddImage() {
        // The crop launcher is started only while the fragment still has a context.
        if (getContext() != null) {
            launchCropImage();
        }
    }

    @OnClick({R.id.create_post_start_date})
    void onClickStartDate() {
        FragmentManager fragmentManager = getParentFragmentManager();
        // Opens on the stored start date, or on today when none is set or it cannot be parsed.
        DatePickerFragment dialog = DatePickerFragment.newInstance(getNonNullableDate(mStartDateString, getDateFormat()), true, false);
        dialog.setTargetFragment(CreatePostFragment.this, REQUEST_DATE_START);
        dialog.show(fragmentManager, DIALOG_DATE);
    }

    @OnClick({R.id.create_post_end_date})
    void onClickEndDate() {
        FragmentManager fragmentManager = getParentFragmentManager();
        // Opens on the stored end date, or on today when none is set or it cannot be parsed.
        DatePickerFragment dialog = DatePickerFragment.newInstance(getNonNullableDate(mEndDateString, getDateFormat()), true, false);
        dialog.setTargetFragment(CreatePostFragment.this, REQUEST_DATE_END);
        dialog.show(fragmentManager, DIALOG_DATE);
    }

    /**
     * Changes only the field; the views change when updateUI is called.
     */
    public void setCardType(CardType cardType) {
        mCardType = cardType;
    }

    public CardType getCardType() {
        return mCardType;
    }

    /**
     * Shows the field groups and the pin section for the current card type; it needs the views to
     * be bound, because both helpers touch them directly.
     */
    public void updateUI() {
        addFieldsFromCardType(mCardType);
        initPinLayout(mCardType);
    }

    /**
     * Checking a box fills in a default, now for the pin and six months ahead for auto-delete, and
     * every change recolours the label. Because updatePinDate(String) and updateTtlDate(String)
     * check the box before writing their text, an unchecked box first receives this default and
     * then has it replaced by the requested text.
     */
    private void setUpListeners() {
        mPinPostCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                updatePinDate();
            }
            setPinText(isChecked);
        });

        mTtlCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                updateTtlDate();
            }
            setTtlText(isChecked);
        });

        // Each TextErrorWatcher is tied to the layout whose error state it manages.
        mDescriptionEditText.addTextChangedListener(new TextErrorWatcher(getContext(), mDescriptionInputLayout));
        mTitleEditText.addTextChangedListener(new TextErrorWatcher(getContext(), mTitleInputLayout));
        mLocationEditText.addTextChangedListener(new TextErrorWatcher(getContext(), mLocationInputLayout));
        mPriceEditText.addTextChangedListener(new TextErrorWatcher(getContext(), mPriceInputLayout));
    }

    /**
     * The full name comes from the two-string resource; the detail line shows the selected
     * community title, and the overflow icon is hidden.
     */
    private void initHeader(User user) {
        if (mProfileImageView != null) {
            mProfileImageView.setUser(user);
            mProfileImageView.setImagePath(user.getProfileImage(), R.color.grey_whisper);
        }
        mAuthorName.setText(getResources().getString(R.string.tmpl_two_ss_strings,
                user.getFirstName(), user.getLastName()));
        mAuthorDetail.setText(preferences.getSelectedCommunityTitle());
        mAuthorMore.setVisibility(View.GONE);
    }

    /**
     * Every optional section starts hidden, and the pin date text is disabled until its box is
     * checked.
     */
    private void initMainLayout() {
        mImageLayout.setVisibility(View.GONE);
        mLocationInputLayout.setVisibility(View.GONE);
        mPriceLayout.setVisibility(View.GONE);
        mPinPostLayout.setVisibility(View.GONE);
        initPinDate();
        mDateLayout.setVisibility(View.GONE);
        initDateLayout();
    }

    /**
     * Defaults the start to today and to the current hour rounded by updateStartTime: 14:40
     * becomes 15:00, and 14:30 stays 14:00, because only minutes above 30 round up.
     */
    private void initDateLayout() {
        updateStartDate(Calendar.getInstance().getTime());
        updateStartTime(Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
                Calendar.getInstance().get(Calendar.MINUTE), false);
    }

    /**
     * Pre-fills the form from an existing card; each value is written only when it is not blank
     * and its view is bound.
     */
    private void updateViewFromCard(Card card) {
        if ((mTitleEditText != null) && StringUtils.isNotBlank(card.getTitle())) {
            mTitleEditText.setText(card.getTitle());
        }

        if ((mDescriptionEditText != null) && StringUtils.isNotBlank(card.getDescription())) {
            mDescriptionEditText.setText(card.getDescription());
        }

        if ((mPriceEditText != null) && StringUtils.isNotBlank(card.getFields().getPrice())) {
            // The price is shown with at most two decimals through
            // CommonUtils.getMaxTwoDecimalDouble.
            String price = CommonUtils.getMaxTwoDecimalDouble(card.getFields().getPrice());
            mPriceEditText.setText(price);
        }

        if ((mImageView != null) && StringUtils.isNotBlank(card.getPicture())) {
            // The path is set to the remote URL so uploadImage finds it equal to the card's
            // picture and leaves the picture out of the PATCH.
            mImagePath = card.getPicture();
            setImagePlaceholderVisibility(mImagePath);
            if (getContext() != null) {
                GlideApp.with(getContext())
                        .load(new GlideUrlNoToken(card.getPicture()))
                        .apply(new RequestOptions().centerCrop())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(mImageView);
            }
        }

        // Start and end are shown only when both are present; they are parsed as "yyyy-MM-dd
        // HH:mm" and written as the date text plus the time text.
        if (StringUtils.isNotBlank(card.getFields().getStartTime())
                && StringUtils.isNotBlank(card.getFields().getEndTime())) {
            Date startDate = com.vallevex.tmplcommons.library.utils.DateUtils.stringToDate(card.getFields().getStartTime(),
                    "yyyy-MM-dd HH:mm", CommonUtils.getSystemLocale());
            Date endDate = com.vallevex.tmplcommons.library.utils.DateUtils.stringToDate(card.getFields().getEndTime(),
                    "yyyy-MM-dd HH:mm", CommonUtils.getSystemLocale());

            if (mStartDateEditText != null && startDate != null) {
                mStartDateEditText.setText(getResources().getString(R.string.tmpl_two_ss_strings,
                        getDateFormat().format(startDate), getTimeFormat().format(startDate)));
            }
            if (mEndDateEditText != null && endDate != null) {
                mEndDateEditText.setText(getResources().getString(R.string.tmpl_two_ss_strings,
                        getDateFormat().format(endDate), getTimeFormat().format(endDate)));
            }
        }

        if (StringUtils.isNotBlank(card.getFields().getAddress())) {
            mLocationEditText.setText(card.getFields().getAddress());
        }

        // A pin is restored only when it is still in the future. A past pin leaves the box
        // unchecked, so saving sends "pinned" as JSON null because the card had one.
        if ((mPinPostCheckBox != null) && (mPinPostDate != null)
                && StringUtils.isNotBlank(card.getPinned())) {
            String pinnedDate = com.vallevex.tmplcommons.library.utils.DateUtils.formatDate(card.getPinned(),
                    "d MMM y HH:mm", TimeZone.getDefault());
            Date pinned = com.vallevex.tmplcommons.library.utils.DateUtils.stringToDate(card.getPinned(),
                    "yyyy-MM-dd HH:mm", CommonUtils.getSystemLocale());
            if (pinned != null && pinned.compareTo(Calendar.getInstance().getTime()) > 0) {
                updatePinDate(pinnedDate);
            }
        }

        // The deletion time is shown as a date only, in the same "d MMM y" pattern the date parse
        // expects.
        if ((mTtlCheckBox != null) && (mTtlDate != null)
                && StringUtils.isNotBlank(card.getDeleted())) {
            String deletedDate = com.vallevex.tmplcommons.library.utils.DateUtils.formatDate(card.getDeleted(),
                    "d MMM y", TimeZone.getDefault());
            Date deleted = com.vallevex.tmplcommons.library.utils.DateUtils.stringToDate(card.getDeleted(),
                    "yyyy-MM-dd HH:mm", CommonUtils.getSystemLocale());
            if (deleted != null) {
                updateTtlDate(deletedDate);
            }
        }
    }

    /**
     * Location is shown when the type has an "address" field, or has both "latitude" and
     * "longitude"; the dates need both "start_time" and "end_time"; the price needs "price".
     * Without a card type the screen is left.
     */
    private void addFieldsFromCardType(CardType cardType) {
        if (mCardType != null) {
            mLocationInputLayout.setVisibility((cardType.getFields().containsKey("address")
                    || (cardType.getFields().containsKey("latitude") &&
                    cardType.getFields().containsKey("longitude"))) ?
                    View.VISIBLE : View.GONE);
            mDateLayout.setVisibility((cardType.getFields().containsKey("start_time")
                    && cardType.getFields().containsKey("end_time")) ?
                    View.VISIBLE : View.GONE);
            mPriceLayout.setVisibility(
                    cardType.getFields().containsKey("price") ?
                            View.VISIBLE : View.GONE);
        } else {
            ActivityUtils.safeOnBackPressed(getActivity(), this);
        }
    }

    /**
     * Shows the pin section only when the card type allows pinning.
     */
    private void initPinLayout(CardType cardType) {
        if (mCardType != null) {
            mPinPostLayout.setVisibility(cardType.getAllowPinned() ? View.VISIBLE : View.GONE);
        }
    }

    private void initPinDate() {
        mPinPostDate.setEnabled(false);
    }

    /**
     * Pins from the current moment until the user picks another date.
     */
    private void updatePinDate() {
        Date pinDate = Calendar.getInstance().getTime();
        String pinDateString = getDateTimeFormat().format(pinDate);
        updatePinDate(pinDateString);
    }

    /**
     * Returns 0 on success, or tmpl_date_changed when formatting fails, for example on a null
     * date. The date part is stored so updatePinTime can join it to the picked time later.
     */
    private int updatePinDate(Date pinDate) {
        int errorId = 0;

        String date = null;
        try {
            date = getDateFormat().format(pinDate);

        } catch (Exception e) {
            Timber.e(e, "fields: %s", pinDate);
        }

        if (date != null) {
            mPinDateString = date;

            String pinDateTimeString = getDateTimeFormat().format(pinDate);
            updatePinDate(pinDateTimeString);
        } else {
            errorId = R.string.tmpl_date_changed;
        }

        return errorId;
    }

    /**
     * Checking the box first means the checkbox listener fires before the text is written here, so
     * this text is the one that stays.
     */
    private void updatePinDate(String pinDate) {
        mPinPostCheckBox.setChecked(true);
        mPinPostDate.setVisibility(View.VISIBLE);
        mPinPostDate.setText(pinDate);
    }

    /**
     * The default auto-delete date is six months from now, written without a time.
     */
    private void updateTtlDate() {
        Date ttlDate = Calendar.getInstance().getTime();
        ttlDate = DateUtils.addMonths(ttlDate, 6);
        String ttlDateString = getDateFormat().format(ttlDate);
        updateTtlDate(ttlDateString);
    }

    /**
     * A null date or one that cannot be formatted is only logged, and the shown date stays as it
     * was.
     */
    private void updateTtlDate(Date ttlDate) {
        String date = null;
        try {
            date = getDateFormat().format(ttlDate);

        } catch (Exception e) {
            Timber.e(e, "fields: %s", ttlDate);
        }

        if (date != null) {
            String ttlDateString = getDateFormat().format(ttlDate);
            updateTtlDate(ttlDateString);
        }
    }

    private void updateTtlDate(String ttlDate) {
        mTtlCheckBox.setChecked(true);
        mTtlDate.setVisibility(View.VISIBLE);
        mTtlDate.setText(ttlDate);
    }

    /**
     * Unchecking clears the pin text and disables it; the label and its colour are swapped through
     * a span over the whole string.
     */
    private void setPinText(boolean isCheckboxActivated) {
        int color;
        String text;
        if (isCheckboxActivated) {
            text = getResources().getString(R.string.tmpl_pinned_until);
            color = R.color.text_color_primary;
            mPinPostDate.setEnabled(true);
        } else {
            mPinPostDate.setText("");
            text = getResources().getString(R.string.tmpl_pin_top_to_feed);
            color = R.color.black_soft_48_opacity;
            mPinPostDate.setEnabled(false);
        }
        SpannableString input = new SpannableString(text);
        input.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), color)), 0, input.length(), 0);
        mPinPostText.setText(input);
    }

    /**
     * Keeps the current label text and only recolours it; unchecking also clears the date text.
     */
    private void setTtlText(boolean isCheckboxActivated) {
        int color;
        if (isCheckboxActivated) {
            color = R.color.text_color_primary;
        } else {
            color = R.color.black_soft_48_opacity;
        }
        mTtlDate.setEnabled(isCheckboxActivated);
        if (!isCheckboxActivated) {
            mTtlDate.setText("");
        }
        SpannableString input = new SpannableString(mTtlText.getText());
        input.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), color)), 0, input.length(), 0);
        mTtlText.setText(input);
    }

    /**
     * A blank path shows the add icon and hides the picture section; any other path does the
     * reverse.
     */
    private void setImagePlaceholderVisibility(String imagePath) {
        if (StringUtils.isNotBlank(imagePath)) {
            mImageLayout.setVisibility(View.VISIBLE);
            mAddImageIcon.setVisibility(View.GONE);
        } else {
            mImageLayout.setVisibility(View.GONE);
            mAddImageIcon.setVisibility(View.VISIBLE);
        }
    }

    private void deleteImageContent() {
        mImageView.setImageDrawable(null);
        mImagePath = "";
    }

    /**
     * Posting is refused while a request is in progress or when any visible field fails
     * validation.
     */
    private void postCard() {
        if (mSendingData || !verifyFields()) {
            return;
        }

        // A shown price with no stored phone opens the phone dialog first, until the user has
        // dismissed it or completed it once. A successful patch then starts the post from
        // observePatchUserMe.
        if (mPriceLayout.getVisibility() == View.VISIBLE
                && StringUtils.isBlank(userSwishPhone)
                && !preferences.getHasSeenSwishDialog()) {
            showSwishDialog();
        } else if (mCardType != null) {
            startPostRequest();
        } else {
            ActivityUtils.safeOnBackPressed(getActivity(), this);
        }
    }

    /**
     * The button listeners are replaced in onShow, so clicks no longer close the dialog on their
     * own. The positive button validates the phone, normalises it with
     * getPhoneNumberSwishCompliant and asks the view model to patch the user. The negative button
     * records that the dialog was seen and closes it without posting, so the next tap on post
     * skips the dialog.
     */
    private void showSwishDialog() {
        if (getActivity() != null) {
            MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(getActivity());

            mIsPatchingSwishPhone = false;
            alertDialogBuilder
                    .setView(R.layout.dialog_add_swish)
                    .setPositiveButton(R.string.tmpl_add_swish, (dialog, id) -> { })
                    .setNegativeButton(R.string.tmpl_no_thanks, (dialog, id) -> { });

            swishDialog = alertDialogBuilder.create();
            swishDialog.setOnShowListener(dialog -> {
                AlertDialog alertDialog = ((AlertDialog) dialog);
                Button b = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setOnClickListener(view -> {
                    // Clicks that arrive while a patch is in flight disable the button; an ERROR
                    // result turns it back on.
                    if (mIsPatchingSwishPhone) {
                        b.setEnabled(false);
                        return;
                    }
                    TextInputEditText swish = alertDialog.findViewById(R.id.dialog_swish_phone);
                    TextInputLayout swishLayout = alertDialog.findViewById(R.id.dialog_swish_phone_layout);
                    if (verifySwish(swishLayout, swish)) {
                        String swishPhone = com.vallevex.multiflavortmpl.utils.common.CommonUtils.getPhoneNumberSwishCompliant(swish != null ? swish.getText() : null);
                        mViewModel.patchUserMe(swishPhone);
                    }
                });
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(view -> {
                    preferences.setHasSeenSwishDialog(true);
                    DialogUtils.dismissDialog(getActivity(), swishDialog);
                });
            });

            swishDialog.show();
        }
    }

    /**
     * Follows the phone patch: LOADING locks the positive button and ERROR unlocks it with a
     * toast. SUCCESS closes the dialog, records that it was seen and continues with the post that
     * was interrupted.
     */
    private void observePatchUserMe(Resource resource) {
        switch (resource.getStatus()) {
            case ERROR: {
                swishDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
                mIsPatchingSwishPhone = false;
                Toast.makeText(getContext(), R.string.tmpl_error_add_swish_phone, Toast.LENGTH_LONG).show();
                break;
            }
            case LOADING:
                mIsPatchingSwishPhone = true;
                break;
            case SUCCESS:
                CommonUtils.hideKeyboardFrom(getContext(), getView());
                mIsPatchingSwishPhone = false;
                DialogUtils.dismissDialog(getActivity(), swishDialog);
                preferences.setHasSeenSwishDialog(true);
                startPostRequest();
                break;
        }
    }

    /**
     * Validation and error display happen inside CommonUtils.verifySwishPhone; on failure the
     * field is focused.
     */
    private boolean verifySwish(TextInputLayout verifyEditTextView, TextInputEditText verifiedEditText) {
        if (!com.vallevex.multiflavortmpl.utils.common.CommonUtils.verifySwishPhone(verifyEditTextView, getContext())) {
            verifiedEditText.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * The flag is set first so repeated taps are refused while the JSON body is built and sent.
     */
    private void startPostRequest() {
        mSendingData = true;

        String title = mTitleEditText.getText().toString();
        String description = mDescriptionEditText.getText().toString();

        Gson gson = new Gson();
        JsonObject body = new JsonObject();
        body.addProperty("title", title);
        body.addProperty("description", description);
        body.addProperty("card_type", mCardType.getUuid());
        body.addProperty("author", preferences.getCurrentUserUuid());
        // The pin is sent only when its section is visible. A checked box sends the parsed pin
        // text as "yyyy-MM-dd HH:mm:ssZ" with a numeric zone offset such as +0100. An unchecked
        // box sends JSON null only when the edited card had a pin, and a new card leaves the key
        // out.
        if (mPinPostLayout.getVisibility() == View.VISIBLE) {
            if (mPinPostCheckBox.isChecked()) {
                String pinnedDateTime = DateFormatUtils.format(
                        com.vallevex.tmplcommons.library.utils.DateUtils.stringToDate(mPinPostDate.getText().toString(), getDateTimeFormat()),
                        "yyyy-MM-dd HH:mm:ssZ");
                body.addProperty("pinned", pinnedDateTime);
            } else if(mCard != null && StringUtils.isNotBlank(mCard.getPinned())) {
                body.add("pinned", JsonNull.INSTANCE);
            }
        }
        // Same rule for auto-delete; since its text holds only a date, the value sent is local
        // midnight of that day.
        if (mTtlLayout.getVisibility() == View.VISIBLE) {
            if (mTtlCheckBox.isChecked()) {
                String ttlDateTime = DateFormatUtils.format(
                        com.vallevex.tmplcommons.library.utils.DateUtils.stringToDate(mTtlDate.getText().toString(), getDateFormat()),
                        "yyyy-MM-dd HH:mm:ssZ");
                body.addProperty("deleted", ttlDateTime);
            } else if(mCard != null && StringUtils.isNotBlank(mCard.getDeleted())) {
                body.add("deleted", JsonNull.INSTANCE);
            }
        }
        JsonObject fields = new JsonObject();
        // Start and end are sent only when the date section is visible; an end text that cannot be
        // parsed is left out rather than sent empty.
        if (mDateLayout.getVisibility() == View.VISIBLE) {
            String startTime = DateFormatUtils.format(
                    com.vallevex.tmplcommons.library.utils.DateUtils.stringToDate(mStartDateEditText.getText().toString(), getDateTimeFormat()),
                    "yyyy-MM-dd HH:mm:ssZ");
            fields.addProperty("start_time", startTime);

            Date endTime = com.vallevex.tmplcommons.library.utils.DateUtils.stringToDate(mEndDateEditText.getText().toString(), getDateTimeFormat());
            if (endTime != null) {
                String endTimeString = DateFormatUtils.format(endTime, "yyyy-MM-dd HH:mm:ssZ");
                fields.addProperty("end_time", endTimeString);
            }
        }
        // A blank location is sent as an empty string; latitude and longitude are always sent
        // empty.
        if (mLocationInputLayout.getVisibility() == View.VISIBLE) {
            String locationString;
            if (StringUtils.isNotBlank(mLocationEditText.getText().toString())) {
                locationString = mLocationEditText.getText().toString();
            } else {
                locationString = "";
            }
            fields.addProperty("address", locationString);
            fields.addProperty("latitude", "");
            fields.addProperty("longitude", "");
        }
        // The price text goes out as typed, with a fixed currency string.
        if (mPriceLayout.getVisibility() == View.VISIBLE) {
            fields.addProperty("price", mPriceEditText.getText().toString());
            fields.addProperty("price_currency",
                    "SEK");
        }
        body.add("fields", gson.toJsonTree(fields));

        // A new card is a POST to the collection; edit mode PATCHes the card's own path, which
        // ends in a slash.
        String path = "api/v1/public-cards/";
        RestClient.Method method = RestClient.Method.POST;

        if (mEditMode) {
            path = "api/v1/public-cards/" + mCard.getUuid() + "/";
            method = RestClient.Method.PATCH;

        }

        StringEntity entity = new StringEntity(body.toString(), ContentType.APPLICATION_JSON);

        // The card fields go out first. The picture follows in uploadImage against the uuid from
        // this response, so a new card gets its picture only after it exists.
        RestClient.request(getContext(), method, path, entity, new RestClient.RequestCallback() {
            @Override
            protected void onSuccess(JSONObject response) {
                // Work continues only while the fragment is still attached, its activity is not
                // finishing and its view exists.
                if (getActivity() != null && isAdded() && !getActivity().isFinishing() && getView() != null) {
                    if (!mEditMode && mCardType != null) {
                        // Logs an analytics event for newly created cards only, tagged with the
                        // card type uuid.
                        AnalyticsLogger.logFlurryEvent(preferences,
                                "NewCard", new HashMap<String, String>() {{
                                    put("cardType", mCardType.getUuid());
                                }},
                                "Action");
                    }

                    try {
                        // A response without "uuid" is only logged.
                        uploadImage(response.getString("uuid"));

                    } catch (JSONException e) {
                        Timber.e(e, "fields: %s", fields);
                    }
                }
            }

            @Override
            protected void onFailure(String response) {
                // Clears the flag so the user can try again, and shows the error through the
                // fragment-safe toast helper.
                mSendingData = false;

                ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(getActivity(), CreatePostFragment.this,
                        response, R.string.tmpl_error, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Second request, a multipart PATCH on the saved card. A new card always includes the picture
     * field. In edit mode the field is included only when the path differs from the card's
     * picture: an untouched picture sends no fields, while a discarded one sends an empty value.
     */
    private void uploadImage(String cardId) {
        String requestUrl = "api/v1/public-cards/" + cardId + "/";
        RequestParams params = new RequestParams();
        // in edit mode the picture is only sent when it changed
        if (mCard == null || (mImagePath != null && !mImagePath.equals(mCard.getPicture()))) {
            if (StringUtils.isNotBlank(mImagePath)) {
                try {
                    // A local file path is attached as a file part; if that throws, the error is
                    // logged and the request goes out without the picture.
                    params.put("picture", new File(mImagePath));

                } catch (Exception e) {
                    Timber.e(e, "fields: %s", params);
                }
            } else {
                try {
                    params.put("picture", "");
                } catch (Exception e) {
                    Timber.e(e, "fields: %s", params);
                }
            }
        }

        // Sent even when no picture field was added.
        RestClient.request(getContext(), RestClient.Method.PATCH, requestUrl, params, new RestClient.RequestCallback() {
            @Override
            protected void onSuccess(JSONObject response) {
                if (getActivity() != null && isAdded() && !getActivity().isFinishing() && getView() != null) {
                    mSendingData = false;

                    sendResultAndClose(mEditMode);
                }
            }

            @Override
            protected void onFailure(String response) {
                // A failed picture upload shows a toast only when a picture was being sent. The
                // form still closes with a success result, because the card itself was already
                // saved.
                if (StringUtils.isNotEmpty(mImagePath)) {
                    ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(getActivity(), CreatePostFragment.this,
                            response, R.string.tmpl_error_upload_image_unsuccessful, Toast.LENGTH_SHORT);

                }

                mSendingData = false;
                sendResultAndClose(mEditMode);
            }
        });
    }

    /**
     * In edit mode the edited card's uuid travels back under "com.vallevex.feed.cards.update" so
     * the caller can refresh that card; a new card returns an empty intent.
     */
    private void sendResultAndClose(boolean isEditMode) {
        if (getActivity() != null) {
            Intent result = new Intent();
            if (isEditMode) {
                result.putExtra("com.vallevex.feed.cards.update", mCard.getUuid());
            }

            getActivity().setResult(Activity.RESULT_OK, result);
            close();
        }
    }

    /**
     * All visible checks run without stopping early, so every invalid field shows its error. Each
     * failing text field requests focus in turn, so focus ends on the last failure in the order
     * location, price, title, description. The date fields show errors without taking focus, and
     * the description is always checked.
     */
    private boolean verifyFields() {
        boolean success = true;
        if (mLocationInputLayout.getVisibility() == View.VISIBLE) {
            if (!com.vallevex.multiflavortmpl.utils.common.CommonUtils.verifyEditText(mLocationInputLayout, getContext())) {
                mLocationEditText.requestFocus();
                success = false;
            }
        }
        if (mDateLayout.getVisibility() == View.VISIBLE) {
            String startDateString = mStartDateEditText.getText().toString();
            String endDateString = mEndDateEditText.getText().toString();
            if (!com.vallevex.multiflavortmpl.utils.common.CommonUtils.verifyTextView(startDateString, mStartDateInputLayout, getContext())) {
                success = false;
            }
            if (!com.vallevex.multiflavortmpl.utils.common.CommonUtils.verifyTextView(endDateString, mEndDateInputLayout, getContext())) {
                success = false;
            }
        }
        if (mPriceLayout.getVisibility() == View.VISIBLE) {
            if (!com.vallevex.multiflavortmpl.utils.common.CommonUtils.verifyPositivePrice(mPriceInputLayout, getContext())) {
                mPriceEditText.requestFocus();
                success = false;
            }
        }
        if (mTitleInputLayout.getVisibility() == View.VISIBLE) {
            if (!com.vallevex.multiflavortmpl.utils.common.CommonUtils.verifyEditText(mTitleInputLayout, getContext())) {
                mTitleEditText.requestFocus();
                success = false;
            }
        }
        if (!com.vallevex.multiflavortmpl.utils.common.CommonUtils.verifyEditText(mDescriptionInputLayout, getContext())) {
            mDescriptionEditText.requestFocus();
            success = false;
        }

        return success;
    }

    /**
     * Hides the keyboard before finishing the activity.
     */
    public void close() {
        CommonUtils.hideKeyboardFrom(getContext(), getView());

        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Applies a picked start date against the stored end date, comparing at day precision with
     * both parsed through getDateFormat. It returns tmpl_date_changed whenever it had to adjust
     * something, and 0 otherwise.
     */
    private int updateStartDate(Date startDate) {
        Date endDate = com.vallevex.tmplcommons.library.utils.DateUtils.stringToDate(mEndDateString, getDateFormat());

        String date = null;
        try {
            date = getDateFormat().format(startDate);

        } catch (Exception e) {
            Timber.e(e, "startDate: %s", startDate);
        }

        int errorId = 0;
        if (startDate != null && endDate != null) {
            //startDate is after endDate
            if (endDate.compareTo(startDate) < 0) {
                // Start after end: the start date snaps to the end date, and the start time drops
                // to the end time if it was later. For example, a start time of 18:00 against an
                // end of 09:30 becomes 09:30.
                mStartDateString = mEndDateString;

                if (StringUtils.isNotBlank(mStartTimeString) && StringUtils.isNotBlank(mEndTimeString)) {
                    String[] endTime = mEndTimeString.split(":");
                    int endTimeHours = Integer.parseInt(endTime[0].trim());
                    int endTimeMinutes = Integer.parseInt(endTime[1].trim());

                    String[] startTime = mStartTimeString.split(":");
                    int oldStartTimeHours = Integer.parseInt(startTime[0].trim());
                    int oldStartTimeMinutes = Integer.parseInt(startTime[1].trim());

                    //startTime after endTime
                    if (endTimeHours < oldStartTimeHours) {
                        mStartTimeString = mEndTimeString;

                        //same hour but startTime after endTime
                    } else if (endTimeHours == oldStartTimeHours) {
                        if (endTimeMinutes < oldStartTimeMinutes) {
                            mStartTimeString = mEndTimeString;
                        }
                    }
                }

                errorId = R.string.tmpl_date_changed;

                //startDate is before endDate
            } else if (endDate.compareTo(startDate) != 0) {
                // Start before end: the picked date is taken as is.
                mStartDateString = date;

                //endDate and startDate are the same
            } else {
                // Same day: the date is taken, but an end time earlier than the start time is
                // raised to the start time. For example, a start of 15:00 against an end of 14:30
                // moves the end to 15:00, with a toast.
                if (StringUtils.isNotBlank(mStartTimeString) && StringUtils.isNotBlank(mEndTimeString)) {
                    String[] endTime = mEndTimeString.split(":");
                    int endTimeHours = Integer.parseInt(endTime[0].trim());
                    int endTimeMinutes = Integer.parseInt(endTime[1].trim());

                    String[] startTime = mStartTimeString.split(":");
                    int oldStartTimeHours = Integer.parseInt(startTime[0].trim());
                    int oldStartTimeMinutes = Integer.parseInt(startTime[1].trim());

                    //startTime after endTime
                    if (endTimeHours < oldStartTimeHours) {
                        mStartDateString = date;
                        mEndTimeString = mStartTimeString;
                        errorId = R.string.tmpl_date_changed;

                        //same hour but startTime after endTime
                    } else if (endTimeHours == oldStartTimeHours
                            && endTimeMinutes < oldStartTimeMinutes) {
                        mStartDateString = date;
                        mEndTimeString = mStartTimeString;
                        errorId = R.string.tmpl_date_changed;
                        
                    } else {
                        mStartDateString = date;
                    }

                }
            }
        } else {
            // With no end date set yet, any valid start is taken; a null start clears the stored
            // date and shows an error dialog.
            if (startDate != null) {
                mStartDateString = date;

            } else {
                mStartDateString = "";
                com.vallevex.multiflavortmpl.utils.common.CommonUtils.errorDialog(getActivity(), getString(R.string.tmpl_date_error), "updateStartDate");
            }
        }

        // Rewrites both text fields and either shows the toast or clears the date error states.
        updateDatesInLayout(errorId);
        return errorId;
    }

    /**
     * Mirror of updateStartDate for the end date: the start side is kept and the end is adjusted,
     * except on the same day, where an earlier end time pulls the start time down.
     */
    private int updateEndDate(Date endDate) {
        Date startDate = com.vallevex.tmplcommons.library.utils.DateUtils.stringToDate(mStartDateString, getDateFormat());

        String date = null;
        try {
            date = getDateFormat().format(endDate);

        } catch (Exception e) {
            Timber.e(e, "fields: %s", endDate);
        }

        int errorId = 0;
        if (startDate != null && endDate != null) {
            //endDate is before startDate
            if (endDate.compareTo(startDate) < 0) {
                // End before start: the end date snaps to the start date, and the end time rises
                // to the start time if it was earlier.
                mEndDateString = mStartDateString;

                if (StringUtils.isNotBlank(mStartTimeString) && StringUtils.isNotBlank(mEndTimeString)) {
                    String[] endTime = mEndTimeString.split(":");
                    int oldEndTimeHours = Integer.parseInt(endTime[0].trim());
                    int oldEndTimeMinutes = Integer.parseInt(endTime[1].trim());

                    String[] startTime = mStartTimeString.split(":");
                    int startTimeHours = Integer.parseInt(startTime[0].trim());
                    int startTimeMinutes = Integer.parseInt(startTime[1].trim());

                    //startTime after endTime
                    if (oldEndTimeHours < startTimeHours) {
                        mEndTimeString = mStartTimeString;

                        //same hour but startTime after endTime
                    } else if (oldEndTimeHours == startTimeHours) {
                        if (oldEndTimeMinutes < startTimeMinutes) {
                            mEndTimeString = mStartTimeString;
                        }
                    }
                }

                errorId = R.string.tmpl_date_changed;

                //startDate is before endDate
            } else if (endDate.compareTo(startDate) != 0) {
                mEndDateString = date;

                //endDate and startDate are the same
            } else {
                if (StringUtils.isNotBlank(mStartTimeString) && StringUtils.isNotBlank(mEndTimeString)) {
                    String[] endTime = mEndTimeString.split(":");
                    int oldEndTimeHours = Integer.parseInt(endTime[0].trim());
                    int oldEndTimeMinutes = Integer.parseInt(endTime[1].trim());

                    String[] startTime = mStartTimeString.split(":");
                    int startTimeHours = Integer.parseInt(startTime[0].trim());
                    int startTimeMinutes = Integer.parseInt(startTime[1].trim());

                    //startTime after endTime
                    if (oldEndTimeHours < startTimeHours) {
                        // Same day with the end time earlier than the start time: the start time
                        // is lowered to the end time.
                        mEndDateString = date;
                        mStartTimeString = mEndTimeString;
                        errorId = R.string.tmpl_date_changed;

                        //same hour but startTime after endTime
                    } else if (oldEndTimeHours == startTimeHours
                            && oldEndTimeMinutes < startTimeMinutes) {
                        mEndDateString = date;
                        mStartTimeString = mEndTimeString;
                        errorId = R.string.tmpl_date_changed;

                    } else {
                        mEndDateString = date;
                    }
                } else {
                    // Same day with no end time yet: the date is stored only when a start time
                    // exists.
                    if (StringUtils.isNotBlank(mStartTimeString) && StringUtils.isBlank(mEndTimeString)) {
                        mEndDateString = date;

                    }
                }
            }
        } else {
            if (endDate != null) {
                mEndDateString = date;

            } else {
                mEndDateString = "";
                com.vallevex.multiflavortmpl.utils.common.CommonUtils.errorDialog(getActivity(), getString(R.string.tmpl_date_error), "updateEndDate");
            }
        }

        updateDatesInLayout(errorId);
        return errorId;
    }

    /**
     * Stores the start time as "HH:mm". Values that are not user input are rounded to the hour,
     * with minutes above 30 rounding up. On the same day as the end, a start later than the end
     * time is clamped to the end time; for example, picking 11:00 against an end of 10:15 stores
     * 10:15 and shows a toast.
     */
    private void updateStartTime(int startTimeHours, int startTimeMinutes, boolean isUserInput) {
        int errorId = 0;

        //round to the nearest full hour
        if (!isUserInput) {
            if (startTimeMinutes > 30) {
                startTimeHours++;
            }
            startTimeMinutes = 0;
        }

        Date endDate = com.vallevex.tmplcommons.library.utils.DateUtils.stringToDate(mEndDateString, getDateFormat());
        Date startDate = com.vallevex.tmplcommons.library.utils.DateUtils.stringToDate(mStartDateString, getDateFormat());

        if (startDate != null && endDate != null) {
            if (endDate.compareTo(startDate) == 0) {
                if (StringUtils.isNotBlank(mEndTimeString)) {
                    String[] endTime = mEndTimeString.split(":");
                    int endTimeHours = Integer.parseInt(endTime[0].trim());
                    int endTimeMinutes = Integer.parseInt(endTime[1].trim());

                    //startTime after endTime
                    if (endTimeHours < startTimeHours) {
                        mStartTimeString = mEndTimeString;
                        errorId = R.string.tmpl_date_changed;
                        //same hour but startTime after endTime
                    } else if (endTimeHours == startTimeHours && endTimeMinutes < startTimeMinutes) {
                        mStartTimeString = mEndTimeString;
                        errorId = R.string.tmpl_date_changed;

                    } else {
                        // Zero-padded in the system locale, so hour 9 and minute 5 become "09:05",
                        // the form the split on ":" expects.
                        mStartTimeString = String.format(CommonUtils.getSystemLocale(), "%02d:%02d", startTimeHours, startTimeMinutes);
                    }
                } else {
                    mStartTimeString = String.format(CommonUtils.getSystemLocale(), "%02d:%02d", startTimeHours, startTimeMinutes);
                }
            } else {
                mStartTimeString = String.format(CommonUtils.getSystemLocale(), "%02d:%02d", startTimeHours, startTimeMinutes);
            }
        } else {
            mStartTimeString = String.format(CommonUtils.getSystemLocale(), "%02d:%02d", startTimeHours, startTimeMinutes);
        }

        updateDatesInLayout(errorId);
    }

    /**
     * Mirror of updateStartTime: on the same day, an end earlier than the start is raised to the
     * start time. For example, picking 08:00 against a start of 09:00 stores 09:00 and shows a
     * toast.
     */
    private void updateEndTime(int endTimeHours, int endTimeMinutes, boolean isUserInput) {
        int errorId = 0;

        //round to the nearest full hour
        if (!isUserInput) {
            if (endTimeMinutes > 30) {
                endTimeHours++;
            }
            endTimeMinutes = 0;
        }

        Date endDate = com.vallevex.tmplcommons.library.utils.DateUtils.stringToDate(mEndDateString, getDateFormat());
        Date startDate = com.vallevex.tmplcommons.library.utils.DateUtils.stringToDate(mStartDateString, getDateFormat());

        if (startDate != null && endDate != null) {
            if (endDate.compareTo(startDate) == 0) {
                if (StringUtils.isNotBlank(mStartTimeString)) {
                    String[] startTime = mStartTimeString.split(":");
                    int startTimeHours = Integer.parseInt(startTime[0].trim());
                    int startTimeMinutes = Integer.parseInt(startTime[1].trim());

                    //startTime after endTime
                    if (startTimeHours > endTimeHours) {
                        mEndTimeString = mStartTimeString;
                        errorId = R.string.tmpl_date_changed;
                        //same hour but startTime after endTime
                    } else if (startTimeHours == endTimeHours && startTimeMinutes > endTimeMinutes) {
                        mEndTimeString = mStartTimeString;
                        errorId = R.string.tmpl_date_changed;

                    } else {
                        mEndTimeString = String.format(CommonUtils.getSystemLocale(), "%02d:%02d", endTimeHours, endTimeMinutes);
                    }
                } else {
                    mEndTimeString = String.format(CommonUtils.getSystemLocale(), "%02d:%02d", endTimeHours, endTimeMinutes);
                }
            } else {
                mEndTimeString = String.format(CommonUtils.getSystemLocale(), "%02d:%02d", endTimeHours, endTimeMinutes);
            }
        } else {
            mEndTimeString = String.format(CommonUtils.getSystemLocale(), "%02d:%02d", endTimeHours, endTimeMinutes);
        }

        updateDatesInLayout(errorId);
    }

    /**
     * A text field is rewritten only when both its date and its time parts are set, so a
     * half-filled side keeps its previous text.
     */
    private void updateDatesInLayout(int errorId) {
        //update text fields with new string
        if (StringUtils.isNotBlank(mStartDateString) && StringUtils.isNotBlank(mStartTimeString)) {
            mStartDateEditText.setText(getResources().getString(R.string.
                                tmpl_two_ss_strings, mStartDateString, mStartTimeString));
        }
        if (StringUtils.isNotBlank(mEndDateString) && StringUtils.isNotBlank(mEndTimeString)) {
            mEndDateEditText.setText(getResources().getString(R.string.
                                tmpl_two_ss_strings, mEndDateString, mEndTimeString));
        }

        if (errorId != 0) {
            // Any adjustment is reported as a long toast; otherwise the error state of both date
            // layouts is cleared.
            ToastUtils.showSafeToastOnFragment(getActivity(), this, errorId, Toast.LENGTH_LONG);

        } else {
            mStartDateInputLayout.setErrorEnabled(false);
            mEndDateInputLayout.setErrorEnabled(false);
        }
    }

    /**
     * Joins the picked time to the stored pin date as "d MMM y HH:mm", the same pattern
     * startPostRequest uses to parse the pin. Only values that are not user input are rounded to
     * the hour.
     */
    private void updatePinTime(int endTimeHours, int endTimeMinutes, boolean isUserInput) {
        //round to the nearest full hour
        if (!isUserInput) {
            if (endTimeMinutes > 30) {
                endTimeHours++;
            }
            endTimeMinutes = 0;
        }

        mPinTimeString = String.format(CommonUtils.getSystemLocale(), "%02d:%02d", endTimeHours, endTimeMinutes);

        if (StringUtils.isNotBlank(mPinDateString) || StringUtils.isNotBlank(mPinTimeString)) {
            updatePinDate(getResources().getString(R.string.
                    tmpl_two_ss_strings, mPinDateString, mPinTimeString));
        }
    }

    /**
     * Parses the view's current text and falls back to the current time when it is empty or cannot
     * be parsed, so a picker always has a date to open on.
     */
    private Date getTextViewDate(TextView textView, DateFormat dateFormat) {
        Date date;
        final String dateString = (String) textView.getText();

        date = com.vallevex.tmplcommons.library.utils.DateUtils.stringToDate(dateString, dateFormat);
        if (date == null) {
            date = new Date(System.currentTimeMillis());
        }
        return date;
    }

    /**
     * String-based version of getTextViewDate; an empty stored date also yields the current time.
     */
    private Date getNonNullableDate(String dateString, DateFormat dateFormat) {
        Date date;

        date = com.vallevex.tmplcommons.library.utils.DateUtils.stringToDate(dateString, dateFormat);
        if (date == null) {
            date = new Date(System.currentTimeMillis());
        }
        return date;
    }

    /**
     * Seeds the picker with the last chosen hour and minute; the reply reaches the given handler
     * as a message.
     */
    private void setTime(Handler handler) {
        FragmentManager fragmentManager = getParentFragmentManager();
        TimePickerFragment dialog = TimePickerFragment.newInstance(handler, mSelectedHour, mSelectedMinute);
        dialog.show(fragmentManager, "timePicker");
    }

    /**
     * A new formatter per call, so no formatter state is shared. Month names follow the system
     * locale, so text written under one locale parses back only under the same locale.
     */
    private SimpleDateFormat getDateTimeFormat() {
        return new SimpleDateFormat("d MMM y HH:mm",
                CommonUtils.getSystemLocale());
    }

    private SimpleDateFormat getDateFormat() {
        return new SimpleDateFormat("d MMM y",
                CommonUtils.getSystemLocale());
    }

    private SimpleDateFormat getTimeFormat() {
        return new SimpleDateFormat("HH:mm",
                CommonUtils.getSystemLocale());
    }

    /**
     * True only when the card type's name equals the localized tmpl_event string, so the result
     * depends on the device language.
     */
    private boolean isEventCardType() {
        return (mCardType != null && StringUtils.isNotEmpty(mCardType.getName())
                && mCardType.getName().equals(getText(R.string.tmpl_event).toString()));
    }

    /**
     * Fixed 16:9 rectangular crop; with no source URI passed, the cropper library asks the user to
     * pick an image first, and the result comes back to the cropImage callback.
     */
    private void launchCropImage() {
        CropImageOptions cropImageOptions = new CropImageOptions();
        cropImageOptions.cropShape = CropImageView.CropShape.RECTANGLE;
        cropImageOptions.aspectRatioX = 16;
        cropImageOptions.aspectRatioY = 9;
        cropImageOptions.fixAspectRatio = true;
        CropImageContractOptions options = new CropImageContractOptions(null, cropImageOptions);
        cropImage.launch(options);
    }
}
