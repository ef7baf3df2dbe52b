/*
 * Status strings for a signable document, from pending through partly or fully signed, plus
 * expired, failed and unknown.
 */
package com.vallevex.tmplcommons.library.constants

object SignableDocumentStatus {
    const val PENDING = "pending"
    const val ACTIVE = "active"
    const val EXPIRED = "expired"
    const val COMPLETED = "completed"
    const val FAILED = "failed"
    const val UNKNOWN = "unknown"
    const val PARTLY_SIGNED = "partly_signed"
    const val FULLY_SIGNED = "fully_signed"
}
