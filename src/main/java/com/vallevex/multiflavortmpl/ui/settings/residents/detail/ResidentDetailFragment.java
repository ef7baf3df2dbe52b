/*
 * Shows one resident, pending invitation or member profile passed in as a serialized argument,
 * with a role spinner, an optional start and end date, contact rows and a delete button. When the
 * view is created, static labels and values are bound, then the role types are fetched from a
 * legacy per-premise endpoint or from the group-roles endpoint, which is filtered by community
 * type. The save menu item appears only once roles are loaded. Saving sends a PATCH and deleting
 * sends a DELETE. While either request is in flight, the mIsSending flag greys out the save item;
 * on success the activity result is set to OK and the fragment backs out. Date pickers return
 * through onActivityResult into updateStartDate and updateEndDate, which keep the start date no
 * later than the end date.
 */
package com.vallevex.multiflavortmpl.ui.settings.residents.detail;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.JsonObject;
import com.loopj.android.http.RequestParams;
import com.vallevex.multiflavortmpl.GlideApp;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.tmplcommons.library.base.ParentFragment;
import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;
import com.vallevex.multiflavortmpl.data.model.network.Invitation;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.data.remote.network.RestClient;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;
import com.vallevex.multiflavortmpl.databinding.FragmentResidentDetailBinding;
import com.vallevex.multiflavortmpl.domain.entities.Community;
import com.vallevex.multiflavortmpl.utils.common.TransactionUtils;
import com.vallevex.multiflavortmpl.utils.fragment.dialogs.DatePickerFragment;
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.UtilsKt;
import com.vallevex.multiflavortmpl.utils.view.ToastUtils;
import com.vallevex.multiflavortmpl.utils.view.component.NonEditableTextFieldLink;
import com.vallevex.multiflavortmpl.utils.view.component.NonEditableTextFieldList;
import com.vallevex.tmplcommons.library.customviews.RoundImageView;
import com.vallevex.tmplcommons.library.models.NetworkRole;
import com.vallevex.tmplcommons.library.models.Profile;
import com.vallevex.tmplcommons.library.models.Resident;
import com.vallevex.tmplcommons.library.models.Role;
import com.vallevex.tmplcommons.library.models.RoleTypeWrapper;
import com.vallevex.tmplcommons.library.utils.ActivityUtils;
import com.vallevex.tmplcommons.library.utils.CommonUtils;
import com.vallevex.tmplcommons.library.utils.DateUtils;
import com.vallevex.tmplcommons.library.utils.GsonUtils;
import com.vallevex.tmplcommons.library.utils.ModelParser;
import com.vallevex.tmplcommons.library.utils.TextViewUtils;

import dagger.android.support.AndroidSupportInjection;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Which of mResident, mInvitation or mProfile is non-null decides nearly every branch below, and
 * isLegacyCommunity picks between the two sets of server URLs and role-name mappings.
 */
public class ResidentDetailFragment extends ParentFragment {

    /**
     * Request codes passed to the date pickers through setTargetFragment and matched in
     * onActivityResult to tell a start-date result from an end-date result.
     */
    private static final int REQUEST_DATE_START = 3800;
    private static final int REQUEST_DATE_END = 3801;
    /**
     * Argument keys written by newInstance and read back in onCreate; they must stay in step
     * between the two.
     */
    private static final String ARG_ITEM = "com.vallevex.android.resident.detail.object";
    private static final String ARG_COMMUNITY = "com.vallevex.android.resident.detail.community";
    private static final String ARG_LEASE = "com.vallevex.android.resident.detail.lease";
    /**
     * One tag serves both pickers, because only one picker dialog is open at a time.
     */
    private static final String DIALOG_DATE = "com.vallevex.android.residentdetail.dialog";

    /**
     * onCreate sets at most one of these three from the argument's runtime type; if the argument
     * is of none of these types, all three stay null and setUpView binds only the labels.
     */
    private Resident mResident;
    private Invitation mInvitation;
    private Profile mProfile;
    /**
     * Created in onCreateView, so the date helpers below can run only once the view exists. It
     * both formats and parses the date text views, which lets displayed text be read back as a
     * Date.
     */
    private DateFormat mDateFormat;
    /**
     * Backs the spinner adapter directly, so clearing and refilling it changes what the spinner
     * holds. While it is empty, onPrepareOptionsMenu shows no save item.
     */
    private List<RoleTypeWrapper.RoleType> mResidentRoles;
    private FragmentResidentDetailBinding binding;
    /**
     * True while a PATCH or DELETE is in flight. onOptionsItemSelected ignores the save tap and
     * onPrepareOptionsMenu greys the icon until setSending(false) runs in a callback.
     */
    private boolean mIsSending = false;
    /**
     * Read from the arguments, defaulting to false when absent. It selects the legacy apartment
     * endpoints and legacy role names.
     */
    private boolean isLegacyCommunity;
    /**
     * Lease UUID inserted into the non-legacy user and lease URLs in patchResident and
     * deleteResident.
     */
    private String mLeaseUUID;


    /**
     * Filled by AndroidSupportInjection in onAttach, before any request builds a URL from it.
     */
    @Inject
    public ApiInterface apiInterface;

    @Inject
    AppPreferences preferences;

    @Inject
    NetworkErrorHandler networkErrorHandler;

