/*
 * Turns issue-related network calls into domain-level reactive streams. Each public method
 * forwards its arguments to ApiInterface and maps the response with one of the injected mappers.
 * Paged endpoints go through a private helper that wraps the page's results, its previous and next
 * links, and the requested url in a PaginatedList. postIssueV2 is different: it first builds
 * multipart form parts from an IssueV2 and up to three attached files. The class keeps no state
 * besides its injected collaborators, so calls can be made in any order.
 */
package com.vallevex.multiflavortmpl.data.repository

import com.vallevex.multiflavortmpl.data.mapper.ListMapper
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueCategoryMapper
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueCategoryV2Mapper
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueExpandedV2Mapper
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueHistoryMapper
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueMessageMapper
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueV2ExpandedMapper
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueV2Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkIssueCategory
import com.vallevex.multiflavortmpl.data.model.network.NetworkIssueCategoryV2
import com.vallevex.multiflavortmpl.data.model.network.NetworkIssueExpandedV2
import com.vallevex.multiflavortmpl.data.model.network.NetworkIssueHistory
import com.vallevex.multiflavortmpl.data.model.network.Page
import com.vallevex.multiflavortmpl.data.remote.ApiInterface
import com.vallevex.multiflavortmpl.domain.entities.IssueCategory
import com.vallevex.multiflavortmpl.domain.entities.IssueCategoryV2
import com.vallevex.multiflavortmpl.domain.entities.IssueExpandedV2
import com.vallevex.multiflavortmpl.domain.entities.IssueHistory
import com.vallevex.multiflavortmpl.domain.entities.IssueMessage
import com.vallevex.multiflavortmpl.domain.entities.IssueV2
import com.vallevex.multiflavortmpl.domain.entities.IssueV2Expanded
import com.vallevex.multiflavortmpl.domain.repository.IssuesRepository
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.createMultiPart
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Implementation of [IssuesRepository]
 */
