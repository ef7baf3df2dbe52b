/*
 * Turns a possibly null network notification event into a domain NotificationEvent, filling every
 * missing field with a default.
 */
package com.vallevex.multiflavortmpl.data.mapper.event

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkNotificationEvent
import com.vallevex.multiflavortmpl.domain.entities.NotificationEvent

class NetworkNotificationEventMapper : Mapper<NotificationEvent, NetworkNotificationEvent> {
    override fun fromEntity(value: NotificationEvent): NetworkNotificationEvent? {
        return null
    }

    /**
     * A null value or null fields give empty strings and a relatedObjectId of 0, so a null input
     * yields an event with uuid "", action "" and relatedObjectId 0.
     */
    override fun toEntity(value: NetworkNotificationEvent?): NotificationEvent {
        return NotificationEvent(
            uuid = value?.uuid ?: "",
            relatedObjectType = value?.relatedObjectType ?: "",
            relatedObjectTypeCommonName = value?.relatedObjectTypeCommonName ?: "",
            relatedObjectId = value?.relatedObjectId ?: 0,
            relatedObjectUuid = value?.relatedObjectUuid ?: "",
            action = value?.action ?: "",
            subAction = value?.subAction ?: ""
        )
    }
}
