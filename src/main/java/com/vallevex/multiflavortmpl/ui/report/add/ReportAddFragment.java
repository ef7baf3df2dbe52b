package com.vallevex.multiflavortmpl.ui.report.add;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.loopj.android.http.RequestParams;
import com.vallevex.multiflavortmpl.GlideApp;
import com.vallevex.multiflavortmpl.GlideUrlNoToken;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment;
import com.vallevex.multiflavortmpl.data.remote.network.RestClient;
import com.vallevex.multiflavortmpl.databinding.FragmentReportAddBinding;
import com.vallevex.multiflavortmpl.domain.entities.IssueCategory;
import com.vallevex.multiflavortmpl.ui.mvvm.report.ReportIssueViewModel;
import com.vallevex.multiflavortmpl.utils.common.AnalyticsLogger;
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.FragmentsKt;
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.ImageViewsKt;
import com.vallevex.multiflavortmpl.utils.liveData.EventObserver;
import com.vallevex.multiflavortmpl.utils.view.DialogUtils;
import com.vallevex.multiflavortmpl.utils.view.ToastUtils;
import com.vallevex.tmplcommons.library.utils.ActivityUtils;
import com.vallevex.tmplcommons.library.utils.CommonUtils;
import com.vallevex.tmplcommons.library.utils.TextViewUtils;

import java.io.File;
import java.io.FileNotFoundException;

import kotlin.Unit;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Fragment that takes care of the thin UI logic required
 * to add a new Issue report in the tmpl
 */

public class ReportAddFragment extends BaseViewModelSavedStateFragment<ReportIssueViewModel> {


    /**
     * This argument key belongs to this fragment alone and is not the activity's intent key. The
     * activity passes the category through newInstance instead.
     */
    private static final String ARG_ISSUE_TYPE = "com.vallevex.report.add.issue_type";
    private FragmentReportAddBinding binding;

    private IssueCategory mIssueCategory;
    private String mImagePath;

    /**
     * mIsSending is true from the moment a report is posted until the request fails. On success it
     * stays true, so the send item cannot be pressed again.
     */
    private boolean mIsSending = false;
    /**
     * Both flags start true to match empty fields. The text watchers compare against them, so the
     * menu is refreshed only when a field's blank state flips.
     */
    private boolean mTitleEmpty = true;
    private boolean mDescriptionEmpty = true;

    private ReportIssueViewModel viewModel;

    /**
     * The crop launcher is registered as a field initializer because registration must happen
     * before the fragment is created. The result goes to the view model together with the current
     * window size.
     */
    private final ActivityResultLauncher<CropImageContractOptions> cropImage = registerForActivityResult(
            new CropImageContract(),
            new ActivityResultCallback<CropImageView.CropResult>() {
                @Override
                public void onActivityResult(CropImageView.CropResult result) {
                    // This relies on viewModel having been set in onCreate before any crop result
                    // arrives.
                    viewModel.onCropImageResult(result, FragmentsKt.getWindowWidth(ReportAddFragment.this), FragmentsKt.getWindowHeight(ReportAddFragment.this));
                }
            });

    /**
     * Method used to create a new instance of the fragment,
     * assures the use of arguments rather than concrete parameters.
     *
     * @param issueCategory the category of the issue.
     * @return a new instance of the fragment.
     */
    public static ReportAddFragment newInstance(IssueCategory issueCategory) {
        ReportAddFragment fragment = new ReportAddFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_ISSUE_TYPE, issueCategory);

        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Empty public constructor.
     */
    public ReportAddFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this, onPrepareOptionsMenu and onOptionsItemSelected would not be called for
        // this fragment.
        setHasOptionsMenu(true);

        if (getArguments() != null) {
            mIssueCategory = getArguments().getParcelable(ARG_ISSUE_TYPE);
        }

