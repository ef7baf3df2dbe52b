/*
 * Converts a survey question between its network and domain forms, passing the option list to a
 * NullableDtoListMapper in each direction. The question type is a lowercase string on the network
 * side and a QuestionType enum in the domain. toEntity accepts null, fills each missing field with
 * an empty string, 0, false or UNKNOWN, and hands a possibly null options list straight to the
 * list mapper.
 */
package com.vallevex.multiflavortmpl.data.mapper.survey

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkSurveyOption
import com.vallevex.multiflavortmpl.data.model.network.NetworkSurveyQuestion
import com.vallevex.multiflavortmpl.domain.entities.Survey

class NetworkSurveyQuestionMapper(
    private val optionListMapper: NullableDtoListMapper<Survey.SurveyQuestion.SurveyOption, NetworkSurveyOption>
): Mapper<Survey.SurveyQuestion, NetworkSurveyQuestion> {
    override fun toEntity(value: NetworkSurveyQuestion?): Survey.SurveyQuestion
        = Survey.SurveyQuestion(
            uuid            = value?.uuid ?: "",
            type            = value?.type
                                ?.let {
                                    // Matching is exact: "single", "multiple" and "text" map to
                                    // their types, any other string such as "Single" gives
                                    // UNKNOWN, and a null type also gives UNKNOWN through the
                                    // elvis below.
                                    when(it) {
                                        "single" -> Survey.SurveyQuestion.QuestionType.SINGLE
                                        "multiple" -> Survey.SurveyQuestion.QuestionType.MULTIPLE
                                        "text"  -> Survey.SurveyQuestion.QuestionType.TEXT
                                        else -> Survey.SurveyQuestion.QuestionType.UNKNOWN
                                    }
                                } ?: Survey.SurveyQuestion.QuestionType.UNKNOWN,
            title           = value?.title ?: "",
            position        = value?.position ?: 0,
            placeholderText     = value?.placeholderText ?: "",
            mandatory       = value?.mandatory ?: false,
            description     = value?.description ?: "",
            allowComment    = value?.allow_comment ?: false,
            video           = value?.video ?: "",
            survey          = value?.survey ?: "",
            options         = optionListMapper.toEntity(value?.options))

    /**
     * UNKNOWN, along with anything else caught by the else branch, is sent as an empty string, so
     * a question read with an unrecognised type is written back with type "". allowComment is
     * renamed here to the network field allow_comment.
     */
    override fun fromEntity(value: Survey.SurveyQuestion): NetworkSurveyQuestion
        = NetworkSurveyQuestion(
            uuid           = value.uuid,
            type           = when(value.type){
                                Survey.SurveyQuestion.QuestionType.SINGLE   -> "single"
                                Survey.SurveyQuestion.QuestionType.MULTIPLE -> "multiple"
                                Survey.SurveyQuestion.QuestionType.TEXT     -> "text"
                                else -> ""
                             },
            title          = value.title,
            position       = value.position,
            placeholderText  = value.placeholderText,
            mandatory      = value.mandatory,
            description    = value.description,
            allow_comment  = value.allowComment,
            video          = value.video,
            survey         = value.survey,
            options        = optionListMapper.fromEntity(value.options)
        )
}
