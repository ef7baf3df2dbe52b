/*
 * Lists the ways a tapped notification can lead to another screen.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.notifications

enum class NotificationNavigationType {
    DEEP_LINK,
    INTENT,
    NAV_DIRECTIONS,
    UNKNOWN
}
