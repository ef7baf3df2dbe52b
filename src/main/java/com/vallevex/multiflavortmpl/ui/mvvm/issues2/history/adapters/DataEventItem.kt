/*
 * Rows of the issue history list: either one IssueHistory event, keyed by its own uuid, or the
 * single divider object with a fixed uuid.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.issues2.history.adapters

import com.vallevex.multiflavortmpl.domain.entities.IssueHistory

sealed class DataEventItem {
    abstract val uuid: String

    data class IssueEventItem(val event: IssueHistory) : DataEventItem() {
        override val uuid = event.uuid
    }

    object NewItemsDivider : DataEventItem() {
        override val uuid = "0000"
    }
}
