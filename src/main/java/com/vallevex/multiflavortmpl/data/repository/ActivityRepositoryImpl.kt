/*
 * Reads and changes activities and their notification actions through the remote API, turning
 * network models into domain entities. A single-item mapper handles a marked activity, and two
 * list mappers handle activities and notification actions. Writes that return no body hand back
 * apiInterface's Completable as it is. Paged activity results are wrapped in a PaginatedList that
 * keeps the previous and next links plus the requested url.
 */
package com.vallevex.multiflavortmpl.data.repository

import com.vallevex.multiflavortmpl.data.mapper.ListMapper
import com.vallevex.multiflavortmpl.data.mapper.activity.NetworkActivityMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkActivity
import com.vallevex.multiflavortmpl.data.model.network.NetworkNotificationAction
import com.vallevex.multiflavortmpl.data.model.network.Page
import com.vallevex.multiflavortmpl.data.remote.ApiInterface
import com.vallevex.multiflavortmpl.domain.entities.ApiActivity
import com.vallevex.multiflavortmpl.domain.entities.NotificationAction
import com.vallevex.multiflavortmpl.domain.repository.ActivityRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

class ActivityRepositoryImpl @Inject constructor(
    apiInterface: ApiInterface,
    mapper: NetworkActivityMapper,
    listMapper: @JvmSuppressWildcards ListMapper<ApiActivity, NetworkActivity>,
    notificationActionListMapper: @JvmSuppressWildcards ListMapper<NotificationAction, NetworkNotificationAction>,
) : ActivityRepository {

    private val apiInterface: ApiInterface = apiInterface
    private var mapper = mapper
    private var listMapper = listMapper
    private var notificationActionListMapper = notificationActionListMapper

    override fun markNotificationAsRead(
        url: String,
        unread: Boolean,
        unseen: Boolean
    ): Maybe<ApiActivity> {
        // An empty Maybe stays empty and mapper is never called; an emitted network activity is
        // converted one-to-one.
        return apiInterface.markActivityAsRead(url, unread, unseen).map {
            return@map mapper.toEntity(it)
        }
    }

    override fun markAllNotificationAsSeen(url: String): Completable {
        return apiInterface.markAllActivitiesAsSeen(url)
    }

    override fun getNotificationActions(url: String): Single<List<NotificationAction>> {
        return apiInterface.getNotificationActions(url)
            .map { notificationActionListMapper.toEntity(it) }
    }

    override fun deleteNotificationActions(url: String): Completable {
        return apiInterface.deleteNotificationActions(url)
    }

    override fun setNotificationActions(url: String, id: Int): Completable {
        return apiInterface.setNotificationActions(url, id)
    }


    /**
     * The nullable sort, unseen, page and pageSize values are forwarded exactly as given, so how a
     * null one is treated depends on apiInterface.
     */
    override fun getActivities(
        url: String,
        sort: String?,
        unseen: Boolean?,
        page: Int?,
        pageSize: Int?
    ): Flowable<PaginatedList<ApiActivity>> {
        return apiInterface.getActivities(url, sort, unseen, page, pageSize)
            .map { mapActivities(it, url) }
    }

    override fun deleteActivity(url: String): Completable {
        return apiInterface.deleteActivity(url)
    }

    private fun mapActivities(
        paginatedNetworkActivities: Page<List<NetworkActivity>>,
        url: String,
    ): PaginatedList<ApiActivity> {
        val results: List<NetworkActivity> = paginatedNetworkActivities.results
        // Missing previous or next links become empty strings, so PaginatedList always receives
        // non-null values; for example, a first page whose previous is null yields previous "".
        val previous = paginatedNetworkActivities.previous ?: ""
        val next = paginatedNetworkActivities.next ?: ""
        return PaginatedList(
            previous,
            next,
            url,
            listMapper.toEntity(results)
        )
    }
}
