// Stand-in for the payments SDK's version number: dot-separated whole numbers compared part by part.
package com.selviren.mobile.sdk.core.io.configuration.model.config

class Version private constructor(private val parts: List<Int>) : Comparable<Version> {

    override fun compareTo(other: Version): Int {
        for (i in 0 until maxOf(parts.size, other.parts.size)) {
            val diff = parts.getOrElse(i) { 0 } - other.parts.getOrElse(i) { 0 }
            if (diff != 0) return diff
        }
        return 0
    }

    override fun toString(): String = parts.joinToString(".")

    companion object {
        /** Null unless the text is numbers separated by dots, e.g. "2.6.10". */
        fun parse(text: String): Version? =
            text.split('.').map { it.toIntOrNull() ?: return null }.let { Version(it) }
    }
}
