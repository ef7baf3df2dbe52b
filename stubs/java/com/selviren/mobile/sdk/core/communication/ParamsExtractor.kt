// Stand-in for the payments SDK's readers of fullscreen message params; a missing or unreadable value is null.
package com.selviren.mobile.sdk.core.communication

object ParamsExtractor {
    fun getHeight(params: Map<String, String>): Float? = params["height"]?.toFloatOrNull()
    fun getWidth(params: Map<String, String>): Float? = params["width"]?.toFloatOrNull()
    fun getHtml(params: Map<String, String>): String? = params["html"]
    fun getUrl(params: Map<String, String>): String? = params["url"]
    fun getMode(params: Map<String, String>): String? = params["mode"]
    fun getBackgroundColor(params: Map<String, String>): String? = params["backgroundColor"]
    fun getOutsideTapCloseable(params: Map<String, String>): Boolean? = params["outsideTapCloseable"]?.toBooleanStrictOrNull()
    fun getHorizontalScrollable(params: Map<String, String>): Boolean? = params["horizontalScrollable"]?.toBooleanStrictOrNull()
}
