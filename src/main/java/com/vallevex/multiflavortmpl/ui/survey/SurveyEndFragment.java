/*
 * Shows the closing screen of a survey: a title, a text and a close button. Both strings are
 * passed in the fragment arguments and read into fields in onCreate. Copies from the saved state
 * may replace them in onActivityCreated, and they are put into the layout once the view exists.
 * Showing this screen also hides the host activity's survey toolbar.
 */
package com.vallevex.multiflavortmpl.ui.survey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.tmplcommons.library.base.ParentFragment;
import com.vallevex.multiflavortmpl.databinding.FragmentSurveyEndBinding;

public class SurveyEndFragment extends ParentFragment {
    /**
     * Public keys for the saved-state bundle, kept apart from the private argument keys below.
     */
    public static final String KEY_TITLE = "survey.end.survey.title.key";
    public static final String KEY_TEXT = "survey.end.survey.text.key";
    private static final String ARG_TITLE = "survey.end.survey.title";
    private static final String ARG_TEXT = "survey.end.survey.text";
    private FragmentSurveyEndBinding binding;
    private String mCompletionTitle;
    private String mCompletionText;

    public SurveyEndFragment() {
    }

    public static SurveyEndFragment newInstance(String completionTitle, String completionText) {
        Bundle arguments = new Bundle();
        // The strings are stored with putSerializable but read back with getString; this works
        // because a String is Serializable and getString returns it as a String.
        arguments.putSerializable(ARG_TITLE, completionTitle);
        arguments.putSerializable(ARG_TEXT, completionText);
        SurveyEndFragment fragment = new SurveyEndFragment();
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
        outState.putSerializable(KEY_TITLE, mCompletionTitle);
        outState.putSerializable(KEY_TEXT, mCompletionText);
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreate, so a saved state replaces the values just read from the
        // arguments. On first creation the bundle is null and the argument values stay.
        if (savedInstanceState != null) {
            this.mCompletionTitle = savedInstanceState.getString(KEY_TITLE);
            this.mCompletionText = savedInstanceState.getString(KEY_TEXT);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.mCompletionTitle = getArguments().getString(ARG_TITLE);
            this.mCompletionText = getArguments().getString(ARG_TEXT);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because setUpView reads the title, text and close button after
        // onCreateView has returned.
        binding = FragmentSurveyEndBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpView();
    }

    private void setUpView() {
        // Binding is skipped when there is no context. The toolbar and close button also need the
        // host activity, which must contain a view with id survey_toolbar.
        if (getContext() != null) {
            binding.title.setText(mCompletionTitle);
            binding.desc.setText(mCompletionText);
            if(getActivity() != null){
                getActivity().findViewById(R.id.survey_toolbar).setVisibility(View.GONE);
                // Close goes through the activity's back handling, so leaving this screen takes
                // the same path as the system back button.
                binding.closeBtn.setOnClickListener(view -> getActivity().onBackPressed());
            }
        }
    }

}
