/*
 * Shows the detail screen for one feed card as a single fragment, built entirely from intent
 * extras that newIntent packs and onCreate unpacks. The card, its id, the card-types JSON and the
 * list position are read before super.onCreate, so they are already set if the base class builds
 * the fragment or toolbar title during that call. When a screen started from here returns
 * RESULT_OK, onActivityResult turns it into this activity's own result through sendResult.
 * onResume closes the screen when no card id came in.
 */
package com.vallevex.multiflavortmpl.ui.feed.cards;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.vallevex.multiflavortmpl.base.androidViewModel.SingleFragmentAndroidViewModelActivity;
import com.vallevex.multiflavortmpl.ui.OnToolBarTitleChangeCallback;
import com.vallevex.multiflavortmpl.ui.mvvm.feed.FeedCardsViewModel;
import com.vallevex.multiflavortmpl.ui.mvvm.main.TempOnActivityResultHandler;
import com.vallevex.tmplcommons.library.models.Card;
import com.vallevex.tmplcommons.library.models.CardType;
import com.vallevex.tmplcommons.library.utils.ModelParser;

import java.util.ArrayList;

import javax.inject.Inject;

public class SingleDetailCardActivity extends SingleFragmentAndroidViewModelActivity<FeedCardsViewModel> implements OnToolBarTitleChangeCallback {

    /**
     * Request code that onActivityResult treats as a card update; an OK result under it reports
     * the stored mCardPosition back to the caller.
     */
    public static final int UPDATED_FEED_CARD_REQUEST = 2500;

    public static final String EXTRA_CARD_OBJECT = "com.vallevex.feed.cards.object";
    public static final String EXTRA_CARD_ID = "com.vallevex.feed.cards.card.id";
    public static final String EXTRA_CARD_TYPES_JSON = "com.vallevex.feed.cards.cardtype.json";
    public static final String EXTRA_CARD_UPDATED = "com.vallevex.feed.cards.update";

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private FeedCardsViewModel mFeedCardsViewModel;

    private Card mCard;
    private String mCardId;
    private String mCardTypesJson;
    private int mCardPosition;
    private CardDetailFragment mCardDetailFragment;

    public static Intent newIntent(Context packageContext, Card card, String cardId, String cardTypes, int cardPosition){
        Intent intent = new Intent(packageContext, SingleDetailCardActivity.class);
        intent.putExtra(EXTRA_CARD_OBJECT, card);
        intent.putExtra(EXTRA_CARD_ID, cardId);
        intent.putExtra(EXTRA_CARD_TYPES_JSON, cardTypes);
        // This position key is a plain literal, also used in onCreate and sendResult, so all three
        // spellings must stay identical or the position is lost.
        intent.putExtra("com.vallevex.android.main.card.list.position", cardPosition);
        return intent;
    }

    @Override
    public FeedCardsViewModel getViewModel() {
        // Depends on viewModelFactory already being injected; the created view model is also kept
        // in mFeedCardsViewModel.
        mFeedCardsViewModel = new ViewModelProvider(this, viewModelFactory).get(FeedCardsViewModel.class);
        return mFeedCardsViewModel;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        mCard = (Card) getIntent().getSerializableExtra(EXTRA_CARD_OBJECT);
        mCardId = getIntent().getStringExtra(EXTRA_CARD_ID);
        mCardTypesJson = getIntent().getStringExtra(EXTRA_CARD_TYPES_JSON);
        // Falls back to -1 when the caller gave no position.
        mCardPosition = getIntent().getIntExtra("com.vallevex.android.main.card.list.position", -1);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (resultCode == RESULT_OK) {
            if (requestCode == UPDATED_FEED_CARD_REQUEST) {
                sendResult(mCardPosition, CardDetailAction.UPDATE);
            } else if (requestCode == TempOnActivityResultHandler.UPDATE_TRANSACTION_STATUS_REQUEST) {
                // Unlike the update branch, the position comes from the returned data rather than
                // mCardPosition, and is -1 if that extra is absent.
                final int cardPosition = data.getIntExtra("com.vallevex.android.main.card.position.transaction", -1);
                sendResult(cardPosition, CardDetailAction.UPDATE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        //Without a card id there is nothing to show, so close the activity
        if (mCardId == null) {
             if (!isFinishing()) {
                finish();
            }
        }
    }

    @Override
    protected Fragment createFragment() {
        return getCardDetailFragment();
    }

    private CardDetailFragment getCardDetailFragment() {
        // Each call builds a new fragment from the intent-derived fields and replaces the stored
        // reference.
        mCardDetailFragment = CardDetailFragment.newInstance(mCard, mCardTypesJson, mCardPosition, mCardId);
        return mCardDetailFragment;
    }

    @Override
    protected String getToolBarTitle() {
        // Parses the card-types JSON into a list and finds the entry whose uuid matches the card's
        // type, e.g. a card typed with uuid "a1" gets the name of the "a1" entry; with no card or
        // no match the title is empty.
        final ModelParser modelParser = new ModelParser();
        CardType card = null;
        ArrayList<CardType> cardTypes = new ArrayList<>();
        if (mCard != null) {
            modelParser.parseCardTypes(cardTypes, mCardTypesJson);
            card = CardType.getCardTypeFromList(cardTypes, mCard.getCardType().getUuid());
        }
        return card != null ? card.getName() : "";
    }

    private void sendResult(int position, CardDetailAction action) {
        Intent data = new Intent();
        data.putExtra("com.vallevex.android.main.card.list.position", position);
        data.putExtra("com.vallevex.android.main.card.detail.action", action);
        // Only records the result; the activity stays open until it is finished elsewhere.
        setResult(RESULT_OK, data);
    }


    /**
     * Action reported to the caller alongside the position; this class only ever sends UPDATE.
     */
    public enum CardDetailAction {
        DELETE, UPDATE, DEFAULT;
    }

    @Override
    public void setToolBarTitleCallback(String title) {
        // Lets the hosted fragment push a new title into this activity's toolbar.
        super.setToolbarTitle(title);
    }
}
