package com.selviren.mobile.sdk.messages

import com.selviren.mobile.sdk.core.log.Logger
import com.selviren.mobile.sdk.core.util.JsonSerializer
import org.json.JSONObject

/**
 * A data class holding the name, body and error flags of a merchant message.
 */
data class MerchantMessage(
    val name: String,
    val body: String,
    val isError: Boolean,
    val isFatal: Boolean
) {

    companion object Factory {
        /**
         * Returns null when name, body or isError is missing; a missing isFatal becomes false.
         */
        fun fromParams(params: Map<String, String>): MerchantMessage? {

            val name: String? = params["name"]
            val body: String? = params["body"]
            val isError: String? = params["isError"]
            val isFatal: String? = params["isFatal"]

            // toBoolean is true only for "true" in any case, so a present but malformed value such
            // as "yes" gives false, not null.
            val isErrorBoolean: Boolean? = isError?.toBoolean()
            val isFatalBoolean: Boolean = isFatal?.toBoolean() ?: false  // default to false when missing

            if (name == null || body == null || isErrorBoolean == null) {
                return null
            }

            return MerchantMessage(name, body, isErrorBoolean, isFatalBoolean)
        }
    }

    /**
     * The parsed result of the message body, or null if it is not proper JSON and could not be parsed.
     */
    fun getJsonBody(): JSONObject? = parsedJson

    /**
     * The parsed result of the message body.
     */
    fun getMapBody(): Map<String, Any?> = parsedMap

    /**
     * Parsed once on first access; a failure is logged once and yields an empty map, never null.
     */
    private val parsedMap by lazy {
        val map: Map<String, Any?>? = try {
            JsonSerializer.getGson().fromJson(body, Map::class.java) as? Map<String, Any?>
        } catch (anException: Throwable) {
            Logger.logError(this, "failed to parse Map<String, Any?> object from body: $anException")
            null
        }
        (map ?: emptyMap())
    }

    /**
     * A body that is not a JSON object, such as "[1]", yields null.
     */
    private val parsedJson by lazy {
        try {
            JSONObject(body)
        } catch (anException: Throwable) {
            Logger.logError(this, "failed to parse JSON object from body: $anException")
            null
        }
    }
}
