/*
 * Permission strings, each written as a dotted prefix, then an action and the target name. The
 * target names "publiccard" and "cardcomment" match values in NotificationContentType.
 */
package com.vallevex.multiflavortmpl.constants

object UserPermissions {
    const val DELETE_PREMISES_LEASE_INVITATION: String =
        "lease.delete_premisesleaseinvitation"
    const val CAN_ADD_FILE: String = "file.add_file"
    const val CAN_POST: String = "feed.add_publiccard"
    const val CAN_EDIT_POST: String = "feed.change_publiccard"
    const val CAN_COMMENT: String = "feed.add_cardcomment"
    const val CAN_EDIT_COMMENT: String = "feed.change_cardcomment"
}
