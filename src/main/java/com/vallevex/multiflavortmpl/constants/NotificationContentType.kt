/*
 * Content kind strings for notifications, in lowercase with the words run together and no
 * separators. Several of these values also appear as the first word of
 * NotificationActionIdentifier values.
 */
package com.vallevex.multiflavortmpl.constants

object NotificationContentType {
    const val BOOKING: String = "booking"
    const val HTML_PAGE: String = "htmlpage"
    const val RESOURCE: String = "resource"
    const val FILE: String = "file"
    const val CARD_COMMENT: String = "cardcomment"
    const val PUBLIC_CARD: String = "publiccard"
    const val CONTACT: String = "contact"
    const val SIGNABLE_DOCUMENT: String = "signabledocument"
    const val INTERACTIVE_USER_RELATION: String = "interactiveuserrelation"
    const val INVITATION: String = "invitation"
    const val SURVEY: String = "survey"
    const val ORDER: String = "order"
    const val ISSUE: String = "issue"
    /**
     * "issuemessage" starts with "issue", so a prefix check for ISSUE would also match it.
     */
    const val ISSUE_MESSAGE: String = "issuemessage"
    const val EVENT: String = "event"
    const val LEASE_INVOICE: String = "leaseinvoice"
    const val TRANSACTION_STATUS: String = "transactionstatus"
}
