/*
 * Declares how access keys are fetched as a stream from a url, with sort order, latitude,
 * longitude and maximum distance all passed as strings rather than numbers.
 */
package com.vallevex.multiflavortmpl.domain.repository

import com.vallevex.multiflavortmpl.domain.entities.AccessKey

import io.reactivex.Flowable

interface AccessKeysRepository {
    fun getAccessKeys(
        url: String,
        sort: String,
        latitude: String,
        longitude: String,
        maxDistance: String
    ): Flowable<List<AccessKey>>
}
