/*
 * Action strings for notifications, matched as exact text. Most values start with a
 * NotificationContentType value followed by an underscore. Some also add a suffix for a state
 * change, such as "_updated_accepted", or for the owner, "_your_card".
 */
package com.vallevex.multiflavortmpl.constants

object NotificationActionIdentifier {
    const val BOOKING_CREATED: String = "booking_created"
    const val BOOKING_UPDATED_ACCEPTED: String = "booking_updated_accepted"
    const val BOOKING_UPDATED_DECLINED: String = "booking_updated_declined"
    /**
     * Spelled "canceled" with one l, while ORDER_CANCELLED below uses "cancelled". An exact string
     * comparison treats the two spellings as different values.
     */
    const val BOOKING_UPDATED_CANCELED: String = "booking_updated_canceled"
    const val RESOURCE_CREATED: String = "resource_created"
    const val RESOURCE_CREATED_BY_USER: String = "resource_created_by_user"
    /**
     * The constant name says DELETE, but the value is "resource_deleted".
     */
    const val RESOURCE_DELETE: String = "resource_deleted"
    const val PAGE_CREATED_BY_USER: String = "page_created_by_user"
    const val PAGE_CREATED: String = "page_created"
    const val FILE_CREATED_BY_USER: String = "file_created_by_user"
    const val FILE_CREATED: String = "file_created"
    /**
     * "cardcomment" is written with no inner underscore, the same as
     * NotificationContentType.CARD_COMMENT. The constant name splits the word, but the value does
     * not.
     */
    const val CARD_COMMENT_CREATED: String = "cardcomment_created"
    const val CARD_COMMENT_CREATED_YOUR_CARD: String = "cardcomment_created_your_card"
    const val CONTACT_CREATED: String = "contact_created"
    const val PUBLIC_CARD_CREATED: String = "publiccard_created"
    const val INTERACTIVE_USER_RELATION_CREATED: String =
        "interactiveuserrelation_created"
    const val INTERACTIVE_USER_RELATION_CREATED_YOUR_CARD: String =
        "interactiveuserrelation_created_your_card"
    const val SIGNABLE_DOCUMENT_IS_ACTIVE: String = "signable_document_is_active"
    const val SURVEY_CREATED: String = "survey_created"
    const val INVITATION_UPDATED_ACCEPTED: String = "invitation_updated_accepted"
    const val ORDER_CREATED: String = "order_created"
    const val ORDER_CONFIRMED: String = "order_confirmed"
    /**
     * Shares the "order_confirmed" start with ORDER_CONFIRMED, so a prefix match would catch both
     * values.
     */
    const val ORDER_CONFIRMED_NO_ETA: String = "order_confirmed_no_eta"
    const val ORDER_DECLINED: String = "order_declined"
    const val ORDER_CANCELLED: String = "order_cancelled"
    const val ORDER_COMPLETE: String = "order_complete"
    const val ORDER_UPDATED_CONFIRMED: String = "order_updated_confirmed"
    const val ORDER_UPDATED_DECLINED: String = "order_updated_declined"
    const val ISSUE_UPDATED_CONFIRMED: String = "issue_updated_confirmed"
    const val ISSUE_UPDATED_REJECTED: String = "issue_updated_rejected"
    const val ISSUE_UPDATED_DONE: String = "issue_updated_done"
    const val TRANSACTION_STATUS_SOLD: String = "transaction_status_sold"
}