class IssuesRepositoryImpl @Inject constructor(
    private val apiInterface: ApiInterface,
    private var categoryMapper: NetworkIssueCategoryMapper,
    private var categoryListMapper: ListMapper<IssueCategory, NetworkIssueCategory>,
    private var categoryV2Mapper: NetworkIssueCategoryV2Mapper,
    private var categoryV2ListMapper: ListMapper<IssueCategoryV2, NetworkIssueCategoryV2>,
    private var issueExpandedV2Mapper: NetworkIssueExpandedV2Mapper,
    private var issueV2Mapper: NetworkIssueV2Mapper,
    private var issueV2ExpandedMapper: NetworkIssueV2ExpandedMapper,
    private var issueExpandedV2ListMapper: ListMapper<IssueExpandedV2, NetworkIssueExpandedV2>,
    private val issueHistoryMapper: NetworkIssueHistoryMapper,
    private val issueHistoryListMapper: ListMapper<IssueHistory, NetworkIssueHistory>,
    private val issueMessageMapper: NetworkIssueMessageMapper
) : IssuesRepository {

    /**
     * Passes every filter straight to the API, with nulls left as they are, and maps each emitted
     * Page through mapIssuesV2. The request url is handed along so the resulting PaginatedList
     * records which url produced it.
     */
    override fun getIssuesV2(
        url: String,
        sort: String?,
        search: String?,
        expand: String?,
        created: String?,
        updated: String?,
        category: String?,
        status: String?,
        page: Int?,
        pageSize: Int?
    ): Flowable<PaginatedList<IssueExpandedV2>> =
        apiInterface.getIssuesV2(
            url,
            sort,
            search,
            expand,
            created,
            updated,
            category,
            status,
            page,
            pageSize
        ).map { mapIssuesV2(it, url) }

    /**
     * Same paging pattern as getIssuesV2, with only sort, search and paging filters; each Page is
     * converted by mapIssueCategories.
     */
    override fun getIssueCategories(
        url: String,
        sort: String?,
        search: String?,
        page: Int?,
        pageSize: Int?
    ): Flowable<PaginatedList<IssueCategory>> =
        apiInterface.getIssueCategories(url, sort, search, page, pageSize)
            .map { mapIssueCategories(it, url) }

    /**
     * Sends an issue as a multipart form, with every text field encoded as a multipart/form-data
     * request body keyed by its API field name.
     */
    override fun postIssueV2(url: String, issue: IssueV2): Maybe<IssueV2> {
        // Title, category and description are always included, even when blank, so the params map
        // always holds these three keys.
        val params = hashMapOf(
            "title" to issue.title.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            ),
            "category" to issue.category.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            ),
            "description" to issue.description.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
        )

        // The optional fields are added only when isNotBlank is true, so empty or whitespace-only
        // values are left out of the request rather than sent empty.
        if (issue.location.isNotBlank()) {
            params["location"] = issue.location.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
        }
        if (issue.miscDescription.isNotBlank()) {
            params["misc_description"] = issue.miscDescription.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
        }
        if (issue.customFieldValue.isNotBlank()) {
            params["custom_field_value"] = issue.customFieldValue.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
        }

        val files = List(3) { index ->
            if (index < issue.files.size) {
                File(issue.files[index]).createMultiPart(
                    "image/*",
                    "file_${index + 1}"
                )
            } else {
                null
            }
        }

        // The Maybe from the API is mapped to the domain entity with issueV2Mapper. If the Maybe
        // completes without a value, the mapper is not called.
        return apiInterface.postIssueV2(
            url,
            params,
            files[0],
            files[1],
            files[2]
        ).map { issueV2Mapper.toEntity(it) }
    }

    /**
     * Paged V2 category list; each Page is converted by mapIssueCategoriesV2 and tagged with the
     * request url.
     */
    override fun getIssueCategoriesV2(
        url: String,
        sort: String?,
        search: String?,
        page: Int?,
        pageSize: Int?
    ): Flowable<PaginatedList<IssueCategoryV2>> =
        apiInterface.getIssueCategoriesV2(url, sort, search, page, pageSize)
            .map { mapIssueCategoriesV2(it, url) }

    /**
     * Fetches one V2 category by url and maps each emission with categoryV2Mapper.
     */
    override fun getIssueCategoryV2(url: String): Flowable<IssueCategoryV2> =
        apiInterface.getIssueCategoryV2(url).map { categoryV2Mapper.toEntity(it) }

    /**
     * Delegates to the API's getIssueHistoryV2 endpoint and wraps each page via mapIssueHistory.
     */
    override fun getIssueHistory(
        url: String,
        page: Int?,
        pageSize: Int?
    ): Flowable<PaginatedList<IssueHistory>> =
        apiInterface.getIssueHistoryV2(url, page, pageSize)
            .map { mapIssueHistory(it, url) }

    /**
     * The message is passed to the API unchanged, including when it is null, and the reply is
     * mapped with issueMessageMapper.
     */
    override fun postIssueMessage(url: String, message: String?): Single<IssueMessage> =
        apiInterface.postIssueMessage(url, message).map { issueMessageMapper.toEntity(it) }

    /**
     * Returns the API's Completable directly; there is no payload to map.
     */
    override fun postIssueActivities(url: String): Completable =
        apiInterface.postIssueActivities(url)

    /**
     * This overload takes only url and expand and emits one expanded issue, unlike the paged
     * getIssuesV2 above, which has the same name.
     */
    override fun getIssuesV2(url: String, expand: String?): Flowable<IssueV2Expanded> =
        apiInterface.getIssueV2(url, expand).map { issueV2ExpandedMapper.toEntity(it) }

    /**
     * Converts one network page into a PaginatedList whose fields are previous, next, url and the
     * mapped items, in that order.
     */
    private fun mapIssuesV2(
        networkIssues: Page<List<NetworkIssueExpandedV2>>,
        url: String
    ): PaginatedList<IssueExpandedV2> {
        val results = networkIssues.results
        val previous = networkIssues.previous
        val next = networkIssues.next
        val listIssueExpandedV2 = issueExpandedV2ListMapper.toEntity(results)
        // A null previous or next link is replaced with an empty string, so the PaginatedList
        // never receives null for either link.
        return PaginatedList(
            previous ?: "",
            next ?: "",
            url,
            listIssueExpandedV2
        )
    }

    /**
     * Same conversion as mapIssuesV2, for V1 categories through categoryListMapper, with null
     * links replaced by empty strings.
     */
    private fun mapIssueCategories(
        paginatedNetworkIssueCategory: Page<List<NetworkIssueCategory>>,
        url: String
    ): PaginatedList<IssueCategory> =
        PaginatedList(
            paginatedNetworkIssueCategory.previous ?: "",
            paginatedNetworkIssueCategory.next ?: "",
            url,
            categoryListMapper.toEntity(paginatedNetworkIssueCategory.results)
        )

    /**
     * Same conversion for V2 categories through categoryV2ListMapper.
     */
    private fun mapIssueCategoriesV2(
        paginatedNetworkIssueCategory: Page<List<NetworkIssueCategoryV2>>,
        url: String
    ): PaginatedList<IssueCategoryV2> =
        PaginatedList(
            paginatedNetworkIssueCategory.previous ?: "",
            paginatedNetworkIssueCategory.next ?: "",
            url,
            categoryV2ListMapper.toEntity(paginatedNetworkIssueCategory.results)
        )

    /**
     * Same conversion for history entries through issueHistoryListMapper. Keeping the argument
     * order of previous, next, url, results the same in all four helpers matters, because every
     * argument has the same type.
     */
    private fun mapIssueHistory(
        paginatedNetworkHistory: Page<List<NetworkIssueHistory>>,
        url: String
    ): PaginatedList<IssueHistory> =
        PaginatedList(
            paginatedNetworkHistory.previous ?: "",
            paginatedNetworkHistory.next ?: "",
            url,
            issueHistoryListMapper.toEntity(paginatedNetworkHistory.results)
        )
}
