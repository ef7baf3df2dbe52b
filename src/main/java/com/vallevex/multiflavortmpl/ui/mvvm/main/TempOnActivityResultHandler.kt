/*
 * Routes results from Activities that were launched for a result to the fragment currently shown
 * in the host activity's navigation. The caller passes the request code and the result Intent to
 * handleMainActivity. It reads the current navigation fragment once, matches the request code
 * against the constants defined here, and pulls the matching extras out of the Intent. Each branch
 * acts only when that fragment is the type it expects, and otherwise the result is dropped. The
 * result code is never read, so the same path runs whether the launched Activity succeeded or was
 * cancelled.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.main

import android.content.Intent

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.vallevex.multiflavortmpl.ui.ecommerce.MarketPlaceListFragment
import com.vallevex.multiflavortmpl.ui.feed.FeedFragment
import com.vallevex.multiflavortmpl.ui.feed.cards.SingleDetailCardActivity.CardDetailAction
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.currentNavigationFragment

import timber.log.Timber

//////////////////////////////////////////////////////////////////////////
///
///   Results After Edit/Create Component Activities
///
//////////////////////////////////////////////////////////////////////////

interface TempOnActivityResultHandler {
    /**
     * These request codes and extra keys are shared contracts. Launching code must pass these
     * codes, and returning Activities must put their values under these keys.
     */
    companion object {
        // CREATION OF NEW CARD ACTIVITY RESULT +=
        const val NEW_FEED_CARD_REQUEST = 2020

        // DETAIL CARD RESULT REQUESTED
        const val DETAIL_CARD_CHANGED_REQUEST = 2021
        // DETAIL CARD RESULT DATA +=
        const val EXTRA_CARD_POSITION = "com.vallevex.android.main.card.list.position"
        const val EXTRA_CARD_ACTION = "com.vallevex.android.main.card.detail.action"

        const val UPDATE_TRANSACTION_STATUS_REQUEST = 2022
        const val EXTRA_CARD_POSITION_TRANSACTION = "com.vallevex.android.main.card.position.transaction"

        const val MARKETPLACE_SEARCH_RESULT         = 2023
        const val EXTRA_MARKET_QUERY = "com.vallevex.android.main.market.query"
        const val EXTRA_MARKET_QUERY_ITEMS_IDS = "com.vallevex.android.main.market.query.ids"

        /**
         * A null activity makes the call a no-op, and request codes with no branch here are
         * ignored. The codes must stay distinct, since only the first matching branch runs.
         */
        fun handleMainActivity(activity: FragmentActivity?, requestCode: Int, data: Intent?) {
            Timber.i("We got this handleMainActivity $requestCode")
            activity?.let { act ->
                val mgr: FragmentManager = act.supportFragmentManager
                // This is read once, before the switch, and every branch tests this same
                // reference. A fragment of any other type receives nothing.
                val navFragment = mgr.currentNavigationFragment

                when (requestCode) {
                    NEW_FEED_CARD_REQUEST -> {
                        if (navFragment is FeedFragment) {
                            navFragment.getFeed()
                        }
                    }
                    //////////////////////////////////////////////////////////////////////////
                    ///
                    ///   Detail Component Activities
                    ///
                    //////////////////////////////////////////////////////////////////////////
                    DETAIL_CARD_CHANGED_REQUEST -> {
                        // With no result Intent these defaults hold: the action is DEFAULT, which
                        // leads to the getFeed call below, and the position stays -1.
                        var cardAction: CardDetailAction = CardDetailAction.DEFAULT
                        var cardPosition: Int = -1

                        data?.let{
                            // When data is present, the action extra is required. A missing extra
                            // yields null, and the cast to the non-null enum throws.
                            cardAction = it.getSerializableExtra(EXTRA_CARD_ACTION) as CardDetailAction
                            cardPosition = it.getIntExtra(EXTRA_CARD_POSITION, cardPosition)
                        }

                        //Dive into Fragment
                        if (navFragment is FeedFragment) {
                            when (cardAction)  {
                                CardDetailAction.UPDATE -> {
                                    navFragment.getUpdatedCardDetail(cardPosition, false)
                                }
                                CardDetailAction.DELETE -> {
                                    navFragment.removeItemAt(cardPosition)
                                }
                                CardDetailAction.DEFAULT -> {
                                    navFragment.getFeed()
                                }
                            }
                        }
                    }

                    //////////////////////////////////////////////////////////////////////////
                    ///
                    ///   Transaction Component Activities
                    ///
                    //////////////////////////////////////////////////////////////////////////

                    UPDATE_TRANSACTION_STATUS_REQUEST -> {
                        var cardPosition: Int = -1

                        data?.let{
                            cardPosition = it.getIntExtra(EXTRA_CARD_POSITION_TRANSACTION, cardPosition)
                        }

                        //Dive into Fragment
                        if (navFragment is FeedFragment) {
                            // Positions below 1 take the getFeed path, so both the missing-extra
                            // default of -1 and position 0 land there. For example, position 3
                            // calls getUpdatedCardDetail(3, false).
                            if (cardPosition < 1) {
                                navFragment.getFeed()
                            } else {
                                navFragment.getUpdatedCardDetail(cardPosition, false)
                            }
                        }
                    }

                    //////////////////////////////////////////////////////////////////////////
                    ///
                    ///   Marketplace Search Activities
                    ///
                    //////////////////////////////////////////////////////////////////////////

                    MARKETPLACE_SEARCH_RESULT -> {
                        // With no Intent, the fragment receives an empty query and null ids. With
                        // an Intent whose extras are absent, both arrive as null.
                        var query: String? = ""
                        var queryIds: ArrayList<Int>? = null

                        data?.let{
                            query = it.getStringExtra(EXTRA_MARKET_QUERY)
                            queryIds = it.getIntegerArrayListExtra(EXTRA_MARKET_QUERY_ITEMS_IDS)
                        }

                        if (navFragment is MarketPlaceListFragment) {
                            navFragment.setSearchQueryAndSearch(query, queryIds)
                        }
                    }
                }
            }
        }
    }

}
