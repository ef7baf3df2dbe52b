/*
 * Binds the action-area divider of FeedRecyclerAdapter.EmergencyCardViewHolder after the shared
 * card fields. On unbind it clears the divider before delegating to the parent binding, matching
 * the board-card binding field for field.
 */
package com.vallevex.multiflavortmpl.ui.feed;

import android.view.View;

import butterknife.internal.Utils;

import com.vallevex.multiflavortmpl.R;

public class FeedRecyclerAdapter$EmergencyCardViewHolder_ViewBinding extends FeedRecyclerAdapter$FeedCardViewHolder_ViewBinding {
    private FeedRecyclerAdapter.EmergencyCardViewHolder target;

    public FeedRecyclerAdapter$EmergencyCardViewHolder_ViewBinding(FeedRecyclerAdapter.EmergencyCardViewHolder target, View source) {
        super(target, source);
        this.target = target;
        // The divider is required: a layout without action_area_divider throws while the holder is
        // constructed.
        target.mActionAreaDivider = Utils.findRequiredView(source, R.id.action_area_divider, "field 'mActionAreaDivider'");
    }

    @Override
    public void unbind() {
        FeedRecyclerAdapter.EmergencyCardViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mActionAreaDivider = null;
            super.unbind();
        }
    }
}
