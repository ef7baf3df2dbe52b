/*
 * Pairs a document id with a map of signing URLs, both read by Gson from snake_case JSON keys.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

import java.util.HashMap

data class NetworkScrive(
    @SerializedName("document_id")
    val documentId: String,
    @SerializedName("signing_urls")
    val signingUrls: HashMap<String, String>
)
