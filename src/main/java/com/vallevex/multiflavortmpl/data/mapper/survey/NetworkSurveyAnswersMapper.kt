/*
 * Wraps a list of survey answers, its only field, and converts that list in each direction through
 * the injected ListMapper, so each answer takes the single-answer mapping. Both methods require a
 * non-null container.
 */
package com.vallevex.multiflavortmpl.data.mapper.survey

import com.vallevex.multiflavortmpl.data.mapper.ListMapper
import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkSurveyAnswer
import com.vallevex.multiflavortmpl.data.model.network.NetworkSurveyAnswers
import com.vallevex.multiflavortmpl.domain.entities.SurveyAnswer
import com.vallevex.multiflavortmpl.domain.entities.SurveyAnswers

class NetworkSurveyAnswersMapper(
    private val answerListMapper: ListMapper<SurveyAnswer, NetworkSurveyAnswer>
): Mapper<SurveyAnswers, NetworkSurveyAnswers> {
    override fun toEntity(value: NetworkSurveyAnswers): SurveyAnswers
        = SurveyAnswers(
            answers     = answerListMapper.toEntity(value.answers)
        )
    override fun fromEntity(value: SurveyAnswers): NetworkSurveyAnswers
        = NetworkSurveyAnswers(
            answers     = answerListMapper.fromEntity(value.answers)
        )
}
