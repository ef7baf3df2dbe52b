/*
 * Decides how a notification's activity should be opened. Content types listed for INTENT or
 * DEEP_LINK map to those types. Everything else yields UNKNOWN, including a null params or a null
 * activity.
 */
package com.vallevex.multiflavortmpl.domain.interactor.activities

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.ApiActivity
import com.vallevex.multiflavortmpl.ui.mvvm.notifications.NotificationNavigationType

class GetNotificationNavigationType :
    SynchronousUseCase<NotificationNavigationType, GetNotificationNavigationType.Params?> {
    override fun execute(params: Params?): NotificationNavigationType {
        var navigationType: NotificationNavigationType? = null
        if (params != null) {
            params.activity?.let {
                // The DEEP_LINK content types match those
                // GetInternalDeepLinkFromNotificationUseCase dispatches on. Adding a type here
                // without a branch there leaves that deep link null.
                navigationType = when (it.contentType) {
                    "interactiveuserrelation", "leaseinvoice", "transactionstatus", "resource", "htmlpage",
                    "cardcomment", "file", "booking", "invitation", "publiccard" ->
                        NotificationNavigationType.INTENT

                    "issuemessage", "issue", "signabledocument", "event" ->
                        NotificationNavigationType.DEEP_LINK
                    else ->
                        NotificationNavigationType.UNKNOWN
                }
            }

            if (navigationType == null) {
                navigationType = NotificationNavigationType.UNKNOWN
            }
        }
        // The elvis fallback also covers a null params, where navigationType is never assigned.
        return navigationType ?: NotificationNavigationType.UNKNOWN
    }

    class Params(
        val activity: ApiActivity?
    )
}
