/*
 * Synchronously returns the selected community uuid straight from the repository, typed as a
 * non-null String; it needs no input, so callers pass Unit or null.
 */
package com.vallevex.multiflavortmpl.domain.interactor.communities

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.repository.CommunityRepository

import javax.inject.Inject

class GetSelectedCommunityUuidUseCase @Inject constructor(private val communityRepository: CommunityRepository) :
        SynchronousUseCase<String, Unit> {

    /**
     * Params are ignored; the uuid comes straight from the repository.
     */
    override fun execute(params: Unit?): String {
        return communityRepository.getSelectedCommunityUuid()
    }
}
