/*
 * Maps a code string to an in-app deep-link Uri synchronously; only the code no_active_lease
 * produces a Uri, and every other case returns null.
 */
package com.vallevex.multiflavortmpl.domain.interactor.activities

import android.net.Uri

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase

import timber.log.Timber

class GetInternalDeepLinkFromCodeUseCase : SynchronousUseCase<Uri?, GetInternalDeepLinkFromCodeUseCase.Params?> {

    override fun execute(params: Params?): Uri? {
        var outputUri: Uri? = null
        if (params != null) {
            // A null code compares unequal here, so it is logged as unknown and null is returned
            // like any other code; a null params skips even the log.
            if (params.code == "no_active_lease") {
                outputUri = getNoActiveLeaseUri()
            } else {
                Timber.e("Unknown code: ${params.code}.")
            }
        }
        return outputUri
    }

    private fun getNoActiveLeaseUri(): Uri {
        return Uri.parse("tmpl://leases-updated-dialog/")
    }

    class Params(val code: String?)
}
