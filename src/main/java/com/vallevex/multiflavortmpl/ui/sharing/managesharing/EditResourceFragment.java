/*
 * Screen for creating or editing a shared resource with a title, description, price and optional
 * image, with the mode set by a flag passed alongside the resource in the arguments. The shared
 * view model supplies the current user, whose Swish phone and header data are cached here, along
 * with cropped-image paths and user-patch events. Saving validates the title and may first open a
 * dialog that patches the user's Swish phone. It then packs the form into request parameters and
 * sends a POST for a new resource or a PATCH to the resource's uuid. On success it marks the
 * activity result OK and navigates back.
 */
package com.vallevex.multiflavortmpl.ui.sharing.managesharing;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.loopj.android.http.RequestParams;
import com.vallevex.multiflavortmpl.GlideApp;
import com.vallevex.multiflavortmpl.GlideUrlNoToken;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment;
import com.vallevex.multiflavortmpl.data.mapper.user.NetworkUserMeMapper;
import com.vallevex.multiflavortmpl.data.remote.network.RestClient;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;
import com.vallevex.multiflavortmpl.databinding.FragmentEditResourceBinding;
import com.vallevex.multiflavortmpl.domain.entities.Sharing;
import com.vallevex.multiflavortmpl.domain.entities.User;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.mysharings.list.MySharingsListViewModel;
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.FragmentsKt;
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.ImageViewsKt;
import com.vallevex.multiflavortmpl.utils.liveData.EventObserver;
import com.vallevex.multiflavortmpl.utils.view.DialogUtils;
import com.vallevex.multiflavortmpl.utils.view.TextErrorWatcher;
import com.vallevex.multiflavortmpl.utils.view.ToastUtils;
import com.vallevex.tmplcommons.library.base.data.Resource;
import com.vallevex.tmplcommons.library.utils.ActivityUtils;
import com.vallevex.tmplcommons.library.utils.CommonUtils;

import java.io.File;

import javax.inject.Inject;

import kotlin.Unit;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

import timber.log.Timber;

public class EditResourceFragment extends BaseViewModelSavedStateFragment<MySharingsListViewModel> {

    /**
     * Argument keys read by onCreate; the KEY_ pair below holds the same two values across state
     * saves, and onViewCreated lets the saved values override the arguments.
     */
    private static final String ARG_SHARING_OBJECT = "com.vallevex.multiflavortmpl.sharing.managesharing.resource";
    private static final String ARG_EDIT_MODE = "com.vallevex.multiflavortmpl.sharing.managesharing.editmode";

    private static final String KEY_SHARING_OBJECT = "key.managesharing.resource";
    private static final String KEY_EDIT_MODE = "key.managesharing.editmode";

    private final static int REQUEST_IMAGE_SELECTION = 3881;

    /**
     * Resource shown in the form; when it is null the form starts empty and only the author header
     * is filled.
     */
    private Sharing mSharing;
    private boolean isEditMode;
    /**
     * True from the moment a POST or PATCH is sent until one of its callbacks runs; it disables
     * the action item when the menu is built, and it makes a second save tap fall through without
     * sending.
     */
    private boolean mSendingData;
    /**
     * True while the Swish phone patch reports LOADING; during that time the dialog's add button
     * disables itself instead of sending again.
     */
    private boolean mIsPatchingSwishPhone;

    private File mPhotoFile;
    /**
     * Local path or remote URL of the image; null before any choice and an empty string after the
     * user discards the image, and the blank check in saveChanges treats both the same way.
     */
    private String mImagePath = null;
    /**
     * Cached from the loaded user; a blank value means the user has no Swish phone, which is what
     * opens the dialog for a priced resource.
     */
    private String userSwishPhone = "";

    private FragmentEditResourceBinding mBinding;
    private MySharingsListViewModel mViewModel;
    /**
     * Kept so the patch observer can dismiss the dialog or re-enable its add button once the
     * request finishes.
     */
    private AlertDialog swishDialog;

    @Inject
    NetworkErrorHandler networkErrorHandler;
    @Inject
    NetworkUserMeMapper userMapper;

