package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

/**
 * One page of a paginated list response. next and previous are the full URLs of the neighbouring
 * pages and are null at either end; results is the list the page holds.
 */
data class Page<T>(
    @SerializedName("next")
    val next: String?,
    @SerializedName("previous")
    val previous: String?,
    @SerializedName("results")
    val results: T
)
