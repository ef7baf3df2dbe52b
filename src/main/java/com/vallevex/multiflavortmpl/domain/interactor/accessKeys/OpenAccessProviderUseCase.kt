/*
 * Hands the user off to Accessy's app-switch web link for one asset operation and embeds a deep
 * link that GetAccessKeyUnlockResultUseCase later parses when control comes back. The return link
 * carries the callback view, asset id, asset name, operation id and provider so the result can be
 * matched to its key. Accessy itself gets only the asset id, the operation id and that redirect.
 * Nothing is returned; the only effect is the started activity.
 */
package com.vallevex.multiflavortmpl.domain.interactor.accessKeys

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase

import javax.inject.Inject

class OpenAccessProviderUseCase @Inject constructor() : SynchronousUseCase<Unit, OpenAccessProviderUseCase.Params> {
    class Params constructor(val activity: Activity?,
                             val callbackView: String,
                             val assetId: String,
                             val assetName: String,
                             val operationId: String,
                             val accessProvider: String)

    override fun execute(params: Params?) {
        if (params == null) {
            return
        }

        // Accessy app switch URL, redirecting back into this app afterwards
        val returnUrlBuilder: Uri.Builder = Uri.parse("com.vallevex.arebyservice://${GetAccessKeyUnlockResultUseCase.URI_HOST}")
            .buildUpon()
            .appendQueryParameter(GetAccessKeyUnlockResultUseCase.QUERY_CALLBACK_VIEW, params.callbackView)
            .appendQueryParameter(GetAccessKeyUnlockResultUseCase.QUERY_ASSET_ID, params.assetId)
            .appendQueryParameter(GetAccessKeyUnlockResultUseCase.QUERY_ASSET_NAME, params.assetName)
            .appendQueryParameter(GetAccessKeyUnlockResultUseCase.QUERY_OPERATION_ID, params.operationId)
            .appendQueryParameter(GetAccessKeyUnlockResultUseCase.QUERY_ACCESS_PROVIDER, params.accessProvider)

        /**
         * The return Uri is turned into a string and appended as one query value, so Uri.Builder
         * percent-encodes its own ? and & characters and they do not split the outer query.
         */
        val url: Uri = Uri.parse(ACCESSY_URL).buildUpon()
            .appendQueryParameter(ACCESSY_ASSET_ID, params.assetId)
            .appendQueryParameter(ACCESSY_ASSET_OPERATION_ID, params.operationId)
            .appendQueryParameter(ACCESSY_REDIRECT, returnUrlBuilder.toString())
            .build()

        val intent = Intent(Intent.ACTION_VIEW, url)
        /**
         * With a null activity no intent is started, and the call does nothing without any error.
         */
        params.activity?.startActivity(intent)
    }

    companion object {
        private const val ACCESSY_URL = "https://nfc.accessy.se/app-switch/tag"
        private const val ACCESSY_ASSET_ID = "assetid"
        private const val ACCESSY_ASSET_OPERATION_ID = "assetoperationid"
        private const val ACCESSY_REDIRECT = "redirect"
    }
}
