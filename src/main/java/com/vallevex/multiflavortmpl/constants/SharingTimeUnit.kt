/*
 * Time unit strings for sharing: dynamic, weekly and daily.
 */
package com.vallevex.multiflavortmpl.constants

object SharingTimeUnit {
    const val DYNAMIC: String = "dynamic"
    const val WEEKLY: String = "weekly"
    const val DAILY: String = "daily"
}
