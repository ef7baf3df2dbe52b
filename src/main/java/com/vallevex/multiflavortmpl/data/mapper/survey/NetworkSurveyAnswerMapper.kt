/*
 * Builds the network form of a survey answer from the domain answer, reducing the question and
 * each chosen option to its uuid.
 */
package com.vallevex.multiflavortmpl.data.mapper.survey

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkSurveyAnswer
import com.vallevex.multiflavortmpl.domain.entities.SurveyAnswer

class NetworkSurveyAnswerMapper: Mapper<SurveyAnswer, NetworkSurveyAnswer> {
    override fun toEntity(value: NetworkSurveyAnswer?): SurveyAnswer? {
        return null
    }

    override fun fromEntity(value: SurveyAnswer?): NetworkSurveyAnswer? {
        return value?.let {
            // A blank text or comment, such as "  ", is sent as null instead of an empty or
            // whitespace string.
            NetworkSurveyAnswer(
                question = it.question.uuid,
                options  = it.options.map { it.uuid },
                text     = if (it.text.isNotBlank()) it.text else null,
                comment  = if (it.comment.isNotBlank()) it.comment else null
            )
        }
    }
}
