/*
 * Maps auxiliary JSON as nested types: an optional flowscape section carries a token, a domain and
 * buildings, each building listing its floors. Each level has matching Gson and Jackson keys, and
 * every property is nullable, so any absent branch ends the chain.
 */
package com.vallevex.tmplcommons.library.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

data class NetworkAuxiliaryData(
    @SerializedName("flowscape")
    @JsonProperty("flowscape")
    val flowscape: NetworkFlowscape?
) {
    data class NetworkFlowscape(
        @SerializedName("token")
        @JsonProperty("token")
        val token: String?,
        @SerializedName("domain")
        @JsonProperty("domain")
        val domain: String?,
        @SerializedName("buildings")
        @JsonProperty("buildings")
        val buildings: List<NetworkBuilding>?
    ) {
        /**
         * Callers must null-check both the floors list and each field of every Floors entry.
         */
        data class NetworkBuilding(
            @SerializedName("id")
            @JsonProperty("id")
            val id: String?,
            @SerializedName("name")
            @JsonProperty("name")
            val name: String?,
            @SerializedName("floors")
            @JsonProperty("floors")
            val floors: List<Floors>?
        ) {
            data class Floors(
                @SerializedName("id")
                @JsonProperty("id")
                val id: String?,
                @SerializedName("name")
                @JsonProperty("name")
                val name: String?
            )
        }
    }
}
