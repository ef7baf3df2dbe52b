/*
 * Fetches one survey from a URL as a Flowable. FlowableUseCase receives the thread executor and
 * post-execution thread and schedules the stream this class builds.
 */
package com.vallevex.multiflavortmpl.domain.interactor.surveys

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.entities.Survey
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.SurveysRepository

import io.reactivex.Flowable

import javax.inject.Inject

class GetSurveyUseCase @Inject constructor(
    private val surveysRepository: SurveysRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : FlowableUseCase<Survey, GetSurveyUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Only builds the stream; no repository work starts until the base class subscribes to it.
     * Params is non-null here.
     */
    override fun buildUseCaseFlowable(params: Params): Flowable<Survey> {
        return surveysRepository.getSurvey(url = params.url)
    }

    class Params(val url: String)
}
