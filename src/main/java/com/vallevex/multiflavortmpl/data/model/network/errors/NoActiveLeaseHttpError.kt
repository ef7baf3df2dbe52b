/*
 * Maps an error body that carries a code and a message, and exposes the message for display.
 */
package com.vallevex.multiflavortmpl.data.model.network.errors

import android.content.Context
import com.google.gson.annotations.SerializedName

data class NoActiveLeaseHttpError (
    @SerializedName("error_code") val errorCode: String?,
    @SerializedName("error_message") val errorMessage: String?
): BaseError() {

    override fun getError(context: Context): String {
        // There is no resource fallback, so a missing message yields empty text.
        return this.errorMessage ?: ""
    }
}
