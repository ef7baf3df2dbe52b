@file:JvmName("ContactListAdapterKt")

package com.vallevex.multiflavortmpl.ui.contacts.list.adapter

import androidx.recyclerview.widget.DiffUtil
import com.vallevex.multiflavortmpl.domain.entities.MenuItem
import com.vallevex.tmplcommons.library.models.Contact

/**
 * File for extension & support types for [ContactListAdapter]
 */

/**
 * Standard implementation for handling item types
 */
internal val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<Any>() {

    /**
     * Returns true if [oldItem] and [newItem] are both [MenuItem]s with the same identifier
     * or both [Contact]s with the same uuid
     *
     * @param oldItem
     * @param newItem
     * @return [Boolean]
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any) =
            if (oldItem is MenuItem && newItem is MenuItem) {
                // Items of different types are never the same item, so a position that changes
                // type is a removal plus an insertion.
                oldItem.identifier == newItem.identifier
            } else if (oldItem is Contact && newItem is Contact) {
                oldItem.uuid == newItem.uuid
            } else false

    /**
     * Returns true if [oldItem] and [newItem] are of the same type ([MenuItem] or [Contact])
     * and are equal
     *
     * @param oldItem
     * @param newItem
     * @return [Boolean]
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any) =
            if (oldItem is MenuItem && newItem is MenuItem) {
                // DiffUtil only compares contents for pairs that passed areItemsTheSame, so equals
                // decides whether the row is rebound.
                oldItem == newItem
            } else if (oldItem is Contact && newItem is Contact) {
                oldItem == newItem
            } else false
}
