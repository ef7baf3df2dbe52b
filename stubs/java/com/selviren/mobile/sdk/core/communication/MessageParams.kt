// Stand-in for the payments SDK's parsers of message params: the url, and the experiments sent as a JSON list.
package com.selviren.mobile.sdk.core.communication

import com.google.gson.reflect.TypeToken
import com.selviren.mobile.sdk.core.log.Logger
import com.selviren.mobile.sdk.core.util.JsonSerializer
import com.selviren.mobile.sdk.experiments.Experiment

internal object MessageParams {
    fun parseUrl(params: Map<String, String>): String? = params["url"]

    fun parseExperiments(params: Map<String, String>, sender: Any?): List<Experiment>? {
        val json = params["experiments"] ?: return null
        return try {
            JsonSerializer.getGson().fromJson<List<Experiment>>(json, object : TypeToken<List<Experiment>>() {}.type)
        } catch (error: Throwable) {
            Logger.logError(sender, "Failed to parse experiments: ${error.message}")
            null
        }
    }
}
