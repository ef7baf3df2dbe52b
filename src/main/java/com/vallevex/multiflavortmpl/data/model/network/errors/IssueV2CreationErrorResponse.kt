/*
 * Maps a per-field validation error body from Gson, with one optional message list per form field,
 * and reduces it to the first message found.
 */
package com.vallevex.multiflavortmpl.data.model.network.errors

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.vallevex.multiflavortmpl.R
import org.apache.commons.lang3.ObjectUtils

data class IssueV2CreationErrorResponse(
    @SerializedName("title") val title: List<String>?,
    @SerializedName("category") val category: List<String>?,
    @SerializedName("description") val description: List<String>?,
    @SerializedName("file_1") val file1: List<String>?,
    @SerializedName("file_2") val file2: List<String>?,
    @SerializedName("file_3") val file3: List<String>?,
    @SerializedName("location") val location: List<String>?,
    @SerializedName("misc_description") val miscDescription: List<String>?,
    @SerializedName("custom_field_value") val customFieldValue: List<String>?
): BaseError() {

    override fun getError(context: Context): String {
        // Fields are tried in declaration order, starting with title, and the first list that is
        // present supplies its first entry; for example, if only location and file_2 are set,
        // file_2's message is returned.
        val error = ObjectUtils.firstNonNull(
            this.title?.get(0),
            this.category?.get(0),
            this.description?.get(0),
            this.file1?.get(0),
            this.file2?.get(0),
            this.file3?.get(0),
            this.location?.get(0),
            this.miscDescription?.get(0),
            this.customFieldValue?.get(0)
        ) ?: context.getString(R.string.tmpl_error)
        return error
    }
}
