/*
 * Takes the user through one survey, one question at a time, and posts the answers. onCreate reads
 * the survey uuid and card position, restores the question index, answers and finished flag, and
 * asks SurveyViewModel for the survey. observeSurvey then either builds one SurveyAnswer per
 * question or reuses the restored answers, and shows a SurveyQuestionFragment for the current
 * index. The next button in the menu moves forward, or on the last question posts all answers;
 * observePostSurvey then shows SurveyEndFragment. Back steps to the previous question, asks for
 * confirmation on the first one, or returns a delete result for the card once the survey is
 * finished.
 */
package com.vallevex.multiflavortmpl.ui.survey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.base.androidViewModel.BaseAndroidViewModelActivity;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;
import com.vallevex.multiflavortmpl.domain.entities.Survey;
import com.vallevex.multiflavortmpl.domain.entities.SurveyAnswer;
import com.vallevex.multiflavortmpl.ui.feed.cards.SingleDetailCardActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.surveys.SurveyViewModel;
import com.vallevex.multiflavortmpl.utils.view.ToastUtils;
import com.vallevex.tmplcommons.library.base.data.Resource;
import com.vallevex.tmplcommons.library.utils.ActivityUtils;
import com.vallevex.tmplcommons.library.utils.CommonUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.Unit;

public class SurveyActivity extends BaseAndroidViewModelActivity<SurveyViewModel> {

    @Inject
    NetworkErrorHandler networkErrorHandler;

    private Toolbar mToolbar;
    private ProgressBar mProgressbar;
    private Button mNextQuestionButton;

    private SurveyQuestionFragment mSurveyQuestionFragment;

    /**
     * Set in getViewModel; the view-model provider returns the same instance for this activity
     * across recreation.
     */
    private SurveyViewModel mViewModel;

    // Params
    private String mSurveyUuid = null;

    /**
     * -1 when the launching intent gave no position; it is returned unchanged in the delete
     * result.
     */
    private int mCardPosition = -1;

    // Response
    private int mCurrentIndex;

    /**
     * Set to true once SurveyEndFragment is shown; it hides the next button and changes what back
     * does.
     */
    private boolean mFinished = false;

    private Survey mSurvey = null;

    /**
     * Null until the survey first loads. After that it holds one answer per question, in question
     * order, and it is saved across recreation.
     */
    private ArrayList<SurveyAnswer> mAnswers;

    private static final String KEY_SURVEY_UUID = "key.survey.start.survey.uuid";
    private static final String KEY_CURRENT_INDEX = "key.survey.current.index";
    private static final String KEY_FINISHED = "key.survey.finished";
    private static final String KEY_ANSWERS = "key.survey.answers";
    private static final String ARG_SURVEY_UUID = "survey.start.survey.uuid";
    private static final String ARG_CARD_POSITION = "survey.start.card.position";

    /**
     * Only option changes update the button; text questions rely on onCreateOptionsMenu, which
     * treats them as valid even when empty.
     */
    private final OnAnswerChangedListener mOnAnswerChangeListener = new OnAnswerChangedListener() {

        @Override
        public void onTextChange(String change, boolean isEmpty) {

        }

        @Override
        public void onOptionChange(Survey.SurveyQuestion.SurveyOption option, boolean added, boolean isEmpty) {
            setNextButtonEnabled(!isEmpty);
        }
    };

    /**
     * ARG_CARD_POSITION is echoed back through finishAndRemoveSurvey so the caller can tell which
     * card the survey belongs to.
     */
    public static Intent newIntent(Context context, String surveyUuid, int cardListPosition) {
        Intent intent = new Intent(context, SurveyActivity.class);
        intent.putExtra(ARG_SURVEY_UUID, surveyUuid);
        intent.putExtra(ARG_CARD_POSITION, cardListPosition);
        return intent;
    }

