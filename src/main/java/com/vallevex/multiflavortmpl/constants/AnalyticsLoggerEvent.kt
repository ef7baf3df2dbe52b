/*
 * Event-name strings for the analytics logger, one for page views and one for actions.
 */
package com.vallevex.multiflavortmpl.constants

object AnalyticsLoggerEvent {
    const val PAGE_VIEW: String = "PageView"
    const val ACTION: String = "Action"
}
