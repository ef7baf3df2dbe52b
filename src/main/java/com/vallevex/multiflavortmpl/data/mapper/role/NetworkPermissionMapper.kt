/*
 * Converts a permission to and from the network model of the shared library by copying role and
 * permission, and null values from the network turn into empty strings.
 */
package com.vallevex.multiflavortmpl.data.mapper.role

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.tmplcommons.library.models.NetworkPermission
import com.vallevex.tmplcommons.library.models.Permission

class NetworkPermissionMapper: Mapper<Permission, NetworkPermission> {
    override fun fromEntity(value: Permission): NetworkPermission {
        return NetworkPermission(value.role, value.permission)
    }

    override fun toEntity(value: NetworkPermission): Permission {
        return Permission(value.role ?: "", value.permission ?: "")
    }


}
