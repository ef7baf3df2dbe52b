/*
 * Describes a resource category as Gson reads it from JSON, with its filter fields and each
 * field's options as inner data classes that follow the same nesting.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkResourceCategory(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("filter_fields")
    val filterFields: List<NetworkResourceFilterField>?
) {
    /**
     * options is nullable, so a field whose JSON leaves out options gives null rather than an
     * empty list, and callers must check it before iterating.
     */
    data class NetworkResourceFilterField(
        @SerializedName("uuid")
        val uuid: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("filter_label")
        val filterLabel: String,
        @SerializedName("input_label")
        val inputLabel: String,
        @SerializedName("options")
        val options: List<NetworkResourceFilterFieldOption>?,
        @SerializedName("category")
        val category: String?
    ) {
        data class NetworkResourceFilterFieldOption(
            @SerializedName("label")
            val label: String,
            @SerializedName("value")
            val value: String
        )
    }
}
