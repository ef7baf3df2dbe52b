/*
 * Lets the user invite someone to the selected community by email, with a role picked from a
 * spinner and, for timed roles, a start and end date. When the view is created it loads roles from
 * a legacy apartment endpoint or a group-roles endpoint, which is filtered by community type. It
 * also fetches the current user's leases. Each role load refills a shared list and rebuilds the
 * spinner adapter through setUpView. The send menu item is enabled only while no request is
 * pending and the email is non-blank. Tapping it validates the fields, marks the fragment as
 * sending and posts to one of two invitation endpoints. Success returns the email to the activity
 * and finishes it, while date picker results come back through onActivityResult.
 */
package com.vallevex.multiflavortmpl.ui.settings.residents.add;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.loopj.android.http.RequestParams;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.tmplcommons.library.base.ParentFragment;
import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;
import com.vallevex.multiflavortmpl.data.mapper.lease.NetworkPremiseLeasesMapper;
import com.vallevex.multiflavortmpl.data.mapper.premise.NetworkMainEntranceMapper;
import com.vallevex.multiflavortmpl.data.mapper.premise.NetworkPremiseMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkLeases;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.data.remote.network.RestClient;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;
import com.vallevex.multiflavortmpl.databinding.FragmentResidentAddBinding;
import com.vallevex.multiflavortmpl.domain.entities.Community;
import com.vallevex.multiflavortmpl.domain.entities.PremiseLease;
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUuidUseCase;
import com.vallevex.multiflavortmpl.utils.common.AnalyticsLogger;
import com.vallevex.multiflavortmpl.utils.fragment.dialogs.DatePickerFragment;
import com.vallevex.multiflavortmpl.utils.view.ToastUtils;
import com.vallevex.tmplcommons.library.models.RoleTypeWrapper;
import com.vallevex.tmplcommons.library.utils.CommonUtils;
import com.vallevex.tmplcommons.library.utils.DateUtils;
import com.vallevex.tmplcommons.library.utils.GsonUtils;
import com.vallevex.tmplcommons.library.utils.ModelParser;
import com.vallevex.tmplcommons.library.utils.TextViewUtils;

