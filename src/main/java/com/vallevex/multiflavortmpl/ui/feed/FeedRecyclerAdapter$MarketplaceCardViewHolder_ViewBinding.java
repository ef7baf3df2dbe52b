/*
 * Binds the marketplace fields of FeedRecyclerAdapter.MarketplaceCardViewHolder and wires its
 * three optional buttons to the holder's click methods. Each button is found with findViewById.
 * When it is present, it is cast, kept in a field of this binding and given a debouncing listener;
 * unbind later removes that listener and drops the reference. The concrete buy, free and sell
 * holders add no bound fields of their own, so ButterKnife resolves them to this binding through
 * their superclass.
 */
package com.vallevex.multiflavortmpl.ui.feed;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallevex.multiflavortmpl.R;

public class FeedRecyclerAdapter$MarketplaceCardViewHolder_ViewBinding extends FeedRecyclerAdapter$FeedCardViewHolder_ViewBinding {
    private FeedRecyclerAdapter.MarketplaceCardViewHolder target;
    /**
     * These fields hold only the button views that received listeners, so unbind can detach
     * exactly those. Each field stays null when its button is absent.
     */
    private View swishButtonView;
    private View soldButtonView;
    private View bookedButtonView;

    public FeedRecyclerAdapter$MarketplaceCardViewHolder_ViewBinding(final FeedRecyclerAdapter.MarketplaceCardViewHolder target, View source) {
        super(target, source);
        this.target = target;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mTitle'", TextView.class);
        target.mSecondaryTitle = Utils.findRequiredViewAsType(source, R.id.card_secondary_title, "field 'mSecondaryTitle'", TextView.class);
        target.mPrice = Utils.findOptionalViewAsType(source, R.id.card_price, "field 'mPrice'", TextView.class);
        View view = source.findViewById(R.id.card_swish_button);
        // When the view is absent, castView receives null, the holder field ends up null and no
        // listener is attached below.
        target.mSwishButton = Utils.castView(view, R.id.card_swish_button, "field 'mSwishButton'", TextView.class);
        if (view != null) {
            swishButtonView = view;
            // DebouncingOnClickListener drops clicks that arrive before its re-enable runnable has
            // run on the main thread. A rapid double tap therefore reaches swishClicked once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.swishClicked();
                }
            });
        }
        view = source.findViewById(R.id.card_sold_button);
        target.mSoldButton = Utils.castView(view, R.id.card_sold_button, "field 'mSoldButton'", TextView.class);
        if (view != null) {
            soldButtonView = view;
            // The sold and booked buttons share transactionButtonClicked, which tells them apart
            // by the id of the view passed in.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.transactionButtonClicked(p0);
                }
            });
        }
        view = source.findViewById(R.id.card_booked_button);
        target.mBookedButton = Utils.castView(view, R.id.card_booked_button, "field 'mBookedButton'", TextView.class);
        if (view != null) {
            bookedButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.transactionButtonClicked(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        FeedRecyclerAdapter.MarketplaceCardViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mTitle = null;
            target.mSecondaryTitle = null;
            target.mPrice = null;
            target.mSwishButton = null;
            target.mSoldButton = null;
            target.mBookedButton = null;
            // Listeners are removed only from views that received one, so absent buttons are
            // skipped.
            if (this.swishButtonView != null) {
                this.swishButtonView.setOnClickListener(null);
                this.swishButtonView = null;
            }
            if (this.soldButtonView != null) {
                this.soldButtonView.setOnClickListener(null);
                this.soldButtonView = null;
            }
            if (bookedButtonView != null) {
                this.bookedButtonView.setOnClickListener(null);
                this.bookedButtonView = null;
            }
            // The parent's fields are cleared last, after this binding's own fields and listeners.
            super.unbind();
        }
    }
}
