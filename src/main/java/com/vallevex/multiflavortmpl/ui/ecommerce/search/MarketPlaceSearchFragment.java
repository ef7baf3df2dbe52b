/*
 * Shows a search screen with a text query and one checkable chip per partner category, and returns
 * the user's choice to the calling activity as its result. newInstance stores the marketplace and
 * category lists as JSON in the fragment arguments. onCreate parses them back, and onCreateView
 * binds the views, builds the chips and wires the listeners. Category ids chosen earlier arrive as
 * a comma-separated string and decide which chips start checked. Submitting the query or pressing
 * the button collects the ids of the checked chips, puts them and the query text into a result
 * Intent, and finishes the activity.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.tmplcommons.library.base.ParentFragment;
import com.vallevex.multiflavortmpl.data.model.network.PartnerCategory;
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace;
import com.vallevex.multiflavortmpl.utils.view.customviews.EmptySubmitSearchView;
import com.vallevex.tmplcommons.library.utils.CommonUtils;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class MarketPlaceSearchFragment extends ParentFragment {

    /**
     * The two JSON keys hold Gson-encoded lists; the two query keys below hold plain strings.
     */
    private static final String ARG_MARKETPLACE = "com.vallevex.multiflavortmpl.models.marketplace.json";
    private static final String ARG_MARKETPLACE_SERVICE_TYPE = "com.vallevex.multiflavortmpl.models.marketplace.ServiceType.json";

    private static final String ARG_MARKETPLACE_CUSTOM_QUERY = "com.vallevex.multiflavortmpl.models.marketplace.customQuery";
    private static final String ARG_MARKETPLACE_CATEGORY_QUERY = "com.vallevex.multiflavortmpl.models.marketplace.categoryQuery";

    private ArrayList<MarketPlace> mMarketPlaces;

    /**
     * Categories shown as chips, and also the table doSearch uses to turn a chip label back into
     * an id.
     */
    private ArrayList<PartnerCategory> partnerCategories;

    /**
     * Starts as the query passed in and prefills the search view; it is then overwritten on each
     * text change, on close and on submit.
     */
    private String mQueryString;
    /**
     * Comma-separated category ids, such as "3,7", whose chips start checked.
     */
    private String mCategoryQuery;

    @BindView(R.id.marketplace_list_search_view)
    EmptySubmitSearchView mSearchView;

    @BindView(R.id.category_chip_group)
    ChipGroup mCategoryChipGroup;

    @BindView(R.id.marketplace_list_categories)
    TextView mMarketplaceListCategories;

    @BindView(R.id.filter_button)
    MaterialButton mSearchButton;

    @BindView(R.id.search_parameters_group)
    Group mSearchParametersGroup;

    private Unbinder mUnbinder;

    /**
     * One chip per category, in the order of partnerCategories; doSearch reads their checked
     * state.
     */
    private ArrayList<Chip> chips;

    public static MarketPlaceSearchFragment newInstance(ArrayList<MarketPlace> marketPlaces,
                                                        ArrayList<PartnerCategory> serviceTypes,
                                                        String mCustomQuery,
                                                        String mCategoryQuery) {
        MarketPlaceSearchFragment fragment = new MarketPlaceSearchFragment();
        Bundle args = new Bundle();
        Gson gson = new Gson();

        // The lists are written with the raw ArrayList type, so onCreate must decode them with a
        // TypeToken naming the element type to get MarketPlace and PartnerCategory objects back.
        args.putString(ARG_MARKETPLACE, gson.toJsonTree(marketPlaces, ArrayList.class).toString());
        args.putString(ARG_MARKETPLACE_SERVICE_TYPE, gson.toJsonTree(serviceTypes,ArrayList.class).toString());

        args.putString(ARG_MARKETPLACE_CUSTOM_QUERY, mCustomQuery);
        args.putString(ARG_MARKETPLACE_CATEGORY_QUERY, mCategoryQuery);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, every field below stays null.
        if (getArguments() != null) {
            Gson gson = new Gson();
            mMarketPlaces = gson.fromJson(getArguments().getString(ARG_MARKETPLACE), new TypeToken<ArrayList<MarketPlace>>(){}.getType());
            partnerCategories = gson.fromJson(getArguments().getString(ARG_MARKETPLACE_SERVICE_TYPE), new TypeToken<ArrayList<PartnerCategory>>(){}.getType());

            mQueryString = getArguments().getString(ARG_MARKETPLACE_CUSTOM_QUERY);
            mCategoryQuery = getArguments().getString(ARG_MARKETPLACE_CATEGORY_QUERY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_marketplace_search, container, false);
        // Binding must come before setUpViews and setUpListeners, because both use the bound
        // views.
        mUnbinder = ButterKnife.bind(this, view);
        setUpViews();
        setUpListeners();

        // Passing false fills in the earlier query without submitting it, so restoring the text
        // does not trigger doSearch and close the screen.
        if (!StringUtils.isBlank(mQueryString)) {
            mSearchView.setQuery(mQueryString, false);
        }
        mSearchParametersGroup.setVisibility(View.GONE);
        mSearchView.setQueryHint(getString(R.string.tmpl_services_search_hint));
        mSearchButton.setText(getString(R.string.tmpl_sharing_search_done_button));

        return view;
    }

    /**
     * Inflates one chip per category, checks the chips whose ids appear in mCategoryQuery, and
     * hides the categories label when there is nothing to show.
     */
    private void setUpViews() {
        chips = new ArrayList<>();
        if (partnerCategories != null) {
            for (PartnerCategory category : partnerCategories) {
                // Inflated without a parent, then attached to the chip group below.
                Chip chip = (Chip) getLayoutInflater().inflate(R.layout.chip_layout, null);
                chip.setText(category.getName(), TextView.BufferType.NORMAL);
                chip.setChecked(inChosenCategoryList(category.getId()));
                setChipTextColor(chip, chip.isChecked());
                // Removes the check mark, so the checked state shows through the text color set by
                // setChipTextColor.
                chip.setCheckedIcon(null);
                // Keeps the text color in step with each toggle and closes the keyboard that the
                // expanded search view may have opened.
                chip.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    CommonUtils.hideKeyboard(getActivity());
                    setChipTextColor(chip, isChecked);
                });
                mCategoryChipGroup.addView(chip);
                chips.add(chip);
            }
        }

        // A null list and an empty list both hide the label.
        if (partnerCategories == null || partnerCategories.size() ==0) {
            mMarketplaceListCategories.setVisibility(View.GONE);
        }
    }

    private void setChipTextColor(Chip chip, Boolean isChecked) {
        if (isChecked) {
            chip.setTextColor(ContextCompat.getColor(chip.getContext(), R.color.white));
        } else  {
            chip.setTextColor(ContextCompat.getColor(chip.getContext(), R.color.button_light_text_stark_danger));
        }
    }

    /**
     * Splits mCategoryQuery on commas and skips blank pieces, so "3,,7" and a trailing comma both
     * work. mCategoryQuery must not be null here, since split is called on it. A non-numeric piece
     * makes Integer.parseInt throw NumberFormatException. Example: "3,7" with categoryId 7 returns
     * true on the second piece.
     */
    private boolean inChosenCategoryList (final int categoryId) {
        for (String categoryIdString : mCategoryQuery.split(",")) {
            if (!StringUtils.isBlank(categoryIdString)) {
                int categoryIdInt = Integer.parseInt(categoryIdString);
                if (categoryIdInt == categoryId) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone; the fragment instance may outlive
        // its view.
        mUnbinder.unbind();
    }

    /**
     * Linear search by name. It returns the id of the first category whose name equals the chip
     * text, so with duplicate names the earlier category wins, and it returns null when no name
     * matches.
     */
    private Integer getCategoryIdByName (CharSequence chipText, ArrayList<PartnerCategory> partnerCategories) {
        for (PartnerCategory category: partnerCategories) {
            if (chipText.equals(category.getName())) {
                return category.getId();
            }
        }
        return null;
    }

    /**
     * Builds the result from the query and the checked chips, in chip order. Example: with query
     * "pizza", chip A (id 3) checked and chip B (id 7) unchecked, the result carries "pizza" and
     * [3].
     */
    private void doSearch(String query) {
        mQueryString = query;
        ArrayList<Integer> categoryIds = new ArrayList<>();

        for (Chip chip: chips) {
            if (chip.isChecked()) {
                Integer categoryId = getCategoryIdByName(chip.getText(), partnerCategories);
                // If no name matches, the null id is still added to the list.
                categoryIds.add(categoryId);
            }
        }
        Timber.d("Go back to list view with this search : %s", mQueryString);
        Intent intentData = new Intent();
        intentData.putExtra("com.vallevex.android.main.market.query", mQueryString);
        // The ArrayList is passed as a Serializable extra.
        intentData.putExtra("com.vallevex.android.main.market.query.ids", categoryIds);
        // When the fragment is detached, no result is set and nothing is finished.
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, intentData);
            getActivity().finish();
        }
    }

    private void setUpListeners() {

        // Reads the text now in the view, which covers the case where the user never submitted
        // from the keyboard.
        mSearchButton.setOnClickListener(v -> {
            doSearch(mSearchView.getQuery().toString());
        });

        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                doSearch(query);
                // Returning true marks the submit as handled, so SearchView takes no default
                // action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                mQueryString = newText;
                return true;
            }
        });

        mSearchView.setOnCloseListener(() -> {
            mQueryString = mSearchView.getQuery().toString();
            // Returning false lets SearchView go on with its normal collapse.
            return false;
        });

        // Expand the search view once it has been laid out
        mSearchView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes this run only once, on the first layout pass.
                mSearchView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mSearchView.setIconifiedByDefault(true);
                // Opening the field right away shows the text box instead of only the search icon.
                mSearchView.setIconified(false);
            }
        });
    }
}
