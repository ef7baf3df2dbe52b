/*
 * Formats, as a Spanned, the date on which the current user signed, by scanning the signatories in
 * list order and rendering the signedAt of the first whose user uuid equals ownUserUuid, using the
 * short display format and the default locale.
 */
package com.vallevex.multiflavortmpl.domain.interactor.signableDocuments

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.Signatories
import com.vallevex.tmplcommons.library.utils.DateUtils

import java.util.Locale

class GetMySignedDateUseCase : SynchronousUseCase<Spanned, GetMySignedDateUseCase.Params> {

    override fun execute(params: Params?): Spanned {
        return params?.let {
            // The return inside forEach leaves execute itself because forEach is inline, so later
            // matching signatories are never formatted.
            params.signatories.forEach { signatories ->
                if(signatories.user.uuid == params.ownUserUuid) {
                    return SpannableString.valueOf(DateUtils.getDisplayDate(params.context, Locale.getDefault(),
                            signatories.signedAt, DateUtils.DateFormats.SHORT, false))
                }
            }

            // Reached when nothing matches, including an empty list; null params give the same
            // empty text.
            SpannableString.valueOf("")

        } ?: SpannableString.valueOf("")
    }

    class Params(val signatories: List<Signatories>, val ownUserUuid: String, val context: Context)

}