    /**
     * The flag chooses between a PATCH of this resource (true) and a POST of a new one (false);
     * onCreate reads both values back.
     */
    public static EditResourceFragment newInstance(Sharing sharingObject, boolean isEdit) {
        EditResourceFragment fragment = new EditResourceFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_SHARING_OBJECT, sharingObject);
        args.putBoolean(ARG_EDIT_MODE, isEdit);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Registered as a field initializer so the launcher exists before the fragment starts, which
     * the activity result API requires.
     */
    private final ActivityResultLauncher<CropImageContractOptions> cropImage = registerForActivityResult(new CropImageContract(), new ActivityResultCallback<CropImageView.CropResult>() {
        @Override
        public void onActivityResult(CropImageView.CropResult result) {
            // The crop result goes to the view model together with the window size; the view model
            // answers through the getImagePath or getErrorImage events observed in onViewCreated.
            mViewModel.onCropImageResult(result, FragmentsKt.getWindowWidth(EditResourceFragment.this), FragmentsKt.getWindowHeight(EditResourceFragment.this));
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, mSharing stays null and edit mode stays false.
        if (getArguments() != null) {
            mSharing = getArguments().getParcelable(ARG_SHARING_OBJECT);
            isEditMode = getArguments().getBoolean(ARG_EDIT_MODE);
        }
        // The view model is held by the fragment's store, so it survives configuration changes
        // and keeps receiving pending results.
        mViewModel = new ViewModelProvider(this, getDefaultViewModelProviderFactory()).get(MySharingsListViewModel.class);
        // Required for onCreateOptionsMenu to run, and that method supplies the post or save
        // action.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept and used for every later view access, including in onDetach.
        mBinding = FragmentEditResourceBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When saved state is present it replaces what the arguments gave, so a recreated fragment
        // keeps the same resource and mode.
        if (savedInstanceState != null) {
            mSharing = savedInstanceState.getParcelable(KEY_SHARING_OBJECT);
            isEditMode = savedInstanceState.getBoolean(KEY_EDIT_MODE);
        }

        getLifecycle().addObserver(mViewModel);

        // The image block starts hidden; updateViewFromCard or an image-path event shows it when
        // there is an image.
        mBinding.editResourceImageLayout.setVisibility(View.GONE);

        if (mSharing != null) {
            updateViewFromCard(mSharing);
        }

        // Each time the user data changes, this refreshes the cached Swish phone and the author
        // header; null values are ignored.
        mViewModel.userMe().observe(getViewLifecycleOwner(), user -> {
            if (user != null) {
                userSwishPhone = user.getPhoneSwish();
                initHeader(user);
            }
        });

        // Each patch status goes to observePatchUserMe, which drives the Swish dialog and the save
        // that follows it.
        mViewModel.userMeUpdate().observe(getViewLifecycleOwner(), new EventObserver<>(event -> {
            observePatchUserMe(event);
            return Unit.INSTANCE;
        }));

        mViewModel.getErrorImage().observe(getViewLifecycleOwner(), new EventObserver<>(integerEvent -> {
            // The event carries a string resource id, which Toast resolves to its text.
            Toast.makeText(this.getContext(), integerEvent.intValue(), Toast.LENGTH_LONG).show();
            return Unit.INSTANCE;
        }));

        // A new cropped image replaces mImagePath, appears in the preview and swaps the add icon
        // for the image block.
        mViewModel.getImagePath().observe(getViewLifecycleOwner(), new EventObserver<>(imagePath -> {
            mImagePath = imagePath;
            ImageViewsKt.loadImageAsBitmap(mBinding.editResourceRichMedia.richMedia, mImagePath);
            setImagePlaceholderVisibility(mImagePath);
            return Unit.INSTANCE;
        }));

        // Requested after the observers are attached so the result reaches the userMe observer.
        mViewModel.getUserMe();

        setUpListeners();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_SHARING_OBJECT, mSharing);
        outState.putBoolean(KEY_EDIT_MODE, isEditMode);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mSharing = null;
        mBinding.editResourceRichMedia.richMedia.setImageDrawable(null);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is cleared first so only this fragment's items show; edit mode inflates the
        // save menu, otherwise the post menu is used.
        menu.clear();
        if (getActivity() != null) {
            getActivity().getMenuInflater().inflate(isEditMode ? R.menu.menu_with_save_title : R.menu.menu_new_feed_card, menu);
            MenuItem menuItem = menu.findItem(isEditMode ? R.id.save_card_menu_item : R.id.post_card_menu_item);
            // Disabled while a request is running; the flag is read only when this method runs.
            menuItem.setEnabled(!mSendingData);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The post and save items share this path; the title must pass validation before anything
        // is sent, and a failed title leaves the tap unhandled.
        if (itemId == R.id.post_card_menu_item || itemId == R.id.save_card_menu_item) {
            CommonUtils.hideKeyboard(getActivity());
            if (!mSendingData && verifyField(mBinding.editResourceTitleInputLayout, mBinding.editResourceTitle)) {
                // The dialog opens only when the price is set, the user has no Swish phone and the
                // price passes the positive-price check; every other case saves directly. Example:
                // price 50 with a blank Swish phone opens the dialog if the check accepts it,
                // while price 0 saves at once.
                if (hasPrice() && StringUtils.isBlank(userSwishPhone) && verifyPriceField()) {
                    showSwishDialog();
                } else {
                    saveChanges();
                }
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpListeners() {
        mBinding.editResourceTitle.addTextChangedListener(new TextErrorWatcher(getContext(), mBinding.editResourceTitleInputLayout));
        mBinding.editResourcePrice.addTextChangedListener(new TextErrorWatcher(getContext(), mBinding.editResourcePriceInputLayout));
        // Discarding empties mImagePath, so saveChanges then sends an empty image value.
        mBinding.editResourceDiscardImage.setOnClickListener((view -> deleteImage()));
        mBinding.editResourceAddImageIcon.setOnClickListener((view -> openImageSelection()));
    }

    private void initHeader(User user) {
        if (user != null) {
            // Also set by the userMe observer; repeating it here keeps the cached phone in step
            // with whatever user the header shows.
            userSwishPhone = user.getPhoneSwish();
            mBinding.editResourceAuthor.cardAuthorImage.setUser(user);
            mBinding.editResourceAuthor.cardAuthorImage.setImagePath(user.getProfileImage(), R.color.grey_whisper);
            // First and last name are joined through the two-string format resource.
            mBinding.editResourceAuthor.cardAuthorName.setText(getResources().getString(R.string.tmpl_two_ss_strings, user.getFirstName(), user.getLastName()));
            // The detail line is hidden but keeps its space (INVISIBLE), while the more button is
            // removed entirely (GONE).
            mBinding.editResourceAuthor.cardAuthorDetail.setVisibility(View.INVISIBLE);
            mBinding.editResourceAuthor.cardAuthorMore.setVisibility(View.GONE);
        }
    }

    private void openImageSelection() {
        if (getContext() != null) {
            startPickImage();
        }
    }

    private void startPickImage() {
        // With no source URI the cropper library lets the user pick the image; the result comes
        // back through cropImage.
        CropImageContractOptions cropImageContractOptions =
                new CropImageContractOptions(null, new CropImageOptions());
        cropImage.launch(cropImageContractOptions);
    }

    private void deleteImage() {
        mBinding.editResourceRichMedia.richMedia.setImageDrawable(null);
        mImagePath = "";
        setImagePlaceholderVisibility(mImagePath);
    }

    /**
     * Fills the form from an existing resource: the price field is set only when the resource has
     * a price, and an image URL both sets mImagePath and loads into the preview with center crop
     * and cross-fade.
     */
    private void updateViewFromCard(Sharing sharing) {
        mBinding.editResourceTitle.setText(sharing.getName());
        mBinding.editResourceDescription.setText(sharing.getDescription());
        // Example: a price that formats to 0 yields an empty string, so the field stays empty,
        // just as for a resource with no price.
        String price = getResourcePrice(sharing);
        if (StringUtils.isNotBlank(mSharing.getPrice())) {
            mBinding.editResourcePrice.setText(price);
        }
        if (StringUtils.isNotBlank(mSharing.getImage())) {
            mImagePath = mSharing.getImage();
            setImagePlaceholderVisibility(mImagePath);
            if (getContext() != null) {
                // The load is skipped when the fragment has no context, but mImagePath and the
                // placeholder state are already set by then.
                GlideApp.with(getContext())
                        .load(new GlideUrlNoToken(mSharing.getImage()))
                        .apply(new RequestOptions().centerCrop())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(mBinding.editResourceRichMedia.richMedia);
            }
        }
    }

    /**
     * A blank value (null, empty or whitespace) hides the image block and shows the add icon;
     * anything else does the reverse.
     */
    private void setImagePlaceholderVisibility(String image) {
        if (StringUtils.isNotBlank(image)) {
            mBinding.editResourceImageLayout.setVisibility(View.VISIBLE);
            mBinding.editResourceAddImageIcon.setVisibility(View.GONE);
        } else {
            mBinding.editResourceImageLayout.setVisibility(View.GONE);
            mBinding.editResourceAddImageIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the request body from the form: the name is always sent, the description only when
     * not blank, the price defaults to 0, and the image is sent as a file or an empty string.
     * Example: title Drill with a blank description, blank price and no image gives name=Drill,
     * price=0 and an empty image.
     */
    private void saveChanges() {
        RequestParams fields = new RequestParams();

        fields.add("name", mBinding.editResourceTitle.getText().toString());

        if (StringUtils.isNotBlank(mBinding.editResourceDescription.getText().toString())) {
            fields.add("description", mBinding.editResourceDescription.getText().toString());
        }
        fields.add("price", StringUtils.isNotBlank(mBinding.editResourcePrice.getText().toString()) ? mBinding.editResourcePrice.getText().toString() : "0");
        if (StringUtils.isNotBlank(mImagePath)) {
            try {
                // RequestParams.put with a File throws FileNotFoundException when no such file
                // exists; the exception is logged and no image part is added.
                fields.put("image", new File(mImagePath));
            } catch (Exception e) {
                Timber.e(e, "fields: %s", fields);
            }
        } else {
            try {
                // An empty value is sent when there is no image, for example after the user
                // discarded it.
                fields.put("image", "");
            } catch (Exception e) {
                Timber.e(e, "fields: %s", fields);
            }
        }

        if (isEditMode) {
            updateCurrentResource(fields);
        } else {
            createNewResource(fields);
        }
    }

    /**
     * Asks a user who has no Swish phone for one before saving a priced resource: the add button
     * patches the user and saves on success, while the no-thanks button saves at once without a
     * phone.
     */
    private void showSwishDialog() {

        if (getActivity() != null) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getActivity());
            // Reset so that a dialog opened after an earlier patch starts with a live add button.
            mIsPatchingSwishPhone = false;

            // Button handlers are replaced in the show listener so the dialog stays open until validated
            builder.setView(R.layout.dialog_add_swish)
                    .setPositiveButton(R.string.tmpl_add_swish, (dialog, id) -> {
                    })
                    .setNegativeButton(R.string.tmpl_no_thanks, (dialog, id) -> {
                    });

            swishDialog = builder.create();
            // The buttons exist only once the dialog is shown, so their listeners are installed
            // here and replace the builder's empty ones.
            swishDialog.setOnShowListener(dialog -> {
                final AlertDialog alertDialog = (AlertDialog) dialog;
                final Button okButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                okButton.setOnClickListener(onClickSwish -> {
                    // While a patch is loading, a further tap disables the button instead of
                    // sending again; the ERROR branch of observePatchUserMe enables it again.
                    if (mIsPatchingSwishPhone) {
                        okButton.setEnabled(false);
                        return;
                    }
                    TextInputEditText phoneEditText = alertDialog.findViewById(R.id.dialog_swish_phone);
                    TextInputLayout phoneInputLayout = alertDialog.findViewById(R.id.dialog_swish_phone_layout);
                    // Only a phone that passes validation is converted to the compliant form and
                    // sent; a failed check leaves the dialog open.
                    if (verifySwish(phoneInputLayout, phoneEditText)) {
                        String swishCompliantPhone = com.vallevex.multiflavortmpl.utils.common.CommonUtils.getPhoneNumberSwishCompliant(phoneEditText != null ? phoneEditText.getText() : null);
                        mViewModel.patchUserMe(swishCompliantPhone);
                    }
                });

                final Button cancelButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                cancelButton.setOnClickListener(onClickCancel -> {
                    // The decline path still saves the resource, just without a phone.
                    saveChanges();
                    DialogUtils.dismissDialog(getActivity(), swishDialog);
                });
            });
            if (swishDialog.getWindow() != null) {
                // Asks for the soft keyboard to show when the dialog opens.
                swishDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
            swishDialog.show();
        }
    }

    /**
     * LOADING locks the add button, and SUCCESS closes the dialog and saves the resource. ERROR
     * unlocks the button and shows a toast, leaving the dialog open so the user can retry or
     * decline.
     */
    private void observePatchUserMe(Resource userResource) {
        switch (userResource.getStatus()) {
            case LOADING:
                mIsPatchingSwishPhone = true;
                break;
            case SUCCESS:
                CommonUtils.hideKeyboardFrom(getContext(), getView());
                mIsPatchingSwishPhone = false;
                DialogUtils.dismissDialog(getActivity(), swishDialog);
                saveChanges();
                break;
            case ERROR:
                swishDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
                mIsPatchingSwishPhone = false;
                Toast.makeText(getContext(), R.string.tmpl_error_add_swish_phone, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Returns false and focuses the field when its layout fails the shared check; verifyPriceField
     * and verifySwish follow the same pattern with their own checks.
     */
    private boolean verifyField(TextInputLayout textInputLayout, EditText editText) {
        boolean verified = true;
        if (!com.vallevex.multiflavortmpl.utils.common.CommonUtils.verifyEditText(textInputLayout, getContext())) {
            editText.requestFocus();
            verified = false;
        }
        return verified;
    }

    private boolean verifyPriceField() {
        boolean verified = true;
        if (!com.vallevex.multiflavortmpl.utils.common.CommonUtils.verifyPositivePrice(mBinding.editResourcePriceInputLayout, getContext())) {
            mBinding.editResourcePrice.requestFocus();
            verified = false;
        }
        return verified;
    }

    private boolean verifySwish(TextInputLayout textInputLayout, TextInputEditText editText) {
        boolean verified = true;
        if (!com.vallevex.multiflavortmpl.utils.common.CommonUtils.verifySwishPhone(textInputLayout, getContext())) {
            editText.requestFocus();
            verified = false;
        }
        return verified;
    }

    /**
     * Formats a stored price to at most two decimals for display and maps a result of exactly 0 to
     * an empty string; a blank price also gives an empty string.
     */
    private String getResourcePrice(Sharing sharing) {
        String price = "";
        if (StringUtils.isNotBlank(sharing.getPrice())) {
            price = CommonUtils.getMaxTwoDecimalDouble(sharing.getPrice());
            if (price != null && StringUtils.equals(price, "0")) {
                price = "";
            }
        }
        return price;
    }

    /**
     * mSendingData is set before the request so repeated menu taps do nothing, and both callbacks
     * clear it. On success the activity gets RESULT_OK and the screen is left; on failure only a
     * toast appears and the form stays open for another try.
     */
    private void createNewResource(RequestParams fields) {
        mSendingData = true;
        RestClient.request(getContext(), RestClient.Method.POST, "api/v1/resources/", fields, new RestClient.RequestCallback() {
            @Override
            protected void onSuccess(JSONObject response) {
                mSendingData = false;
                sendResult();
                ActivityUtils.safeOnBackPressed(getActivity(), EditResourceFragment.this);
            }

            @Override
            protected void onFailure(String errorMessage) {
                mSendingData = false;
                ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(getActivity(), EditResourceFragment.this, errorMessage, R.string.tmpl_error, Toast.LENGTH_LONG);
            }
        });

    }

    private void updateCurrentResource(RequestParams fields) {
        // The uuid goes in the path with a trailing slash; for example, uuid abc gives
        // api/v1/resources/abc/.
        String url = "api/v1/resources/" + mSharing.getUuid() + "/";

        mSendingData = true;
        RestClient.request(getContext(), RestClient.Method.PATCH, url, fields, new RestClient.RequestCallback() {
            @Override
            protected void onSuccess(JSONObject response) {
                mSendingData = false;
                sendResult();
                ActivityUtils.safeOnBackPressed(getActivity(), EditResourceFragment.this);
            }

            @Override
            protected void onFailure(String errorMessage) {
                mSendingData = false;
                ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(getActivity(), EditResourceFragment.this, errorMessage, R.string.tmpl_error, Toast.LENGTH_LONG);
            }
        });
    }

    // A price made only of zeros counts as no price
    private boolean hasPrice() {
        // Only these exact strings are compared, so values such as 0.0 or 05 still count as a
        // price.
        return mBinding.editResourcePrice.getText() != null
                && !mBinding.editResourcePrice.getText().toString().isEmpty()
                && !StringUtils.equalsAny(mBinding.editResourcePrice.getText().toString(), "0", "00", "000");
    }

    /**
     * The intent carries no data; RESULT_OK alone tells the caller that a resource was saved.
     */
    private void sendResult() {
        Intent intent = new Intent();
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, intent);
        }
    }

}
