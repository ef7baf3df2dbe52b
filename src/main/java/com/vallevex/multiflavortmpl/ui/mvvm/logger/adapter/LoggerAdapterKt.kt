/*
 * Defines the DiffUtil callback LoggerAdapter uses. Rows are matched by send timestamp, and a
 * matched row is redrawn only when equals reports a change.
 */
@file:JvmName("LoggerAdapterKt")

package com.vallevex.multiflavortmpl.ui.mvvm.logger.adapter

import androidx.recyclerview.widget.DiffUtil

import com.vallevex.multiflavortmpl.domain.entities.LogItem

internal val ITEM_COMPARATOR =
    object : DiffUtil.ItemCallback<LogItem>() {
        override fun areItemsTheSame(
            oldItem: LogItem,
            newItem: LogItem,
        ): Boolean {
            // Two entries sent in the same millisecond count as the same item.
            return oldItem.sentRequestAtMillis == newItem.sentRequestAtMillis
        }

        override fun areContentsTheSame(
            oldItem: LogItem,
            newItem: LogItem,
        ): Boolean {
            // Relies on LogItem.equals to decide whether a row needs rebinding.
            return oldItem == newItem
        }
    }
