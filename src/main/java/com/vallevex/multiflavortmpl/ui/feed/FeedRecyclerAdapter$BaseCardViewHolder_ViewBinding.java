/*
 * Fills and clears the view fields of FeedRecyclerAdapter.BaseCardViewHolder. The constructor
 * first lets the FeedCardViewHolder binding fill the shared card fields and then looks up the card
 * layout. unbind clears that layout reference and then hands on to the parent unbind.
 */
package com.vallevex.multiflavortmpl.ui.feed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.vallevex.multiflavortmpl.R;

public class FeedRecyclerAdapter$BaseCardViewHolder_ViewBinding extends FeedRecyclerAdapter$FeedCardViewHolder_ViewBinding {
    private FeedRecyclerAdapter.BaseCardViewHolder target;

    public FeedRecyclerAdapter$BaseCardViewHolder_ViewBinding(FeedRecyclerAdapter.BaseCardViewHolder target, View source) {
        super(target, source);
        this.target = target;
        // Throws if the inflated layout has no feed_card_layout view, or if that view is not a
        // ConstraintLayout.
        target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.feed_card_layout, "field 'mCardLayout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        FeedRecyclerAdapter.BaseCardViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing this.target first means a second unbind call hits the already-cleared check
            // instead of touching the holder again.
            this.target = null;
            target.mCardLayout = null;
            super.unbind();
        }
    }
}
