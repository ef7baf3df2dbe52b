/*
 * Marks which access key was just opened by applying an AccessKeyUnlockResult to a key list.
 * Without a successful result the list comes back as given, and null params give an empty list.
 */
package com.vallevex.multiflavortmpl.domain.interactor.accessKeys

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.AccessKey
import com.vallevex.multiflavortmpl.domain.entities.AccessKeyUnlockResult

import javax.inject.Inject

class GetUnlockedAccessKeysUseCase @Inject constructor() : SynchronousUseCase<List<AccessKey>, GetUnlockedAccessKeysUseCase.Params> {
    class Params constructor(val keys: List<AccessKey>,
                             val unlockResult: AccessKeyUnlockResult?)

    override fun execute(params: Params?): List<AccessKey> {
        if (params == null) {
            return listOf()
        }

        /**
         * A failed or missing result returns the same list instance, so any open flags already set
         * stay as they were; for example, a failed unlock of asset B leaves every key untouched.
         */
        if (params.unlockResult == null || !params.unlockResult.success) {
            return params.keys
        }

        /**
         * Every key is rebuilt, so open is true only for the unlocked asset and false for all
         * others.
         */
        return params.keys
            .map { AccessKey(accessProvider = it.accessProvider,
                operations = it.operations,
                asset = it.asset,
                startDateTime = it.startDateTime,
                endDateTime = it.endDateTime,
                open = it.asset.id == params.unlockResult.assetId) }
    }

}
