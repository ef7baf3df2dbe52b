/*
 * Declares paged survey lists, reading one survey, and posting answers.
 */
package com.vallevex.multiflavortmpl.domain.repository

import com.vallevex.multiflavortmpl.domain.entities.Survey
import com.vallevex.multiflavortmpl.domain.entities.SurveyAnswer
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Completable
import io.reactivex.Flowable

interface SurveysRepository {

    /**
     * isDraft and status are separate nullable filters.
     */
    fun getSurveys(
        url: String,
        sort: String?,
        search: String?,
        isDraft: Boolean?,
        status: String?,
        page: Int?,
        pageSize: Int?
    ): Flowable<PaginatedList<Survey>>

    fun getSurvey(url: String): Flowable<Survey>

    /**
     * Answers are sent as a whole list; only completion or failure comes back.
     */
    fun postSurvey(url: String,answers: List<SurveyAnswer>): Completable

}
