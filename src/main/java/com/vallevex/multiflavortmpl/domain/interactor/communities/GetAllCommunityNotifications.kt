/*
 * Returns the Int from CommunityRepository.getAllCommunityNotifications synchronously on the
 * caller's thread; no executor is injected.
 */
package com.vallevex.multiflavortmpl.domain.interactor.communities

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.repository.CommunityRepository
import javax.inject.Inject

/**
 * Get All Community Notifications.
 */
class GetAllCommunityNotifications @Inject constructor(
        private val communityRepository: CommunityRepository
) : SynchronousUseCase<Int, Unit> {

    /**
     * params is ignored, so passing null or Unit gives the same result.
     */
    override fun execute(params: Unit?): Int {
        return communityRepository.getAllCommunityNotifications()
    }
}
