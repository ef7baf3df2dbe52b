/*
 * Maps a signable document status to the id of a string resource for display, so callers receive
 * an Int to resolve against their own resources rather than ready text.
 */
package com.vallevex.multiflavortmpl.domain.interactor.signableDocuments

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.SignableDocument

class GetSignableDocumentLocalizedStatusUseCase : SynchronousUseCase<Int, GetSignableDocumentLocalizedStatusUseCase.Params> {

    override fun execute(params: Params?): Int {
        return params?.let {
            // Each of the seven listed statuses has its own app string; any other enum value falls
            // through to the platform's unknownName string.
            when(it.status) {
                SignableDocument.SignableDocumentStatus.PENDING -> R.string.tmpl_pending_signable_document
                SignableDocument.SignableDocumentStatus.ACTIVE -> R.string.tmpl_active_signable_document
                SignableDocument.SignableDocumentStatus.PARTLY_SIGNED -> R.string.tmpl_partly_signed_signable_document
                SignableDocument.SignableDocumentStatus.FULLY_SIGNED -> R.string.tmpl_fully_signed_signable_document
                SignableDocument.SignableDocumentStatus.COMPLETED -> R.string.tmpl_completed_signable_document
                SignableDocument.SignableDocumentStatus.FAILED -> R.string.tmpl_failed_signable_document
                SignableDocument.SignableDocumentStatus.EXPIRED -> R.string.tmpl_expired_signable_document
                else -> android.R.string.unknownName
            }

        } ?: android.R.string.unknownName
    }

    class Params(val status: SignableDocument.SignableDocumentStatus)

}
