/*
 * Wraps a list of replies under the answers JSON key.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkSurveyAnswers(
    @SerializedName("answers")
    val answers: List<NetworkSurveyAnswer>
)
