/*
 * Returns the user UUID directly from the repository, with no Rx type or executor involved.
 */
package com.vallevex.multiflavortmpl.domain.interactor.user

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.repository.UserProfileRepository

import javax.inject.Inject

import kotlin.Unit

class GetUserUuidUseCase @Inject constructor(private val userProfileRepository: UserProfileRepository) :
    SynchronousUseCase<String, Unit?> {

    /**
     * params is ignored, so Unit and null behave the same.
     */
    override fun execute(params: Unit?): String =
        userProfileRepository.getUserUuid()

}
