/*
 * Converts a permission to and from its database model by copying the role and permission text,
 * and null columns read back become empty strings so the domain object never holds null.
 */
package com.vallevex.multiflavortmpl.data.mapper.role

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.db.DBPermission
import com.vallevex.tmplcommons.library.models.Permission

class DBPermissionMapper: Mapper<Permission, DBPermission> {
    override fun fromEntity(value: Permission): DBPermission {
        return DBPermission(value.role, value.permission)
    }

    override fun toEntity(value: DBPermission): Permission {
        return Permission(value.role ?: "", value.permission ?: "")
    }


}
