/*
 * Binds the issue title, status button and response-text group of
 * FeedRecyclerAdapter.ReportProblemCardViewHolder after the shared card fields. On unbind those
 * three are cleared before the parent's fields.
 */
package com.vallevex.multiflavortmpl.ui.feed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.internal.Utils;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.utils.view.customviews.MaterialButtonLightStark;

public class FeedRecyclerAdapter$ReportProblemCardViewHolder_ViewBinding extends FeedRecyclerAdapter$FeedCardViewHolder_ViewBinding {
    private FeedRecyclerAdapter.ReportProblemCardViewHolder target;

    public FeedRecyclerAdapter$ReportProblemCardViewHolder_ViewBinding(FeedRecyclerAdapter.ReportProblemCardViewHolder target, View source) {
        super(target, source);
        this.target = target;
        target.mIssueTitle = Utils.findRequiredViewAsType(source, R.id.card_issue_title, "field 'mIssueTitle'", TextView.class);
        // The status view must be a MaterialButtonLightStark, because the holder calls
        // setStatusStyle on it. Any other view type under this id makes the lookup throw.
        target.mIssueStatusBtn = Utils.findRequiredViewAsType(source, R.id.card_issue_status, "field 'mIssueStatusBtn'", MaterialButtonLightStark.class);
        // A ConstraintLayout Group toggles the visibility of all its referenced views at once. The
        // holder shows or hides the whole response section through it.
        target.mResponseTextGroup = Utils.findRequiredViewAsType(source, R.id.card_issue_response_text_group, "field 'mResponseTextGroup'", Group.class);
    }

    @Override
    public void unbind() {
        FeedRecyclerAdapter.ReportProblemCardViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mIssueTitle = null;
            target.mIssueStatusBtn = null;
            target.mResponseTextGroup = null;
            super.unbind();
        }
    }
}
