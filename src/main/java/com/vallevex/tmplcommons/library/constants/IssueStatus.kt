/*
 * Issue status values as lowercase strings: pending, confirmed, rejected, done.
 */
package com.vallevex.tmplcommons.library.constants

object IssueStatus {
    const val PENDING = "pending"
    const val CONFIRMED = "confirmed"
    const val REJECTED = "rejected"
    const val DONE = "done"
}
