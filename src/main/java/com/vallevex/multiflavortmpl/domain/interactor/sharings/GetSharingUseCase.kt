/*
 * Fetches one sharing as a Flowable from the sharings repository and turns the optional local
 * start and end date-times into offset-stamped strings before the call. The FlowableUseCase base
 * gets the thread executor and post-execution thread, and this class only builds the stream from
 * Params.
 */
package com.vallevex.multiflavortmpl.domain.interactor.sharings

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.entities.Sharing
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.SharingsRepository
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.safeFormat

import io.reactivex.Flowable

import javax.inject.Inject

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class GetSharingUseCase @Inject constructor(
    private val sharingsRepository: SharingsRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : FlowableUseCase<Sharing, GetSharingUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseFlowable(params: Params): Flowable<Sharing> {
        // The device's default zone supplies the offset, so the same LocalDateTime can give
        // different strings on devices in different zones.
        val zoneId = ZoneId.systemDefault()
        val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        // url, expand and withAuxiliaryData pass through unchanged, and a null date stays null
        // through the safe calls.
        return sharingsRepository.getSharing(
            params.url, params.expand, params.withAuxiliaryData,
            params.startDate?.atZone(zoneId)?.safeFormat(formatter),
            params.endDate?.atZone(zoneId)?.safeFormat(formatter)
        )
    }

    class Params(
        val url: String,
        val expand: String? = null,
        val withAuxiliaryData: Boolean? = null,
        val startDate: LocalDateTime? = null,
        val endDate: LocalDateTime? = null
    )
}
