/*
 * Decides whether the user may invite others to a community. Legacy communities allow it for the
 * legacy owner or contact-person role, and non-legacy ones defer to hasPermissionCanInvite. Null
 * params, a null community or a null legacy flag give false.
 */
package com.vallevex.multiflavortmpl.domain.interactor.residents

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.Community

class CanInviteOtherUserUseCase : SynchronousUseCase<Boolean, CanInviteOtherUserUseCase.Params> {

    override fun execute(params: Params?): Boolean {
        return when {
            params == null -> false
            params.community?.isLegacyCommunity == true -> {
                params.community.isOwnerLegacyRole || params.community.isContactPersonLegacyRole
            }
            params.community?.isLegacyCommunity == false ->
                params.community.hasPermissionCanInvite()
            else -> false
        }
    }

    class Params constructor(val community: Community?)
}
