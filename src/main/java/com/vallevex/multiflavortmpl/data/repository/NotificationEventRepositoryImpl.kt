/*
 * Fetches one notification event from the given url through ApiInterface and converts it to a
 * NotificationEvent entity with the injected mapper. Errors from the request pass through the
 * Single unchanged.
 */
package com.vallevex.multiflavortmpl.data.repository

import com.vallevex.multiflavortmpl.data.mapper.event.NetworkNotificationEventMapper
import com.vallevex.multiflavortmpl.data.remote.ApiInterface
import com.vallevex.multiflavortmpl.domain.entities.NotificationEvent
import com.vallevex.multiflavortmpl.domain.repository.NotificationEventRepository

import io.reactivex.Single

import javax.inject.Inject

class NotificationEventRepositoryImpl @Inject constructor(
    private val apiInterface: ApiInterface,
    private val eventMapper: NetworkNotificationEventMapper
) : NotificationEventRepository {


    override fun getNotificationEvent(url: String): Single<NotificationEvent> {

        return apiInterface.getNotificationEvent(url).map { event ->
            eventMapper.toEntity(event)
        }
    }
}
