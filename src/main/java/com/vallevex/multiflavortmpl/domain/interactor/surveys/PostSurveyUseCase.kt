/*
 * Submits a list of survey answers to a URL as a Completable. CompletableUseCase receives the
 * executors and schedules it, so callers observe only completion or error.
 */
package com.vallevex.multiflavortmpl.domain.interactor.surveys

import com.vallevex.multiflavortmpl.domain.base.CompletableUseCase
import com.vallevex.multiflavortmpl.domain.entities.SurveyAnswer
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.SurveysRepository

import io.reactivex.Completable

import javax.inject.Inject

class PostSurveyUseCase @Inject constructor(
    private val surveysRepository: SurveysRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : CompletableUseCase<PostSurveyUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Only builds the Completable. The repository call runs when the base class subscribes to it.
     */
    override fun buildUseCaseCompletable(params: Params): Completable {
        return surveysRepository.postSurvey(url = params.url, answers = params.answers)
    }

    /**
     * The answers list is passed to the repository as given, including when it is empty.
     */
    class Params(val url: String, val answers: List<SurveyAnswer>)
}
