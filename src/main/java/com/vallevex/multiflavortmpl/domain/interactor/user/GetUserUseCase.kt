/*
 * Streams the repository's getUserMe result, wrapped in Resource, for a URL and an expand value.
 * The executor pair goes to FlowableUseCase. The type Resource<out User> lets the repository emit
 * a User or a subtype.
 */
package com.vallevex.multiflavortmpl.domain.interactor.user

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.entities.User
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.UserProfileRepository
import com.vallevex.tmplcommons.library.base.data.Resource

import io.reactivex.Flowable

import javax.inject.Inject

class GetUserUseCase @Inject constructor(
    private val userProfileRepository: UserProfileRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : FlowableUseCase<Resource<out User>, GetUserUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseFlowable(params: Params): Flowable<Resource<out User>> =
        userProfileRepository.getUserMe(params.url, params.expand)

    /**
     * The default for expand is read from EXPAND_ROLES each time a Params is built. A caller can
     * pass null explicitly to send no expand value.
     */
    class Params(val url: String, val expand: String? = EXPAND_ROLES)

    companion object {
        // @JvmField exposes this as a plain static field to Java. Because it is a var, reassigning
        // it changes the default used by this Params and by PatchUserMeMultipartUseCase.Params.
        @JvmField
        var EXPAND_ROLES = "roles"
    }
}
