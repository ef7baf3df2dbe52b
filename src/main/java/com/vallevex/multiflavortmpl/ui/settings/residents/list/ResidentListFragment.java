/*
 * Shows the residents of the community selected in a shared view model as one sorted list that
 * mixes residents, user profiles and pending invitations, with pull-to-refresh and a button for
 * adding. When the view model delivers a community, a chain of REST calls starts, and each
 * callback fills one of the fragment's lists. Legacy communities load residents from an apartment
 * endpoint, plus invitations if the community is residential. Other communities load the user's
 * leases, then the first lease's users, then that lease's invitations if residential, then the
 * group roles. Every branch ends in setUpView, which merges the lists, sorts them and hands them
 * to the adapter.
 */
package com.vallevex.multiflavortmpl.ui.settings.residents.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelFragment;
import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;
import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.lease.NetworkPremiseLeasesMapper;
import com.vallevex.multiflavortmpl.data.mapper.premise.NetworkMainEntranceMapper;
import com.vallevex.multiflavortmpl.data.mapper.premise.NetworkPremiseMapper;
import com.vallevex.multiflavortmpl.data.model.network.Invitation;
import com.vallevex.multiflavortmpl.data.model.network.NetworkLeases;
import com.vallevex.multiflavortmpl.data.model.network.Parser;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.data.remote.network.RestClient;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;
import com.vallevex.multiflavortmpl.databinding.FragmentResidentListBinding;
import com.vallevex.multiflavortmpl.domain.entities.Community;
import com.vallevex.multiflavortmpl.domain.entities.PremiseLease;
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUuidUseCase;
import com.vallevex.multiflavortmpl.ui.OnToolBarTitleChangeCallback;
import com.vallevex.multiflavortmpl.ui.mvvm.residents.ResidentsViewModel;
import com.vallevex.multiflavortmpl.ui.settings.residents.add.ResidentAddActivity;
import com.vallevex.multiflavortmpl.ui.settings.residents.detail.ResidentDetailActivity;
import com.vallevex.multiflavortmpl.utils.liveData.EventObserver;
import com.vallevex.multiflavortmpl.utils.view.ToastUtils;
import com.vallevex.multiflavortmpl.utils.view.itemdecorators.VerticalSpaceItemDecoration;
import com.vallevex.tmplcommons.library.base.data.Resource;
import com.vallevex.tmplcommons.library.models.NetworkCommunity;
import com.vallevex.tmplcommons.library.models.Profile;
import com.vallevex.tmplcommons.library.models.Resident;
import com.vallevex.tmplcommons.library.models.RoleTypeWrapper;
import com.vallevex.tmplcommons.library.utils.CommonUtils;
import com.vallevex.tmplcommons.library.utils.GsonUtils;
import com.vallevex.tmplcommons.library.utils.ModelParser;

