/*
 * Binds the start-survey button of FeedRecyclerAdapter.SurveyCardViewHolder on top of the shared
 * card fields. On unbind it clears the button before the parent binding runs its own unbind.
 */
package com.vallevex.multiflavortmpl.ui.feed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.vallevex.multiflavortmpl.R;

public class FeedRecyclerAdapter$SurveyCardViewHolder_ViewBinding extends FeedRecyclerAdapter$FeedCardViewHolder_ViewBinding {
    private FeedRecyclerAdapter.SurveyCardViewHolder target;

    public FeedRecyclerAdapter$SurveyCardViewHolder_ViewBinding(FeedRecyclerAdapter.SurveyCardViewHolder target, View source) {
        super(target, source);
        this.target = target;
        // The button is a ConstraintLayout, not a Button view. The holder attaches a new click
        // listener to this layout on every bind.
        target.mStartSurveyButton = Utils.findRequiredViewAsType(source, R.id.survey_start_survey_button, "field 'mStartSurveyButton'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        FeedRecyclerAdapter.SurveyCardViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mStartSurveyButton = null;
            super.unbind();
        }
    }
}
