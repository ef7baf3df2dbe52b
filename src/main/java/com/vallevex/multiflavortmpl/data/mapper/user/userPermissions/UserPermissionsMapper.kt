/*
 * Maps user permission constants to and from dotted permission codes, one string per constant.
 * Only the six listed constants survive a round trip unchanged.
 */
package com.vallevex.multiflavortmpl.data.mapper.user.userPermissions

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.domain.entities.User

class UserPermissionsMapper : Mapper<User.Permissions, String> {

    /**
     * Any other constant, such as UNKNOWN, yields an empty string, which toEntity turns back into
     * UNKNOWN.
     */
    override fun fromEntity(value: User.Permissions): String = when(value) {
        User.Permissions.CAN_COMMENT            -> "feed.add_cardcomment"
        User.Permissions.CAN_POST               -> "feed.add_publiccard"
        User.Permissions.CAN_EDIT_COMMENT       -> "feed.change_cardcomment"
        User.Permissions.CAN_EDIT_POST          -> "feed.change_publiccard"
        User.Permissions.DELETE_PREMISES_LEASE_INVITATION -> "lease.delete_premisesleaseinvitation"
        User.Permissions.CAN_ADD_FILE           -> "file.add_file"
        else -> ""
    }

    /**
     * The match is exact and case-sensitive. Null or an unlisted code such as
     * "feed.delete_publiccard" gives UNKNOWN instead of failing.
     */
    override fun toEntity(value: String?): User.Permissions = when(value) {
        "feed.add_cardcomment"                  -> User.Permissions.CAN_COMMENT
        "feed.add_publiccard"                   -> User.Permissions.CAN_POST
        "feed.change_cardcomment"               -> User.Permissions.CAN_EDIT_COMMENT
        "feed.change_publiccard"                -> User.Permissions.CAN_EDIT_POST
        "lease.delete_premisesleaseinvitation"  -> User.Permissions.DELETE_PREMISES_LEASE_INVITATION
        "file.add_file"                         -> User.Permissions.CAN_ADD_FILE
        else -> User.Permissions.UNKNOWN
    }
}
