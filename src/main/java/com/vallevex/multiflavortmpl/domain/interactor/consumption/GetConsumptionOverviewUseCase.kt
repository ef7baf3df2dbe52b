/*
 * Wraps the repository's consumption overview request for a given url, week and year in a Single.
 * The three Params fields are passed through unchanged. The thread executor and post-execution
 * thread are only handed to the SingleUseCase constructor.
 */
package com.vallevex.multiflavortmpl.domain.interactor.consumption

import com.vallevex.multiflavortmpl.domain.base.SingleUseCase
import com.vallevex.multiflavortmpl.domain.entities.ConsumptionOverview
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.ConsumptionRepository

import io.reactivex.Single

import javax.inject.Inject

class GetConsumptionOverviewUseCase @Inject constructor(
        private val consumptionRepository: ConsumptionRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : SingleUseCase<ConsumptionOverview, GetConsumptionOverviewUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params): Single<ConsumptionOverview> {
        return consumptionRepository.getConsumptionOverview(
                params.url,
                params.week,
                params.year
        )
    }

    /**
     * buildUseCaseSingle takes non-null Params, so every call must supply url, week and year.
     */
    class Params(
            val url: String,
            val week: Int,
            val year: Int
    )
}
