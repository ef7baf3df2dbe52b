/*
 * Declares issue operations that span an older IssueCategory model and V2 models: categories,
 * creating and listing issues, posting messages, reading history and posting activities.
 */
package com.vallevex.multiflavortmpl.domain.repository

import com.vallevex.multiflavortmpl.domain.entities.IssueCategory
import com.vallevex.multiflavortmpl.domain.entities.IssueCategoryV2
import com.vallevex.multiflavortmpl.domain.entities.IssueExpandedV2
import com.vallevex.multiflavortmpl.domain.entities.IssueHistory
import com.vallevex.multiflavortmpl.domain.entities.IssueMessage
import com.vallevex.multiflavortmpl.domain.entities.IssueV2
import com.vallevex.multiflavortmpl.domain.entities.IssueV2Expanded
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * getIssuesV2 is overloaded: the filtered form returns a page, and the two-argument form returns
 * one expanded issue.
 */
interface IssuesRepository {
    /**
     * Paged V2 categories with nullable sort, search and paging. getIssueCategories below takes
     * the same arguments but yields the older IssueCategory type.
     */
    fun getIssueCategoriesV2(url: String, sort: String?, search: String?, page: Int?,
                             pageSize: Int?): Flowable<PaginatedList<IssueCategoryV2>>
    /**
     * Fetches one V2 category as a stream rather than a Single.
     */
    fun getIssueCategoryV2(url: String): Flowable<IssueCategoryV2>
    fun getIssueCategories(
        url: String,
        sort: String?,
        search: String?,
        page: Int?,
        pageSize: Int?
    ): Flowable<PaginatedList<IssueCategory>>
    /**
     * Returns Maybe, so the call may finish without emitting the created IssueV2.
     */
    fun postIssueV2(url: String, issue: IssueV2): Maybe<IssueV2>
    /**
     * All filters are nullable Strings, including created and updated, so this interface checks no
     * date format.
     */
    fun getIssuesV2(url: String, sort: String?, search: String?, expand: String?, created: String?, updated: String?, category: String?, status: String?, page: Int?, pageSize: Int?): Flowable<PaginatedList<IssueExpandedV2>>
    fun getIssuesV2(url: String, expand: String?): Flowable<IssueV2Expanded>
    /**
     * message is nullable, yet the result is a Single that must emit an IssueMessage or fail.
     */
    fun postIssueMessage(url: String, message: String?): Single<IssueMessage>
    /**
     * Paged history where page and pageSize may be null.
     */
    fun getIssueHistory(url: String, page: Int?, pageSize: Int?): Flowable<PaginatedList<IssueHistory>>
    /**
     * Completable: only success or failure is reported.
     */
    fun postIssueActivities(url: String): Completable
}