        viewModel = getDefaultViewModelProviderFactory().create(ReportIssueViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState
    ) {
        binding = FragmentReportAddBinding.inflate(inflater);

        // Set up the listeners
        setUpListeners();

        // Set up view
        setUpView();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Observe error messages
        viewModel.getErrorImage().observe(getViewLifecycleOwner(), new EventObserver<>(integer -> {
            // The event carries a string resource id, so this uses the Toast.makeText overload
            // that takes a resource.
            Toast.makeText(getContext(), integer, Toast.LENGTH_LONG).show();
            return Unit.INSTANCE;
        }));

        // Update the image path
        viewModel.getImagePath().observe(getViewLifecycleOwner(), new EventObserver<>(path -> {
            // The path is kept so postReport can attach the file, and setUpImage switches the add
            // and remove buttons.
            mImagePath = path;
            ImageViewsKt.loadImageAsBitmap(binding.reportAddImageView, path);
            setUpImage();
            return Unit.INSTANCE;
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CommonUtils.hideKeyboardFrom(getContext(), getView());
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Every invalidateOptionsMenu leads here. The menu is cleared first so that re-inflating
        // does not add a second send item.
        menu.clear();

        if (getActivity() != null) {
            getActivity().getMenuInflater().inflate(R.menu.menu_report_issue, menu);

            MenuItem sendReportItem = menu.findItem(R.id.send_report_item);

            // Send is enabled only when no request is running and both title and description hold
            // non-whitespace text. A field with only spaces counts as empty.
            if (!mIsSending && !StringUtils.isBlank(TextViewUtils.getStringFromTextView(binding.reportAddTitleText)) && !StringUtils.isBlank(TextViewUtils.getStringFromTextView(binding.reportAddDescriptionText))) {
                sendReportItem.setEnabled(true);
                sendReportItem.setIcon(R.drawable.ic_send_highlighted_24dp);
            } else {
                sendReportItem.setEnabled(false);
                sendReportItem.setIcon(R.drawable.ic_send_inactive_24dp);
            }
        }

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.send_report_item) {
            // This is the same sending check again, for a tap that arrives before the menu has
            // been refreshed.
            if (!mIsSending) { // Needed for dull proof, actual check in prepareOptionsMenu.
                postReport();
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Private method used to handle a clicked button to delete an image.
     */
    private void deleteImage() {
        // With the path cleared, postReport sends no image and setUpImage shows the add button
        // again.
        binding.reportAddImageView.setImageDrawable(null);
        mImagePath = null;
        setUpImage();
    }

    /**
     * Private method used to handle a clicked button to open a menu to select an image.
     */
    private void openImageSelection() {
        if (getContext() != null) {
            startPickImage();
        }
    }

    @SuppressWarnings("deprecation")
    private void startPickImage() {
        // Starts cropper
        CropImageOptions cropImageOptions = new CropImageOptions();

        CropImageContractOptions options = new CropImageContractOptions(null, cropImageOptions);
        cropImage.launch(options);
    }

    /**
     * Method used to set up the {@link View.OnFocusChangeListener}.
     * Sets up the icon for its input and the  as a {@link TextWatcher}
     * to update the sending icon status.
     */
    private void setUpListeners() {

        binding.reportAddTitleText.setOnFocusChangeListener(new com.vallevex.multiflavortmpl.utils.common.CommonUtils.TextErrorListener(
                binding.reportAddTitleLayout,
                getContext(),
                com.vallevex.multiflavortmpl.utils.common.CommonUtils.EditTextType.FREETEXT));

        binding.reportAddTitleText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                /*Do Nothing*/
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                /*Do Nothing*/
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates menu to refresh the Send Button.
                // Only refresh if status has changed.
                if (getActivity() != null && mTitleEmpty != StringUtils.isBlank(s.toString())) {
                    mTitleEmpty = StringUtils.isBlank(s.toString());
                    getActivity().invalidateOptionsMenu();
                }
            }
        });

        binding.reportAddDescriptionText.setOnFocusChangeListener(new com.vallevex.multiflavortmpl.utils.common.CommonUtils.TextErrorListener(
                binding.reportAddDescriptionLayout,
                getContext(),
                com.vallevex.multiflavortmpl.utils.common.CommonUtils.EditTextType.FREETEXT));

        // Only the description reacts to the keyboard's editor action. The title has just the
        // focus listener.
        binding.reportAddDescriptionText.setOnEditorActionListener(new com.vallevex.multiflavortmpl.utils.common.CommonUtils.TextErrorListener(
                binding.reportAddDescriptionLayout,
                getContext(),
                com.vallevex.multiflavortmpl.utils.common.CommonUtils.EditTextType.FREETEXT));

        binding.reportAddDescriptionText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                /*Do Nothing*/
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                /*Do Nothing*/
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates menu to refresh the Send Button.
                // Only refresh if status has changed.
                if (getActivity() != null && mDescriptionEmpty != StringUtils.isBlank(s.toString())) {
                    mDescriptionEmpty = StringUtils.isBlank(s.toString());
                    getActivity().invalidateOptionsMenu();
                }
            }
        });

        binding.reportAddImageRemoveButton.setOnClickListener(view -> deleteImage());

