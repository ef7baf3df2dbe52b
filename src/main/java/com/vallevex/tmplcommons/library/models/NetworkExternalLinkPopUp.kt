/*
 * Holds a link pop-up's id, message and fields, mapped for Gson only.
 */
package com.vallevex.tmplcommons.library.models

import com.google.gson.annotations.SerializedName

data class NetworkExternalLinkPopUp (
        @SerializedName("id")     var id: String?,
        @SerializedName("message")  var message: String?,
        @SerializedName("fields")   var fields: String?

)
