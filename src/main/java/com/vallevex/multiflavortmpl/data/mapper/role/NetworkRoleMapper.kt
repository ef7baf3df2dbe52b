/*
 * Maps a role to and from the network model and delegates the permission list to the injected list
 * mapper, so a role and its nested permissions convert in one call.
 */
package com.vallevex.multiflavortmpl.data.mapper.role

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper
import com.vallevex.multiflavortmpl.domain.entities.Role
import com.vallevex.tmplcommons.library.models.NetworkPermission
import com.vallevex.tmplcommons.library.models.NetworkRole
import com.vallevex.tmplcommons.library.models.Permission

class NetworkRoleMapper(private val networkPermissionMapper: NullableDtoListMapper<Permission, NetworkPermission>): Mapper<Role, NetworkRole> {

    override fun fromEntity(value: Role): NetworkRole {
        return NetworkRole(
            value.name,
            value.role,
            value.uuid,
            value.client,
            networkPermissionMapper.fromEntity(value.permissions)
        )
    }

    /**
     * Arguments are positional, so their order here has to follow the Role constructor. A null
     * role yields empty strings and passes null to the list mapper.
     */
    override fun toEntity(value: NetworkRole?): Role {
        return Role(
            value?.name ?: "",
            value?.role ?: "",
            value?.uuid ?: "",
            value?.client ?: "",
            networkPermissionMapper.toEntity(value?.permissions)
        )
    }

}
