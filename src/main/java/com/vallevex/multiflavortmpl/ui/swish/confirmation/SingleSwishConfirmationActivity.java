/*
 * Hosts a single SwishConfirmationFragment and titles the toolbar with a congratulations string.
 * Callers build the launch intent with newIntent, which carries the card id and action text that
 * are forwarded to the fragment.
 */
package com.vallevex.multiflavortmpl.ui.swish.confirmation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.base.activity.SingleFragmentActivity;

public class SingleSwishConfirmationActivity extends SingleFragmentActivity {

    private static final String EXTRA_CARD_ID = "com.vallevex.multiflavortmpl.transactions.swish.confirmation.card.id";
    private static final String EXTRA_ACTION_STRING = "com.vallevex.multiflavortmpl.transactions.swish.confirmation.action.string";
    private String mCardId;
    private String mActionString;

    /**
     * Both values travel as string extras; a null argument is stored as null and read back as
     * null.
     */
    public static Intent newIntent(Context packageContext, String cardId, String actionString) {
        Intent transactionConfirmationIntent = new Intent(packageContext, SingleSwishConfirmationActivity.class);
        transactionConfirmationIntent.putExtra(EXTRA_CARD_ID, cardId);
        transactionConfirmationIntent.putExtra(EXTRA_ACTION_STRING, actionString);
        return transactionConfirmationIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fields are filled before super.onCreate, so they are set before any base-class setup
        // that calls createFragment.
        mCardId = getIntent().getStringExtra(EXTRA_CARD_ID);
        mActionString = getIntent().getStringExtra(EXTRA_ACTION_STRING);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected Fragment createFragment() {
        // Passes the values read in onCreate; if the intent lacked them, the fragment receives
        // null.
        return SwishConfirmationFragment.newInstance(mCardId, mActionString);
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.tmpl_congratulations);
    }
}
