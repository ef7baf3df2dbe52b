/*
 * Synchronously reads the selected community's group role uuid from the injected repository,
 * ignoring its Unit parameter; the result may be null when none is held.
 */
package com.vallevex.multiflavortmpl.domain.interactor.communities

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.repository.CommunityRepository

import javax.inject.Inject

class GetSelectedCommunityGroupRoleUuidUseCase @Inject constructor(private val communityRepository: CommunityRepository) :
        SynchronousUseCase<String?, Unit> {

    override fun execute(params: Unit?): String? {
        return communityRepository.getSelectedCommunityGroupRoleUuid()
    }
}
