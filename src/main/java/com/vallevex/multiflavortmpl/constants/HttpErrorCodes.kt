/*
 * Error code strings; the value is lowercase snake case, "no_active_lease".
 */
package com.vallevex.multiflavortmpl.constants

object HttpErrorCodes {
    const val NO_ACTIVE_LEASE = "no_active_lease"
}
