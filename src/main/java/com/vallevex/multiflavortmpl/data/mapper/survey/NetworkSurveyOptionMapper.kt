/*
 * Converts a survey answer option between its network and domain forms. A null option becomes an
 * entity with empty strings, position 0 and displayTextField false, and fromEntity copies every
 * field back.
 */
package com.vallevex.multiflavortmpl.data.mapper.survey

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkSurveyOption
import com.vallevex.multiflavortmpl.domain.entities.Survey

class NetworkSurveyOptionMapper: Mapper<Survey.SurveyQuestion.SurveyOption, NetworkSurveyOption> {
    override fun toEntity(value: NetworkSurveyOption?): Survey.SurveyQuestion.SurveyOption
        = Survey.SurveyQuestion.SurveyOption(
            uuid        = value?.uuid ?: "",
            text        = value?.text ?: "",
            question    = value?.question ?: "",
            position    = value?.position ?: 0,
            displayTextField   = value?.displayTextfield ?: false
        )

    /**
     * The two sides spell this field differently: the network model uses displayTextfield with a
     * lowercase f, and the entity uses displayTextField.
     */
    override fun fromEntity(value: Survey.SurveyQuestion.SurveyOption): NetworkSurveyOption
    = NetworkSurveyOption(
        uuid            = value.uuid,
        text            = value.text,
        question        = value.question,
        position        = value.position,
        displayTextfield = value.displayTextField
    )
}
