/*
 * Converts a notification action between the domain entity and its network model, field by field,
 * in both directions. Going out, a null identifier becomes an empty string. Coming in, null
 * category, icon, string and name become empty strings, while id, identifier and active are copied
 * unchanged.
 */
package com.vallevex.multiflavortmpl.data.mapper.notification

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkNotificationAction
import com.vallevex.multiflavortmpl.domain.entities.NotificationAction

class NetworkNotificationActionMapper : Mapper<NotificationAction, NetworkNotificationAction> {

    /**
     * An entity with a null identifier is sent as an empty string. A round trip through toEntity
     * therefore gives back an empty string, not null.
     */
    override fun fromEntity(value: NotificationAction): NetworkNotificationAction {
        return NetworkNotificationAction(
            id = value.id,
            identifier = value.identifier ?: "",
            category = value.category,
            icon = value.icon,
            string = value.string,
            name = value.name,
            active = value.active
        )
    }

    /**
     * An entity built here never holds null for category, icon, string or name. Identifier keeps
     * whatever the network model carried, including null.
     */
    override fun toEntity(value: NetworkNotificationAction): NotificationAction {
        return NotificationAction(
            id = value.id,
            identifier = value.identifier,
            category = value.category ?: "",
            icon = value.icon ?: "",
            string = value.string ?: "",
            name = value.name ?: "",
            active = value.active
        )
    }
}