        binding.reportAddImageAddButton.setOnClickListener(view -> openImageSelection());
    }

    /**
     * Private method used to set up the views, contained on the binded {@link #binding},
     * to insert data into the UI.
     */
    private void setUpView() {
        if (getContext() != null) {

            // If category has an icon, then load it
            if (StringUtils.isNotBlank(mIssueCategory.getIcon())) {
                GlideApp.with(getContext())
                        .load(new GlideUrlNoToken(mIssueCategory.getIcon()))
                        .apply(new RequestOptions().centerCrop())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.reportAddIssueTypeImage);
            } else {
                binding.reportAddIssueTypeImage.setImageResource(R.drawable.ic_placeholder_dotted_circle_40dp);
            }
            binding.reportAddIssueTypeText.setText(mIssueCategory.getTitle());
            // Set up image
            setUpImage();
        }
    }

    /**
     * Private method used to set up an image on the binded {@link #binding},
     * into the UI.
     */
    private void setUpImage() {

        // Does nothing while detached. mImagePath decides which of the add and remove buttons is
        // shown.
        if (getContext() != null) {
            if (StringUtils.isNotBlank(mImagePath)) {
                binding.reportAddImageContent.setVisibility(View.VISIBLE);
                binding.reportAddImageAddButton.setVisibility(View.GONE);
                binding.reportAddImageRemoveButton.setVisibility(View.VISIBLE);
            } else {
                binding.reportAddImageContent.setVisibility(View.GONE);
                binding.reportAddImageAddButton.setVisibility(View.VISIBLE);
                binding.reportAddImageRemoveButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Private method to post a issue,
     * takes care of methods that set visual notifications,
     * as well as the network request.
     */
    private void postReport() {

        // Validation runs before setSending(true). A rejected form therefore leaves the send item
        // enabled.
        if (!verifyFields()) {
            // Stop if anything is wrong, error already set.
            return;
        }

        // Disable the possibility of request after this call
        setSending(true);

        // Set up request
        RequestParams requestParams = new RequestParams();
        // All fields go as form parameters. Location is not validated and may be sent empty.
        requestParams.put("category", mIssueCategory.getUuid());
        requestParams.put("title", TextViewUtils.getStringFromTextView(binding.reportAddTitleText));
        requestParams.put("issue", TextViewUtils.getStringFromTextView(binding.reportAddDescriptionText));
        requestParams.put("location", TextViewUtils.getStringFromTextView(binding.reportAddLocationText));

        //adding the image
        if (StringUtils.isNotBlank(mImagePath)) {
            try {
                // If the file is gone, the error is logged and the report is still sent without an
                // image.
                requestParams.put("image", new File(mImagePath));
            } catch (FileNotFoundException e) {
                Timber.e(e, "params: %s", requestParams);
            }
        }


        // Posts request
        RestClient.request(getContext(),
                RestClient.Method.POST,
                "api/v1/issues/",
                requestParams,
                new RestClient.RequestCallback() {
                    @Override
                    protected void onSuccess(JSONObject response) {
                        AnalyticsLogger.logFlurryEvent(getContext(), "NewIssue", "Action");
                        // mIsSending is not reset here. The send item stays disabled until the
                        // dialog closes the screen. A user who has already left gets no dialog.
                        if (getContext() != null) {
                            showSuccessDialog();
                        }
                    }

                    @SuppressWarnings("ConstantConditions")
                    @Override
                    protected void onFailure(String response) {
                        ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(
                                getActivity(),
                                ReportAddFragment.this,
                                response,
                                R.string.tmpl_error,
                                Toast.LENGTH_SHORT);
                        // Only on failure is sending turned off, so the user can try again.
                        setSending(false);
                    }
                });
    }

    /**
     * Private method used to verify all the fields prior to saving them.
     * Used to prevent unnecessary network requests.
     *
     * @return {@code true} if all the fields pass the verification.
     */
    private boolean verifyFields() {

        // Both fields are checked even when the title fails, so each layout runs its own
        // verification.
        boolean returnValue = true;

        // Verifies title
        if (!com.vallevex.multiflavortmpl.utils.common.CommonUtils.verifyEditText(
                binding.reportAddTitleLayout,
                getContext())) {
            if (returnValue) {
                binding.reportAddTitleText.requestFocus();
            }
            returnValue = false;
        }

        // Verifies Description
        if (!com.vallevex.multiflavortmpl.utils.common.CommonUtils.verifyEditText(
                binding.reportAddDescriptionLayout,
                getContext())) {
            binding.reportAddDescriptionText.requestFocus();
            returnValue = false;
        }

        return returnValue;
    }

    /**
     * Method used to show a dialog of success on the sending of the request.
     */
    private void showSuccessDialog() {
        // A plain dialog with a custom single-button layout is used. The layout is inflated with
        // no parent because the dialog becomes its parent through setView.
        AlertDialog dialog = new MaterialAlertDialogBuilder(getContext()).create();
        View dialogLayout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_single_button, null);
        TextView titleText = dialogLayout.findViewById(R.id.dialog_title_text);
        TextView detailedText = dialogLayout.findViewById(R.id.dialog_detailed_text);
        Button button = dialogLayout.findViewById(R.id.dialog_button);

        titleText.setText(getString(R.string.tmpl_report_thank_you));
        detailedText.setText(getString(R.string.tmpl_report_message_sent));

        // The button dismisses the dialog and then goes back, which closes the report screen after
        // a successful send.
        button.setOnClickListener(view -> {
            DialogUtils.dismissDialog(getActivity(), dialog);

            ActivityUtils.safeOnBackPressed(getActivity(), this);
        });

        dialog.setView(dialogLayout);
        dialog.show();
    }

    /**
     * Private method used to update the sending data,
     * sets up the current status of a request and then
     * invalidates the options menu.
     *
     * @param isSending {@code true} if a request for sending an issue is being processed.
     */
    private void setSending(boolean isSending) {
        // Invalidating the menu makes onPrepareOptionsMenu check the new sending state and switch
        // the send icon.
        mIsSending = isSending;

        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

}
