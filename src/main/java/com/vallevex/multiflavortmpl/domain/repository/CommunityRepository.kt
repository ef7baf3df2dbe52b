/*
 * Declares community lookups in several variants that share one parameter list, plus selection
 * state: setSelectedCommunity takes a whole Community, while the getSelected methods return single
 * non-null values. Because those getters cannot return null, any case with no selection has to be
 * handled by implementations, not by callers checking for null.
 */
package com.vallevex.multiflavortmpl.domain.repository

import com.vallevex.multiflavortmpl.domain.entities.Community

import io.reactivex.Completable
import io.reactivex.Flowable

interface CommunityRepository {
    /**
     * getCommunitiesFromApi, getCommunities and getConcatArrayCommunities take identical arguments
     * and return the same type, so keep their parameter lists in step when changing one.
     */
    fun getCommunitiesFromApi(
        url: String,
        expand: String?,
        sort: String?,
        search: String?,
        withAuxiliaryData: Boolean?,
        auxiliaryDataMatches: String?,
        page: Int?,
        pageSize: Int?
    ): Flowable<List<Community>>

    fun getCommunities(
        url: String,
        expand: String?,
        sort: String?,
        search: String?,
        withAuxiliaryData: Boolean?,
        auxiliaryDataMatches: String?,
        page: Int?,
        pageSize: Int?
    ): Flowable<List<Community>>

    fun getConcatArrayCommunities(
        url: String,
        expand: String?,
        sort: String?,
        search: String?,
        withAuxiliaryData: Boolean?,
        auxiliaryDataMatches: String?,
        page: Int?,
        pageSize: Int?
    ): Flowable<List<Community>>

    fun getCommunityByUuid(url: String, uuid: String): Flowable<Community>
    /**
     * Same signature as getCommunityByUuid, so the choice between them cannot be made from the
     * arguments.
     */
    fun getConcatArrayCommunityByUuid(url: String, uuid: String): Flowable<Community>
    /**
     * Synchronous count returned as a plain Int, unlike the streamed lookups.
     */
    fun getAllCommunityNotifications(): Int
    fun setSelectedCommunity(community: Community)
    fun getSelectedCommunityUuid(): String
    fun getSelectedCommunityTitle(): String
    fun getSelectedCommunityType(): Community.CommunityType
    fun getSelectedCommunityGroupRoleUuid(): String
    /**
     * Both delete calls return Completable and signal only success or failure, with no value.
     */
    fun deleteAllCommunities(): Completable
    fun deleteSelectedCommunity(): Completable
}
