/*
 * Converts a survey between its network and domain forms field by field, delegating the question
 * list to a NullableDtoListMapper. On read, every nullable scalar gets a default: empty string for
 * text, false for isDraft and 0 for the two counts, while uuid is copied as is. On write, the
 * domain values are copied directly, so defaults added on read are sent back as real values.
 */
package com.vallevex.multiflavortmpl.data.mapper.survey

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkSurvey
import com.vallevex.multiflavortmpl.data.model.network.NetworkSurveyQuestion
import com.vallevex.multiflavortmpl.domain.entities.Survey

class NetworkSurveyMapper(
    private val questionListMapper: NullableDtoListMapper<Survey.SurveyQuestion, NetworkSurveyQuestion>
): Mapper<Survey, NetworkSurvey> {
    /**
     * toEntity requires a non-null survey. A null completedCount becomes 0, so the domain cannot
     * tell a missing count from a real zero; the same holds for answerCount and for the
     * empty-string defaults.
     */
    override fun toEntity(value: NetworkSurvey): Survey
        = Survey(
            uuid            = value.uuid,
            title           = value.title ?: "",
            author          = value.author ?: "",
            isDraft         = value.isDraft ?: false,
            status          = value.status ?: "",
            cardType        = value.cardType ?: "",
            completedCount  = value.completedCount?: 0,
            answerCount     = value.answerCount ?: 0,
            completionText  = value.completionText ?: "",
            completionTitle = value.completionTitle ?: "",
            createdBy       = value.createdBy ?: "",
            description     = value.description ?: "",
            endDate         = value.endDate ?: "",
            internalTitle   = value.internalTitle ?: "",
            picture         = value.picture ?: "",
            pinned          = value.pinned ?: "",
            surveyQuestions = questionListMapper.toEntity(value.surveyQuestions)
        )

    /**
     * The question list goes through questionListMapper in the opposite direction from toEntity.
     */
    override fun fromEntity(value: Survey): NetworkSurvey
        = NetworkSurvey(
            uuid            = value.uuid,
            title           = value.title,
            author          = value.author,
            isDraft         = value.isDraft,
            status          = value.status,
            cardType        = value.cardType,
            completedCount  = value.completedCount,
            answerCount     = value.answerCount,
            completionText  = value.completionText,
            completionTitle = value.completionTitle,
            createdBy       = value.createdBy,
            description     = value.description,
            endDate         = value.endDate,
            internalTitle   = value.internalTitle,
            picture         = value.picture,
            pinned          = value.pinned,
            surveyQuestions = questionListMapper.fromEntity(value.surveyQuestions)
        )
}
