/*
 * Hosts the screen for writing a new post or editing an existing one. It pairs a bottom sheet
 * listing the card types the user may write to with a CreatePostFragment that shows the chosen
 * type and card. A non-null card type in the launch intent puts the screen in edit mode: the list
 * is cut to that one type and the sheet stays open. Otherwise the types come from the JSON extra,
 * or from a network request when none are writable, and the restored or "community" type is
 * preselected. Picking a type moves it to the top of the list, collapses the sheet and passes it
 * to the fragment, so index 0 holds the latest choice.
 */
package com.vallevex.multiflavortmpl.ui.feed.cards.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.base.androidViewModel.BaseAndroidViewModelActivity;
import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;
import com.vallevex.multiflavortmpl.data.model.network.Page;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;
import com.vallevex.multiflavortmpl.ui.mvvm.feed.FeedCardsViewModel;
import com.vallevex.multiflavortmpl.utils.common.NetworkUtils;
import com.vallevex.multiflavortmpl.utils.view.itemdecorators.VerticalSpaceItemDecoration;
import com.vallevex.tmplcommons.library.models.Card;
import com.vallevex.tmplcommons.library.models.CardType;
import com.vallevex.tmplcommons.library.utils.CommonUtils;
import com.vallevex.tmplcommons.library.utils.ModelParser;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class CreatePostActivity extends BaseAndroidViewModelActivity<FeedCardsViewModel> implements CreatePostItemAdapter.CreatePostItemCallback
{

    /**
     * Intent extra keys read in onCreate; newIntent writes all three.
     */
    public static final String EXTRA_CARD_OBJECT = "com.vallevex.feed.cards.create.object";
    public static final String EXTRA_CARD_TYPES_JSON = "com.vallevex.feed.cards.create.cardtype.json";
    public static final String EXTRA_CARD_TYPE = "com.vallevex.feed.cards.create.cardtype";
    /**
     * Bundle keys for state saved in onSaveInstanceState; on recreation the saved values replace
     * the intent extras.
     */
    public static final String KEY_CARD_OBJECT = "key.card.object";
    public static final String KEY_CARD_TYPES_JSON = "key.card.cardtype.json";
    public static final String KEY_CARD_TYPE = "key.card.type";
    /**
     * Holds the identifier of the fragment's current type, which is absent until a type has been
     * chosen.
     */
    private static final String KEY_SELECTED_CARD_TYPE_ID = "key.card.selected.type.id";

    @Inject
    public ApiInterface apiInterface;

    @Inject
    NetworkErrorHandler networkErrorHandler;

    @Inject
    public Context mContext;

    @Inject
    AppPreferences preferences;

    @BindView(R.id.create_post_bottom_sheet)
    ConstraintLayout mBottomSheet;

    @BindView(R.id.create_post_bottom_sheet_items_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.create_post_bottom_sheet_scroll_bar_image)
    ImageView mScrollBarImage;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private BottomSheetBehavior mBottomSheetBehavior;
    private String mCardTypesJson;
    /**
     * Card types listed in the bottom sheet. itemClicked reorders it so the latest pick sits at
     * index 0; it is replaced after parsing or a network response, and reduced to one entry in
     * edit mode.
     */
    private List<CardType> mWritePermissionCardTypes = new ArrayList<>();
    private Card mCard;
    /**
     * Non-null only when editing; isEditMode reads it, so it must be set before anything that
     * checks the mode.
     */
    private CardType mCardType = null;
    /**
     * Type identifier from saved state, applied once by updateUI when the list has entries, then
     * cleared.
     */
    private String mRestoredCardTypeId;
    private CreatePostItemAdapter mCreatePostItemAdapter;
    private CreatePostFragment mCreatePostFragment;
    private FeedCardsViewModel mFeedCardsViewModel;
    /**
     * Holds the card-type request so onDestroy can cancel it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Pass a null cardType to open in create mode, or a non-null one to edit with only that type
     * offered.
     */
    public static Intent newIntent(Context context, Card cardObject, String cardTypesJson, CardType cardType)
    {
        Intent intent = new Intent(context, CreatePostActivity.class);
        intent.putExtra(EXTRA_CARD_OBJECT, cardObject);
        intent.putExtra(EXTRA_CARD_TYPES_JSON, cardTypesJson);
        intent.putExtra(EXTRA_CARD_TYPE, cardType);
        return intent;
    }

    /**
     * Gets the activity-scoped view model from the injected factory, so the same instance survives
     * recreation, and keeps it in a field.
     */
    @Override
    public FeedCardsViewModel getViewModel()
    {
        mFeedCardsViewModel = new ViewModelProvider(this, viewModelFactory).get(FeedCardsViewModel.class);
        return mFeedCardsViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The extras are read before super.onCreate because isEditMode depends on mCardType, and
        // disableOverrideAnimation has to be called before the base onCreate runs.
        mCard = (Card) getIntent().getSerializableExtra(EXTRA_CARD_OBJECT);
        mCardType = (CardType) getIntent().getSerializableExtra(EXTRA_CARD_TYPE);
        mCardTypesJson = getIntent().getStringExtra(EXTRA_CARD_TYPES_JSON);

        if(isEditMode())
        {
            disableOverrideAnimation();
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_post);
        ButterKnife.bind(this);
        // The behavior is taken from the bound sheet view, so ButterKnife.bind must run first.
        mBottomSheetBehavior = BottomSheetBehavior.from(mBottomSheet);
        // Parsed from the intent JSON first; when state was saved, the block below reparses from
        // the saved JSON and also overrides the card and type.
        mWritePermissionCardTypes = getCardTypesWithWritePermission(mCardTypesJson);

        if(savedInstanceState != null)
        {
            mCard = (Card) savedInstanceState.getSerializable(KEY_CARD_OBJECT);
            mCardType = (CardType) savedInstanceState.getSerializable(KEY_CARD_TYPE);
            mCardTypesJson = savedInstanceState.getString(KEY_CARD_TYPES_JSON);
            mWritePermissionCardTypes = getCardTypesWithWritePermission(mCardTypesJson);
            mRestoredCardTypeId = savedInstanceState.getString(KEY_SELECTED_CARD_TYPE_ID);
        }

        initToolbar();

        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        // Edit mode uses tighter spacing: 14dp between items and above the first, against 24dp
        // between items and 4dp above the first in create mode.
        int space = isEditMode() ? 14 : 24;

        int topSpace = isEditMode() ? CommonUtils.getPixelsFromDp(getBaseContext(), 14.0F) : CommonUtils.getPixelsFromDp(getBaseContext(), 4.0F);

        VerticalSpaceItemDecoration spaceItemDecoration = new VerticalSpaceItemDecoration(getBaseContext(), CommonUtils.getPixelsFromDp(getBaseContext(), space));

        spaceItemDecoration.setFirstItemTopSpace(topSpace);

        mRecyclerView.addItemDecoration(spaceItemDecoration);

        // After recreation the restored fragment is reused; otherwise a new one receives the type
        // and card.
        FragmentManager fragmentManager = getSupportFragmentManager();
        mCreatePostFragment = savedInstanceState != null ? (CreatePostFragment) fragmentManager.findFragmentById(R.id.create_post_material_card_placeholder) : null;
        if (mCreatePostFragment == null)
        {
            mCreatePostFragment = CreatePostFragment.newInstance(mCardType, mCard);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.create_post_material_card_placeholder, mCreatePostFragment, null).commit();
        }
        // Runs the commit at once instead of later on the main loop, so the fragment is in the
        // manager by the time onCreate returns.
        fragmentManager.executePendingTransactions();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Runs on every resume; in create mode with no writable types yet, each resume starts a
        // new request.
        updateUI(false);
    }

    @Override
    public void onDestroy()
    {
        // Dropping the adapter and detaching it from the RecyclerView releases the list's hold on
        // it; clearing the disposables cancels a pending card-type request so its onNext does not
        // run after this point.
        super.onDestroy();

        if (mCreatePostItemAdapter != null)
        {
            mCreatePostItemAdapter = null;
        }

        if (mRecyclerView != null)
        {
            mRecyclerView.setAdapter(null);
        }

        if (disposables != null)
        {
            disposables.clear();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_CARD_OBJECT, mCard);
        outState.putSerializable(KEY_CARD_TYPE, mCardType);
        outState.putSerializable(KEY_CARD_TYPES_JSON, mCardTypesJson);
        // Saves the fragment's current type, which in create mode is the user's pick and comes
        // back through mRestoredCardTypeId.
        if (mCreatePostFragment != null && mCreatePostFragment.getCardType() != null)
        {
            outState.putString(KEY_SELECTED_CARD_TYPE_ID, mCreatePostFragment.getCardType().getIdentifier());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The toolbar's up or close button behaves like Back.
        if (item.getItemId() == android.R.id.home)
        {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        return true;
    }

    @Override
    public void onItemClicked(int position, View view)
    {
        // A click from the list counts as a user choice, so tapping the top item toggles the sheet
        // instead of reselecting it.
        itemClicked(position, true);
    }

    private void initToolbar()
    {
        Toolbar toolbar = findViewById(R.id.custom_toolbar_create_post);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // Edit mode shows the edit title and a close icon in place of the default up arrow.
            String titleLabel = isEditMode() ?  getResources().getString(R.string.tmpl_edit_post) : getResources().getString(R.string.tmpl_create_post);

            getSupportActionBar().setTitle(titleLabel);

            if(isEditMode())
            {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
            }
        }
    }

    /**
     * Syncs the list, the sheet and the fragment. invokeRequestCardTypes is true only when called
     * from the request's onNext, which stops an empty response from starting another request in a
     * loop. In create mode a restored type wins over the default; "community" is chosen only when
     * the fragment has no type, and selectItem does nothing if that identifier is not in the list.
     */
    private void updateUI(boolean invokeRequestCardTypes)
    {
        // Also re-runs initAdapter when the view reference is missing; initAdapter only creates or
        // attaches what is absent.
        if (mCreatePostItemAdapter == null || mRecyclerView == null)
        {
            initAdapter();
        }
        else
        {
            mCreatePostItemAdapter.notifyDataSetChanged();
        }

        if (isEditMode())
        {
            setBottomSheetOnEditMode();
            updateFragment(mCardType);
        }
        else
        {
            if(mWritePermissionCardTypes.size() == 0 && invokeRequestCardTypes == false)
            {
                // Load card types with write permission
                requestCardTypes();
            }
            else
            {
                if (mRestoredCardTypeId != null && mWritePermissionCardTypes.size() > 0)
                {
                    // Passing selectFromUser false forces the move path even at index 0, so the
                    // fragment is updated instead of the sheet being toggled.
                    selectItem(mRestoredCardTypeId, false);
                    mRestoredCardTypeId = null;
                }
                else if (mCreatePostFragment != null && mCreatePostFragment.getCardType() == null)
                {
                    selectItem("community", false);
                }
            }
        }
    }

    private void initAdapter()
    {
        if (mCreatePostItemAdapter == null)
        {
            mCreatePostItemAdapter = new CreatePostItemAdapter(mWritePermissionCardTypes, this);
        }

        if (mRecyclerView != null && mRecyclerView.getAdapter() == null)
        {
            mRecyclerView.setAdapter(mCreatePostItemAdapter);
        }
    }

    /**
     * Cuts the list to the edited type alone, hides the scroll bar image and locks the sheet open,
     * since there is nothing else to choose.
     */
    private void setBottomSheetOnEditMode()
    {
        if(mWritePermissionCardTypes == null)
        {
            mWritePermissionCardTypes = new ArrayList<>();
        }
        else
        {
            mWritePermissionCardTypes.clear();
        }

        mWritePermissionCardTypes.add(mCardType);
        mScrollBarImage.setVisibility(View.GONE);
        mBottomSheetBehavior.setHideable(false);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Fetches public card types from the configured base URL on the IO scheduler and handles the
     * page on the main thread. onNext keeps only the writable types, hands them to the adapter and
     * calls updateUI(true); errors go to the shared network error handler. onNext is skipped while
     * the activity is finishing, so no views are touched then.
     */
    private void requestCardTypes()
    {
        Flowable<Page<List<CardType>>> _publicCardTypesCall = apiInterface.getPublicCardTypes(NetworkUtils.getBaseUrl(preferences) + "/api/v1/public-card-types/");
        disposables.add(_publicCardTypesCall
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<Page<List<CardType>>>()
                {
                    @Override
                    public void onNext(Page<List<CardType>> listPage)
                    {
                        if (isFinishing() == false)
                        {
                            if(mWritePermissionCardTypes == null)
                            {
                                mWritePermissionCardTypes = new ArrayList<>();
                            }
                            else
                            {
                                mWritePermissionCardTypes.clear();
                            }

                            mWritePermissionCardTypes = getCardTypesWithWritePermission(listPage.getResults());
                            mCreatePostItemAdapter.updateList(mWritePermissionCardTypes);
                            updateUI(true);
                        }
                    }

                    @Override
                    public void onError(Throwable t)
                    {
                        networkErrorHandler.handleError(t, "requestCardTypes");
                    }

                    @Override
                    public void onComplete()
                    {

                    }
                }));
    }

    /**
     * A user tap on position 0 toggles the sheet. Any other case moves the type to the front and
     * selects it: with [A, B, C] and position 2 the list becomes [C, A, B], the sheet collapses
     * and the fragment gets C.
     */
    private void itemClicked(int position, boolean selectFromUser)
    {
        if (position == 0 && selectFromUser == true)
        {
            toggleBottomSheet();
        }

        else
        {
            CardType cardType = mWritePermissionCardTypes.remove(position);
            mWritePermissionCardTypes.add(0, cardType);
            mCreatePostItemAdapter.notifyDataSetChanged();
            /* Update the bottom sheet state to collapsed */
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            updateFragment(cardType);
        }
    }

    private void updateFragment(CardType cardType)
    {
        if (mCreatePostFragment != null)
        {
            mCreatePostFragment.setCardType(cardType);
            mCreatePostFragment.updateUI();
        }
    }

    private void toggleBottomSheet()
    {
        mBottomSheetBehavior.setState(mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Finds the first entry whose identifier equals the given one and selects it;
     * StringUtils.equals treats two nulls as equal, and no match leaves everything unchanged.
     */
    private void selectItem(String identifier, boolean selectFromUser)
    {
        if (mWritePermissionCardTypes != null)
        {
            for (int i = 0; i < mWritePermissionCardTypes.size(); i++)
            {
                if (StringUtils.equals(mWritePermissionCardTypes.get(i).getIdentifier(), identifier))
                {
                    itemClicked(i, selectFromUser);
                    break;
                }
            }
        }
    }

    /**
     * Edit mode depends only on a card type arriving in the intent or in saved state.
     */
    private boolean isEditMode()
    {
        return mCardType != null;
    }

    /**
     * Parses the JSON with ModelParser into a fresh list and keeps the entries whose write
     * permission is true.
     */
    private List<CardType> getCardTypesWithWritePermission(String cardTypesJson)
    {
        ModelParser modelParser = new ModelParser();
        List<CardType> writableCardTypes = new ArrayList<>();
        List<CardType> cardTypes = new ArrayList<>();
        modelParser.parseCardTypes(cardTypes, cardTypesJson);
        for(CardType cardType : cardTypes)
        {
            if(cardType.getWritePermission() == true)
            {
                writableCardTypes.add(cardType);
            }
        }

        return writableCardTypes;
    }

    /**
     * Applies the same filter to a network result; null or empty input gives an empty list, never
     * null.
     */
    private List<CardType> getCardTypesWithWritePermission(List<CardType> cardTypes)
    {
        List<CardType> writableCardTypes = new ArrayList<>();

        if(cardTypes == null || cardTypes.size() <= 0)
        {
            return writableCardTypes;
        }

        for(CardType cardType : cardTypes)
        {
            if(cardType.getWritePermission() == true)
            {
                writableCardTypes.add(cardType);
            }
        }

        return writableCardTypes;
    }
}
