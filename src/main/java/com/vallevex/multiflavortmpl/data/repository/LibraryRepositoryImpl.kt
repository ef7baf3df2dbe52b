/*
 * Reads paginated file categories, library categories and library entries from ApiInterface,
 * mapping each page into domain entities, and uploads files as multipart forms. The read methods
 * pass their filter and paging values straight through. They wrap each response in PaginatedList,
 * turning a null previous or next link into an empty string and recording the requested URL.
 * postFile and postLibraryFile share one form builder, getPostFileBuilder, and differ only in
 * which ApiInterface endpoint receives the built body. getLibraryEntry is the only read that maps
 * a single item, using entryMapper instead of a list mapper.
 */
package com.vallevex.multiflavortmpl.data.repository

import androidx.documentfile.provider.DocumentFile

import com.vallevex.multiflavortmpl.data.mapper.ListMapper
import com.vallevex.multiflavortmpl.data.mapper.library.NetworkLibraryEntryMapper
import com.vallevex.multiflavortmpl.data.remote.ApiInterface
import com.vallevex.multiflavortmpl.domain.entities.FileCategory
import com.vallevex.multiflavortmpl.domain.entities.LibraryCategory
import com.vallevex.multiflavortmpl.domain.entities.LibraryEntry
import com.vallevex.multiflavortmpl.domain.repository.LibraryRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.data.model.network.NetworkFileCategory
import com.vallevex.tmplcommons.library.models.NetworkLibraryCategory
import com.vallevex.tmplcommons.library.models.NetworkLibraryEntry

import io.reactivex.Completable
import io.reactivex.Flowable

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * entryMapper maps one NetworkLibraryEntry, while entriesMapper maps a page of the same network
 * type. categoryMapper and fileCategoriesMapper cover the two category kinds.
 */
class LibraryRepositoryImpl @Inject constructor(
    private val apiInterface: ApiInterface,
    private val entryMapper: NetworkLibraryEntryMapper,
    private var entriesMapper: ListMapper<LibraryEntry, NetworkLibraryEntry>,
    private var categoryMapper: ListMapper<LibraryCategory, NetworkLibraryCategory>,
    private var fileCategoriesMapper: ListMapper<FileCategory, NetworkFileCategory>,
) : LibraryRepository {

    /**
     * All eight arguments go to the API in the same order as received. Nullable filters such as
     * search, hideEmpty and parent are passed through as given, null included.
     */
    override fun getFileCategories(
        url: String,
        expand: String?,
        sort: String?,
        search: String?,
        hideEmpty: Boolean?,
        parent: String?,
        page: Int?,
        pageSize: Int?
    ): Flowable<PaginatedList<FileCategory>> {
        return apiInterface
            .getFileCategories(url, expand, sort, search, hideEmpty, parent, page, pageSize)
            .map { result ->
                PaginatedList(
                    result.previous ?: "",
                    result.next ?: "",
                    url,
                    fileCategoriesMapper.toEntity(result.results).toList()
                )
            }
    }

    /**
     * The caller supplies the file content as body along with the DocumentFile. Only the
     * document's name is read here, as the filename of the file part.
     */
    override fun postFile(
        url: String,
        title: String,
        category: String,
        description: String?,
        body: RequestBody,
        doc: DocumentFile
    ): Completable {
        return apiInterface.postFile(url, getPostFileBuilder(title, category, description, body, doc).build())
    }

    override fun getLibraryCategories(
        url: String,
        expand: String?,
        sort: String?,
        search: String?,
        hideEmpty: Boolean?,
        parent: String?,
        page: Int?,
        pageSize: Int?
    ): Flowable<PaginatedList<LibraryCategory>> {
        return apiInterface
            .getLibraryCategories(url, expand, sort, search, hideEmpty, parent, page, pageSize)
            .map { result ->
                PaginatedList(
                    result.previous ?: "",
                    result.next ?: "",
                    url,
                    categoryMapper.toEntity(result.results).toList()
                )
            }
    }

    override fun postLibraryFile(
        url: String,
        title: String,
        category: String,
        description: String?,
        body: RequestBody,
        doc: DocumentFile,
    ): Completable {

        return apiInterface.postLibraryFile(url, getPostFileBuilder(title, category, description, body, doc).build())
    }

    override fun getLibraryEntries(
        url: String,
        category: String?,
        page: Int?,
        pageSize: Int?
    ): Flowable<PaginatedList<LibraryEntry>> {
        return apiInterface
            .getLibraryEntries(url, category, page, pageSize)
            .map { result ->
                PaginatedList(
                    result.previous ?: "",
                    result.next ?: "",
                    url,
                    entriesMapper.toEntity(result.results).toList()
                )
            }
    }

    override fun getLibraryEntry(url: String): Flowable<LibraryEntry> {
        return apiInterface
            .getLibraryEntry(url)
            .map { entryMapper.toEntity(it) }
    }

    /**
     * Returns the builder unbuilt, so each caller calls build() itself. The form always has title,
     * category and file parts, in that order. Description is added last, and only when it is
     * non-null and not blank. For example, null or "   " sends no description field, while
     * "Invoice scan" sends it.
     */
    private fun getPostFileBuilder(title: String, category: String, description: String?, body: RequestBody, doc: DocumentFile) =
        MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("title", title)
            .addFormDataPart("category", category)
            .addFormDataPart("file", doc.name, body)
            .apply {
                description?.let {
                    if (it.isNotBlank()) {
                        addFormDataPart("description", description)
                    }
                }
            }
}
