/*
 * Decides synchronously whether the user may edit an item in a residents list, choosing the rule
 * by the item's runtime type. Legacy Resident items depend on the community's legacy owner or
 * contact-person flags. Lease Profile items match the user's role permissions against the
 * profile's roles. Invitation items need the delete-invitation permission plus being the
 * invitation's host. Null params, a null item or any other type give false.
 */
package com.vallevex.multiflavortmpl.domain.interactor.residents

import com.vallevex.multiflavortmpl.data.model.network.Invitation
import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.Community
import com.vallevex.multiflavortmpl.domain.entities.User
import com.vallevex.tmplcommons.library.models.Profile
import com.vallevex.tmplcommons.library.models.Resident

import java.io.Serializable

import timber.log.Timber

class CanEditResidentUseCase : SynchronousUseCase<Boolean, CanEditResidentUseCase.Params> {

    override fun execute(params: Params?): Boolean {
        // The safe call makes params?.listItem null when either params or the item is null, so the
        // else branch can use params without a null check.
        return if(params?.listItem == null) {
            false
        } else {
            when(params.listItem) {
                is Resident -> {
                    // A null community or a null isLegacyCommunity falls to else and returns
                    // false.
                    when (params.community?.isLegacyCommunity) {
                        true -> params.community.isOwnerLegacyRole || params.community.isContactPersonLegacyRole
                        false ->{
                            // A Resident in a non-legacy community is logged as an error and
                            // refused, not evaluated.
                            Timber.e(
                                "Something has gone wrong. " +
                                        "A non legacy community should fetch users from leases and " +
                                        "not the legacy residents."
                            )
                            false
                        }
                        else -> false
                    }
                }
                is Profile -> canEditOrDeleteLeaseUser(params.listItem as Profile, params.user)
                is Invitation -> canEditOrDeleteInvite(params.listItem as Invitation, params.user)
                else -> false
            }
        }
    }

    private fun canEditOrDeleteInvite(listItem: Invitation, user: User): Boolean {
        // The explicit host null check stops a null host from matching a null uuid. Only the
        // invitation's own host, holding the delete permission, passes.
        return user.permissions.contains(User.Permissions.DELETE_PREMISES_LEASE_INVITATION) &&
                listItem.host != null && listItem.host == user.uuid
    }

    private fun canEditOrDeleteLeaseUser(listItem: Profile, user: User): Boolean {
        // Returns true at the first user permission whose role equals any profile role, ignoring
        // case, and whose permission is can_delete_lease_user or can_edit_lease_user. For example,
        // permission role "tenant" with can_edit_lease_user matches profile role "Tenant". If
        // nothing matches, the result is false.
        user.roles.forEach {
            it.permissions.forEach {perm ->
                listItem.roles.forEach {role ->
                    if (perm.role.equals(role.role, true) &&
                        (perm.permission == "can_delete_lease_user" ||
                                perm.permission == "can_edit_lease_user")) {
                        return true
                    }
                }
            }
        }
        return false
    }

    class Params constructor(val community: Community?, val listItem: Serializable?, val user: User)
}
