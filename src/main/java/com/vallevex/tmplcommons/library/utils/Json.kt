/*
 * Shares one configured Gson instance for turning objects into JSON text and back.
 */
package com.vallevex.tmplcommons.library.utils

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

object Json {

    /**
     * Unannotated fields become snake_case keys, null fields are still written, and output is
     * indented.
     */
    val gson: Gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .serializeNulls().setPrettyPrinting()
            .create()

    /**
     * Reified T lets callers write fromJson<NetworkRole>(text) without passing a class.
     */
    inline fun <reified T: Any> fromJson(x: String) : T = gson.fromJson(x, T::class.java)

    fun <T> toJson(item: T): String {
        return gson.toJson(item)
    }

}
