/*
 * Shows one survey question and records the user's response in a SurveyAnswer. The question and
 * answer arrive as parcelable arguments. The view then either lists the options through
 * SurveyOptionListAdapter or shows a free-text field, and it adds a comment field when the
 * question allows comments. Text watchers copy each edit of the free-text and comment fields into
 * the answer, while option taps change it through the adapter. While the fragment is resumed,
 * option questions also register a listener on the answer that clears focus from the comment
 * field.
 */
package com.vallevex.multiflavortmpl.ui.survey;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.tmplcommons.library.base.ParentFragment;
import com.vallevex.multiflavortmpl.databinding.FragmentSurveyQuestionBinding;
import com.vallevex.multiflavortmpl.domain.entities.Survey;
import com.vallevex.multiflavortmpl.domain.entities.SurveyAnswer;
import com.vallevex.tmplcommons.library.utils.CommonUtils;

public class SurveyQuestionFragment extends ParentFragment {

    private static final String ARG_QUESTION = "survey.step.question";
    private static final String ARG_ANSWER = "survey.step.answer";
    private static final String KEY_QUESTION = "key.survey.step.question";
    private static final String KEY_ANSWER = "key.survey.step.answer";
    /**
     * Added to the answer in onResume for non-text questions and removed in onPause. It reads
     * binding, so it must fire only while the view exists.
     */
    private final OnAnswerChangedListener mOnAnswerChangedListener = new OnAnswerChangedListener() {
        @Override
        public void onOptionChange(Survey.SurveyQuestion.SurveyOption option, boolean added, boolean isEmpty) {
            //clear focus on the comment text when an option changes
            binding.commentLayout.text.clearFocus();
        }

        @Override
        public void onTextChange(String text, boolean isEmpty) {
            //nothing to do
        }
    };
    private FragmentSurveyQuestionBinding binding;
    private Survey.SurveyQuestion mQuestion;
    private SurveyAnswer mAnswer;


    public SurveyQuestionFragment() {
    }

    @SuppressWarnings("unused")
    public static SurveyQuestionFragment newInstance(@NonNull Survey.SurveyQuestion step, @NonNull SurveyAnswer answer) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_QUESTION, step);
        arguments.putParcelable(ARG_ANSWER, answer);
        SurveyQuestionFragment fragment = new SurveyQuestionFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Save instance for reconfiguration.
     *
     * @param outState bundle passed on save
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_QUESTION, mQuestion);
        outState.putParcelable(KEY_ANSWER, mAnswer);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments take priority: when they exist, the saved question and answer are not read, so
        // the saved-state branch applies only to a fragment created without arguments.
        if (getArguments() != null) {
            mQuestion = getArguments().getParcelable(ARG_QUESTION);
            mAnswer = getArguments().getParcelable(ARG_ANSWER);
        } else if (savedInstanceState != null) {
            mQuestion = savedInstanceState.getParcelable(KEY_QUESTION);
            mAnswer = savedInstanceState.getParcelable(KEY_ANSWER);
        }
        //allow for menu interaction
        setHasOptionsMenu(true);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentSurveyQuestionBinding.inflate(inflater);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listeners are added before setUpView, so the text that setUpView puts in the fields
        // also passes through the watchers and is written back unchanged into the answer.
        if (getActivity() != null && this.isAdded()) {
            //refresh the options menu
            getActivity().invalidateOptionsMenu();

            setUpListeners();
            setUpView();
        }
    }

    /**
     * Refreshes the view and registers the answer listener for option questions.
     */
    @Override
    public void onResume() {
        super.onResume();
        // setUpView runs here again after onViewCreated. For option questions, setUpOptions clears
        // and rebuilds the rows, so coming back to the fragment shows the answer's current
        // selections.
        if (mQuestion != null) {
            setUpView();
            if (!mQuestion.isTextType()) {
                //set listener to notify list update and hide the keyboard
                mAnswer.addOnAnswerChangeListener(mOnAnswerChangedListener);
            }
        }
    }

    /**
     * REMOVE the listener and hide the keyboard in case has been opened from this fragment
     */
    @Override
    public void onPause() {
        super.onPause();
        //unset listener
        mAnswer.removeOnAnswerChangeListener(mOnAnswerChangedListener);
        //hide on exit
        CommonUtils.hideKeyboardFrom(getContext(), getView());
    }

    private void setUpListeners() {
        binding.freeTextLayout.text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field instead of the Editable argument; each keystroke replaces the
                // answer's text with the whole field content.
                mAnswer.setText(binding.freeTextLayout.text.getText().toString());
            }
        });

        binding.commentLayout.text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the answer's comment equal to the whole comment field after each edit.
                mAnswer.setComment(binding.commentLayout.text.getText().toString());
            }
        });
    }


    /**
     * Set ups the view showed inside the fragment.
     */
    private void setUpView() {
        // Needs a context because setUpOptions and the string lookups use it. mQuestion must
        // already be set, since it is read without a null check.
        if (getContext() != null) {
            binding.questionTitle.setText(mQuestion.getTitle());
            binding.questionDesc.setText(mQuestion.getDescription());

            if (mQuestion.isTextType()) {
                setUpTextType();
            } else {
                setUpOptions();
            }
            setUpComments();
        }
    }

    private void setUpOptions() {
        binding.optionsListGroup.setVisibility(View.VISIBLE);
        binding.freeTextGroup.setVisibility(View.GONE);

        // A new adapter is made on each call. The option list is a plain view group filled from
        // adapter.getView, which also records it as the adapter's parent, so later toggles redraw
        // these same rows.
        SurveyOptionListAdapter adapter = new SurveyOptionListAdapter(getContext(), mQuestion, mAnswer);
        // Clearing first stops the repeated calls from onViewCreated and onResume from adding a
        // second set of rows.
        binding.questionOptionList.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            binding.questionOptionList.addView(adapter.getView(i, null, binding.questionOptionList));
        }
    }

    private void setUpTextType() {
        binding.optionsListGroup.setVisibility(View.GONE);
        binding.freeTextGroup.setVisibility(View.VISIBLE);

        // An empty placeholder falls back to the optional-answer string: a placeholder of "" shows
        // tmpl_answer_optional, and any other text is shown as it is.
        String text = mQuestion.getPlaceholderText().isEmpty() ? getString(R.string.tmpl_answer_optional) : mQuestion.getPlaceholderText();
        binding.freeTextLayout.text.setHint(text);
        binding.freeTextLayout.text.setText(mAnswer.getText());
    }

    private void setUpComments() {
        // The comment field is shown for both question types, and the comment already in the
        // answer is put back into it.
        if (mQuestion.getAllowComment()) {
            binding.commentLayout.getRoot().setVisibility(View.VISIBLE);
            binding.commentLayout.text.setHint(getString(R.string.tmpl_comment_optional));
            binding.commentLayout.text.setText(mAnswer.getComment());
        } else {
            binding.commentLayout.getRoot().setVisibility(View.GONE);
        }
    }

}
