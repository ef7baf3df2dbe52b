/*
 * Maps a role to and from its database model, copying the text fields directly and handing the
 * permission list to the injected list mapper.
 */
package com.vallevex.multiflavortmpl.data.mapper.role

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper
import com.vallevex.multiflavortmpl.data.model.db.DBPermission
import com.vallevex.multiflavortmpl.data.model.db.DBRole
import com.vallevex.multiflavortmpl.domain.entities.Role
import com.vallevex.tmplcommons.library.models.Permission

class DBRoleMapper(private val dbPermissionMapper: NullableDtoListMapper<Permission, DBPermission>): Mapper<Role, DBRole> {

    override fun fromEntity(value: Role): DBRole {
        return DBRole(
            value.uuid,
            value.name,
            value.role,
            value.client,
            dbPermissionMapper.fromEntity(value.permissions)
        )
    }

    /**
     * A null row is accepted: each text field then becomes an empty string, and the list mapper
     * receives null for the permissions.
     */
    override fun toEntity(value: DBRole?): Role {
        return Role(
            value?.uuid ?: "",
            value?.name ?: "",
            value?.role ?: "",
            value?.client ?: "",
            dbPermissionMapper.toEntity(value?.permissions)
        )
    }

}
