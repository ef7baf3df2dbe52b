/*
 * Attaches the fragment's list and empty-text fields to views in the inflated layout, and clears
 * them again on unbind.
 */
package com.vallevex.multiflavortmpl.ui.feed.cards.event;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallevex.multiflavortmpl.R;

public class EventGuestListFragment_ViewBinding implements Unbinder {
    private EventGuestListFragment target;

    @UiThread
    public EventGuestListFragment_ViewBinding(EventGuestListFragment target, View source) {
        this.target = target;

        // Each lookup is by id in source and casts to the given class. The field name string
        // labels the field if the view is missing.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.card_event_guest_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mNoGuestsTextView = Utils.findRequiredViewAsType(source, R.id.card_event_guest_list_textview, "field 'mNoGuestsTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EventGuestListFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mNoGuestsTextView = null;
    }
}
