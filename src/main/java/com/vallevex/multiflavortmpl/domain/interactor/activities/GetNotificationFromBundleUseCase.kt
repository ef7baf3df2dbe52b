/*
 * Converts an Android notification Bundle into an ApiActivity by copying its entries into a string
 * map and passing that map to HashMapActivityMapper. A null params or a null bundle yields null
 * without calling the mapper.
 */
package com.vallevex.multiflavortmpl.domain.interactor.activities

import android.os.Bundle

import com.vallevex.multiflavortmpl.data.mapper.activity.HashMapActivityMapper
import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.ApiActivity

class GetNotificationFromBundleUseCase(
    private val hashMapActivityMapper: HashMapActivityMapper
) : SynchronousUseCase<ApiActivity?, GetNotificationFromBundleUseCase.Params?> {

    override fun execute(params: Params?): ApiActivity? {
        var activity: ApiActivity? = null
        if (params != null) {
            params.notificationBundle?.let {
                val hashMap = hashMapOf<String, String>()
                // Each value is turned into text with toString, and keys whose value is null are
                // left out of the map.
                it.keySet().forEach { key ->
                    it.get(key)?.let { value ->
                        hashMap[key] = value.toString()
                    }
                }
                activity = hashMapActivityMapper.fromMap(hashMap)
            }
        }
        return activity
    }

    class Params(
        val notificationBundle: Bundle?
    )
}
