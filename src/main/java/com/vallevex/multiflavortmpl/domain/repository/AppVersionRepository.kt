package com.vallevex.multiflavortmpl.domain.repository

import com.vallevex.multiflavortmpl.domain.entities.AppVersion

import io.reactivex.Flowable

/**
 * Despite the single-version name, this emits a list, which may hold several entries or none.
 */
interface AppVersionRepository {
    /**
     * For a given version filter, this function retrieves a list of release versions
     * @param url The url required for retrieve action
     * @param wl The white label filter required for version filter
     * @return [List<AppVersion>] Successful load metadata
     */
    fun getLatestVersion(
        url: String,
        wl: String
    ): Flowable<List<AppVersion>>
}
