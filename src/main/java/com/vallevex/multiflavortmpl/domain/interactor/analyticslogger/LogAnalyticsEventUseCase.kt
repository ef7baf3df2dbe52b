package com.vallevex.multiflavortmpl.domain.interactor.analyticslogger

import com.flurry.android.FlurryAgent
import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.repository.CommunityRepository
import com.vallevex.multiflavortmpl.domain.repository.DebugModeRepository
import javax.inject.Inject

/***
 * This useCase wraps FlurryAgent event logging; nothing is logged in debug mode.
 */
class LogAnalyticsEventUseCase @Inject constructor(
       private val debugModeRepository: DebugModeRepository,
       private val communityRepository: CommunityRepository
) : SynchronousUseCase<Unit, LogAnalyticsEventUseCase.Params> {

    private var paramsMap: MutableMap<String, String> = mutableMapOf()

    override fun execute(params: Params?) {
        if (!debugModeRepository.isDebugMode()) {
            params?.map.let {
                if (!it.isNullOrEmpty()) {
                    for (key in it.keys) {
                        paramsMap[key] = it[key] ?: "null"
                    }
                }
            }
            paramsMap[KEY_COMMUNITY] = communityRepository.getSelectedCommunityTitle()
            paramsMap[KEY_EVENT_TYPE] = params?.eventType?: "event type is not provided"
            FlurryAgent.logEvent(params?.customEventName ?: "event name is not provided", paramsMap, params?.timed ?: false)
        }
    }

    class Params (
            val customEventName: String,
            val eventType: String,
            val map: Map<String, String> = emptyMap(),
            val timed: Boolean = false) {
        constructor(customEventName: String, eventType: String) : this(customEventName, eventType, emptyMap(), false)
        constructor(customEventName: String, eventType: String, map: Map<String, String>) : this(customEventName, eventType, map, false)
    }

    companion object {
        const val KEY_EVENT_TYPE = "eventType"
        const val KEY_COMMUNITY = "Community"
    }
}
