package com.vallevex.multiflavortmpl.domain.interactor.activities

import android.net.Uri

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.ApiActivity
import com.vallevex.multiflavortmpl.domain.entities.AppModules
import com.vallevex.multiflavortmpl.domain.entities.IssuesModule

import timber.log.Timber

class GetInternalDeepLinkFromNotificationUseCase : SynchronousUseCase<Uri?, GetInternalDeepLinkFromNotificationUseCase.Params?> {

    companion object {
        /**
         * These are the event action identifiers that open the event screen; an event activity
         * with any other identifier gets null and a logged error.
         */
        private val validEvents = listOf(
            "order_created",
            "order_confirmed",
            "order_complete",
            "order_cancelled",
            "order_declined",
            "order_confirmed_no_eta"
        )
    }

    override fun execute(params: Params?): Uri? {
        var outputUri: Uri? = null
        if (params != null) {
            val activity = params.activity
            if (activity != null) {
                when (activity.contentType) {
                    "issue", "issuemessage" -> {
                        outputUri = getIssueView(activity, params.modules)
                    }
                    "signabledocument" -> {
                        outputUri = getLibraryView(activity)
                    }
                    "event" -> {
                        // This branch returns directly instead of assigning outputUri; the result
                        // is the same because nothing after the when changes it.
                        return getEventView(activity)
                    }
                    else -> {
                        logError(activity.actionIdentifier, activity.contentType)
                    }
                }
            }
        }

        return outputUri
    }

    private fun getLibraryView(activity: ApiActivity): Uri? {
        return if (activity.actionIdentifier == "signable_document_is_active") {
            makeSignableDocumentUri(activity)
        } else {
            logError(activity.actionIdentifier, activity.contentType)
            null
        }
    }

    private fun getIssueView(activity: ApiActivity, modules: AppModules?): Uri? {
        // Any null along modules, issues or settings makes this comparison false, so the issue
        // case falls back to null without logging anything.
        return if (modules?.issues?.settings?.version == IssuesModule.Settings.Version.V2) {
            Uri.parse("tmpl://issues/history/${activity.objectUuid}")
        } else {
            null
        }
    }

    private fun makeSignableDocumentUri(activity: ApiActivity): Uri {
        return Uri.parse("tmpl://library-main-list/sign/${activity.objectUuid}")
    }

    private fun getEventView(activity: ApiActivity): Uri? {
        val eventUuid = activity.objectUuid
        val actionIdentifier = activity.actionIdentifier
        return if (actionIdentifier in validEvents) {
            Uri.parse("tmpl://event/$eventUuid")
        } else {
            logError(activity.actionIdentifier, activity.contentType)
            null
        }
    }

    /**
     * identifier defaults to null, but every caller here passes actionIdentifier; a null
     * identifier is reported as an unknown content type instead of an unknown action.
     */
    private fun logError(identifier: String? = null, contentType: String?) {
        if (identifier == null) {
            Timber.e("Unknown content type $contentType")
        } else {
            Timber.e("Unknown action identifier: $identifier for content type $contentType")
        }
    }

    class Params(val activity: ApiActivity?, val modules: AppModules?)
}