    @Override
    public SurveyViewModel getViewModel() {
        mViewModel = new ViewModelProvider(this).get(SurveyViewModel.class);
        return mViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey);

        Intent intent = getIntent();
        if (intent != null) {
            mSurveyUuid = intent.getStringExtra(ARG_SURVEY_UUID);
            mCardPosition = intent.getIntExtra(ARG_CARD_POSITION, -1);
        }
        // A restored uuid overrides the intent extra, and the question, answers and finished state
        // reached so far are restored. The card position is not saved and is read again from the
        // intent.
        if (savedInstanceState != null) {
            mSurveyUuid = savedInstanceState.getString(KEY_SURVEY_UUID);
            mCurrentIndex = savedInstanceState.getInt(KEY_CURRENT_INDEX);
            mFinished = savedInstanceState.getBoolean(KEY_FINISHED);
            mAnswers = savedInstanceState.getParcelableArrayList(KEY_ANSWERS);
        }

        mToolbar = findViewById(R.id.survey_toolbar);
        mProgressbar = findViewById(R.id.survey_progress_bar);
        initToolBar();

        // The view model is added as a lifecycle observer so it receives this activity's lifecycle
        // events.
        mViewModel = getViewModel();
        getLifecycle().addObserver(mViewModel);

        // The uuid is requested even when it is null, that is, when neither the intent nor the
        // saved state supplied one.
        mViewModel.getSurvey(mSurveyUuid);

