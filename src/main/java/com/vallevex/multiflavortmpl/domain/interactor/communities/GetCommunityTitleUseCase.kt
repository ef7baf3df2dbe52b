/*
 * Reads the selected community's title from CommunityRepository synchronously on the caller's
 * thread.
 */
package com.vallevex.multiflavortmpl.domain.interactor.communities

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.repository.CommunityRepository
import javax.inject.Inject

class GetCommunityTitleUseCase @Inject constructor(
        private val communityRepository: CommunityRepository
) : SynchronousUseCase<String, Unit> {

    /**
     * params is ignored, so null and Unit give the same result.
     */
    override fun execute(params: Unit?): String {
        return communityRepository.getSelectedCommunityTitle()
    }
}
