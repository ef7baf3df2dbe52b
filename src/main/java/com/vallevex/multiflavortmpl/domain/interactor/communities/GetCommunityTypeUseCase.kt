/*
 * Reads the selected community's CommunityType from CommunityRepository synchronously, with no
 * executor.
 */
package com.vallevex.multiflavortmpl.domain.interactor.communities

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.Community
import com.vallevex.multiflavortmpl.domain.repository.CommunityRepository
import javax.inject.Inject

/*------------------------------------- Specialized Community Use Cases ---------------*/
class GetCommunityTypeUseCase @Inject constructor(
        private val communityRepository: CommunityRepository
) : SynchronousUseCase<Community.CommunityType, Unit> {

    /**
     * params is unused, so callers may pass null. The value comes straight from
     * getSelectedCommunityType with no mapping.
     */
    override fun execute(params: Unit?): Community.CommunityType {
        return communityRepository.getSelectedCommunityType()
    }
}
