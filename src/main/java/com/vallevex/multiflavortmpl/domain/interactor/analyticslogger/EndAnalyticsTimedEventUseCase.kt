/*
 * Ends a Flurry timed event synchronously and returns nothing. It makes no Flurry call at all
 * while DebugModeRepository reports debug mode.
 */
package com.vallevex.multiflavortmpl.domain.interactor.analyticslogger

import com.flurry.android.FlurryAgent
import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.repository.DebugModeRepository
import javax.inject.Inject

class EndAnalyticsTimedEventUseCase @Inject constructor(
        private val debugModeRepository: DebugModeRepository
) : SynchronousUseCase<Unit, EndAnalyticsTimedEventUseCase.Params> {

    override fun execute(params: Params?) {
       if (!debugModeRepository.isDebugMode()) {
           // Null params does not throw: the event is ended under the fixed fallback name.
           FlurryAgent.endTimedEvent(params?.customEventName ?: "event name is not provided")
       }
    }

    class Params(val customEventName: String)

}
