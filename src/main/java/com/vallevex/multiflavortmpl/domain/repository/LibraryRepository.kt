/*
 * Declares library reads and uploads: paged file and library categories, paged entries, a single
 * entry, and two upload calls. The upload calls take a prepared OkHttp RequestBody together with
 * the source DocumentFile.
 */
package com.vallevex.multiflavortmpl.domain.repository

import androidx.documentfile.provider.DocumentFile

import com.vallevex.multiflavortmpl.domain.entities.FileCategory
import com.vallevex.multiflavortmpl.domain.entities.LibraryCategory
import com.vallevex.multiflavortmpl.domain.entities.LibraryEntry
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Completable
import io.reactivex.Flowable

import okhttp3.RequestBody

interface LibraryRepository {
    /**
     * getFileCategories and getLibraryCategories share every parameter, including hideEmpty and
     * parent, and differ only in element type.
     */
    fun getFileCategories(
        url: String,
        expand: String?,
        sort: String?,
        search: String?,
        hideEmpty: Boolean?,
        parent: String?,
        page: Int?,
        pageSize: Int?
    ): Flowable<PaginatedList<FileCategory>>

    fun getLibraryCategories(
        url: String,
        expand: String?,
        sort: String?,
        search: String?,
        hideEmpty: Boolean?,
        parent: String?,
        page: Int?,
        pageSize: Int?
    ): Flowable<PaginatedList<LibraryCategory>>

    /**
     * category, page and pageSize may be null.
     */
    fun getLibraryEntries(
        url: String,
        category: String?,
        page: Int?,
        pageSize: Int?
    ): Flowable<PaginatedList<LibraryEntry>>
    fun getLibraryEntry(url: String): Flowable<LibraryEntry>
    /**
     * postLibraryFile and postFile have identical signatures. The request body is built by the
     * caller and passed alongside doc, and only completion is returned.
     */
    fun postLibraryFile(
        url: String,
        title: String,
        category: String,
        description: String?,
        body: RequestBody,
        doc: DocumentFile
    ): Completable

    fun postFile(
        url: String,
        title: String,
        category: String,
        description: String?,
        body: RequestBody,
        doc: DocumentFile
    ): Completable
}
