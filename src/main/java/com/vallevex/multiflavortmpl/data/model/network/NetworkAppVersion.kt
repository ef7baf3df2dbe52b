/*
 * Gson reads three nullable strings, the least-required date, version and application, each null
 * when its key is absent.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkAppVersion(
    @SerializedName("least_required_date")  val leastRequiredDate: String?,
    @SerializedName("version")              val version: String?,
    @SerializedName("application")          val application: String?,
)
