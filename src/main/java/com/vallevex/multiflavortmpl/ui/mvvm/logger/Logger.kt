/*
 * Keeps a single, process-wide in-memory list of LogItem entries, capped at MAX_SIZE, with add and
 * clear.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.logger

import com.vallevex.multiflavortmpl.domain.entities.LogItem

object Logger {
    private const val MAX_SIZE = 18

    @JvmStatic
    var logs: MutableList<LogItem> = mutableListOf()
        private set

    // Keeps only the most recent MAX_SIZE entries
    fun addLog(item: LogItem) {
        if (logs.size >= MAX_SIZE)
            logs.removeFirst()

        logs.add(item)
    }

    fun clear() {
        // Swaps in a new list instance rather than emptying the old one.
        logs = mutableListOf()
    }
}
