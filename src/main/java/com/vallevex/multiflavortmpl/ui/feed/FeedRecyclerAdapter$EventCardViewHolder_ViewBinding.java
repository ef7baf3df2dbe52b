/*
 * Binds the two event-specific text views of FeedRecyclerAdapter.EventCardViewHolder on top of the
 * shared card fields. On unbind both are cleared before the parent's fields.
 */
package com.vallevex.multiflavortmpl.ui.feed;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.vallevex.multiflavortmpl.R;

public class FeedRecyclerAdapter$EventCardViewHolder_ViewBinding extends FeedRecyclerAdapter$FeedCardViewHolder_ViewBinding {
    private FeedRecyclerAdapter.EventCardViewHolder target;

    public FeedRecyclerAdapter$EventCardViewHolder_ViewBinding(FeedRecyclerAdapter.EventCardViewHolder target, View source) {
        super(target, source);
        this.target = target;
        // The secondary title must be present in the layout and must be a TextView.
        target.mSecondaryTitle = Utils.findRequiredViewAsType(source, R.id.card_secondary_title, "field 'mSecondaryTitle'", TextView.class);
        // The location address is optional. When the layout has no card_location_address, the
        // field is set to null instead of throwing, which matches the holder's @Nullable
        // annotation.
        target.mLocationAddress = Utils.findOptionalViewAsType(source, R.id.card_location_address, "field 'mLocationAddress'", TextView.class);
    }

    @Override
    public void unbind() {
        FeedRecyclerAdapter.EventCardViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mSecondaryTitle = null;
            target.mLocationAddress = null;
            super.unbind();
        }
    }
}