        // The observers are registered after the request. LiveData sends the latest value when an
        // observer becomes active, so a result that arrives early is not lost.
        mViewModel.getSurvey().observe(this, this::observeSurvey);
        mViewModel.getPostAnswers().observe(this, this::observePostSurvey);
    }

    @Override
    public void onPause() {
        // The keyboard is hidden before leaving, so it does not stay open over whatever screen
        // comes next.
        CommonUtils.hideKeyboard(this);

        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // On the first unfinished question, back asks for confirmation and then finishes without a
        // result. Once finished, it returns the delete result. Otherwise it goes back one
        // question.
        if (mCurrentIndex == 0 && !mFinished) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
            builder.setTitle(getBaseContext().getString(R.string.tmpl_survey_cancel))
                    .setMessage(getBaseContext().getString(R.string.tmpl_survey_confirm_cancel))
                    .setPositiveButton(R.string.tmpl_confirm, (di, i) -> {
                        // The dialog is dismissed only while the activity is alive; finish is
                        // called in either case.
                        if (!isDestroyed()) {
                            di.dismiss();
                        }

                        this.finish();
                    })
                    .setNegativeButton(R.string.tmpl_cancel, (di, i) -> di.cancel());

            builder.create().show();
        } else if (mFinished) {
            finishAndRemoveSurvey();
        } else {
            previousQuestion();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The guard keeps the menu from being inflated twice if this method runs again for a menu
        // that is already filled.
        if (menu.findItem(R.id.next_question_item) == null) {
            getMenuInflater().inflate(R.menu.menu_survey, menu);

            // The button inside the action view gets its own click listener, because clicks on an
            // action view do not reach onOptionsItemSelected.
            mNextQuestionButton = menu.findItem(R.id.next_question_item).getActionView().findViewById(R.id.next_question_button);

            mNextQuestionButton.setOnClickListener(view -> onNextQuestion());
        }

        if (mSurvey != null) {
            Survey.SurveyQuestion question = mSurvey.getSurveyQuestions().get(mCurrentIndex);
            // Next is enabled only when the answers exist and the question is optional, a text
            // question, or already has an answer. For example, a mandatory option question with
            // nothing selected disables it.
            boolean isValid = question != null && mAnswers != null
                    && !mAnswers.isEmpty() && (!question.getMandatory() || question.isTextType() || !mAnswers.get(mCurrentIndex).isEmpty());
            setNextButtonEnabled(isValid);
        } else {
            setNextButtonEnabled(false);
        }

        resetNextButtonText();

        // After the end screen is shown, the button is both disabled and hidden, whatever the
        // check above decided.
        if (mFinished) {
            setNextButtonEnabled(false);
            mNextQuestionButton.setVisibility(View.GONE);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.next_question_item:
                // Respects the button's state, so a disabled next cannot advance or post twice
                // through the menu item.
                if (mNextQuestionButton.isEnabled()) {
                    onNextQuestion();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The card position is not saved; onCreate reads it again from the intent.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_SURVEY_UUID, mSurveyUuid);
        outState.putInt(KEY_CURRENT_INDEX, mCurrentIndex);
        outState.putBoolean(KEY_FINISHED, mFinished);
        outState.putParcelableArrayList(KEY_ANSWERS, mAnswers);
    }

    private void initToolBar() {
        setSupportActionBar(mToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        if (getSupportActionBar() != null) {
            // Sets the initial toolbar title; nothing else in this class changes it.
            getSupportActionBar().setTitle(getString(R.string.tmpl_empty_survey_nki));
        }

    }

//observers

    private void observeSurvey(Resource<Survey> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                showLoading();
                break;
            case SUCCESS:
                // The loading indicator is hidden on both success and error, so it never stays
                // visible after a result.
                hideLoading();

                if (resource.getData() != null) {
                    mSurvey = resource.getData();
                    // After recreation the survey goes on where the user was, with the answers
                    // given so far; the end screen stays as it was restored.
                    if (mAnswers == null) {
                        // When there are no restored answers, this is a first load and fresh
                        // answers are built from the survey.
                        initView();
                    } else if (!mFinished) {
                        for (SurveyAnswer answer : mAnswers) {
                            // The listener is attached again so option changes on the restored
                            // answers keep updating the next button.
                            answer.addOnAnswerChangeListener(mOnAnswerChangeListener);
                        }
                        replaceFragment();
                    }
                }

                break;
            case ERROR:
                hideLoading();
                networkErrorHandler.handleError(resource.getThrowable(), "observeSurvey");

                // A load failure returns the delete result for the card, just as finishing does.
                finishAndRemoveSurvey();
                break;
        }
    }

    private void observePostSurvey(Resource<Unit> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                showLoading();
                break;
            case SUCCESS:
                hideLoading();

                showFinishFragment();
                break;
            case ERROR:
                hideLoading();
                // Turns next back on after a failed post, so the user can try to submit again.
                setNextButtonEnabled(true);
                networkErrorHandler.handleError(resource.getThrowable(), "observePostSurvey");
                break;
        }
    }