    /**
     * The item may be a Resident, Invitation or Profile; the lease string is only used by the
     * non-legacy endpoints.
     */
    public static ResidentDetailFragment newInstance(Serializable item,
                                                     boolean isLegacyCommunity,
                                                     String lease) {
        ResidentDetailFragment fragment = new ResidentDetailFragment();

        Bundle args = new Bundle();
        args.putSerializable(ARG_ITEM, item);
        args.putBoolean(ARG_COMMUNITY, isLegacyCommunity);
        args.putString(ARG_LEASE, lease);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle callback touches them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so the host calls onPrepareOptionsMenu and onOptionsItemSelected for this
        // fragment.
        setHasOptionsMenu(true);
        // Reset before reading the arguments, so an argument of any other type leaves all three
        // models null.
        mResident = null;
        mInvitation = null;
        mProfile = null;

        if (getArguments() != null) {
            Serializable serializable = getArguments().getSerializable(ARG_ITEM);
            if (serializable instanceof Resident) {
                mResident = (Resident) serializable;
            } else if (serializable instanceof Invitation) {
                mInvitation = (Invitation) serializable;
            } else if (serializable instanceof Profile) {
                mProfile = (Profile) serializable;
            }
            isLegacyCommunity = getArguments().getBoolean(ARG_COMMUNITY);
            mLeaseUUID = getArguments().getString(ARG_LEASE);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentResidentDetailBinding.inflate(inflater);
        mDateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, CommonUtils.getSystemLocale());
        // A fresh, empty list per created view keeps the save item hidden until the asynchronous
        // role request fills it.
        mResidentRoles = new ArrayList<>();
        Timber.i("Setting up ResidentDetailFragment");
        // Setup UI listeners
        setUpListeners();
        // Setup static fields
        setUpView();

        // Set up real data
        if (isLegacyCommunity) {
            // Both role requests are asynchronous. Until one returns, the spinner has no adapter
            // and the menu has no save item.
            getLegacyRoles();
        } else {
            getRoles();
        }

        return binding.getRoot();
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // The menu is cleared and rebuilt on each invalidateOptionsMenu, so the item's enabled
        // state always reflects the current mIsSending.
        menu.clear();
        // Only residents and profiles with loaded roles get a save item; an invitation never shows
        // one, so it can only be deleted here.
        if (getActivity() != null &&
                (mResident != null || mProfile != null) && !mResidentRoles.isEmpty()) {
            getActivity().getMenuInflater().inflate(R.menu.menu_resident_detail, menu);
            MenuItem item = menu.findItem(R.id.save_resident_item);
            // While a request is pending, the item is disabled and tinted grey; otherwise it is
            // enabled and tinted green.
            if (mIsSending) {
                item.setEnabled(false);
                item.getIcon().setColorFilter(ContextCompat.getColor(getActivity().
                        getApplicationContext(), R.color.light_grey_generic),
                        PorterDuff.Mode.SRC_ATOP);
            } else {
                item.setEnabled(true);
                item.getIcon().setColorFilter(ContextCompat.getColor(getActivity().
                        getApplicationContext(), R.color.green_solid), PorterDuff.Mode.SRC_ATOP);
            }
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.save_resident_item) {
            // A tap while sending is still consumed by returning true, but starts no second
            // request.
            if (!mIsSending) {
                if (isLegacyCommunity) {
                    patchLegacyResident();
                } else {
                    patchResident();
                }
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker leaves both dates as they were.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_DATE_START) {
            // The picker returns the chosen Date as a serializable extra, which feeds the same
            // validation used when the server dates are first shown.
            Date date = (Date) data.getSerializableExtra("com.vallevex.android.date");
            updateStartDate(date);
        } else if (requestCode == REQUEST_DATE_END) {
            Date date = (Date) data.getSerializableExtra("com.vallevex.android.date");
            updateEndDate(date);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The same confirmation dialog serves all three models; only the title, message and name
     * differ. Confirming shows the progress bar and starts the matching delete request, whose
     * callbacks hide the bar again.
     */
    void openDeleteResident() {
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    binding.progressBar.setVisibility(View.VISIBLE);
                    if (isLegacyCommunity) {
                        deleteLegacyResident();
                    } else {
                        deleteResident();
                    }
                    // The dialog is dismissed only while the activity is alive, since dismissing
                    // it after the activity is destroyed has no window to act on.
                    if (!getActivity().isDestroyed()) {
                        dialog.dismiss();
                    }
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.cancel();
                    break;
            }
        };
        int title = 0;
        int message = 0;
        String username = "";
        if (mResident != null) {
            title = R.string.tmpl_delete_resident;
            message = R.string.tmpl_delete_profile_message;
            username = mResident.getPresentation();
        } else if (mInvitation != null) {
            title = R.string.tmpl_delete_invitation;
            message = R.string.tmpl_delete_invitation_message;
            username = mInvitation.getEmail();
        }
        // Only one model is ever set, so this separate check does not override the branches above
        // in practice.
        if (mProfile != null) {
            title = R.string.tmpl_delete_resident;
            message = R.string.tmpl_delete_profile_message;
            username = CommonUtils
                    .getFullName(mProfile.getFirstName(), mProfile.getLastName(), mProfile.getEmail());
        }
        // The name is formatted into the string resource and the result rendered as HTML, so
        // markup in the resource shows as styled text.
        new MaterialAlertDialogBuilder(getContext())
                .setTitle(title)
                .setMessage(CommonUtils.fromHtml(getResources().getString(message, username)))
                .setPositiveButton(R.string.tmpl_delete, listener)
                .setNegativeButton(R.string.tmpl_cancel, listener)
                .show();
    }

    private void setUpListeners() {

        // Listener for role spinner
        binding.roleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The adapter holds RoleType objects, so the cast holds; each selection shows or
                // hides the date range for the role.
                RoleTypeWrapper.RoleType roleType = (RoleTypeWrapper.RoleType) adapterView.getSelectedItem();
                updateTimeSpanView(roleType);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Not needed
            }
        });

        // Listener for start date picker
        binding.startDate.setOnClickListener(
                v -> {
                    // The picker opens on the date currently shown, or on today when the field is
                    // blank or unparseable, as getTextViewDate decides.
                    FragmentManager fragmentManager = getParentFragmentManager();
                    DatePickerFragment dialog = DatePickerFragment
                            .newInstance(
                                    getTextViewDate(binding.startDate),
                                    true,
                                    false);
                    // The target fragment and request code route the picker's result back to
                    // onActivityResult.
                    dialog.setTargetFragment(ResidentDetailFragment.this, REQUEST_DATE_START);
                    dialog.show(fragmentManager, DIALOG_DATE);
                });

        // Listener for end date picker
        binding.endDate.setOnClickListener(
                v -> {
                    // Clears any error that verifyFields put on the end-date layout before a new
                    // date is picked.
                    binding.endDateLayout.setErrorEnabled(false);
                    FragmentManager fragmentManager = getParentFragmentManager();
                    DatePickerFragment dialog = DatePickerFragment
                            .newInstance(
                                    getTextViewDate(binding.endDate),
                                    true,
                                    false);
                    dialog.setTargetFragment(ResidentDetailFragment.this, REQUEST_DATE_END);
                    dialog.show(fragmentManager, DIALOG_DATE);
                });

        // Listener for delete button
        binding.deleteButton.setOnClickListener(v -> openDeleteResident());

        // Listener for Swish button
        binding.swish.getRoot().setOnClickListener(
                v -> {
                    openSwishApp();
                });
        binding.email.getRoot().setOnClickListener(
                v -> {
                    openMailApp();
                });

        binding.phone.getRoot().setOnClickListener(
                v -> {
                    openPhoneApp();
                });
    }

    /**
     * Legacy roles are listed per premise, using the premise id of the community currently
     * selected in preferences. Every parsed role is kept without filtering, and an empty result
     * hides the spinner instead of filling it.
     */
    private void getLegacyRoles() {
        String url = "apartment/" + preferences.getSelectedCommunityLegacyPremiseId() + "/role/";
        RestClient.request(getContext(),
                RestClient.Method.GET, url,
                new RestClient.RequestCallback() {
                    @Override
                    protected void onSuccess(JSONObject response) {
                        // The callback can arrive after the user has left, so nothing touches
                        // views unless the fragment is still added with a live view and activity.
                        if (getActivity() == null || getActivity().isFinishing() || getView() == null
                                || !isAdded()) {
                            return;
                        }
                        ModelParser modelParser = new ModelParser();
                        // Cleared before parsing so a repeated response does not duplicate roles
                        // in the spinner.
                        mResidentRoles.clear();
                        modelParser.parseResidentRoles(mResidentRoles, response.toString(), getContext());
                        if (!mResidentRoles.isEmpty()) {
                            updateRolesAdapter();
                        } else {
                            hideRolesSpinner();
                        }
                        // Redrawing the menu lets onPrepareOptionsMenu add the save item now that
                        // roles exist.
                        if (getActivity() != null) {
                            // This will automatically redraw the menu
                            getActivity().invalidateOptionsMenu();
                        }
                    }

                    @Override
                    protected void onFailure(String response) {
                        // On failure, only a generic error toast is shown; the spinner stays empty
                        // and no save item appears.
                        ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(getActivity(),
                                ResidentDetailFragment.this,
                                response,
                                R.string.tmpl_error,
                                Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * Fetches every group role into a scratch list, then keeps only the two roles that fit the
     * selected community type. It then rebinds the view, fills the spinner and redraws the menu.
     */
    private void getRoles() {
        String url = "api/v1/group-roles/";
        RestClient.request(getContext(),
                RestClient.Method.GET, url,
                new RestClient.RequestCallback() {
                    @Override
                    protected void onSuccess(JSONObject response) {
                        if (getActivity() == null || getActivity().isFinishing() || getView() == null
                                || !isAdded()) {
                            return;
                        }
                        ModelParser modelParser = new ModelParser();
                        // The existing list instance is reused when present, so an adapter built
                        // on it keeps seeing the current contents.
                        if (mResidentRoles == null) {
                            mResidentRoles = new ArrayList<>();
                        } else {
                            mResidentRoles.clear();
                        }

                        List<RoleTypeWrapper.RoleType> roles = new ArrayList<>();

                        modelParser
                                .parseResidentRoles(roles, response.toString(), getContext());

                        // Enum valueOf needs the stored preference string to match a constant name
                        // exactly, or it throws IllegalArgumentException.
                        Community.CommunityType communityType =
                                Community.CommunityType.valueOf(preferences.getSelectedCommunityType());
                        // Names are compared after lowercasing both sides. For a residential
                        // community with server roles Tenant, Landlord and RESIDENT, the result is
                        // Tenant and RESIDENT in server order. Any other type keeps only
                        // contact_person and coworker.
                        for (RoleTypeWrapper.RoleType roleType : roles) {
                            if (communityType == Community.CommunityType.RESIDENTIAL) {
                                if (roleType.name.toLowerCase()
                                                .equals("Tenant".toLowerCase())) {
                                    mResidentRoles.add(roleType);
                                } else if (roleType.name.toLowerCase()
                                                        .equals("Resident".toLowerCase())) {
                                    mResidentRoles.add(roleType);
                                }
                            } else {
                                if (roleType.name.toLowerCase()
                                        .equals("contact_person".toLowerCase())) {
                                    mResidentRoles.add(roleType);
                                } else if (roleType.name.toLowerCase()
                                                       .equals("coworker".toLowerCase())) {
                                    mResidentRoles.add(roleType);
                                }
                            }
                        }

                        // Rebuilds the static fields once the filtered role list is ready, then
                        // fills the spinner and redraws the menu.
                        setUpView();
                        updateRolesAdapter();
                        // The guard at the top of onSuccess already returned if the activity was
                        // null, so this call has a live activity.
                        getActivity().invalidateOptionsMenu();
                    }

                    @Override
                    protected void onFailure(String response) {
                        ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(getActivity(),
                                ResidentDetailFragment.this,
                                response,
                                R.string.tmpl_error,
                                Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * Binds labels to the contact rows, then fills values from whichever model is set. In
     * non-legacy mode it runs twice, in onCreateView and again once roles load, so each step must
     * give the same result when repeated.
     */
    private void setUpView() {
        // Without an attached context, nothing is bound, since the labels and drawables are looked
        // up through it.
        if (getContext() != null) {

            // Set up address, SSN and email fields
            new NonEditableTextFieldList(binding.address,
                                         getString(R.string.tmpl_commons_address),
                                         null)
                    .bind();
            new NonEditableTextFieldList(binding.lantmateriet,
                                         getString(R.string.tmpl_my_profile_lantmateriet),
                                         null)
                    .bind();
            new NonEditableTextFieldList(binding.objectId,
                                         getString(R.string.tmpl_my_profile_object_id),
                                         null)
                    .bind();
            new NonEditableTextFieldLink(binding.email,
                                         getString(R.string.tmpl_email),
                                         null, null).bind();
            new NonEditableTextFieldLink(binding.phone,
                                         getString(R.string.tmpl_phone),
                                         null, null).bind();
            // The Swish row is the only row given an icon; email and phone pass null there.
            new NonEditableTextFieldLink(binding.swish,
                                         getString(R.string.tmpl_swish_phone_number),
                                         ContextCompat.getDrawable(getContext(), R.drawable.ic_swish_symbol),
                                         null).bind();

            if (mResident != null) {
                // A resident without an active role gets empty dates, which the blank checks below
                // skip, leaving the fields untouched.
                String startDate = mResident.getActiveRole() != null ? mResident.getActiveRole().getStartDate() : "";
                String endDate = mResident.getActiveRole() != null ? mResident.getActiveRole().getEndDate() : "";

                // Start and end date
                if (StringUtils.isNotBlank(startDate)) {
                    // Server dates use the pattern yyyy-MM-dd HH:mm:ssZ. The start is set before
                    // the end, so updateEndDate compares against the new start. An unparseable
                    // value reaches updateStartDate as null, which clears the field and shows the
                    // date error dialog.
                    updateStartDate(DateUtils.stringToDate(startDate, "yyyy-MM-dd HH:mm:ssZ",
                                                           CommonUtils.getSystemLocale()));
                }
                if (StringUtils.isNotBlank(endDate)) {
                    updateEndDate(DateUtils.stringToDate(endDate, "yyyy-MM-dd HH:mm:ssZ",
                                                         CommonUtils.getSystemLocale()));
                }

                //Set up image and initials

                if (StringUtils.isNotBlank(mResident.getProfileImage())) {
                    // A non-blank image URL is loaded centre-inside with a cross-fade. The
                    // initials view is made INVISIBLE, keeping its layout space.
                    GlideApp.with(getContext())
                            .load(mResident.getProfileImage())
                            .apply(new RequestOptions().centerInside())
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(binding.image);
                    binding.initials.setVisibility(View.INVISIBLE);
                } else {
                    // The RoundImageView is never added to the layout; it only computes the colour
                    // and initials used to fill the initials view.
                    RoundImageView roundImageView = new RoundImageView(getContext());
                    roundImageView.setUser(mResident);
                    binding.initials.setVisibility(View.VISIBLE);
                    binding.initials.setBackgroundColor(roundImageView.getUserColor());
                    binding.initials.setText(roundImageView.getInitials());
                }

                // Set up resident name
                String name = mResident.getPresentation();
                // The name is set only when the presentation differs from the email, so the email
                // is not shown both as name and in the email row.
                if (!StringUtils.equals(name, mResident.getEmail())) {
                    binding.name.setText(name);
                }

                // Blank values are written as a single space rather than left empty.
                binding.address.editText
                        .setText(StringUtils.isNotBlank(mResident.getAddress()) ? mResident
                                .getAddress() : StringUtils.SPACE);
                // The object-id and property-register rows are hidden in every branch.
                binding.objectId.getRoot().setVisibility(View.GONE);
                binding.lantmateriet.getRoot().setVisibility(View.GONE);
                binding.email.editText
                        .setText(StringUtils.isNotBlank(mResident.getEmail()) ? mResident
                                .getEmail() : StringUtils.SPACE);
                binding.phone.editText
                        .setText(StringUtils.isNotBlank(mResident.getPhone()) ? mResident
                                .getPhone() : StringUtils.SPACE);
                binding.swish.editText
                        .setText(StringUtils.isNotBlank(mResident.getPhoneSwish()) ? mResident
                                .getPhoneSwish() : StringUtils.SPACE);

                binding.deleteButton.setText(getResources().getString(R.string.tmpl_delete_resident));
            } else if (mProfile != null) {
                // Set up image and initials

                if (StringUtils.isNotBlank(mProfile.getProfileImage())) {
                    GlideApp.with(getContext())
                            .load(mProfile.getProfileImage())
                            .apply(new RequestOptions().centerInside())
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(binding.image);
                    binding.initials.setVisibility(View.INVISIBLE);
                } else {
                    RoundImageView roundImageView = new RoundImageView(getContext());
                    roundImageView.setUser(mProfile);
                    binding.initials.setVisibility(View.VISIBLE);
                    binding.initials.setBackgroundColor(roundImageView.getUserColor());
                    binding.initials.setText(roundImageView.getInitials());
                }

                // Set up profile name
                String profileFullName = CommonUtils
                        .getFullName(mProfile.getFirstName(), mProfile.getLastName(),
                                mProfile.getEmail());
                // Full name comes from first and last name with the email as third input, and is
                // set only when it differs from the email.
                if (!StringUtils.equals(profileFullName, mProfile.getEmail())) {
                    binding.name.setText(profileFullName);
                }

                // Profiles use the contact address and Swish phone getters rather than the
                // resident ones.
                binding.address.editText
                        .setText(StringUtils.isNotBlank(mProfile.getContactAddress()) ? mProfile
                                .getContactAddress() : StringUtils.SPACE);
                binding.objectId.getRoot().setVisibility(View.GONE);
                binding.lantmateriet.getRoot().setVisibility(View.GONE);
                binding.email.editText
                        .setText(StringUtils.isNotBlank(mProfile.getEmail()) ? mProfile
                                .getEmail() : StringUtils.SPACE);
                binding.phone.editText
                        .setText(StringUtils.isNotBlank(mProfile.getPhone()) ? mProfile
                                .getPhone() : StringUtils.SPACE);
                binding.swish.editText
                        .setText(StringUtils.isNotBlank(mProfile.getSwishPhone()) ? mProfile
                                .getSwishPhone() : StringUtils.SPACE);
                binding.deleteButton
                        .setText(getResources().getString(R.string.tmpl_delete_resident));
            } else if (mInvitation != null) {
                // An invitation has no address, phone or Swish number here. Its dates are shown
                // read-only, and the Swish row is hidden.
                String startDate = mInvitation.getStartDate();
                String endDate = mInvitation.getEndDate();

                if (StringUtils.isNotBlank(startDate)) {
                    updateStartDate(DateUtils.stringToDate(startDate, "yyyy-MM-dd HH:mm:ssZ",
                                                           CommonUtils.getSystemLocale()));
                }
                if (StringUtils.isNotBlank(endDate)) {
                    updateEndDate(DateUtils.stringToDate(endDate, "yyyy-MM-dd HH:mm:ssZ",
                                                         CommonUtils.getSystemLocale()));
                }
                RoundImageView roundImageView = new RoundImageView(getContext());
                roundImageView.setUser(mResident);
                binding.initials.setVisibility(View.VISIBLE);
                binding.initials.setBackgroundColor(roundImageView.getUserColor());
                binding.initials.setText(roundImageView.getInitials());

                binding.name.setText(StringUtils.SPACE);
                binding.address.editText.setText(StringUtils.SPACE);
                binding.objectId.getRoot().setVisibility(View.GONE);
                binding.lantmateriet.getRoot().setVisibility(View.GONE);
                binding.phone.editText.setText(StringUtils.SPACE);
                binding.email.editText.setText(mInvitation.getEmail());
                binding.swish.getRoot().setVisibility(View.GONE);

                // Disabling the date fields blocks the picker listeners, so invitation dates
                // cannot be changed on this screen.
                binding.startDate.setEnabled(false);
                binding.endDate.setEnabled(false);

                binding.deleteButton
                        .setText(getResources().getString(R.string.tmpl_delete_invitation));

                // When the invitation carries a role, the spinner is hidden and its label shows
                // the localized role name instead.
                if (mInvitation.getRole().getRole() != null) {
                    binding.roleSpinner.setVisibility(View.GONE);
                    binding.spinnerLabel.setText(Role
                                                         .getLocalizedNameFromRole(getContext(),
                                                                                   mInvitation
                                                                                           .getRole()
                                                                                           .getRole()));
                }
            }
        }
    }

    /**
     * Picks the role name to preselect from the current model, builds the spinner adapter over
     * mResidentRoles, then selects the matching entry and updates the date section for it.
     */
    private void updateRolesAdapter() {
        String role = "";
        int rolesLayout = 0;
        if (mResident != null) {
            // The resident's active role name, or an empty string when there is no active role, so
            // no entry matches.
            role = mResident.getActiveRole() != null ? mResident.getActiveRole().getName() : "";
            rolesLayout = R.layout.spinner_item;
        } else if (mProfile != null) {
            // A profile uses its first role, cast to NetworkRole. A profile with no roles yields
            // an empty string and the spinner keeps its default position.
            role = mProfile.getRoles().size() > 0 ? ((NetworkRole) mProfile.getRoles().get(0)).getName() : "";
            rolesLayout = R.layout.spinner_item;
        } else if (mInvitation != null) {
            // An invitation preselects by its groups string. The spinner is disabled and its
            // background cleared so it reads as plain text.
            role = mInvitation.getGroups();
            rolesLayout = R.layout.spinner_item;
            binding.roleSpinner.setEnabled(false);
            binding.roleSpinner.getBackground().setColorFilter(0, PorterDuff.Mode.CLEAR);
        }
        // ArrayAdapter keeps the given list as its backing store, so this adapter and
        // mResidentRoles are the same list.
        ArrayAdapter<RoleTypeWrapper.RoleType> adapter = new ArrayAdapter<>(getContext(),
                                                                            rolesLayout,
                                                                            mResidentRoles);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.roleSpinner.setAdapter(adapter);

        // Exact, case-sensitive match on name; the first match wins. With roles Tenant and
        // Resident and an active role of Resident, the selection is 1; with no match, the spinner
        // stays at position 0.
        for (int i = 0; i < mResidentRoles.size(); i++) {
            if (mResidentRoles.get(i).getName().equals(role)) {
                binding.roleSpinner.setSelection(i);
                break;
            }
        }

        // The selected item is null only when the list is empty. The direct call sets the date
        // section immediately instead of waiting for the selection listener.
        if (binding.roleSpinner.getSelectedItem() != null) {
            updateTimeSpanView((RoleTypeWrapper.RoleType) binding.roleSpinner.getSelectedItem());
        }
    }

    /**
     * Only reached from the legacy path when the premise has no roles.
     */
    private void hideRolesSpinner() {
        binding.roleSpinner.setVisibility(View.GONE);
    }

    /**
     * Untimed roles hide the date range, and verifyFields then skips the date checks for them.
     */
    private void updateTimeSpanView(RoleTypeWrapper.RoleType roleType) {
        if (roleType.isTimed()) {
            binding.timeSpanContent.setVisibility(View.VISIBLE);
        } else {
            binding.timeSpanContent.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the end date from its text view with mDateFormat, then places the new start. If the
     * end is earlier than the new start, the start is clamped to the end's text and a toast is
     * shown: an end of the 10th and a picked start of the 15th leaves the start showing the 10th.
     * A null date clears the field and shows an error dialog.
     */
    private void updateStartDate(Date date) {
        String dateTextEndDate =
                TextViewUtils.getStringFromTextView(binding.endDate);
        Date dateEndDate = DateUtils.stringToDate(dateTextEndDate, mDateFormat);
        String dateStr = null;
        try {
            // A null date makes format throw. The exception is logged and dateStr stays null, but
            // the null-date branch below never uses it.
            dateStr = mDateFormat.format(date);
        } catch (Exception e) {
            Timber.e(e);
        }

        if (date != null && dateEndDate != null) {
            // Check if start date has been changed to later than preset end date
            if (dateEndDate.compareTo(date) < 0) {
                binding.startDate.setText(dateTextEndDate);
                // Display toast time errors
                ToastUtils.showSafeToastOnFragment(getActivity(), this, R.string.tmpl_resident_date_changed,
                             Toast.LENGTH_LONG );
            } else {
                binding.startDate.setText(dateStr);
            }
        } else if (date != null) {
            binding.startDate.setText(dateStr);
        } else {
            binding.startDate.setText("");
            com.vallevex.multiflavortmpl.utils.common.CommonUtils
                    .errorDialog(getActivity(), getString(R.string.tmpl_date_error), "updateStartDate");
        }
    }

    /**
     * Mirrors updateStartDate. A new end earlier than the shown start is clamped to the start's
     * text: a start of the 10th and a picked end of the 5th leaves the end showing the 10th. When
     * the start is blank, any non-null end is accepted as is.
     */
    private void updateEndDate(Date date) {
        String dateTextStartDate =
                TextViewUtils.getStringFromTextView(binding.startDate);
        Date dateStartDate = DateUtils.stringToDate(dateTextStartDate, mDateFormat);
        String dateStr = null;
        try {
            dateStr = mDateFormat.format(date);
        } catch (Exception e) {
            Timber.e(e);
        }

        if (dateStartDate == null || date == null) {
            if (date != null) {
                binding.endDate.setText(dateStr);
            } else {
                binding.endDate.setText("");
                com.vallevex.multiflavortmpl.utils.common.CommonUtils.errorDialog(getActivity(),
                                        getString(R.string.tmpl_date_error), "updateEndDate");
            }
        } else if (date.compareTo(dateStartDate) < 0) {
            // Check if end date has been changed to earlier than preset start date
            binding.endDate.setText(dateTextStartDate);
            // Display toast time errors
            ToastUtils.showSafeToastOnFragment(getActivity(), this, R.string.tmpl_resident_date_changed,
                         Toast.LENGTH_LONG );
        } else {
            binding.endDate.setText(dateStr);
        }
    }

    /**
     * Legacy save: checks the dates, maps the spinner's display text to a legacy group name and
     * PATCHes the resident, adding a date range only for timed roles.
     */
    private void patchLegacyResident() {
        if (!verifyFields() || getContext() == null) {
            return;
        }

        // Role.getLegacyServerName turns the localized spinner label into the server group name;
        // null means no mapping, and the save is refused below.
        String groups = Role.getLegacyServerName(getContext(), binding.roleSpinner.getSelectedItem().toString());

        if (mResident == null || groups == null) {
            // Shit didn't work
            ToastUtils.showSafeToastOnFragment(getActivity(), this, R.string.tmpl_change_role_failed,
                         Toast.LENGTH_SHORT);
            return;
        }

        // Make button greyed out and unable to use until we get some response to the request
        setSending(true);

        // Showing toast notifying the user that their profile is being saved
        ToastUtils.showSafeToastOnFragment(getActivity(), this, R.string.tmpl_saving, Toast.LENGTH_SHORT);

        RequestParams params = new RequestParams();
        params.put("groups", groups);

        // In the patterns below, the digits and colons are literal, so only the day comes from the
        // picked date. The start becomes the day at 00:01:00 and the end the day at 23:59:00, each
        // followed by the zone offset, such as +0100.
        if (((RoleTypeWrapper.RoleType) binding.roleSpinner.getSelectedItem()).isTimed()) {
            String start = DateFormatUtils.format(DateUtils.stringToDate(
                    TextViewUtils.getStringFromTextView(binding.startDate),
                    mDateFormat), "yyyy-MM-dd 00:01:00Z");
            String end = DateFormatUtils.format(DateUtils.stringToDate(
                    TextViewUtils.getStringFromTextView(binding.endDate),
                    mDateFormat), "yyyy-MM-dd 23:59:00Z");
            if (StringUtils.isNotBlank(start)) {
                params.put("start_date", start);
            }
            if (StringUtils.isNotBlank(end)) {
                params.put("end_date", end);
            }
        }

        String url = null;
        // mResident was checked non-null above, so the resident URL is the one used.
        if (mResident != null) {
            url = "apartment/" + preferences
                    .getSelectedCommunityLegacyPremiseId() + "/resident/" + mResident.getId() + "/";
        } else if (mInvitation != null) {
            url = "apartment/" + preferences.getSelectedCommunityLegacyPremiseId() + "/invitation/" + mInvitation.getId() + "/";
        }

        RestClient.request(getContext(),
                RestClient.Method.PATCH, url, params,
                new RestClient.RequestCallback() {
                    @Override
                    protected void onSuccess(JSONObject response) {
                        // The sending flag is reset in both callbacks so the save item is
                        // re-enabled whatever the outcome.
                        setSending(false);
                        if (getActivity() != null) {
                            // RESULT_OK tells the launching screen a change was saved before this
                            // fragment backs out.
                            getActivity().setResult(Activity.RESULT_OK);
                            ActivityUtils.safeOnBackPressed(getActivity(), ResidentDetailFragment.this);
                        }
                    }

                    @Override
                    protected void onFailure(String response) {
                        setSending(false);
                        ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(getActivity(),
                                ResidentDetailFragment.this,
                                response,
                                R.string.tmpl_change_role_failed,
                                Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * Non-legacy save: only profiles can be saved through the lease endpoint. Only the role is
     * sent; dates are validated by verifyFields but not included in the request.
     */
    private void patchResident() {
        if (!verifyFields()) {
            return;
        }

        if (mProfile == null) {
            // Shit didn't work
            ToastUtils
                    .showSafeToastOnFragment(getActivity(), this, R.string.tmpl_change_role_failed,
                                 Toast.LENGTH_SHORT);
            return;
        }

        // Make button greyed out and unable to use until we get some response to the request
        setSending(true);

        // Showing toast notifying the user that their profile is being saved
        ToastUtils.showSafeToastOnFragment(getActivity(), this, R.string.tmpl_saving, Toast.LENGTH_SHORT);

        RequestParams params = new RequestParams();
        // The spinner's text is matched back to a loaded role to get its UUID. If nothing matches,
        // the PATCH is sent without a role parameter.
        String adapterRole = getRoleUUIDByName(binding.roleSpinner.getSelectedItem().toString());
        if (adapterRole != null) {
            params.put("role", Role.getServerName(getContext(), adapterRole));
        }

        // The user is addressed under the lease passed in the arguments.
        String url = "api/v1/leases/" + mLeaseUUID + "/users/" + mProfile.getUuid() + "/";

        RestClient.request(getContext(),
                RestClient.Method.PATCH, url, params,
                new RestClient.RequestCallback() {
                    @Override
                    protected void onSuccess(JSONObject response) {
                        setSending(false);
                        if (getActivity() != null) {
                            getActivity().setResult(Activity.RESULT_OK);
                            ActivityUtils.safeOnBackPressed(getActivity(),
                                                            ResidentDetailFragment.this);
                        }
                    }

                    @Override
                    protected void onFailure(String response) {
                        setSending(false);
                        ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(getActivity(),
                                ResidentDetailFragment.this,
                                response,
                                R.string.tmpl_change_role_failed,
                                Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * Returns the UUID of the first role whose toString equals the given text, or null when none
     * does; it is only as reliable as the uniqueness of the display names.
     */
    private String getRoleUUIDByName(String name) {

        for (RoleTypeWrapper.RoleType roleType : mResidentRoles) {
            if (roleType.toString().equals(name)) {
                return roleType.getUuid();
            }
        }
        return null;
    }

    /**
     * Legacy delete addresses the resident by id, or the invitation by id, under the selected
     * premise. openDeleteResident shows the progress bar, and both callbacks hide it again.
     */
    private void deleteLegacyResident() {
        // Make button greyed out and unable to use until we get some response to the request
        setSending(true);

        String url = null;
        if (mResident != null) {
            url = "apartment/" + preferences.
                    getSelectedCommunityLegacyPremiseId() + "/resident/" + mResident.getId() + "/";
        } else if (mInvitation != null) {
            url = "apartment/" + preferences.
                    getSelectedCommunityLegacyPremiseId() + "/invitation/" + mInvitation.getId() + "/";
        }

        RestClient.request(getContext(),
                RestClient.Method.DELETE,
                url, new RestClient.RequestCallback() {
                    @Override
                    protected void onSuccess(JSONObject response) {
                        setSending(false);
                        binding.progressBar.setVisibility(View.GONE);
                        if (getActivity() != null) {
                            getActivity().setResult(Activity.RESULT_OK);
                            ActivityUtils.safeOnBackPressed(getActivity(), ResidentDetailFragment.this);
                        }
                    }

                    @Override
                    protected void onFailure(String response) {
                        setSending(false);
                        binding.progressBar.setVisibility(View.GONE);
                        ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(getActivity(),
                                ResidentDetailFragment.this,
                                response,
                                R.string.tmpl_delete_user_failed,
                                Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * Non-legacy delete: residents and profiles are removed from the lease by UUID, while an
     * invitation is deleted through the lease-invitation endpoint by its own UUID.
     */
    private void deleteResident() {
        // Make button greyed out and unable to use until we get some response to the request
        setSending(true);

        String url = null;
        if (mResident != null) {
            url = "api/v1/leases/" + mLeaseUUID + "/users/" + mResident.getUuid() + "/";
        } else if (mProfile != null) {
            url = "api/v1/leases/" + mLeaseUUID + "/users/" + mProfile.getUuid() + "/";
        } else if (mInvitation != null) {
            url = "api/v1/premises-lease-invitations/" + mInvitation.getUuid() + "/";
        }

        RestClient.request(getContext(),
                RestClient.Method.DELETE,
                url, new RestClient.RequestCallback() {
                    @Override
                    protected void onSuccess(JSONObject response) {
                        setSending(false);
                        binding.progressBar.setVisibility(View.GONE);
                        if (getActivity() != null) {
                            getActivity().setResult(Activity.RESULT_OK);
                            ActivityUtils.safeOnBackPressed(getActivity(),
                                                            ResidentDetailFragment.this);
                        }
                    }

                    @Override
                    protected void onFailure(String response) {
                        setSending(false);
                        binding.progressBar.setVisibility(View.GONE);
                        ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(getActivity(),
                                ResidentDetailFragment.this,
                                response,
                                R.string.tmpl_delete_user_failed,
                                Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * Parses the view's text with mDateFormat; a blank or unparseable value falls back to the
     * current time, so the picker opens on today.
     */
    private Date getTextViewDate(TextView textView) {
        String sDate = textView.getText().toString();

        Date date = DateUtils.stringToDate(sDate, mDateFormat);

        if (date == null) {
            date = new Date(System.currentTimeMillis());
        }

        return date;
    }

    /**
     * Opens the payment app with the person's Swish number prefilled, an amount of 0 and an empty
     * message, all marked editable. It returns early when the activity reports the app's package
     * as not installed.
     */
    void openSwishApp() {

        if (getActivity() != null) {
            if (!UtilsKt.isPackageInstalled(getActivity(),
                                            "se.bankgirot.swish", false, true)) {
                return;
            }

        }

        // The payee is the resident's Swish number, or the profile's, or null for an invitation.
        // The payload serializes as version 1 with payee, amount and message objects, each holding
        // a value and an editable flag.
        JsonObject payee = new JsonObject();
        payee.addProperty("value", mResident != null ? mResident.getPhoneSwish()
                : mProfile != null ? mProfile.getSwishPhone() : null);
        payee.addProperty("editable", true);

        JsonObject amount = new JsonObject();
        amount.addProperty("value", 0);
        amount.addProperty("editable", true);

        JsonObject message = new JsonObject();
        message.addProperty("value", "");
        message.addProperty("editable", true);

        JsonObject root = new JsonObject();
        root.addProperty("version", 1);
        root.add("payee", payee);
        root.add("amount", amount);
        root.add("message", message);

        String json = GsonUtils.getInstance().toJson(root);

        // The callback URI carries silent=true as a query parameter and is handed to the payment
        // app along with the encoded payload.
        String callbackUri = Uri.parse("com.vallevex.arebyservice://open.swish.callback.receiver")
                .buildUpon().appendQueryParameter("silent", "true").build().toString();

        // The JSON is encoded before launch, and the flags start the app in a fresh task that
        // replaces any existing one.
        TransactionUtils.startSwish(getActivity(),
                                    com.vallevex.multiflavortmpl.utils.common.CommonUtils.getEncodedString(json),
                                    callbackUri,
                                    TransactionUtils.SWISH_REQUEST,
                                    Intent.FLAG_ACTIVITY_NEW_TASK |
                                            Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /**
     * Only residents and invitations have a reachable email here; for a profile, nothing happens.
     * Subject and body are empty, so the URI ends in ?subject=&body=.
     */
    void openMailApp() {
        // Store data in variables
        if (mResident != null && mResident.getEmail() != null || mInvitation != null && mInvitation.getEmail() != null) {
            final String sReceiver = mResident != null ? mResident.getEmail() : mInvitation.getEmail();
            final String sSubject = "";
            final String sBody = "";

            // Create new intent
            final Intent intSend = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + sReceiver + "?subject=" + sSubject + "&body=" + sBody));

            // Start intent (lets user choose which app to handle intent if multiple apps can do so)
            startActivity(intSend);
        }
    }

    void openPhoneApp() {
        // Falls back from resident to profile to an empty string, so an invitation opens the
        // dialler with no number filled in.
        final String phoneNumber = mResident != null && mResident.getPhone() != null ? mResident.getPhone() : mProfile != null && mProfile.getPhone() != null ? mProfile.getPhone() : "";
        // Create new intent
        final Intent intSend = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));

        // Start intent (lets user choose which app to handle intent if multiple apps can do so)
        startActivity(intSend);
    }

    /**
     * Date fields are checked only for a timed role. Both fields are checked even when the first
     * fails, so each shows its own error. An untimed role or an empty spinner passes.
     */
    private boolean verifyFields() {
        RoleTypeWrapper.RoleType roleType =
                (RoleTypeWrapper.RoleType) binding.roleSpinner.getSelectedItem();
        boolean verified = true;
        if (roleType != null && roleType.isTimed()) {
            // Verify date TextViews
            if (!com.vallevex.multiflavortmpl.utils.common.CommonUtils
                    .verifyTextView(TextViewUtils.getStringFromTextView(binding.startDate),
                            binding.startDateLayout, getContext())) {
                verified = false;
            }
            if (!com.vallevex.multiflavortmpl.utils.common.CommonUtils
                    .verifyTextView(TextViewUtils.getStringFromTextView(binding.endDate),
                            binding.endDateLayout, getContext())) {
                verified = false;
            }
        }

        return verified;
    }

    /**
     * Redrawing the menu makes onPrepareOptionsMenu apply the new enabled state and tint to the
     * save item.
     */
    private void setSending(boolean sending) {
        mIsSending = sending;
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }
}
