/*
 * Shows one week of consumption: a week title with its date range, the last-updated date and rows
 * for warm water, cold water, electricity and solar energy. onCreateView starts at the current
 * week, and onActivityCreated obtains the view model, requests that week and observes errors, the
 * overview resource and the loading flag. The left and right arrows move the week through
 * DateUtils.addWeek, then refresh the title and arrows and request the new week. An arrow's
 * selected state serves as its enabled flag. Loading clears both arrows, and setNavigationArrows
 * sets them again from the last loaded move-in date and the current week.
 */
package com.vallevex.multiflavortmpl.ui.consumption;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelFragment;
import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;
import com.vallevex.multiflavortmpl.domain.entities.ConsumptionOverview;
import com.vallevex.multiflavortmpl.domain.entities.EnergyResource;
import com.vallevex.multiflavortmpl.utils.liveData.EventObserver;
import com.vallevex.tmplcommons.library.base.data.Resource;
import com.vallevex.tmplcommons.library.consumption.ConsumptionModuleUtils;
import com.vallevex.tmplcommons.library.utils.CommonUtils;
import com.vallevex.tmplcommons.library.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Unit;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class ConsumptionOverviewFragment extends BaseViewModelFragment<ConsumptionViewModel> {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Set only by getViewModel, which must run before any request or navigation uses it.
     */
    private ConsumptionViewModel mViewModel;

    @Inject
    public ApiInterface apiInterface;

    @Inject
    NetworkErrorHandler networkErrorHandler;

    @Inject
    AppPreferences preferences;

    @Inject
    public Context activityContext;

    @BindView(R.id.consumption_overview_progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.consumption_overview_main_content)
    ConstraintLayout mainContent;
    @BindView(R.id.consumption_overview_week_timestamp)
    TextView mWeekTextView;
    @BindView(R.id.consumption_overview_updated_timestamp)
    TextView mUpdatedTextView;
    @BindView(R.id.consumption_item_layout_el_item)
    ConstraintLayout electricityLayout;
    @BindView(R.id.consumption_item_layout_cw_item)
    ConstraintLayout coldWaterLayout;
    @BindView(R.id.consumption_item_layout_se_item)
    ConstraintLayout solarEnergyLayout;
    @BindView(R.id.consumption_overview_ww_item)
    ConstraintLayout warmWaterLayout;
    @BindString(R.string.tmpl_week)
    String mWeekString;

    @BindView(R.id.consumption_overview_arrow_right)
    ImageView mRightArrowImageView;
    @BindView(R.id.consumption_overview_arrow_left)
    ImageView mLeftArrowImageView;

    private Unbinder mUnbinder;
    /**
     * mYear and mWeekNumber together identify the shown week and are changed only in onCreateView
     * and navigate.
     */
    private int mYear;
    private int mWeekNumber;
    /**
     * Last overview that arrived with data. It is kept through errors so the arrows can still use
     * its move-in date.
     */
    private ConsumptionOverview mConsumption;

    public static ConsumptionOverviewFragment newInstance() {
        return new ConsumptionOverviewFragment();
    }

    @Override
    public ConsumptionViewModel getViewModel() {
        // ViewModelProvider returns the same ConsumptionViewModel for this fragment on every call,
        // so calling this again does not create a new model.
        mViewModel = new ViewModelProvider(this, viewModelFactory).get(ConsumptionViewModel.class);
        return mViewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_consumption_overview, container, false);
        // Binds the annotated views and string. They are unbound in onDestroyView, so they must
        // not be touched after that.
        mUnbinder = ButterKnife.bind(this, view);
        Calendar now = Calendar.getInstance();
        mWeekNumber = now.get(Calendar.WEEK_OF_YEAR);
        // The year is taken from DateUtils.getWeekBasedYear rather than Calendar.YEAR, so it stays
        // paired with WEEK_OF_YEAR.
        mYear = DateUtils.getWeekBasedYear(now);
        // The title is shown before any data arrives.
        updateNavigationTitle(mWeekNumber, mYear);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must come first because it assigns mViewModel, which the next line uses.
        getViewModel();

        // The request is sent before the observers are attached. LiveData gives an observer the
        // latest value when it becomes active, so an early result is still delivered.
        mViewModel.getConsumption(mWeekNumber, mYear);
        mViewModel.getError().observe(getViewLifecycleOwner(), new EventObserver<>(integer -> {
            // The error value is an int passed as a string resource id to the Toast overload that
            // takes one.
            Toast.makeText(activityContext, integer, Toast.LENGTH_LONG).show();
            return Unit.INSTANCE;
        }));
        mViewModel.getConsumptionOverview().observe(getViewLifecycleOwner(), this::observeConsumptionOverview);
        mViewModel.isLoading().observe(getViewLifecycleOwner(), this::observeLoading);
    }

    /**
     * Navigate to the previous week.
     */
    @OnClick(R.id.consumption_overview_arrow_left)
    void onNavigateLeft() {
        // Clicks are ignored unless the arrow is selected, which setNavigationArrows allows and
        // loading clears.
        if (mLeftArrowImageView.isSelected()) {
            navigateLeft();
        }
    }

    /**
     * Navigate to the next week
     */
    @OnClick(R.id.consumption_overview_arrow_right)
    void onNavigateRight() {
        if (mRightArrowImageView.isSelected()) {
            navigateRight();
        }
    }

    /**
     * Update the week navigation title.
     *
     * @param weekNumber week number
     * @param year       year
     */
    private void updateNavigationTitle(int weekNumber, int year) {
        String startEndDateOfWeek = DateUtils
                .getStartEndDateOfWeek(weekNumber,
                        year,
                        "d MMM",
                        CommonUtils.getSystemLocale());
        // Pairs the week number with a trailing comma and the week's start and end dates in the d
        // MMM pattern for the formatted suffix.
        HashMap<String, Integer> textToFormat = ConsumptionModuleUtils.getStringWithSuffix(weekNumber + ",", startEndDateOfWeek);
        // The localized word for week is lowercased and used as the prefix, with the suffix parts
        // drawn in light grey.
        SpannableString convertedText = ConsumptionModuleUtils.getSpannableWithSuffix(getContext(),
                mWeekString.toLowerCase(),
                textToFormat,
                R.color.light_grey_generic);
        mWeekTextView.setText(convertedText);
    }

    /**
     * Update UI
     */
    private void updateUI(ConsumptionOverview consumption) {
        // Arrows are recomputed before the rows are filled, using the fresh mConsumption.
        setNavigationArrows();
        populateView(consumption);
    }

    /**
     * Logic to navigate to the previous week.
     */
    private void navigateLeft() {
        // Asks DateUtils for a Calendar one week before the current week and year. navigateRight
        // uses +1 instead.
        Calendar calendar = DateUtils.addWeek(mWeekNumber, mYear, -1);
        navigate(calendar);
    }

    /**
     * Logic to navigate to the next week.
     */
    private void navigateRight() {
        Calendar calendar = DateUtils.addWeek(mWeekNumber, mYear, 1);
        navigate(calendar);
    }

    /**
     * Navigate to the chosen week and year.
     */
    private void navigate(Calendar calendar) {
        // Week and year are read back from the returned Calendar, so a step across a year boundary
        // updates both.
        mWeekNumber = calendar.get(Calendar.WEEK_OF_YEAR);
        mYear = calendar.get(Calendar.YEAR);
        updateNavigationTitle(mWeekNumber, mYear);
        // Until the new week's data arrives, the arrows are judged against the previously loaded
        // move-in date. Loading will then deselect both.
        setNavigationArrows();
        mViewModel.getConsumption(mWeekNumber, mYear);
    }

    private void observeLoading(Boolean isLoading) {
        // While loading, both arrows are deselected so no second navigation can start. hideLoading
        // does not select them again.
        if (isLoading) {
            showLoading();
            mLeftArrowImageView.setSelected(false);
            mRightArrowImageView.setSelected(false);
        } else {
            hideLoading();
        }
    }

    private void observeConsumptionOverview(Resource<ConsumptionOverview> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                showLoading();
                break;
            case SUCCESS:
                // A SUCCESS without data leaves the progress bar, rows and arrows unchanged.
                if (resource.getData() != null) {
                    hideLoading();
                    mConsumption = resource.getData();
                    updateUI(mConsumption);
                }
                break;
            case ERROR:
                hideLoading();
                networkErrorHandler.handleError(resource.getThrowable(), "observeConsumptionOverview");
                // Arrows are recomputed after a failure so the user can move away from the failing
                // week.
                setNavigationArrows();
                break;
            default:
                break;
        }
    }

    /**
     * Method to check if the previous and next arrows should be highlighted.
     */
    private void setNavigationArrows() {
        // Before any data has loaded, moveInDate stays null when passed to DateUtils.isAfter.
        Date moveInDate = null;
        if (mConsumption != null) {
            moveInDate = DateUtils.stringToDate(mConsumption.getMoveInDate(), "yyyy-MM-dd", CommonUtils.getSystemLocale());
        }
        // Move in date is only applied to the previous navigation (arrow left).
        mLeftArrowImageView.setSelected(DateUtils.isAfter(mWeekNumber, mYear, moveInDate, 4));
        // The next-week arrow is enabled only while the shown week is earlier than the current
        // week.
        mRightArrowImageView.setSelected(DateUtils.isEarlierThanCurrentWeek(mWeekNumber, mYear));
    }

    /**
     * Populate UI with consumption data.
     *
     * @param consumption consumptionObject.
     */
    private void populateView(ConsumptionOverview consumption) {
        if (consumption != null) {
            // The space count, as text, becomes the total in each ranking line.
            String spaceCount = String.valueOf(consumption.getSpaceCount());
            // If the updated date cannot be parsed, the label is still set, with an empty date.
            String timestamp = "";
            try {
                // Parses the yyyy-MM-dd updated date. A ParseException is thrown when the string
                // does not match.
                Date updatedTimestamp = org.apache.commons.lang3.time.DateUtils
                        .parseDate(consumption.getUpdatedDate(),
                                CommonUtils.getSystemLocale(),
                                "yyyy-MM-dd");
                // Reformats to full weekday name, day number and short month name in the default
                // locale.
                timestamp = new SimpleDateFormat("EEEE d MMM", Locale.getDefault()).format(updatedTimestamp);
            } catch (ParseException e) {
                Timber.e(e);
            }
            mUpdatedTextView.setText(activityContext.getString(R.string.tmpl_commons_updated_with_time, timestamp));

            setUpEnergyResource(warmWaterLayout, consumption.getWarmWater(), spaceCount, ConsumptionModuleUtils.UnitOfMeasurement.LITRES, true);
            setUpEnergyResource(coldWaterLayout, consumption.getColdWater(), spaceCount, ConsumptionModuleUtils.UnitOfMeasurement.LITRES, true);
            setUpEnergyResource(electricityLayout, consumption.getElectricity(), spaceCount, ConsumptionModuleUtils.UnitOfMeasurement.KWH, true);
            // Solar energy is the only row shown without a ranking line.
            setUpEnergyResource(solarEnergyLayout, consumption.getSolarEnergy(), spaceCount, ConsumptionModuleUtils.UnitOfMeasurement.KWH, false);
        }
    }

    /**
     * Set up the UI for a specific resource.
     * @param layout the ViewGroup of the resource.
     * @param energyResource the object that contains data for ww, cw, se and el.
     * @param spaceCount total number of spaces in the building. Used for ranking.
     * @param unit unit of measurement of the value.
     * @param hasRanking if the resource contains ranking data.
     */
    private void setUpEnergyResource(ViewGroup layout, EnergyResource energyResource, String spaceCount, ConsumptionModuleUtils.UnitOfMeasurement unit, boolean hasRanking) {
        TextView currentView = layout.findViewById(R.id.consumption_item_current);
        TextView averageView = layout.findViewById(R.id.consumption_item_average);
        TextView rankingView = layout.findViewById(R.id.consumption_item_ranking);
        // A missing resource hides its whole row.
        if (energyResource != null) {
            layout.setVisibility(View.VISIBLE);
            // Builds the current value with its unit, or "N/A" when there is no value, then
            // prefixes it with the current-consumption label.
            HashMap<String, Integer> textToFormat = ConsumptionModuleUtils.getArithmeticValueWithUnit(getContext(), energyResource.getCurrent(), "N/A", unit);
            SpannableString spannableString = ConsumptionModuleUtils.getSpannableWithSuffix(getContext(),
                    getResources().getString(R.string.tmpl_current_consumption),
                    textToFormat,
                    R.color.light_grey_generic);
            currentView.setText(spannableString);
            textToFormat = ConsumptionModuleUtils.getArithmeticValueWithUnit(getContext(), energyResource.getAverage(), "N/A", unit);
            spannableString = ConsumptionModuleUtils.getSpannableWithSuffix(getContext(),
                    getResources().getString(R.string.tmpl_average_consumption),
                    textToFormat,
                    R.color.light_grey_generic);
            averageView.setText(spannableString);
            if (hasRanking) {
                // Builds the ranking total as "of" followed by the space count. When the rank is
                // blank, "N/A" replaces the count.
                String rankingTotal = getContext().getResources()
                        .getString(R.string.tmpl_two_ss_strings, getContext().getResources()
                                .getString(R.string.tmpl_of), StringUtils.isNotBlank(energyResource.getRank())
                                ? spaceCount : "N/A");
                HashMap<String, Integer> rankingValues = ConsumptionModuleUtils.getArithmeticValueWithUnit(energyResource.getRank(), "N/A", rankingTotal);
                SpannableString spannableRankingString = ConsumptionModuleUtils.getSpannableWithSuffix(getContext(),
                        getResources().getString(R.string.tmpl_ranking_in_building),
                        rankingValues,
                        R.color.light_grey_generic);
                rankingView.setText(spannableRankingString);
            } else {
                // Only the ranking line is hidden. The current and average lines stay visible.
                rankingView.setVisibility(View.GONE);
            }

        } else {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * Show loading indicator
     */
    private void showLoading() {
        // The progress bar is only made visible when it is not already showing.
        if (!progressBar.isShown()) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hide loading indicator.
     */
    private void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @OnClick({R.id.consumption_overview_ww_item, R.id.consumption_item_layout_cw_item, R.id.consumption_item_layout_el_item})
    void onEnergyItemClick(View view) {
    }

    @OnClick(R.id.consumption_item_layout_se_item)
    @Optional
    void onOptionalEnergyItemClick() {
    }
}