import dagger.android.support.AndroidSupportInjection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResidentListFragment extends BaseViewModelFragment<ResidentsViewModel>
        implements ResidentListAdapter.OnItemClickListener {

    /**
     * Bundle key for the toolbar title passed through newInstance and read back in onCreate.
     */
    private static final String ARG_RESIDENTS_TITLE = "com.vallevex.android.residents.list.title";
    /**
     * Request codes given to startActivityForResult and matched in onActivityResult; both lead to
     * a reload of the list.
     */
    private static final int REQUEST_UPDATE_LIST = 3700;
    private static final int REQUEST_SENT_INVITE = 3701;
    private static final String MODAL_DIALOG_TAG = "resident.list.modal.dialog";

    private OnToolBarTitleChangeCallback mOnToolBarTitleChangeCallback;
    private Community mCommunity;
    /**
     * Leases of the current user; only the entry at index 0 is used, for the users and invitations
     * URLs and for the detail screen.
     */
    private List<PremiseLease> mPremiseLeases;
    /**
     * Filled only by the legacy path. The users list is filled only by the lease path, yet
     * setUpView merges all three lists every time.
     */
    private ArrayList<Resident> mResidents;
    private ArrayList<Invitation> mInvitations;
    private ArrayList<Profile> mUsers;
    /**
     * Handed to the adapter when it is created. getRoles clears and refills this same list
     * instance rather than replacing it.
     */
    private List<RoleTypeWrapper.RoleType> mResidentRoles;
    /**
     * Both stay null until the first setUpView creates them, and onViewCreated resets them so a
     * recreated view gets its own.
     */
    private ResidentListAdapter mResidentAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private String mTitle;

    private FragmentResidentListBinding binding;

    private ResidentsViewModel mViewModel;

    @Inject
    public ApiInterface apiInterface;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    GetUserUuidUseCase getUserUuidUseCase;

    @Inject
    NetworkErrorHandler networkErrorHandler;

    @Inject
    AppPreferences preferences;

    @Inject
    ListMapper<Community, NetworkCommunity> communityListMapper;

    /**
     * Scoped to the activity, so fragments of the same activity share one ResidentsViewModel. Also
     * stores it in mViewModel, which onActivityCreated reads. Throws an Error when the fragment
     * has no activity.
     */
    @Override
    public ResidentsViewModel getViewModel() {
        if (getActivity() != null) {
            mViewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(ResidentsViewModel.class);
            return mViewModel;
        } else throw new Error("Invalid Activity");
    }

    public static ResidentListFragment newInstance(final String title) {
        final ResidentListFragment fragment = new ResidentListFragment();
        final Bundle bundle = new Bundle();
        bundle.putString(ARG_RESIDENTS_TITLE, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        // Injection runs before super.onAttach so that the @Inject fields are set before any later
        // lifecycle code uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        try {
            // The host activity must implement the title callback; otherwise the cast failure is
            // rethrown with a message naming the host.
            mOnToolBarTitleChangeCallback = (OnToolBarTitleChangeCallback) context;
        } catch (final ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnToolBarTitleChangeCallback");
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mTitle = getArguments().getString(ARG_RESIDENTS_TITLE);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent container; the root view becomes the fragment's view.
        binding = FragmentResidentListBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The progress overlay stays visible until setUpView hides it, or until updateUI hides it
        // on an error.
        binding.progressBarLayout.setVisibility(View.VISIBLE);
        if (mOnToolBarTitleChangeCallback != null) {
            mOnToolBarTitleChangeCallback.setToolBarTitleCallback(mTitle);
        }
        // Fresh lists on each view creation, so data from an earlier view is not merged into the
        // new one.
        mResidents = new ArrayList<>();
        mInvitations = new ArrayList<>();
        mPremiseLeases = new ArrayList<>();
        mUsers = new ArrayList<>();
        mResidentRoles = new ArrayList<>();
        mLinearLayoutManager = null;
        mResidentAdapter = null;
        setUpListeners();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers the view model as a lifecycle observer of this fragment.
        getLifecycle().addObserver(mViewModel);
        mViewModel.community().observe(getViewLifecycleOwner(), this::updateUI);
        mViewModel.getCanInvite().observe(getViewLifecycleOwner(), this::setFabVisibility);
        // The event handlers are Kotlin functions, so each Java lambda must return Unit.INSTANCE.
        mViewModel.clickOwnUser().observe(getViewLifecycleOwner(), new EventObserver<>(unit -> {
            this.showToastOwnUser();
            return Unit.INSTANCE;
        }));
        mViewModel.openDetailView().observe(getViewLifecycleOwner(), new EventObserver<>(serializable -> {
            this.openResidentDetail(serializable);
            return Unit.INSTANCE;
        }));
        // Starts loading the selected community; the result comes back through the community()
        // observer into updateUI.
        mViewModel.getSelectedCommunity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mOnToolBarTitleChangeCallback != null) {
            mOnToolBarTitleChangeCallback = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK return early, before super.onActivityResult is called.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_UPDATE_LIST) {
            updateList();
        } else if (requestCode == REQUEST_SENT_INVITE) {
            updateList();
            // The add screen returns the invited address under the "email" extra, and it is shown
            // in a dialog under MODAL_DIALOG_TAG.
            showModularWindowInviteSent(data.getStringExtra("email"));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onItemClick(Serializable item) {
        // Clicks are routed through the view model, which answers with the clickOwnUser or
        // openDetailView events observed above.
        getViewModel().onListItemClick(item);
    }

    /**
     * Only SUCCESS with non-null data starts a load, choosing the legacy or lease path; SUCCESS
     * with null data and any other status leave the progress overlay as it is. ERROR hides the
     * progress and refresh indicators and passes the throwable to the error handler with the
     * "getCommunity" tag.
     */
    private void updateUI(Resource<Community> resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                if (resource.getData() != null) {
                    mCommunity = resource.getData();
                    if (mCommunity.isLegacyCommunity()) {
                        getLegacyResidents();
                    } else {
                        fetchLeases();
                    }
                }
                break;
            case ERROR:
                binding.progressBarLayout.setVisibility(View.GONE);
                binding.refreshLayout.setRefreshing(false);
                networkErrorHandler.handleError(resource.getThrowable(), "getCommunity");
                break;
            default:
                break;
        }
    }

    /**
     * Needs mCommunity to be set; it is reached only from results of screens that were opened
     * after a community had loaded.
     */
    private void updateList() {
        binding.refreshLayout.setRefreshing(true);
        if (mCommunity.isLegacyCommunity()) {
            getLegacyResidents();
        } else {
            fetchLeases();
        }
    }

    private void showModularWindowInviteSent(String email) {
        InviteSentDialog.newInstance(email).show(getChildFragmentManager(), MODAL_DIALOG_TAG);
    }

    private void showToastOwnUser() {
        Toast.makeText(getContext(), R.string.tmpl_error_manage_resident_self, Toast.LENGTH_LONG).show();
    }

    /**
     * GETs "apartment/{legacyPremisesId}/resident/", whose callback receives a JSON array.
     * Residential communities go on to fetch invitations; others build the list right away. On
     * failure a toast is shown and setUpView still runs, so the spinner stops and whatever the
     * lists hold is displayed.
     */
    private void getLegacyResidents() {
        String url = "apartment/" + mCommunity.getLegacyPremisesId() + "/resident/";

        RestClient.request(getContext(), RestClient.Method.GET, url, new RestClient.RequestCallback() {
            @Override
            protected void onSuccess(JSONArray response) {
                ModelParser parser = new ModelParser();
                // Cleared before parsing so a refresh replaces the residents instead of appending
                // to them.
                mResidents.clear();
                parser.parseResidents(mResidents, response.toString());
                if (mCommunity.getType() == Community.CommunityType.RESIDENTIAL) {
                    getLegacyPendingInvitations();
                } else {
                    setUpView();
                }
            }

            @Override
            protected void onFailure(String response) {
                ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(
                        getActivity(),
                        ResidentListFragment.this,
                        response,
                        R.string.tmpl_error,
                        Toast.LENGTH_SHORT);
                setUpView();
            }
        });
    }

    /**
     * Requests the leases of the current user's UUID, with premises and main entrance expanded. A
     * response is used only while the fragment is attached, its activity is not finishing and its
     * view exists; otherwise it is dropped and the chain stops there.
     */
    private void fetchLeases() {
        String uuid = getUserUuidUseCase.execute(null);
        String url = "api/v1/leases/?expand=premises.main_entrance&user=" + uuid;

        RestClient.request(getContext(), RestClient.Method.GET, url, new RestClient.RequestCallback() {
            @Override
            protected void onSuccess(JSONObject response) {
                if (getActivity() != null && !getActivity().isFinishing() && getView() != null && isAdded()) {
                    NetworkPremiseLeasesMapper networkPremiseLeasesMapper = new NetworkPremiseLeasesMapper(
                            new NetworkPremiseMapper(new NetworkMainEntranceMapper()), new NetworkMainEntranceMapper());
                    if (mPremiseLeases == null) {
                        mPremiseLeases = new ArrayList<>();
                    } else {
                        mPremiseLeases.clear();
                    }
                    try {
                        // Each element of "results" is converted to NetworkLeases with Gson and
                        // then mapped to a PremiseLease. A JSONException stops the loop, keeping
                        // the leases mapped so far. For example, three results whose second is
                        // malformed leave one lease, and getUsers still runs.
                        JSONArray jsonArray = response.getJSONArray("results");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            NetworkLeases networkLeases = GsonUtils.getInstance().getGson().fromJson(jsonArray.get(i).toString(), NetworkLeases.class);
                            mPremiseLeases.add(networkPremiseLeasesMapper.toEntity(networkLeases));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    getUsers();

                }
            }

            @Override
            protected void onFailure(String response) {
                ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(
                        getActivity(),
                        ResidentListFragment.this,
                        response,
                        R.string.tmpl_error,
                        Toast.LENGTH_SHORT);
                setUpView();
            }
        });
    }

    /**
     * Loads the users of the first lease with their roles expanded. With no leases it shows the
     * generic error toast with a null response and builds the list from what is already loaded.
     */
    private void getUsers() {
        if(!mPremiseLeases.isEmpty()){
            String url = "api/v1/leases/" + mPremiseLeases.get(0).getUuid() + "/users/?expand=roles";

            RestClient.request(getContext(), RestClient.Method.GET, url, new RestClient.RequestCallback() {
                @Override
                protected void onSuccess(JSONObject response) {
                    mUsers.clear();
                    JSONArray jsonArray = null;
                    try {
                        jsonArray = response.getJSONArray("results");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            Profile profile = GsonUtils.getInstance().getGson().fromJson(jsonArray.get(i).toString(), Profile.class);
                            mUsers.add(profile);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Residential communities also need invitations, which then lead to getRoles;
                    // for other types the chain goes straight to the roles.
                    if (mCommunity.getType() == Community.CommunityType.RESIDENTIAL) {
                        getPendingInvitations();
                    } else {
                        getRoles();
                    }
                }

                @Override
                protected void onFailure(String response) {
                    ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(
                            getActivity(),
                            ResidentListFragment.this,
                            response,
                            R.string.tmpl_error,
                            Toast.LENGTH_SHORT);
                    setUpView();
                }
            });
        } else {
            ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(
                    getActivity(),
                    this, null,
                    R.string.tmpl_error,
                    Toast.LENGTH_SHORT);
            setUpView();
        }
    }

    /**
     * Fetches all group roles and keeps only those that apply to the community type. Names are
     * compared case-insensitively: for RESIDENTIAL, the roles "TENANT", "Owner" and "resident"
     * keep TENANT and resident; for any other type, only contact_person and coworker are kept.
     * Success and failure both end in setUpView.
     */
    private void getRoles() {
        RestClient.request(getContext(), RestClient.Method.GET, "api/v1/group-roles/", new RestClient.RequestCallback() {
            @Override
            protected void onSuccess(JSONObject response) {
                if (getActivity() != null && !getActivity().isFinishing() && getView() != null && isAdded()) {
                    ModelParser parser = new ModelParser();
                    if (mResidentRoles == null) {
                        mResidentRoles = new ArrayList<>();
                    } else {
                        mResidentRoles.clear();
                    }
                    List<RoleTypeWrapper.RoleType> roles = new ArrayList<>();
                    parser.parseResidentRoles(roles, response.toString(), getContext());
                    // The type comes from the stored preference, not from mCommunity. Enum valueOf
                    // throws if the stored string is not exactly a constant name.
                    Community.CommunityType communityType = Community.CommunityType.valueOf(preferences.getSelectedCommunityType());
                    for (RoleTypeWrapper.RoleType role : roles) {
                        if (communityType == Community.CommunityType.RESIDENTIAL) {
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
            }

            @Override
            protected void onFailure(String response) {
                ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(
                        getActivity(),
                        ResidentListFragment.this,
                        response,
                        R.string.tmpl_error,
                        Toast.LENGTH_SHORT);
                setUpView();
            }
        });
    }

    /**
     * The FAB always opens the add screen; whether it is visible is decided by setFabVisibility.
     */
    private void setUpListeners() {
        // Until mCommunity has been loaded, a pull to refresh only stops the indicator.
        binding.refreshLayout.setOnRefreshListener(() -> {
            if (mCommunity == null) {
                binding.refreshLayout.setRefreshing(false);
                return;
            }
            binding.refreshLayout.setRefreshing(true);
            if (mCommunity.isLegacyCommunity()) {
                getLegacyResidents();
            } else {
                fetchLeases();
            }
        });

        binding.fab.setOnClickListener(v -> openResidentAdd());
    }

    /**
     * Driven by the view model's canInvite value; show and hide animate the button.
     */
    private void setFabVisibility(Boolean canInvite) {
        if (canInvite) binding.fab.show();
        else binding.fab.hide();
    }

    /**
     * Legacy invitations for the same apartment. Success and failure both end in setUpView, so the
     * list is built either way.
     */
    private void getLegacyPendingInvitations() {
        String url = "apartment/" + mCommunity.getLegacyPremisesId() + "/invitation/";

        RestClient.request(getContext(), RestClient.Method.GET, url, new RestClient.RequestCallback() {
            @Override
            protected void onSuccess(JSONObject response) {
                Parser parser = new Parser();
                mInvitations.clear();
                parser.parseInvitations(mInvitations, response.toString());
                setUpView();
            }

            @Override
            protected void onFailure(String response) {
                ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(
                        getActivity(),
                        ResidentListFragment.this,
                        response,
                        R.string.tmpl_error,
                        Toast.LENGTH_SHORT);
                setUpView();
            }
        });
    }

    /**
     * Reached only from getUsers after it has checked that leases exist, so the first lease is
     * present. Success and failure both continue to getRoles, which builds the list.
     */
    private void getPendingInvitations() {
        if(!mPremiseLeases.isEmpty()){
            String uuid = mPremiseLeases.get(0).getUuid();
            String url = "api/v1/leases/" + uuid + "/invitations/?expand=role";

            RestClient.request(getContext(), RestClient.Method.GET, url, new RestClient.RequestCallback() {
                @Override
                protected void onSuccess(JSONObject response) {

                    Parser parser = new Parser();
                    mInvitations.clear();
                    parser.parseInvitations(mInvitations, response.toString());
                    getRoles();
                }

                @Override
                protected void onFailure(String response) {
                    ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(
                            getActivity(),
                            ResidentListFragment.this,
                            response,
                            R.string.tmpl_error,
                            Toast.LENGTH_SHORT);
                    getRoles();
                }
            });
        }
    }

    /**
     * Does nothing while the fragment has no context. Otherwise it hides the progress and refresh
     * indicators, merges residents, users and invitations in that order, and sorts the merged list
     * with ResidentListComparator.
     */
    private void setUpView() {
        if (getContext() != null) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.progressBarLayout.setVisibility(View.GONE);
            binding.refreshLayout.setRefreshing(false);
            // The layout manager is created once per view; refreshes reuse it.
            if (mLinearLayoutManager == null) {
                mLinearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                binding.recyclerView.setLayoutManager(mLinearLayoutManager);
            }

            ArrayList<Serializable> merged = new ArrayList<>();
            merged.addAll(mResidents);
            merged.addAll(mUsers);
            merged.addAll(mInvitations);

            Collections.sort(merged, new ResidentListComparator());

            // The first call creates the adapter with the role list and adds the spacing
            // decoration. Later calls only swap the items, so decorations are not stacked on each
            // refresh.
            if (mResidentAdapter == null) {
                mResidentAdapter = new ResidentListAdapter(merged, mResidentRoles, this);
                binding.recyclerView.setAdapter(mResidentAdapter);
                VerticalSpaceItemDecoration verticalSpaceItemDecoration = new VerticalSpaceItemDecoration(getContext());
                verticalSpaceItemDecoration.setHasSpaceTopBottom(true);
                binding.recyclerView.addItemDecoration(verticalSpaceItemDecoration);
            } else {
                mResidentAdapter.setItems(merged);
            }
        }
    }

    /**
     * Opens the add screen for the current community; on RESULT_OK it returns under
     * REQUEST_SENT_INVITE, which reloads the list and shows the sent dialog.
     */
    private void openResidentAdd() {
        Intent intent = ResidentAddActivity.newIntent(getContext(), mCommunity);
        startActivityForResult(intent, REQUEST_SENT_INVITE);
    }

    private void openResidentDetail(final Serializable item) {
        if (item != null) {
            // Legacy communities never load leases, so they pass a null lease UUID, as does any
            // community with no leases.
            String uuid = mPremiseLeases.size() > 0 ? mPremiseLeases.get(0).getUuid() : null;
            Intent intent = ResidentDetailActivity.newIntent(getContext(), item, mTitle, mCommunity.isLegacyCommunity(), uuid);
            startActivityForResult(intent, REQUEST_UPDATE_LIST);
        }
    }


    /**
     * Orders the mixed list by a display string chosen by type: a resident's presentation, an
     * invitation's email, or a profile's full name built from first name, last name and email. Any
     * other type gets a null key.
     */
    public static class ResidentListComparator implements Comparator<Serializable> {

        @Override
        public int compare(Serializable item1, Serializable item2) {
            String s1 = null;
            String s2 = null;
            if (item1 instanceof Resident) {
                s1 = ((Resident) item1).getPresentation();
            } else if (item1 instanceof Invitation) {
                s1 = ((Invitation) item1).getEmail();
            } else if (item1 instanceof Profile) {
                Profile profile = (Profile) item1;
                s1 = CommonUtils.getFullName(profile.getFirstName(),
                        profile.getLastName(), profile.getEmail());
            }

            if (item2 instanceof Resident) {
                s2 = ((Resident) item2).getPresentation();
            } else if (item2 instanceof Invitation) {
                s2 = ((Invitation) item2).getEmail();
            } else if (item2 instanceof Profile) {
                Profile profile = (Profile) item2;
                s2 = CommonUtils.getFullName(profile.getFirstName(),
                        profile.getLastName(), profile.getEmail());
            }
            // StringUtils.compare is null-safe and puts null keys first. The comparison is
            // case-sensitive, so "Zoe" sorts before "anna" because uppercase letters come before
            // lowercase ones.
            return StringUtils.compare(s1, s2);
        }
    }
}
