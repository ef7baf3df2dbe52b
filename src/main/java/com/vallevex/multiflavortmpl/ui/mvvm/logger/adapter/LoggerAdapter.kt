/*
 * Shows logged HTTP exchanges in a RecyclerView, one row per LogItem with method, decoded URL,
 * response time, status code, body and send time. ListAdapter diffs each submitted list with
 * ITEM_COMPARATOR, creates rows through LogItemHolder.from and fills them in bind.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.logger.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ListItemResponseLoggerBinding
import com.vallevex.multiflavortmpl.domain.entities.LogItem
import com.vallevex.multiflavortmpl.utils.common.CommonUtils
import com.vallevex.tmplcommons.library.utils.DateUtils

import kotlinx.android.extensions.LayoutContainer

import org.threeten.bp.format.DateTimeFormatter

class LoggerAdapter : ListAdapter<LogItem, LoggerAdapter.LogItemHolder>(ITEM_COMPARATOR) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): LogItemHolder {
        return LogItemHolder.from(parent)
    }

    override fun onBindViewHolder(
        holder: LogItemHolder,
        position: Int,
    ) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * containerView just exposes the holder's itemView to satisfy LayoutContainer.
     */
    class LogItemHolder(v: View) : RecyclerView.ViewHolder(v), LayoutContainer {
        override val containerView get() = itemView

        private val binding = ListItemResponseLoggerBinding.bind(v)

        fun bind(logItem: LogItem) {
            // A new formatter is built on every bind call, using the shared date-time pattern from
            // DateUtils.
            val dtFormatter = DateTimeFormatter.ofPattern(DateUtils.STANDARD_DATE_TIME_FORMAT)

            with(binding) {
                requestMethod.text = logItem.httpMethod
                // The URL is turned into a string and then decoded, so escaped characters show in
                // readable form.
                val decodedUrlString = CommonUtils.getDecodedString(logItem.url.toString())
                requestUrl.text = decodedUrlString
                // A responseTime of 250 displays as "250 ms".
                responseTime.text = "${logItem.responseTime} ms"
                responseCode.text = logItem.code.toString()
                response.text = logItem.response

                // The send time in epoch milliseconds is rendered with the formatter built above.
                val dateStr = DateUtils.formatEpochMillis(logItem.sentRequestAtMillis, dtFormatter)
                requestTimeStamp.text = dateStr
            }
        }

        companion object {
            fun from(parent: ViewGroup): LogItemHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // The parent is passed so the row's layout params resolve against it, and
                // attachToRoot is false because RecyclerView adds the view itself.
                val view = layoutInflater.inflate(R.layout.list_item_response_logger, parent, false)
                return LogItemHolder(view)
            }
        }
    }
}
