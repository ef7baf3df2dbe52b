/*
 * Holds one library item as a Parcelable value: its identifiers, content type, category, optional
 * title, size, URL, and update time kept as both a string and a Long.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LibraryEntry(
        val uuid: String,
        val contentType: String,
        val objectUuid: String,
        val category: String,
        val title: String?,
        val fileSize: Long,
        val url: String,
        val updated: String,
        val updatedLong: Long
) : Parcelable {

    companion object {
        // Known values of contentType
        @JvmField
        var HYPERLINK = "hyperlink"
        @JvmField
        var HTML_PAGE = "htmlpage"
        @JvmField
        var FILE = "file"
    }
}
