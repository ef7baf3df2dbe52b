/*
 * Shows one marketplace partner as a detail screen: image, name, description, opening hours, a
 * copyable discount code, a form link and URL, phone and email contacts. The partner comes in as a
 * parcelable argument and is held in mMarketPlace, which every render step and click handler
 * reads. setUpView is the single render path, reached from onCreateView, from setService and from
 * the network failure callback. If the partner is not fully fetched, getNetworkPartner loads it
 * from the ecommerce endpoint, maps the JSON to an entity and re-renders through setService. Views
 * are bound with ButterKnife in onCreateView and released in onDestroyView, so rendering is only
 * valid between those two calls.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.vallevex.multiflavortmpl.GlideApp;
import com.vallevex.multiflavortmpl.GlideUrlNoToken;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.tmplcommons.library.base.ParentFragment;
import com.vallevex.multiflavortmpl.data.mapper.marketplace.NetworkMarketplaceMapper;
import com.vallevex.multiflavortmpl.data.mapper.marketplace.NetworkMarketplaceProductMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkMarketplace;
import com.vallevex.multiflavortmpl.data.remote.network.RestClient;
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace;
import com.vallevex.multiflavortmpl.utils.common.AnalyticsLogger;
import com.vallevex.multiflavortmpl.utils.view.ToastUtils;
import com.vallevex.multiflavortmpl.utils.view.WebIntentLauncher;
import com.vallevex.multiflavortmpl.utils.view.customviews.CustomRoundedView;
import com.vallevex.tmplcommons.library.utils.CommonUtils;
import com.vallevex.tmplcommons.library.utils.GsonUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

import timber.log.Timber;

public class MarketplaceServiceInfoFragment extends ParentFragment {

    /**
     * Argument key for the partner passed in by newInstance; KEY_SERVICE below is a separate key
     * used only for saved instance state.
     */
    private static final String ARG_SERVICE = "com.vallevex.multiflavortmpl.services.service";
    private static final String KEY_SERVICE = "com.vallevex.multiflavortmpl.services.service.key";

    /**
     * Partner currently shown; set from the arguments, replaced by saved state or by a fetched
     * entity, and read by every render and click method.
     */
    private MarketPlace mMarketPlace;

    /**
     * Returned by ButterKnife.bind and kept so onDestroyView can release the bound views.
     */
    private Unbinder mUnbinder;

    @BindView(R.id.service_detail_progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.service_detail_content_detail)
    ConstraintLayout mContentView;
    @BindView(R.id.rounded_image_view)
    CustomRoundedView mServiceImage;
    @BindView(R.id.service_list_item_partner_name)
    TextView mServiceTitle;
    @BindView(R.id.service_detail_description)
    TextView mDescription;
    @BindView(R.id.service_detail_description_title)
    TextView mDescriptionTitle;
    @BindView(R.id.description_group)
    Group mDescriptionGroup;
    @BindView(R.id.service_detail_url)
    TextView mUrl;
    @BindView(R.id.url_group)
    Group mUrlGroup;
    @BindView(R.id.service_detail_phone)
    TextView mPhone;
    @BindView(R.id.phone_group)
    Group mPhoneGroup;
    @BindView(R.id.service_detail_email)
    TextView mEmail;
    @BindView(R.id.email_group)
    Group mEmailGroup;
    @BindView(R.id.service_detail_opening_hours)
    TextView mOpeningHours;
    @BindView(R.id.opening_hours_group)
    Group mOpeningHoursGroup;
    @BindView(R.id.service_detail_opening_hours_layout)
    LinearLayout mOpeningHoursLayout;
    @BindView(R.id.promotion_group)
    Group mPromotionGroup;
    @BindView(R.id.service_detail_promotion_code)
    TextView serviceDetailPromotionCode;
    @BindView(R.id.service_detail_promotion_code_value)
    TextView serviceDetailPromotionCodeValue;
    @BindView(R.id.service_detail_promotion_code_copy)
    ImageView serviceDetailPromotionCodeCopy;
    @BindView(R.id.service_detail_form)
    TextView mForm;
    @BindView(R.id.form_group)
    Group mFormGroup;

    /**
     * Stores the partner as a parcelable argument so it survives recreation and is read back in
     * onCreate.
     */
    public static MarketplaceServiceInfoFragment newInstance(MarketPlace partner) {
        MarketplaceServiceInfoFragment fragment = new MarketplaceServiceInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_SERVICE, partner);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Uses add rather than replace, so the fragment is stacked over whatever already sits in the
     * container, and the transaction is pushed onto the back stack so Back removes it.
     */
    public static MarketplaceServiceInfoFragment createAndReplace(FragmentManager fm, int layout, MarketPlace partner) {
        MarketplaceServiceInfoFragment fragment = MarketplaceServiceInfoFragment.newInstance(partner);
        fm.beginTransaction()
                .add(layout, fragment, null)
                .addToBackStack(null)
                .commit();
        // Applies the pending transaction immediately instead of leaving it queued, before the
        // fragment is handed back to the caller.
        fm.executePendingTransactions();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments mMarketPlace stays null, and setUpView and the fetch check then do
        // nothing.
        if (getArguments() != null) {
            mMarketPlace = getArguments().getParcelable(ARG_SERVICE);
        }
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_detail, container, false);
        // Binding has to happen before setUpView, which writes to the bound views.
        mUnbinder = ButterKnife.bind(this, view);

        setUpView();

        // Only a non-null partner that is not fully fetched triggers a request; a null partner
        // gets neither a render nor a fetch.
        if (mMarketPlace != null && !mMarketPlace.fullFetched()) {
            Timber.d("Fetching partner");
            getPartner();
        } else {
            Timber.d("Partner already fetched");
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The saved partner replaces the one from the arguments; as this runs after onCreateView,
        // it serves later renders and clicks rather than the first render.
        if (savedInstanceState != null && savedInstanceState.getParcelable(KEY_SERVICE) != null) {
            mMarketPlace = savedInstanceState.getParcelable(KEY_SERVICE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Hides the progress bar and shows the content on every resume.
        stopProgressBar();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the partner now on screen, which after a successful fetch is the mapped network
        // entity.
        outState.putParcelable(KEY_SERVICE, mMarketPlace);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; they must not be touched after this, which is why the network
        // callbacks check getView first.
        mUnbinder.unbind();
    }

    /**
     * Entry point for a new or refreshed partner: hides the spinner, swaps the entity and renders
     * it again.
     */
    public void setService(MarketPlace partner) {
        stopProgressBar();
        this.mMarketPlace = partner;

        setUpView();
    }

    @OnClick(R.id.service_detail_url)
    void onClickExternalUrl() {
        openExternalUrl();
    }

    @OnClick(R.id.service_detail_phone)
    void onClickPhone() {
        makeCall();
    }

    @OnClick(R.id.service_detail_email)
    void onClickEmail() {
        sendMail();
    }

    @OnClick(R.id.service_detail_form)
    void onClickForm() {
        openForm();
    }

    /**
     * Most sections set themselves to VISIBLE or GONE in both branches, so a re-render clears
     * stale sections; the name is only written when non-null, and the three contact groups keep
     * their old visibility when the address is null.
     */
    private void setUpView() {
        if (getContext() == null || mMarketPlace == null) {
            return;
        }

        if (StringUtils.isNotBlank(mMarketPlace.getImage())) {
            mServiceImage.setVisibility(View.VISIBLE);

            // Loads the image through GlideUrlNoToken, center-cropped with a cross-fade, into the
            // inner ImageView of the rounded view.
            GlideApp.with(getContext())
                    .load(new GlideUrlNoToken(mMarketPlace.getImage()))
                    .apply(new RequestOptions().centerCrop())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(mServiceImage.getImageView());
        } else {
            mServiceImage.setVisibility(View.GONE);
        }

        if (mMarketPlace.getName() != null) {
            mDescriptionTitle.setText(mMarketPlace.getName());
            mServiceTitle.setText(mMarketPlace.getName());
        }

        if (StringUtils.isNotBlank(mMarketPlace.getDescription())) {
            mDescriptionGroup.setVisibility(View.VISIBLE);
            mDescription.setText(CommonUtils.fromHtml(mMarketPlace.getDescription()));
        } else {
            mDescriptionGroup.setVisibility(View.GONE);
        }

        updateOpeningHours();

        updateDiscountCode();

        updateForm();

        if (mMarketPlace.getServiceAddress() != null) {

            if (StringUtils.isNotBlank(mMarketPlace.getServiceAddress().getUrl())) {
                mUrlGroup.setVisibility(View.VISIBLE);
                // Shows the URL title when one is set and falls back to the raw URL; a blank title
                // and a non-blank URL display the URL itself.
                mUrl.setText(StringUtils.isBlank(mMarketPlace.getServiceAddress().getUrlTitle()) ?
                        mMarketPlace.getServiceAddress().getUrl() : mMarketPlace.getServiceAddress().getUrlTitle());
            } else {
                mUrlGroup.setVisibility(View.GONE);
            }

            if (StringUtils.isNotBlank(mMarketPlace.getServiceAddress().getPhone())) {
                mPhoneGroup.setVisibility(View.VISIBLE);
                mPhone.setText(mMarketPlace.getServiceAddress().getPhone());
            } else {
                mPhoneGroup.setVisibility(View.GONE);
            }

            // The email needs both a non-blank address and the show-email flag, so an address with
            // the flag off stays hidden and cannot be tapped.
            if (StringUtils.isNotBlank(mMarketPlace.getServiceAddress().getEmail()) && mMarketPlace.getServiceAddress().isShowEmail()) {
                mEmailGroup.setVisibility(View.VISIBLE);
                mEmail.setText(mMarketPlace.getServiceAddress().getEmail());
            } else {
                mEmailGroup.setVisibility(View.GONE);
            }
        }
    }

    private void getPartner() {
        getNetworkPartner();
    }

    private void getNetworkPartner() {
        // For a partner with id 42 this is "partners/42/", appended to the base ecommerce URL for
        // the GET.
        String endpoint = "partners/" + mMarketPlace.getId() + "/";

        String url = RestClient.getEcommerceUrl(getContext()) + endpoint;
        RestClient.request(getContext(),
                RestClient.Method.GET,
                url,
                new RestClient.RequestCallback() {
                    @Override
                    protected void onSuccess(JSONObject response) {
                        // The response can arrive after the fragment is detached or its view
                        // destroyed; touching unbound views then would fail, so the result is
                        // dropped.
                        if (getActivity() == null || !isAdded() || getActivity().isFinishing() || getView() == null) {
                            return;
                        }
                        Gson gson = GsonUtils.getInstance().getGson();
                        NetworkMarketplace networkService = gson.fromJson(response.toString(), NetworkMarketplace.class);
                        NetworkMarketplaceMapper mapper = new NetworkMarketplaceMapper(new NetworkMarketplaceProductMapper());
                        // Network model to domain entity, stored before setService re-renders with
                        // it.
                        mMarketPlace = mapper.toEntity(networkService);
                        setService(mMarketPlace);
                    }

                    @Override
                    protected void onFailure(String reason) {
                        if (getActivity() == null || !isAdded() || getActivity().isFinishing() || getView() == null) {
                            return;
                        }
                        // After the error toast the view is rendered from whatever partial data is
                        // already held.
                        ToastUtils.showSafeToastOnActivityOnAsyncRequestFail(getContext(), reason, R.string.tmpl_error, Toast.LENGTH_LONG);
                        setUpView();
                    }
                }
        );
    }

    /**
     * Clears previously inflated rows first, so repeated renders do not pile up duplicate rows.
     */
    private void updateOpeningHours() {
        invalidateOpeningHoursLayout();
        if (!mMarketPlace.getHideOpeningHours()) {
            mOpeningHoursLayout.setVisibility(View.VISIBLE);
            mOpeningHoursGroup.setVisibility(View.VISIBLE);
            if (mMarketPlace.isAlwaysOpen()) {
                setOpeningHoursAlwaysOpen();
            } else if (mMarketPlace.getOpeningHours() != null && !mMarketPlace.getOpeningHours().isEmpty()) {
                setOpeningHours();
            } else {
                hideOpeningHours();
            }
            // The green or red open-now bullet is set whenever hours are not hidden, even when the
            // branch above hid the hours group.
            int openNowIcon = mMarketPlace.isOpen() ? R.drawable.circle_bullet_green_12dp : R.drawable.circle_bullet_red_12dp;
            mOpeningHours.setCompoundDrawablesRelativeWithIntrinsicBounds(openNowIcon, 0, 0, 0);
        } else {
            mOpeningHoursLayout.setVisibility(View.GONE);
            mOpeningHoursGroup.setVisibility(View.GONE);
        }
    }

    private void updateDiscountCode() {
        // Only null or exactly "" hides the code; a whitespace-only code is shown, unlike the
        // isNotBlank checks elsewhere.
        if (mMarketPlace.getDiscountCode() == null || mMarketPlace.getDiscountCode().equals("")) {
            mPromotionGroup.setVisibility(View.GONE);
        } else {
            mPromotionGroup.setVisibility(View.VISIBLE);
            serviceDetailPromotionCode.setText(getResources().getString(R.string.tmpl_discount_code) + ": ");
            serviceDetailPromotionCodeValue.setText(mMarketPlace.getDiscountCode());
            // The listener is reset on each render; the toast is shown first, and the copy happens
            // only while an activity is attached.
            serviceDetailPromotionCodeCopy.setOnClickListener(view -> {
                ToastUtils.showSafeToastOnFragment(getActivity(), this, R.string.tmpl_copied_to_clipboard, Toast.LENGTH_LONG);

                if (getActivity() != null) {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText(getResources().getString(R.string.tmpl_discount_code),
                            mMarketPlace.getDiscountCode());
                    clipboard.setPrimaryClip(clip);
                }
            });
        }
    }

    private void updateForm() {
        // The form row needs both a URL and a title; with either blank it is hidden and openForm
        // cannot be reached.
        if (StringUtils.isNotBlank(mMarketPlace.getFormUrl()) && StringUtils.isNotBlank(mMarketPlace.getFormTitle())) {
            mFormGroup.setVisibility(View.VISIBLE);
            mForm.setText(mMarketPlace.getFormTitle());
        } else {
            mFormGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Removes every inflated row and keeps only the child whose id is
     * service_detail_opening_hours, the header line.
     */
    private void invalidateOpeningHoursLayout() {
        // Iterate backwards so removals don't skip the following child
        for (int i = mOpeningHoursLayout.getChildCount() - 1; i >= 0; i--) {
            View view = mOpeningHoursLayout.getChildAt(i);
            if (view.getId() != R.id.service_detail_opening_hours) {
                mOpeningHoursLayout.removeView(view);
            }
        }
    }

    private void setOpeningHoursAlwaysOpen() {
        // Builds the days label from the Monday and Sunday names through the two-string format
        // resource, and the hours from "00:00" and "24:00".
        CharSequence days = getContext().getResources().getString(R.string.tmpl_two_dss_strings,
                getContext().getResources().getString(R.string.tmpl_commons_day_monday),
                getContext().getResources().getString(R.string.tmpl_commons_day_sunday));

        CharSequence hours = getContext().getResources().getString(R.string.tmpl_two_dss_strings, "00:00", "24:00");

        inflateOpeningTimeLayout(days, hours);
    }

    private void setOpeningHours() {
        // LinkedHashMap keeps the order of the entries from getOpeningHoursString, so rows appear
        // in that order.
        Map<String, String> openingHours = new LinkedHashMap<>();
        if (mMarketPlace.getOpeningHours() != null && !mMarketPlace.getOpeningHours().isEmpty()) {
            openingHours.putAll(mMarketPlace.getOpeningHoursString(getContext()));
        }

        if (!openingHours.isEmpty()) {
            mOpeningHoursGroup.setVisibility(View.VISIBLE);
            // Drops every child after the first, a second cleanup on top of
            // invalidateOpeningHoursLayout that assumes the header sits at index 0.
            if (mOpeningHoursLayout.getChildCount() > 1) {
                mOpeningHoursLayout.removeViews(1, mOpeningHoursLayout.getChildCount() - 1);
            }
            for (Map.Entry<String, String> item : openingHours.entrySet()) {
                CharSequence days = item.getKey();
                CharSequence hours = item.getValue();

                inflateOpeningTimeLayout(days, hours);
            }
        } else {
            // Hides only the hours group; the layout itself stays visible.
            hideOpeningHours();
        }
    }

    private void inflateOpeningTimeLayout(CharSequence days, CharSequence hours) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated against the parent to get its layout params but not attached, then added
        // explicitly below.
        View openingTimeLayout = inflater.inflate(R.layout.opening_hour_item, mOpeningHoursLayout, false);

        TextView opDays = openingTimeLayout.findViewById(R.id.serviceInfoOpeningDay);
        TextView opHours = openingTimeLayout.findViewById(R.id.serviceInfoOpeningHour);

        opDays.setText(days);
        opHours.setText(hours);

        mOpeningHoursLayout.addView(openingTimeLayout);
    }

    private void hideOpeningHours() {
        mOpeningHoursGroup.setVisibility(View.GONE);
    }

    /**
     * Switches from loading to content by hiding the spinner and showing the detail layout.
     */
    private void stopProgressBar() {
        mProgressBar.setVisibility(View.GONE);
        mContentView.setVisibility(View.VISIBLE);
    }

    private void openExternalUrl() {
        if (mMarketPlace.getServiceAddress() != null && StringUtils.isNotBlank(mMarketPlace.getServiceAddress().getUrl())) {
            String externalUrl = mMarketPlace.getServiceAddress().getUrl();
            if (!externalUrl.startsWith("http")) {
                externalUrl = "http://" + externalUrl;
            }
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(externalUrl));
            // Opens the URL with an implicit ACTION_VIEW intent, handled by whichever app takes
            // the link.
            getContext().startActivity(i);
        }
    }

    private void makeCall() {
        if (mMarketPlace.getServiceAddress() != null && StringUtils.isNotBlank(mMarketPlace.getServiceAddress().getPhone())) {
            // Uses the app's own CommonUtils, not the library CommonUtils imported above, to show
            // the call dialog.
            com.vallevex.multiflavortmpl.utils.common.CommonUtils.callToDialog(getContext(), mMarketPlace.getServiceAddress().getPhone());
        }
    }

    private void sendMail() {
        if (mMarketPlace.getServiceAddress() != null && StringUtils.isNotBlank(mMarketPlace.getServiceAddress().getEmail())) {
            // Unlike the email row in setUpView, this checks only that the address is non-blank
            // and ignores the show-email flag.
            com.vallevex.multiflavortmpl.utils.common.CommonUtils.mailToDialog(getContext(), mMarketPlace.getServiceAddress().getEmail());
        }
    }

    private void openForm() {
        if (mMarketPlace.getFormUrl() != null && StringUtils.isNotBlank(mMarketPlace.getFormUrl())) {
            String serviceInfoActivityUrl = mMarketPlace.getFormUrl();

            if (!serviceInfoActivityUrl.startsWith("http")) {
                serviceInfoActivityUrl = "http://" + serviceInfoActivityUrl;
            }

            // Logs an analytics event named after the partner name plus " OpenServiceExternalUrl"
            // before opening the form.
            AnalyticsLogger.logFlurryEvent(getContext(), mMarketPlace.getName() + " OpenServiceExternalUrl", "Action");

            // The partner's form-popup flag decides how WebIntentLauncher handles the external
            // link before it loads the URL.
            new WebIntentLauncher(getContext()).setExternalLinkPopUp(mMarketPlace.getFormPopup()).loadUrl(serviceInfoActivityUrl);
        }
    }
}
