/*
 * Supplies the option rows of one survey question and keeps them in step with a shared
 * SurveyAnswer. getView inflates or reuses a row. setUpView then shows a radio button for
 * single-type questions or a check box for multi-type ones, checked when the answer already holds
 * the option. A tap toggles the option in the answer and calls notifyDataSetChanged, which rebinds
 * every row inside the last parent given to getView.
 */
package com.vallevex.multiflavortmpl.ui.survey;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.domain.entities.Survey;
import com.vallevex.multiflavortmpl.domain.entities.SurveyAnswer;

import java.util.List;

/**
 * List Adapter specific to fill the Options list contained in the question
 */
public class SurveyOptionListAdapter extends ArrayAdapter<Survey.SurveyQuestion.SurveyOption> {
    /**
     * The last container passed to getView; notifyDataSetChanged redraws into it and does nothing
     * while it is null.
     */
    private ViewGroup mParent;
    private Context mContext;
    private List<Survey.SurveyQuestion.SurveyOption> mOptions;
    private Survey.SurveyQuestion mQuestion;
    private SurveyAnswer mAnswer;

    SurveyOptionListAdapter(Context context, Survey.SurveyQuestion question, SurveyAnswer answer) {
        // ArrayAdapter's own item list stays empty; the count and items come from mOptions through
        // the overrides below.
        super(context, -1);//rowLayout -1, because custom layout is inflated
        mContext = context;
        mQuestion = question;
        mOptions = question.getOptions();
        mAnswer = answer;
    }

    @Override
    public Survey.SurveyQuestion.SurveyOption getItem(int position) {
        // An out-of-range position or a missing option list gives null instead of throwing, and
        // setUpView skips such rows.
        if (mOptions != null && position > -1 && position < mOptions.size()) {
            return mOptions.get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        if (mOptions != null) {
            return mOptions.size();
        } else {
            return 0;
        }
    }

    /* view holder class */
    static public class ViewHolder {
        @BindView(R.id.option_list_item_content)
        ConstraintLayout mContent;
        @BindView(R.id.option_list_item_radio)
        RadioButton mRadioButton;
        @BindView(R.id.option_list_item_checkbox)
        CheckBox mCheckBox;
        @BindView(R.id.option_list_item_name)
        TextView mName;
        @BindView(R.id.option_list_divider)
        View mDivider;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //store root to refresh list
        mParent = parent;

        ViewHolder holder;
        if (convertView == null) {
            // The context is cast to Activity to reach its layout inflater, so the adapter must be
            // built with an activity context.
            convertView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.list_item_survey_option, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //set option item into the view
        setUpView(holder, position);

        return convertView;
    }

    /**
     * View refresh, called when answer changes
     */
    @Override
    public void notifyDataSetChanged() {
        //if no parent to draw on the list can't be viewed
        if (mParent != null) {
            //populate views in the same container
            for (int i = 0; i < getCount(); i++) {
                // Passing the existing child as convertView rebinds that row in place. A new row
                // is added at index i only when the container has no child there yet.
                View view = getView(i, mParent.getChildAt(i), mParent);
                if (mParent.getChildAt(i) == null) {
                    mParent.addView(view, i);
                }
            }
        }
    }

    /**
     * Fills views of an option item into a list row
     *
     * @param viewHolder contains list row views references
     * @param position   position of the option item in mOptions
     */
    private void setUpView(ViewHolder viewHolder, int position) {
        Survey.SurveyQuestion.SurveyOption item = getItem(position);
        if (item != null) {
            // Uses the list's contains, so the checked state depends on how SurveyOption defines
            // equality.
            boolean isChecked = mAnswer.getOptions().contains(item);

            // A question of neither type gets no control, no text and no listeners; only the
            // divider rule below still applies.
            if (mQuestion.isSingleType()) {
                viewHolder.mRadioButton.setVisibility(View.VISIBLE);
                viewHolder.mCheckBox.setVisibility(View.GONE);
                viewHolder.mName.setVisibility(View.VISIBLE);

                viewHolder.mRadioButton.setChecked(isChecked);
                viewHolder.mName.setText(item.getText());
                // Both the row and its control toggle the option, so a tap anywhere on the row
                // changes the answer.
                viewHolder.mContent.setOnClickListener(view -> toggle(item));
                viewHolder.mRadioButton.setOnClickListener(view -> toggle(item));
            } else if (mQuestion.isMultiType()) {
                viewHolder.mRadioButton.setVisibility(View.GONE);
                viewHolder.mCheckBox.setVisibility(View.VISIBLE);
                viewHolder.mName.setVisibility(View.VISIBLE);

                viewHolder.mCheckBox.setChecked(isChecked);
                viewHolder.mName.setText(item.getText());
                viewHolder.mContent.setOnClickListener(view -> toggle(item));
                viewHolder.mCheckBox.setOnClickListener(view -> toggle(item));
            }

            // Only the last row hides its divider; for example, with three options, position 2
            // hides it.
            if (position == getCount() - 1) {
                viewHolder.mDivider.setVisibility(View.GONE);
            }

        }
    }

    // change state of the option
    private void toggle(Survey.SurveyQuestion.SurveyOption item) {
        if (item != null) {
            // update answer
            if (!mAnswer.getOptions().contains(item)) {
                mAnswer.addOption(item);
            } else {
                mAnswer.removeOption(item);
            }
            //update list
            notifyDataSetChanged();
        }
    }

}
