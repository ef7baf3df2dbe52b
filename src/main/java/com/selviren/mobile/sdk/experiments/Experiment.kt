package com.selviren.mobile.sdk.experiments

import com.google.gson.annotations.SerializedName

/**
 * The object holds information about the experiment
 */
internal data class Experiment(
    /**
     * Holds experiment reference value
     */
    @SerializedName("reference")
    val reference: String?,

    /**
     * Holds experiment variate value
     */
    @SerializedName("variate")
    val variate: String?
)
