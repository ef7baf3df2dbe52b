/*
 * Declares activity and notification operations: a paged activity feed, reading, setting and
 * clearing notification actions, marking one notification's read and seen state, marking all as
 * seen, and deleting an activity. Each call receives its endpoint as url.
 */
package com.vallevex.multiflavortmpl.domain.repository

import com.vallevex.multiflavortmpl.domain.entities.ApiActivity
import com.vallevex.multiflavortmpl.domain.entities.NotificationAction
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

interface ActivityRepository {
    /**
     * Every argument besides url is nullable, so a caller may omit sort, unseen, page or pageSize.
     */
    fun getActivities(
        url: String,
        sort: String?,
        unseen: Boolean?,
        page: Int?,
        pageSize: Int?
    ): Flowable<PaginatedList<ApiActivity>>

    fun getNotificationActions(url: String): Single<List<NotificationAction>>

    fun setNotificationActions(url: String, id: Int): Completable

    fun deleteNotificationActions(url: String): Completable

    /**
     * Returns a Maybe, so completing with no activity is a valid outcome besides emitting the
     * updated one.
     */
    fun markNotificationAsRead(
        url: String,
        unread: Boolean,
        unseen: Boolean
    ): Maybe<ApiActivity>

    fun markAllNotificationAsSeen(url: String): Completable

    fun deleteActivity(url: String): Completable

}
