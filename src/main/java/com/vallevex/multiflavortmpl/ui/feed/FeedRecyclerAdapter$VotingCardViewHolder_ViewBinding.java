/*
 * Binds the ten views of FeedRecyclerAdapter.VotingCardViewHolder after the shared card fields:
 * the tappable vote areas, count labels, radio buttons and background frames. Every lookup is
 * required, so the voting layout must contain all ten ids with these view types. unbind clears
 * them in the same order before the parent's fields.
 */
package com.vallevex.multiflavortmpl.ui.feed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.vallevex.multiflavortmpl.R;

public class FeedRecyclerAdapter$VotingCardViewHolder_ViewBinding extends FeedRecyclerAdapter$FeedCardViewHolder_ViewBinding {
    private FeedRecyclerAdapter.VotingCardViewHolder target;

    public FeedRecyclerAdapter$VotingCardViewHolder_ViewBinding(FeedRecyclerAdapter.VotingCardViewHolder target, View source) {
        super(target, source);
        this.target = target;
        // These two layouts receive the holder's vote listeners, so a tap anywhere inside one
        // casts that vote.
        target.mUpVotingLayout = Utils.findRequiredViewAsType(source, R.id.voting_up_vote_layout, "field 'mUpVotingLayout'", ConstraintLayout.class);
        target.mDownVotingLayout = Utils.findRequiredViewAsType(source, R.id.voting_down_vote_layout, "field 'mDownVotingLayout'", ConstraintLayout.class);
        // After a tap, the holder reads the current counts back from these labels through
        // TextViewUtils.getDigitsFromTextViewTag and then adjusts them.
        target.mYesCount = Utils.findRequiredViewAsType(source, R.id.voting_yes_count_textView, "field 'mYesCount'", TextView.class);
        target.mNoCount = Utils.findRequiredViewAsType(source, R.id.voting_no_count_textView, "field 'mNoCount'", TextView.class);
        // The radio buttons record which side is chosen; the holder checks them to ignore repeat
        // taps on the chosen side.
        target.mVotingUpRadio = Utils.findRequiredViewAsType(source, R.id.voting_yes_radio, "field 'mVotingUpRadio'", RadioButton.class);
        target.mVotingDownRadio = Utils.findRequiredViewAsType(source, R.id.voting_no_radio, "field 'mVotingDownRadio'", RadioButton.class);
        // The placeholders and the dynamic backgrounds are all passed to
        // CardConfig.setUpVotingLayout together with the counts.
        target.mUpVotesBackgroundPlaceholder = Utils.findRequiredViewAsType(source, R.id.voting_up_bg_placeholder, "field 'mUpVotesBackgroundPlaceholder'", FrameLayout.class);
        target.mDownVotesBackgroundPlaceholder = Utils.findRequiredViewAsType(source, R.id.voting_down_bg_placeholder, "field 'mDownVotesBackgroundPlaceholder'", FrameLayout.class);
        target.mVotingUpLayout = Utils.findRequiredViewAsType(source, R.id.voting_up_dynamic_bg, "field 'mVotingUpLayout'", FrameLayout.class);
        target.mVotingDownLayout = Utils.findRequiredViewAsType(source, R.id.voting_down_dynamic_bg, "field 'mVotingDownLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        FeedRecyclerAdapter.VotingCardViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mUpVotingLayout = null;
            target.mDownVotingLayout = null;
            target.mYesCount = null;
            target.mNoCount = null;
            target.mVotingUpRadio = null;
            target.mVotingDownRadio = null;
            target.mUpVotesBackgroundPlaceholder = null;
            target.mDownVotesBackgroundPlaceholder = null;
            target.mVotingUpLayout = null;
            target.mVotingDownLayout = null;
            super.unbind();
        }
    }
}
