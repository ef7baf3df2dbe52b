/*
 * Hosts MarketPlaceSearchFragment in a placeholder under a toolbar with an Up button. newIntent
 * packs the marketplace list and category filters as Gson JSON text, plus two query strings, into
 * the intent extras. onCreate parses them back with TypeTokens, hands all four to the fragment and
 * then sets up the toolbar. The same four values are written to and read from the saved-state
 * Bundle under separate keys. Up and back both finish through onBackPressed.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.base.activity.BaseDaggerActivity;
import com.vallevex.multiflavortmpl.data.model.network.PartnerCategory;
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace;

import java.util.ArrayList;

public class MarketPlaceSearchActivity extends BaseDaggerActivity

{

    /**
     * Static field Argument
     */
    private static final String ARG_MARKETPLACE = "com.vallevex.multiflavortmpl.models.marketplace.json";
    /**
     * This extra and ARG_MARKETPLACE carry JSON text of lists, while the two query extras carry
     * plain strings.
     */
    private static final String ARG_MARKETPLACE_SERVICE_TYPE = "com.vallevex.multiflavortmpl.models.marketplace.ServiceType.json";
    private static final String ARG_MARKETPLACE_CUSTOM_QUERY = "com.vallevex.multiflavortmpl.models.marketplace.customQuery";
    private static final String ARG_MARKETPLACE_CATEGORY_QUERY = "com.vallevex.multiflavortmpl.models.marketplace.categoryQuery";

    /**
     * Static Key bundle for configuration changes
     */
    private static final String KEY_MARKETPLACE = "com.vallevex.multiflavortmpl.models.marketplace.json.key";
    /**
     * The KEY_ names are used only for the saved-state Bundle, never for intent extras.
     */
    private static final String KEY_MARKETPLACE_SERVICE_TYPE = "com.vallevex.multiflavortmpl.models.marketplace.ServiceType.json.key";
    private static final String KEY_MARKETPLACE_CUSTOM_QUERY = "com.vallevex.multiflavortmpl.models.marketplace.customQuery.key";
    private static final String KEY_MARKETPLACE_CATEGORY_QUERY = "com.vallevex.multiflavortmpl.models.marketplace.categoryQuery.key";


    /**
     * Set from the intent in onCreate and from saved state in onRestoreInstanceState; all stay
     * null if the activity starts without extras.
     */
    private ArrayList<MarketPlace> mMarketPlaces;
    private ArrayList<PartnerCategory> mServiceTypes;
    private String mCustomQuery, mCategoryQuery;

    /**
     * The lists travel as JSON strings instead of Parcelables; onCreate must read them with the
     * matching TypeTokens so that elements come back as MarketPlace and PartnerCategory objects.
     */
    public static Intent newIntent(Context packageContext, ArrayList<MarketPlace> marketPlace, ArrayList<PartnerCategory> mCategoryFilters, String customQuery, String categoryQuery)
    {
        Intent intent = new Intent(packageContext, MarketPlaceSearchActivity.class);
        Gson gson = new Gson();
        intent.putExtra(ARG_MARKETPLACE, gson.toJsonTree(marketPlace, ArrayList.class).toString());
        intent.putExtra(ARG_MARKETPLACE_SERVICE_TYPE, gson.toJsonTree(mCategoryFilters, ArrayList.class).toString());
        intent.putExtra(ARG_MARKETPLACE_CUSTOM_QUERY, customQuery);
        intent.putExtra(ARG_MARKETPLACE_CATEGORY_QUERY, categoryQuery);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketplace_search);

        // Without extras the fragment is still created, receiving four nulls.
        if (getIntent().getExtras() != null)
        {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the element type, which Gson needs to build
            // MarketPlace objects rather than generic maps.
            mMarketPlaces = gson.fromJson(getIntent().getStringExtra(ARG_MARKETPLACE), new TypeToken<ArrayList<MarketPlace>>()
            {
            }.getType());
            mServiceTypes = gson.fromJson(getIntent().getStringExtra(ARG_MARKETPLACE_SERVICE_TYPE), new TypeToken<ArrayList<PartnerCategory>>()
            {
            }.getType());
            mCustomQuery = getIntent().getStringExtra(ARG_MARKETPLACE_CUSTOM_QUERY);
            mCategoryQuery = getIntent().getStringExtra(ARG_MARKETPLACE_CATEGORY_QUERY);
        }

        // Runs on every creation, including after a configuration change, so the fragment is
        // rebuilt from the intent extras and replace removes any fragment already in the
        // placeholder.
        MarketPlaceSearchFragment fragment = MarketPlaceSearchFragment.newInstance(mMarketPlaces, mServiceTypes, mCustomQuery, mCategoryQuery);
        getSupportFragmentManager().beginTransaction().replace(R.id.marketplace_search_activity_placeholder, fragment, null).commit();
        // first, execute the pending transactions
        getSupportFragmentManager().executePendingTransactions();
        // init the Toolbar
        initToolbar();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState)
    {
        super.onSaveInstanceState(outState);

        Gson gson = new Gson();
        // Uses the same JSON encoding as newIntent, so onRestoreInstanceState can parse it with
        // the same TypeTokens.
        outState.putString(KEY_MARKETPLACE, gson.toJsonTree(mMarketPlaces, ArrayList.class).toString());
        outState.putString(KEY_MARKETPLACE_SERVICE_TYPE, gson.toJsonTree(mServiceTypes, ArrayList.class).toString());
        outState.putString(KEY_MARKETPLACE_CUSTOM_QUERY, mCustomQuery);
        outState.putString(KEY_MARKETPLACE_CATEGORY_QUERY, mCategoryQuery);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate has built the fragment from the intent, so restored values
        // reach only these fields and are saved again next time.
        if (savedInstanceState != null)
        {
            Gson gson = new Gson();
            mMarketPlaces = gson.fromJson(savedInstanceState.getString(KEY_MARKETPLACE), new TypeToken<ArrayList<MarketPlace>>()
            {
            }.getType());
            mServiceTypes = gson.fromJson(savedInstanceState.getString(KEY_MARKETPLACE_SERVICE_TYPE), new TypeToken<ArrayList<PartnerCategory>>()
            {
            }.getType());
            mCustomQuery = savedInstanceState.getString(KEY_MARKETPLACE_CUSTOM_QUERY);
            mCategoryQuery = savedInstanceState.getString(KEY_MARKETPLACE_CATEGORY_QUERY);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Returning true with no items added leaves the toolbar showing just the title and the Up
        // button.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        switch (item.getItemId())
        {
            // The Up arrow enabled in initToolbar arrives under this id.
            case android.R.id.home:
                // when the user clicks on the Up button, simulate the back button
                onBackPressed();
                return true;
            default:
                break;
        }
        // Every other item falls through to the superclass handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    //===================================================================================================================================
    // APPEARANCE
    //===================================================================================================================================

    /**
     * Helper method to set up the toolbar and its back button
     */
    private void initToolbar()
    {
        // activity_marketplace_search must contain marketplace_toolbar, which becomes the support
        // action bar.
        Toolbar toolbar = findViewById(R.id.marketplace_toolbar);
        setSupportActionBar(toolbar);
        // show the back button
        if (getSupportActionBar() != null)
        {
            // Enabling home-as-up makes a tap on the arrow reach onOptionsItemSelected with
            // android.R.id.home.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getText(R.string.tmpl_services_search).toString());
        }
    }
}
