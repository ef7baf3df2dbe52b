/*
 * Fills FeedRecyclerAdapter.ConsumptionCardViewHolder after the parent binding has set the shared
 * card fields. Four resource TextViews are looked up, and six label strings are read from the
 * resources of the source view's context. unbind clears only the four views before clearing the
 * parent's fields; the strings stay set on the holder.
 */
package com.vallevex.multiflavortmpl.ui.feed;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.vallevex.multiflavortmpl.R;

public class FeedRecyclerAdapter$ConsumptionCardViewHolder_ViewBinding extends FeedRecyclerAdapter$FeedCardViewHolder_ViewBinding {
    private FeedRecyclerAdapter.ConsumptionCardViewHolder target;

    public FeedRecyclerAdapter$ConsumptionCardViewHolder_ViewBinding(FeedRecyclerAdapter.ConsumptionCardViewHolder target, View source) {
        super(target, source);
        this.target = target;
        // All four rows are required. A layout that lacks any of them, or holds a different view
        // type under one of these ids, makes construction throw.
        target.mColdWaterTextView = Utils.findRequiredViewAsType(source, R.id.feed_card_consumption_cold_water, "field 'mColdWaterTextView'", TextView.class);
        target.mWarmWaterTextView = Utils.findRequiredViewAsType(source, R.id.feed_card_consumption_warm_water, "field 'mWarmWaterTextView'", TextView.class);
        target.mElectricityTextView = Utils.findRequiredViewAsType(source, R.id.feed_card_consumption_el, "field 'mElectricityTextView'", TextView.class);
        target.mSolarEnergyTextView = Utils.findRequiredViewAsType(source, R.id.feed_card_consumption_se, "field 'mSolarEnergyTextView'", TextView.class);
        // The labels are read once, from the context of the inflated view. They follow that
        // context's configuration at bind time and are not refreshed later.
        Resources res = source.getContext().getResources();
        target.mColdWaterString = res.getString(R.string.tmpl_cold_water);
        target.mWarmWaterString = res.getString(R.string.tmpl_warm_water);
        target.mElectricityString = res.getString(R.string.tmpl_electricity);
        target.mSolarEnergyString = res.getString(R.string.tmpl_solar_energy);
        target.mProductionString = res.getString(R.string.tmpl_production_small_caps);
        target.mConsumptionString = res.getString(R.string.tmpl_consumption_small_caps);
    }

    @Override
    public void unbind() {
        FeedRecyclerAdapter.ConsumptionCardViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling this.target before the fields makes a repeated unbind fail at the check
            // above rather than clearing the holder twice.
            this.target = null;
            target.mColdWaterTextView = null;
            target.mWarmWaterTextView = null;
            target.mElectricityTextView = null;
            target.mSolarEnergyTextView = null;
            super.unbind();
        }
    }
}
