package com.selviren.mobile.sdk.apifeatures

import com.google.gson.annotations.SerializedName

/**
 * Information about a supported API feature of the Klarna mobile SDK.
 */
data class ApiFeature(
    /**
     * Name of the feature.
     */
    @SerializedName("name")
    var name: String,

    /**
     * Version of the feature's implementation.
     */
    @SerializedName("version")
    var version: Int,

    /**
     * Flag indicating if the feature is enabled or not.
     */
    @SerializedName("enabled")
    var enabled: Boolean
)