import dagger.android.support.AndroidSupportInjection;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ResidentAddFragment extends ParentFragment {

  /**
   * Key for the Community parcelable; newInstance writes it and onCreate reads it back.
   */
  private static final String ARG_COMMUNITY
      = "com.vallevex.android.resident.add.community";
  /**
   * Both date pickers are shown under this same tag; the request code, not the tag, tells their
   * results apart.
   */
  private static final String DIALOG_DATE
      = "com.vallevex.android.residentadd.dialog";

  /**
   * Assigned in onCreateView; listeners, async callbacks and menu preparation all reach views
   * through it.
   */
  private FragmentResidentAddBinding binding = null;

  /**
   * Its isLegacyCommunity flag decides both which role endpoint is queried and which invitation
   * endpoint is posted to.
   */
  private Community mCommunity = null;
  /**
   * Backs the spinner; role callbacks clear and refill this same list, then setUpView wraps it in
   * a new adapter.
   */
  private List<RoleTypeWrapper.RoleType> mResidentRoles = null;
  /**
   * Filled by fetchLeases; only inviteResident reads it, and only the uuid of the first lease.
   */
  private List<PremiseLease> mPremiseLeases = null;

  /**
   * True from setSending(true) until the invite response arrives; it disables the send item and
   * makes extra taps do nothing.
   */
  private boolean mIsSending = false;
  /**
   * Remembers whether the email was blank at the last check, so the menu is rebuilt only when
   * blankness flips. Typing "a" into an empty field flips it from true to false and invalidates
   * the menu; typing "b" next changes nothing.
   */
  private boolean mEmailEmpty = true;

  /**
   * Medium date style in the system locale, used both to write picked dates into the text views
   * and to parse them back, so the shown text must round-trip through it.
   */
  private DateFormat mDateFormat;
  @Inject
  public ApiInterface apiInterface;
  @Inject
  AppPreferences preferences;

  @Inject
  GetUserUuidUseCase getUserUuidUseCase;

  @Inject
  NetworkErrorHandler networkErrorHandler;

  public ResidentAddFragment() {
  }

  /**
   * The community travels as a fragment argument, so it survives fragment re-creation.
   */
  public static ResidentAddFragment newInstance(Community community) {
    ResidentAddFragment residentAddFragment
        = new ResidentAddFragment();
    Bundle args = new Bundle();
    args.putParcelable(ARG_COMMUNITY, community);
    residentAddFragment.setArguments(args);
    return residentAddFragment;
  }

  /**
   * Request codes passed as the picker's target request code and matched in onActivityResult to
   * decide which field gets the date.
   */
  private static final int REQUEST_DATE_START = 4000;
  private static final int REQUEST_DATE_END = 4001;

  /**
   * Injection happens before super.onAttach so the injected fields are set before any later
   * lifecycle step uses them.
   */
  @Override public void onAttach(Context context) {
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Needed for onPrepareOptionsMenu to be called, which is where the send item is built.
    setHasOptionsMenu(true);

    if (getArguments() != null) {
      mCommunity = getArguments().getParcelable(ARG_COMMUNITY);
    }
  }

  @Override public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding =
        FragmentResidentAddBinding.inflate(inflater);
    mDateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, CommonUtils.getSystemLocale());
    // Created before setUpView so the first adapter wraps an empty list rather than null; the
    // spinner stays empty until roles arrive.
    mResidentRoles = new ArrayList<>();
    mPremiseLeases = new ArrayList<>();
    setUpListeners();
    setUpView();
    return binding.getRoot();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (mCommunity.isLegacyCommunity()) {
      getLegacyRoles();
    } else {
      getRoles();
    }
    // Runs for both community kinds, although only the non-legacy invite uses the leases.
    fetchLeases();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
  }

  @Override public void onPrepareOptionsMenu(Menu menu) {
    // The menu is cleared and inflated again on every call, so each invalidateOptionsMenu shows
    // the current sending and email state.
    menu.clear();
    if (getActivity() != null) {
      android.view.MenuInflater inflater = getActivity().getMenuInflater();
      inflater.inflate(R.menu.menu_resident_add, menu);
      MenuItem inviteItem = menu.findItem(R.id.invite_resident_item);
      if (!mIsSending && !StringUtils.isBlank(TextViewUtils.getStringFromTextView(binding.residentAddEmail))) {
        inviteItem.setEnabled(true);
        inviteItem.setIcon(R.drawable.ic_send_highlighted_24dp);
      } else {
        inviteItem.setEnabled(false);
        inviteItem.setIcon(R.drawable.ic_send_inactive_24dp);
      }
    }
    super.onPrepareOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.invite_resident_item) {
      // While a request is pending the tap is still consumed (true is returned) but nothing is
      // sent.
      if (!mIsSending) {
        if (mCommunity.isLegacyCommunity()) {
          inviteLegacyResident();
        } else {
          inviteResident();
        }
      }
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A cancelled picker leaves both date fields unchanged.
    if (resultCode != Activity.RESULT_OK) {
      return;
    }

    if (requestCode == REQUEST_DATE_START) {
      Date date = (Date) data
          .getSerializableExtra("com.vallevex.android.date");
      updateStartDate(date);
    } else if (requestCode == REQUEST_DATE_END) {
      Date date = (Date) data
          .getSerializableExtra("com.vallevex.android.date");
      updateEndDate(date);
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  private void setUpListeners() {
    // The editor action listener checks the email as an EMAIL field and reports problems on the
    // surrounding layout.
    binding.residentAddEmail.setOnEditorActionListener(
        new com.vallevex.multiflavortmpl.utils.common.CommonUtils.TextErrorListener(binding.residentAddEmailLayout, getContext(),
            com.vallevex.multiflavortmpl.utils.common.CommonUtils.EditTextType.EMAIL));

    binding.residentAddEmail.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { /* unused */ }

      @Override public void afterTextChanged(Editable editable) {
        // getActivity() is checked because text can change after the fragment is detached.
        if (getActivity() != null && (mEmailEmpty != StringUtils.isBlank(editable.toString()))) {
          mEmailEmpty = StringUtils.isBlank(editable.toString());

          getActivity().invalidateOptionsMenu();
        }
      }
    });

    // Show time span content, if selected role is timed.
    binding.residentAddRoleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Spinner selections hide the keyboard, then show the date section only for a role whose
        // isTimed() is true.
        CommonUtils.hideKeyboard(getActivity());
        // The selected item is null while the adapter is empty, such as before roles have loaded.
        if (binding.residentAddRoleSpinner.getSelectedItem() != null) {
          RoleTypeWrapper.RoleType role =
              (RoleTypeWrapper.RoleType) getSpinnerItem(binding.residentAddRoleSpinner);
          if (role != null && role.isTimed()) {
            binding.residentAddTimeSpanContent.setVisibility(View.VISIBLE);
          } else {
            binding.residentAddTimeSpanContent.setVisibility(View.GONE);
          }
        }
      }

      @Override public void onNothingSelected(AdapterView<?> adapterView) {/* Unused */}
    });

    binding.residentAddStartDate.setOnClickListener(view -> {
      // Clears any earlier validation error, then opens the picker on the field's current date, or
      // on today if it is empty or unparsable.
      binding.residentAddStartDateLayout.setErrorEnabled(false);
      FragmentManager manager = getParentFragmentManager();
      DatePickerFragment dialog = DatePickerFragment.newInstance(getTextViewDate(binding.residentAddStartDate), true, false);
      // The target fragment and request code route the picked date back to onActivityResult here.
      dialog.setTargetFragment(ResidentAddFragment.this, REQUEST_DATE_START);
      dialog.show(manager, DIALOG_DATE);
    });

    binding.residentAddEndDate.setOnClickListener(view -> {
      binding.residentAddEndDateLayout.setErrorEnabled(false);
      FragmentManager manager = getParentFragmentManager();
      DatePickerFragment dialog = DatePickerFragment.newInstance(getTextViewDate(binding.residentAddEndDate), true, false);
      dialog.setTargetFragment(ResidentAddFragment.this, REQUEST_DATE_END);
      dialog.show(manager, DIALOG_DATE);
    });
  }

  private void getLegacyRoles() {
    // The legacy endpoint is keyed by the stored premise id, the same id used later for the legacy
    // invitation.
    String url = "apartment/"
        + preferences.getSelectedCommunityLegacyPremiseId()
        + "/role/";

    RestClient.request(getContext(), RestClient.Method.GET, url, new RestClient.RequestCallback() {
      @Override protected void onSuccess(JSONObject response) {
        // The response can arrive after the user left or the view was destroyed, so it is dropped
        // unless the fragment is still attached with a view.
        if (getActivity() == null
            || getActivity().isFinishing()
            || getView() == null
            || !isAdded()) {
          return;
        }

        ModelParser modelParser = new ModelParser();

        // Cleared before parsing so a repeated load does not duplicate roles in the spinner.
        mResidentRoles.clear();
        modelParser.parseResidentRoles(mResidentRoles, response.toString(), getContext());
        setUpView();
      }

      @Override protected void onFailure(String response) {
        // Failure only shows a short error toast; the spinner keeps whatever roles it had.
        ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(getActivity(), ResidentAddFragment.this, response, R.string.tmpl_error, Toast.LENGTH_SHORT);
      }
    });
  }

  private void getRoles() {
    String url = "api/v1/group-roles/";

    RestClient.request(getContext(), RestClient.Method.GET, url, new RestClient.RequestCallback() {
      @Override protected void onSuccess(JSONObject response) {
        if (getActivity() == null
            || getActivity().isFinishing()
            || getView() == null
            || !isAdded()) {
          return;
        }

        ModelParser modelParser = new ModelParser();

        // The list is normally created in onCreateView; it is re-created only if it is somehow
        // null, otherwise reused so the adapter list stays the same object.
        if (mResidentRoles == null) {
          mResidentRoles = new ArrayList<>();
        } else {
          mResidentRoles.clear();
        }

        // Parsing goes into a temporary list so that only the filtered roles reach the spinner.
        List<RoleTypeWrapper.RoleType> roles = new ArrayList<>();
        modelParser.parseResidentRoles(roles, response.toString(), getContext());

        // Enum valueOf throws IllegalArgumentException if the stored string is not exactly a
        // constant name.
        Community.CommunityType type = Community.CommunityType.valueOf(preferences.getSelectedCommunityType());

        // Residential communities keep roles named Tenant or Resident, and every other type keeps
        // contact_person or coworker, compared in lower case. A role named "TENANT" is kept for a
        // residential community, while "coworker" is dropped there.
        for (RoleTypeWrapper.RoleType role : roles) {
          if (type == Community.CommunityType.RESIDENTIAL) {
            if (role.name.toLowerCase().equals("Tenant".toLowerCase())) {
              mResidentRoles.add(role);
            } else if (role.name.toLowerCase().equals("Resident".toLowerCase())) {
              mResidentRoles.add(role);
            }
          } else {
            if (role.name.toLowerCase().equals("contact_person".toLowerCase())) {
              mResidentRoles.add(role);
            } else if (role.name.toLowerCase().equals("coworker".toLowerCase())) {
              mResidentRoles.add(role);
            }
          }
        }
        setUpView();
      }

      @Override protected void onFailure(String response) {
        ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(getActivity(), ResidentAddFragment.this, response, R.string.tmpl_error, Toast.LENGTH_SHORT);
      }
    });
  }

  /**
   * Called with the empty list at creation and again after each role load. Each call builds a
   * fresh adapter over mResidentRoles and sets the date section's visibility from whichever role
   * is then selected.
   */
  private void setUpView() {
    ArrayAdapter<RoleTypeWrapper.RoleType> spinnerAdapter =
        new ArrayAdapter<>(
            getContext(),
            R.layout.spinner_item,
            mResidentRoles);

    spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    binding.residentAddRoleSpinner.setAdapter(spinnerAdapter);

    // With no items, nothing is selected and the date section's visibility is left as it was.
    if (binding.residentAddRoleSpinner.getSelectedItem() != null) {
      RoleTypeWrapper.RoleType role = (RoleTypeWrapper.RoleType) getSpinnerItem(binding.residentAddRoleSpinner);
      if (role != null && role.isTimed()) {
        binding.residentAddTimeSpanContent.setVisibility(View.VISIBLE);
      } else {
        binding.residentAddTimeSpanContent.setVisibility(View.GONE);
      }
    }
  }

  private void fetchLeases() {

    // The user uuid becomes the filter of the leases query.
    String uuid = getUserUuidUseCase.execute(null);

    // The expand parameter asks for each lease's premises with their main entrance, which the
    // mapper chain below converts.
    String url = "api/v1/leases/?expand=premises.main_entrance&user=" + uuid;
    RestClient.request(getContext(), RestClient.Method.GET, url,
        new RestClient.RequestCallback() {
          @Override protected void onSuccess(JSONObject response) {
            if (getActivity() == null
                || getActivity().isFinishing()
                || getView() == null
                || !isAdded()) {
              return;
            }

            // Cleared before refilling so a repeated fetch does not append duplicate leases.
            if (mPremiseLeases == null) {
              mPremiseLeases = new ArrayList<>();
            } else {
              mPremiseLeases.clear();
            }

            NetworkPremiseLeasesMapper mapper = new NetworkPremiseLeasesMapper(new NetworkPremiseMapper(new NetworkMainEntranceMapper()),
                new NetworkMainEntranceMapper());

            try {
              // Each entry of "results" is turned to JSON text, read by Gson as NetworkLeases and
              // mapped to a PremiseLease. A JSONException stops the loop, keeping the leases added
              // so far.
              final JSONArray finalArr = response.getJSONArray("results");
              for (int i = 0; i < finalArr.length(); i++) {
                mPremiseLeases.add(mapper.toEntity(GsonUtils.getInstance().getGson().fromJson(finalArr.get(i).toString(), NetworkLeases.class)));
              }
            } catch (JSONException e) {
              e.printStackTrace();
            }
          }

          @Override protected void onFailure(String response) {
            ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(getActivity(), ResidentAddFragment.this, response, R.string.tmpl_error, Toast.LENGTH_SHORT);
          }
        });
  }

  private void inviteLegacyResident() {
    // Invalid fields show their errors and nothing is sent or marked as sending.
    if (!verifyFields()) {
      return;
    }

    setSending(true);

    RequestParams params = new RequestParams();
    RoleTypeWrapper.RoleType role = (RoleTypeWrapper.RoleType) getSpinnerItem(binding.residentAddRoleSpinner);

    params.put("email", TextViewUtils.getStringFromTextView(binding.residentAddEmail));
    // Legacy invites identify the role by its name under "groups", sending an empty string if none
    // is selected.
    params.put("groups", role != null ? role.getName() : "");
    if (role != null && role.isTimed()) {
      // The text of each field is parsed with mDateFormat and written at day precision. The
      // pattern's digits and colons are literal, so start gets 00:01:00 and end gets 23:59:00,
      // each followed by the zone offset from the Z letter.
      String startDate = DateFormatUtils.format(DateUtils.stringToDate(TextViewUtils.getStringFromTextView(binding.residentAddStartDate), mDateFormat), "yyyy-MM-dd 00:01:00Z");
      String endDate = DateFormatUtils.format(DateUtils.stringToDate(TextViewUtils.getStringFromTextView(binding.residentAddEndDate), mDateFormat), "yyyy-MM-dd 23:59:00Z");

      // Each date is added only when its formatted string is non-blank.
      if (StringUtils.isNotBlank(startDate)) {
        params.put("start_date", startDate);
      }
      if (StringUtils.isNotBlank(endDate)) {
        params.put("end_date", endDate);
      }
    }

    String url = "apartment/"
        + preferences.getSelectedCommunityLegacyPremiseId()
        + "/invitation/";

    RestClient.request(getContext(), RestClient.Method.POST, url, params, new RestClient.RequestCallback() {

      @Override protected void onSuccess(JSONObject response) {
        if (getActivity() == null
            || getActivity().isFinishing()
            || getView() == null
            || !isAdded()) {
          return;
        }

        // Sending is reset before the activity finishes so the progress bar and menu reflect the
        // finished request.
        setSending(false);
        CommonUtils.hideKeyboard(getActivity());
        AnalyticsLogger.logFlurryEvent(getContext(), "InvitationSent", "Action");
        if (getActivity() != null) {
          // The caller receives the invited email in the "email" extra together with RESULT_OK.
          Intent returnIntent = new Intent();
          returnIntent.putExtra("email", TextViewUtils.getStringFromTextView(binding.residentAddEmail));
          getActivity().setResult(Activity.RESULT_OK, returnIntent);
          getActivity().finish();
        }
      }

      @Override protected void onFailure(String response) {
        // Failures are also dropped once the fragment is gone; otherwise sending is reset so the
        // user can retry.
        if (getActivity() == null
            || getActivity().isFinishing()
            || getView() == null
            || !isAdded()) {
          return;
        }

        setSending(false);
        showError(response);
      }
    });
  }

  private void inviteResident() {
    if (!verifyFields()) {
      return;
    }

    setSending(true);

    RequestParams params = new RequestParams();
    RoleTypeWrapper.RoleType role = (RoleTypeWrapper.RoleType) getSpinnerItem(binding.residentAddRoleSpinner);

    params.put("email", TextViewUtils.getStringFromTextView(binding.residentAddEmail));
    // Uses the uuid of the first fetched lease, or an empty string when there are no leases or
    // that uuid is empty, such as when fetchLeases has not finished.
    params.put("lease", !mPremiseLeases.isEmpty() && !mPremiseLeases.get(0).getUuid().isEmpty() ? mPremiseLeases.get(0).getUuid() : "");
    if (role != null) {
      // This endpoint identifies the role by uuid rather than by name, and omits it when nothing
      // is selected.
      params.put("role", role.getUuid());
    }

    String url = "api/v1/premises-lease-invitations/";

    RestClient.request(getContext(), RestClient.Method.POST, url, params, new RestClient.RequestCallback() {

      @Override protected void onSuccess(JSONObject response) {
        if (getActivity() == null
            || getActivity().isFinishing()
            || getView() == null
            || !isAdded()) {
          return;
        }

        setSending(false);
        CommonUtils.hideKeyboard(getActivity());
        AnalyticsLogger.logFlurryEvent(getContext(), "InvitationSent", "Action");
        if (getActivity() != null) {
          Intent returnIntent = new Intent();
          returnIntent.putExtra("email", TextViewUtils.getStringFromTextView(binding.residentAddEmail));
          getActivity().setResult(Activity.RESULT_OK, returnIntent);
          getActivity().finish();
        }
      }

      @Override protected void onFailure(String response) {
        if (getActivity() == null
            || getActivity().isFinishing()
            || getView() == null
            || !isAdded()) {
          return;
        }

        setSending(false);
        showError(response);
      }
    });
  }

  private void showError(String response) {
    // If the body is not JSON the object stays null and is passed on as null. The messages are
    // read from the listed field keys, and a blank result falls back to the generic error text.
    JSONObject jsonObject = null;
    try {
      jsonObject = new JSONObject(response);
    } catch (JSONException e) {
      Timber.e(e);
    }

    String errorMessage = new ModelParser().parseJSONErrorMessageWithKeys(jsonObject, Arrays.asList("email", "groups", "detail", "start_date", "end_date"));
    if (StringUtils.isBlank(errorMessage)) {
      Toast.makeText(
          getContext(),
          getString(R.string.tmpl_unexpected_error),
          Toast.LENGTH_LONG).show();
    } else {
      Toast.makeText(
          getContext(),
          errorMessage,
          Toast.LENGTH_LONG).show();
    }
  }

  private void updateStartDate(Date date) {
    // Keeps start no later than end by comparing the picked date with the date parsed from the end
    // field's text.
    String endDateCache = TextViewUtils.getStringFromTextView(binding.residentAddEndDate);
    Date endDate = DateUtils.stringToDate(endDateCache, mDateFormat);

    String newDate = null;
    try {
      // Formatting a null date throws and is only logged; newDate is used only in branches where
      // date is non-null.
      newDate = mDateFormat.format(date);
    } catch (Exception e) {
      Timber.e(e);
    }

    if (date != null && endDate != null) {
      // If the end reads day 10 and day 12 is picked as the start, compareTo is negative, so the
      // start copies the end text and a toast says the date was changed.
      if (endDate.compareTo(date) < 0) {
        binding.residentAddStartDate.setText(endDateCache);
        ToastUtils.showSafeToastOnFragment(getActivity(), ResidentAddFragment.this, R.string.tmpl_resident_date_changed, Toast.LENGTH_LONG);
      } else {
        binding.residentAddStartDate.setText(newDate);
      }
    } else if (date != null) {
      binding.residentAddStartDate.setText(newDate);
    } else {
      binding.residentAddStartDate.setText("");
      com.vallevex.multiflavortmpl.utils.common.CommonUtils.errorDialog(getActivity(), getString(R.string.tmpl_date_error), "updateStartDate");
    }
  }

  /**
   * The mirror of updateStartDate: an end picked before the current start is replaced by the start
   * text.
   */
  private void updateEndDate(Date date) {
    String startDateCache = TextViewUtils
        .getStringFromTextView(binding.residentAddStartDate);
    Date startDate = DateUtils.stringToDate(startDateCache, mDateFormat);
    String newDate = null;
    try {
      newDate = mDateFormat.format(date);
    } catch (Exception e) {
      Timber.e(e);
    }
    if (startDate != null && date != null) {
      // Equal dates give compareTo zero and are accepted as a one-day span.
      if (date.compareTo(startDate) < 0) {
        binding.residentAddEndDate.setText(startDateCache);
        ToastUtils.showSafeToastOnFragment(getActivity(), ResidentAddFragment.this, R.string.tmpl_resident_date_changed, Toast.LENGTH_LONG);
      } else {
        binding.residentAddEndDate.setText(newDate);
      }
    } else if (date != null) {
      binding.residentAddEndDate.setText(newDate);
    } else {
      binding.residentAddEndDate.setText("");
      com.vallevex.multiflavortmpl.utils.common.CommonUtils.errorDialog(getActivity(), getString(R.string.tmpl_date_error), "updateEndDate");
    }
  }

  /**
   * Parses the field with mDateFormat and falls back to the current time, so an empty field opens
   * the picker on today.
   */
  private Date getTextViewDate(TextView textView) {
    Date date = DateUtils.stringToDate(textView.getText().toString(), mDateFormat);
    if (date == null) {
      date = new Date(System.currentTimeMillis());
    }
    return date;
  }

  private boolean verifyFields() {
    // Every check runs and none stops early, so each invalid field shows its error at the same
    // time.
    boolean success = true;
    RoleTypeWrapper.RoleType role = (RoleTypeWrapper.RoleType) getSpinnerItem(binding.residentAddRoleSpinner);
    String startDate = TextViewUtils.getStringFromTextView(binding.residentAddStartDate);
    String endDate = TextViewUtils.getStringFromTextView(binding.residentAddEndDate);

    if (!com.vallevex.multiflavortmpl.utils.common.CommonUtils.verifyEmail(binding.residentAddEmailLayout, getContext())) {
      success = false;
    }

    // Dates are required only for a timed role; for other roles any date text is ignored here.
    if (role != null
        && role.isTimed()) {
      if (!com.vallevex.multiflavortmpl.utils.common.CommonUtils.verifyTextView(startDate, binding.residentAddStartDateLayout, getContext())) {
        success = false;
      }
      if (!com.vallevex.multiflavortmpl.utils.common.CommonUtils.verifyTextView(endDate, binding.residentAddEndDateLayout, getContext())) {
        success = false;
      }
    }
    return success;
  }

  private void setSending(boolean sending) {
    // The flag, the progress bar and the menu are updated together, so the send item's state
    // always follows mIsSending.
    mIsSending = sending;
    if (sending) {
      binding.residentAddProgressBar.setVisibility(View.VISIBLE);
    } else {
      binding.residentAddProgressBar.setVisibility(View.GONE);
    }
    if (getActivity() != null) {
      getActivity().invalidateOptionsMenu();
    }
  }

  private Object getSpinnerItem(Spinner spinner) {
    // AdapterView returns null for a position below zero or a missing adapter, which is why
    // callers null-check the role.
    return spinner.getItemAtPosition(spinner.getSelectedItemPosition());
  }
}
