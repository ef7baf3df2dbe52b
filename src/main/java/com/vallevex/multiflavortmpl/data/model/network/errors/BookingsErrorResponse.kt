/*
 * Maps a booking error body from Gson and reduces it to one message.
 */
package com.vallevex.multiflavortmpl.data.model.network.errors

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.vallevex.multiflavortmpl.R
import org.apache.commons.lang3.ObjectUtils
import org.apache.commons.lang3.StringUtils

data class BookingsErrorResponse(
    @SerializedName("non_field_errors") val errorMessages: List<String>?,
    @SerializedName("detail") val detail: List<String>?
): BaseError() {

    override fun getError(context: Context): String {
        // The first entry of non_field_errors wins over the first entry of detail; the result is
        // null only when both lists are absent.
        val firstError = ObjectUtils.firstNonNull(
            this.errorMessages?.get(0),
            this.detail?.get(0)
        ) ?: ""
        // Empty or whitespace-only text, such as "  ", falls back to the generic tmpl_error
        // string.
        return if (StringUtils.isBlank(firstError)) {
            context.getString(R.string.tmpl_error)
        } else {
            firstError
        }
    }
}
