/*
 * Kinds of issue event: change or message.
 */
package com.vallevex.multiflavortmpl.constants

object IssueEventType {
    const val CHANGE: String = "change"
    const val MESSAGE: String = "message"
}
