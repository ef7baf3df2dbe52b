/*
 * Parses a deep-link Uri back into an AccessKeyUnlockResult, the return leg of the round trip that
 * OpenAccessProviderUseCase starts with the same host and query keys. A wrong scheme, a wrong host
 * or any missing piece yields null rather than an error, so callers read null as meaning there was
 * no unlock callback.
 */
package com.vallevex.multiflavortmpl.domain.interactor.accessKeys

import android.net.Uri

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.AccessKeyUnlockResult

import javax.inject.Inject

import kotlin.text.trimEnd

import org.apache.commons.lang3.StringUtils

class GetAccessKeyUnlockResultUseCase @Inject constructor() : SynchronousUseCase<AccessKeyUnlockResult?, GetAccessKeyUnlockResultUseCase.Params> {
    class Params constructor(
        val uri: Uri?
    )

    override fun execute(params: Params?): AccessKeyUnlockResult? {
        if (params == null) {
            return null
        }

        if (params.uri == null) {
            return null
        }

        /**
         * Scheme and host must both match the return URL built in OpenAccessProviderUseCase, and
         * StringUtils.equals treats a null scheme or host as unequal.
         */
        if (!StringUtils.equals(params.uri.scheme, "com.vallevex.arebyservice")) {
            return null
        }

        if (!StringUtils.equals(params.uri.host, URI_HOST)) {
            return null
        }

        val assetId: String? = params.uri.getQueryParameter(QUERY_ASSET_ID)
        val assetName: String? = params.uri.getQueryParameter(QUERY_ASSET_NAME)
        val operationId: String? = params.uri.getQueryParameter(QUERY_OPERATION_ID)
        /**
         * Trailing slashes are trimmed, so access-provider=abc/ and abc// both give abc.
         */
        val accessProvider: String? = params.uri.getQueryParameter(QUERY_ACCESS_PROVIDER)?.trimEnd('/')

        if (assetId == null ||
            assetName == null ||
            operationId == null ||
            accessProvider == null) {
            return null
        }

        /**
         * Only the exact string 200 counts as success: result=404, result=200.0 or a missing
         * result parameter all give success false, but a result is still returned.
         */
        val result: Boolean = "200" == params.uri.getQueryParameter("result")

        return AccessKeyUnlockResult(assetId = assetId,
            assetName = assetName,
            operationId = operationId,
            accessProvider = accessProvider,
            success = result)
    }

    companion object {
        const val URI_HOST = "open.mainactivity"

        const val QUERY_ASSET_ID = "asset-id"
        const val QUERY_ASSET_NAME = "asset-name"
        const val QUERY_OPERATION_ID = "operation-id"
        const val QUERY_ACCESS_PROVIDER = "access-provider"
        /**
         * OpenAccessProviderUseCase writes this key into the return URL, but execute never reads
         * it.
         */
        const val QUERY_CALLBACK_VIEW = "view"
    }
}
