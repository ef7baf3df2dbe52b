/*
 * Hosts EventGuestListFragment in a single-fragment activity with a guests title and a close icon
 * as the home indicator. newIntent packs the guest list and the event uuid as extras, and onCreate
 * reads them back before the fragment is created from them.
 */
package com.vallevex.multiflavortmpl.ui.feed.cards.event;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.base.activity.SingleFragmentActivity;
import com.vallevex.tmplcommons.library.models.Resident;

import java.util.ArrayList;
import java.util.List;

public class SingleGuestListActivity extends SingleFragmentActivity {
    public static final String EXTRA_GUEST_LIST = "com.vallevex.feed.cards.event.guests";
    public static final String EXTRA_EVENT_UUID = "com.vallevex.feed.cards.event.uuid";

    private List<?> mGuestList;
    private String mEventUuid;

    public static Intent newIntent(Context context, ArrayList<Resident> guestList,
                                   String eventUuid) {
        Intent intent = new Intent(context, SingleGuestListActivity.class);
        intent.putExtra(EXTRA_GUEST_LIST, guestList);
        intent.putExtra(EXTRA_EVENT_UUID, eventUuid);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so both fields are already set if the base
        // class calls createFragment while creating the activity.
        mGuestList = (List<?>) getIntent().getSerializableExtra(EXTRA_GUEST_LIST);
        mEventUuid = getIntent().getStringExtra(EXTRA_EVENT_UUID);
        disableOverrideAnimation();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment createFragment() {
        // The cast holds for intents built by newIntent, which stores an ArrayList under this key.
        return EventGuestListFragment.newInstance((ArrayList<?>) mGuestList, mEventUuid);
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.tmpl_guests);
    }

    @Override
    protected int getHomeIndicator() {
        return R.drawable.ic_close;
    }
}