//Button functionality

    private void setNextButtonEnabled(boolean enabled) {
        // Enabled and disabled states use different background and text colours, and both are
        // applied every time.
        int backgroundColorRes = enabled ? R.color.button_success_light : R.color.button_light_stark_muted;
        int textColorRes = enabled ? R.color.button_light_text_stark_success : R.color.button_light_text_stark_muted;

        mNextQuestionButton.setEnabled(enabled);
        mNextQuestionButton.setBackgroundColor(ContextCompat.getColor(getBaseContext(), backgroundColorRes));
        mNextQuestionButton.setTextColor(ContextCompat.getColor(getBaseContext(), textColorRes));
        mNextQuestionButton.setBackgroundTintList(ContextCompat.getColorStateList(getBaseContext(), backgroundColorRes));
    }

    private void resetNextButtonText() {
        // Shows the finish label on the last question and the next label otherwise, including
        // before the survey loads.
        mNextQuestionButton.setText(isLastQuestion() ? R.string.tmpl_finish_survey : R.string.tmpl_next);
    }

    private void onNextQuestion() {
        // With three questions, next moves the index from 0 to 1 and then to 2. At 2, which equals
        // size minus 1, it posts instead.
        if (mCurrentIndex < mSurvey.getSurveyQuestions().size() - 1) {
            mCurrentIndex++;
            replaceFragment();
        } else {
            // Disabling the button before posting prevents a second submit; observePostSurvey
            // re-enables it only on error.
            setNextButtonEnabled(false);
            mViewModel.postSurvey(mSurveyUuid, mAnswers);
        }
    }

    private void previousQuestion() {
        // At index 0 nothing happens; onBackPressed handles that case with the cancel dialog.
        if (mCurrentIndex > 0) {
            mCurrentIndex--;
            replaceFragment();
        }
    }

    private boolean isLastQuestion() {
        // Returns false until the survey has loaded and whenever it has no questions.
        return mSurvey != null && mSurvey.getSurveyQuestions().size() > 0
                && mCurrentIndex == mSurvey.getSurveyQuestions().size() - 1;
    }

    protected Fragment createFragment() {
        // Pairs the current question with the answer at the same index. The fragment is kept in a
        // field because replaceFragment reads it from there and ignores the return value.
        mSurveyQuestionFragment = SurveyQuestionFragment.newInstance(mSurvey.getSurveyQuestions().get(mCurrentIndex),
                mAnswers.get(mCurrentIndex));
        return mSurveyQuestionFragment;
    }

    private void replaceFragment() {
        createFragment();
        // The helper is given mSurveyQuestionFragment, so createFragment must run first to refresh
        // that field for the new index.
        ActivityUtils.safeReplaceFragmentAfterAsyncRequest(
                this,
                getSupportFragmentManager(),
                mSurveyQuestionFragment,
                R.id.survey_fragment_placeholder,
                null,
                0,
                0,
                0,
                0
        );
    }

    public void initView() {
        // Resets the index, finished flag and answers, discarding any earlier progress.
        mCurrentIndex = 0;
        mFinished = false;
        mAnswers = new ArrayList<>();

        for (int i = 0; i < mSurvey.getSurveyQuestions().size(); i++) {
            // Each answer starts with an empty option list and two empty strings, and is linked to
            // its question.
            SurveyAnswer answer = new SurveyAnswer(mSurvey.getSurveyQuestions().get(i), new ArrayList<>(), "", "");
            answer.addOnAnswerChangeListener(mOnAnswerChangeListener);
            mAnswers.add(answer);
        }

        // A survey with no questions shows a toast and finishes without setting a result.
        if (mAnswers.isEmpty()) {
            showErrorAndFinish(R.string.tmpl_empty_survey);
        } else {
            replaceFragment();
        }
    }

    private void showFinishFragment() {
        SurveyEndFragment fragment = SurveyEndFragment.newInstance(mSurvey.getCompletionTitle(),
                mSurvey.getCompletionText());
        ActivityUtils.safeReplaceFragmentAfterAsyncRequest(
                this,
                getSupportFragmentManager(),
                fragment,
                R.id.survey_fragment_placeholder,
                null,
                0,
                0,
                0,
                0
        );

        // mFinished is set after the end fragment is requested, so back and the menu then treat
        // the survey as done.
        mFinished = true;
    }

    private void showErrorAndFinish(@StringRes int messageResId) {
        // Finishing is skipped if no base context is available.
        if (getBaseContext() != null) {
            ToastUtils.showSafeToastOnActivity(getBaseContext(), messageResId, Toast.LENGTH_LONG);
            this.finish();
        }
    }

    private void finishAndRemoveSurvey() {
        // The result carries the card list position and the DELETE action, and RESULT_OK tells the
        // caller to act on them.
        Intent result = new Intent()
                .putExtra("com.vallevex.android.main.card.list.position", mCardPosition)
                .putExtra("com.vallevex.android.main.card.detail.action", SingleDetailCardActivity.CardDetailAction.DELETE);
        setResult(Activity.RESULT_OK, result);
        this.finish();
    }

    private void showLoading() {
        mProgressbar.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        mProgressbar.setVisibility(View.GONE);
    }

}
