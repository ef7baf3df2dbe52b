/*
 * Hashes the entered secret text with ALGORITHM through CommonUtils and compares it to a supplied
 * key. Debug mode is granted only when the switch is on and the two strings match.
 */
package com.vallevex.multiflavortmpl.domain.interactor.staging

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.utils.common.CommonUtils

import org.apache.commons.lang3.StringUtils

class CheckSetDebugModeUseCase : SynchronousUseCase<Pair<Boolean, String>, CheckSetDebugModeUseCase.Params?> {

    override fun execute(params: Params?): Pair<Boolean, String> {
        val pair: Pair<Boolean, String>? = params?.run {
            // Generate Secret String encoded using ALGORITHM
            val localSecretHash = CommonUtils.generateHash(secretText, ALGORITHM)
            // Compute isDebugMode based on Switch state, Secret Text and custom Hash key
            val isDebugMode = switchIsChecked && StringUtils.equals(customHashKey, localSecretHash)
            // The computed hash is returned even on a mismatch or an unchecked switch, which
            // yields (false, hash).
            Pair(first = isDebugMode, second = localSecretHash)
        }
        // A null Params skips hashing and yields false with an empty hash.
        return pair ?: Pair(first = false, second = "")
    }

    class Params(val switchIsChecked: Boolean, val secretText: String, val customHashKey: String)

    companion object {
        const val ALGORITHM = "SHA-256"
    }
}
