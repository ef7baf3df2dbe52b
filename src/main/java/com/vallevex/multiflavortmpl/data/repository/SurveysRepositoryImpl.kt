/*
 * Wraps the survey endpoints of ApiInterface as RxJava streams and converts between network models
 * and domain entities with the injected mappers. A single survey goes through NetworkSurveyMapper,
 * and a page of surveys goes through mapSurveys into a PaginatedList. Posting works the other way:
 * domain answers are filtered, mapped to network answers and wrapped in NetworkSurveyAnswers
 * before the request. The class keeps no state of its own beyond these collaborators.
 */
package com.vallevex.multiflavortmpl.data.repository

import com.vallevex.multiflavortmpl.data.mapper.ListMapper
import com.vallevex.multiflavortmpl.data.mapper.survey.NetworkSurveyAnswersMapper
import com.vallevex.multiflavortmpl.data.mapper.survey.NetworkSurveyMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkSurvey
import com.vallevex.multiflavortmpl.data.model.network.NetworkSurveyAnswer
import com.vallevex.multiflavortmpl.data.model.network.NetworkSurveyAnswers
import com.vallevex.multiflavortmpl.data.model.network.Page
import com.vallevex.multiflavortmpl.data.remote.ApiInterface
import com.vallevex.multiflavortmpl.domain.entities.Survey
import com.vallevex.multiflavortmpl.domain.entities.SurveyAnswer
import com.vallevex.multiflavortmpl.domain.repository.SurveysRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import io.reactivex.Completable
import io.reactivex.Flowable
import javax.inject.Inject

class SurveysRepositoryImpl @Inject
constructor(
    private val apiInterface: ApiInterface,
    private var surveyMapper: NetworkSurveyMapper,
    private var listMapper: ListMapper<Survey, NetworkSurvey>,
    private val answersMapper: NetworkSurveyAnswersMapper,
    private val answerListMapper: ListMapper<SurveyAnswer, NetworkSurveyAnswer>
) : SurveysRepository {
    override fun getSurvey(url: String): Flowable<Survey> {
        // The mapping runs on each emitted item, so a failed request reaches the subscriber as an
        // error and the mapper is never called.
        return apiInterface.getSurvey(url).map { paginatedNetworkResults ->
            surveyMapper.toEntity(paginatedNetworkResults)
        }
    }

    override fun getSurveys(
        url: String,
        sort: String?,
        search: String?,
        isDraft: Boolean?,
        status: String?,
        page: Int?,
        pageSize: Int?
    ): Flowable<PaginatedList<Survey>> {
        // All filter and paging arguments are passed through unchanged in the same order, and the
        // response page is handed to mapSurveys along with the requested url.
        return apiInterface.getSurveys(
            url,
            sort,
            search,
            isDraft,
            status,
            page,
            pageSize
        ).map { paginatedNetworkUsers ->
            mapSurveys(paginatedNetworkUsers, url)
        }
    }

    // Builds one page from the response. A missing previous or next link becomes an empty string,
    // so a first page has previous "" and a last page has next "". The url that was requested is
    // stored as the page's own url, and the results are converted as a whole list by listMapper.
    private fun mapSurveys(
        paginatedNetworkSurveys: Page<List<NetworkSurvey>>,
        url: String
    ): PaginatedList<Survey> {
        return PaginatedList(
            paginatedNetworkSurveys.previous ?: "",
            paginatedNetworkSurveys.next ?: "",
            url,
            listMapper.toEntity(paginatedNetworkSurveys.results)
        )
    }

    // Only answers with at least one selected option, or to a text question, are sent
    override fun postSurvey(url: String, answers: List<SurveyAnswer>): Completable =
        apiInterface.postSurvey(url, NetworkSurveyAnswers(answerListMapper.fromEntity(answers.filter { it.options.any() || it.question.isTextType })))
}
