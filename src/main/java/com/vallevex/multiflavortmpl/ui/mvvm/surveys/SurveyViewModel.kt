/*
 * Loads one survey and posts its answers for a survey id, and exposes the state of each request as
 * Resource values in two LiveData streams. Each call resolves an endpoint path through the
 * base-URL use case, appends the id, runs the matching use case and adds the subscription to
 * compositeDisposable from the base class. Subscribing posts loading first, then success or error
 * on the same stream. postSurvey rewrites empty text answers in the caller's list before sending
 * it.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.surveys

import android.app.Application
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.vallevex.multiflavortmpl.base.androidViewModel.BaseAndroidViewModel
import com.vallevex.multiflavortmpl.base.factory.AssistedSavedStateViewModelFactory
import com.vallevex.multiflavortmpl.domain.entities.Survey
import com.vallevex.multiflavortmpl.domain.entities.SurveyAnswer
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.surveys.GetSurveyUseCase
import com.vallevex.multiflavortmpl.domain.interactor.surveys.PostSurveyUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.tmplcommons.library.base.data.Resource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.apache.commons.lang3.StringUtils

/**
 * Built through the assisted Factory, so the caller supplies the SavedStateHandle and every other
 * argument is injected.
 */
class SurveyViewModel @AssistedInject constructor(
        application: Application,
        @Assisted private val savedStateHandle: SavedStateHandle,
        appCoroutineScope: AppCoroutineScope,
        private val getSurveyUseCase: GetSurveyUseCase,
        private val postSurveyUseCase: PostSurveyUseCase,
        private var getBaseUrlUseCase: GetBaseUrlUseCase

) : BaseAndroidViewModel(application, appCoroutineScope), LifecycleObserver {

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<SurveyViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): SurveyViewModel
    }

    companion object {
        const val SURVEYS_URL = "/api/v1/surveys/"
        const val BULK_ANSWER_SUFFIX = "/bulk-answer/"

    }

    /**
     * LiveData that emits the Survey value whenever available.
     */
    private val _survey = MutableLiveData<Resource<Survey>>()
    val survey: LiveData<Resource<Survey>>
        get() = _survey

    /**
     * LiveData that emits the survey's answers posting response value whenever available.
     */
    private val _postAnswers = MutableLiveData<Resource<Unit>>()
    val postAnswers: LiveData<Resource<Unit>>
        get() = _postAnswers

    /**
     * Get a response survey
     */
    fun getSurvey(uuid: String) {
        // With uuid "abc" the request URL is the resolved base for "/api/v1/surveys/" followed by
        // "abc/". A second call starts another request without cancelling the first, so both post
        // to _survey.
        compositeDisposable.add(
                getSurveyUseCase.execute(GetSurveyUseCase.Params(getBaseUrl(SURVEYS_URL) + uuid + "/") )
                        .doOnSubscribe { _survey.postValue(Resource.loading()) }
                        .subscribe(
                                { it: Survey ->
                                    _survey.postValue(Resource.success(it))
                                },
                                { throwable ->
                                    _survey.postValue(Resource.error(throwable))
                                })
        )
    }

    /**
     * Post survey answers
     */
    fun postSurvey(uuid: String, answers: MutableList<SurveyAnswer>) {
        // Runs before execute because the same list object goes into Params, and the change is
        // also visible to the caller.
        addDummyChar(answers)
        compositeDisposable.add(
                postSurveyUseCase.execute(PostSurveyUseCase.Params(getBaseUrl(SURVEYS_URL) + uuid + BULK_ANSWER_SUFFIX , answers))
                        .doOnSubscribe { _postAnswers.postValue(Resource.loading()) }
                        .subscribe(
                                {  _postAnswers.postValue(Resource.success(Unit)) },
                                { throwable -> _postAnswers.postValue(Resource.error(throwable)) }
                        )
        )

    }

    /**
     * Fills empty text answers with a placeholder character.
     */
    private fun addDummyChar(answers: MutableList<SurveyAnswer>) {
        // StringUtils.isEmpty treats both null and "" as empty. Whitespace-only text is kept, and
        // answers to non-text questions are never touched.
        for (i in answers.indices) {
            if (answers[i].question.isTextType && StringUtils.isEmpty(answers[i].text))  {
                answers[i].text = "-"
            }
        }
    }

    private fun getBaseUrl(url: String) = getBaseUrlUseCase.execute(GetBaseUrlUseCase.Params(url)).toString()

}
