/*
 * Converts notifications between the domain entity and the network model. fromEntity copies every
 * entity field across. toEntity replaces each missing network value with a default: false for the
 * unseen and unread flags, and an empty string for the text fields, including created. Only id is
 * copied with no default.
 */
package com.vallevex.multiflavortmpl.data.mapper.notification

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkNotification
import com.vallevex.multiflavortmpl.domain.entities.Notification

class NetworkNotificationMapper : Mapper<Notification, NetworkNotification> {

    override fun fromEntity(value: Notification): NetworkNotification {
        // actionType and actionObjectId are always sent as null because the entity has no such
        // fields.
        return NetworkNotification(
            id = value.id,
            actionType = null,
            actionObjectId = null,
            actionObjectUuid = value.actionObjectUuid,
            created = value.created,
            unseen = value.unseen,
            unread = value.unread,
            contentType = value.contentType,
            objectId = value.objectId,
            objectUuid = value.objectUuid,
            actionName = value.actionName,
            actionString = value.actionString,
            actionIcon = value.actionIcon,
            actionIdentifier = value.actionIdentifier
        )
    }

    /**
     * A notification that arrives with unseen and unread both null comes out with both set to
     * false. Callers cannot tell a missing flag from an explicit false.
     */
    override fun toEntity(value: NetworkNotification): Notification {
        // actionType and actionObjectId are not read here, so they are lost on a round trip.
        // Together with fromEntity sending them as null, they never reach the entity in either
        // direction.
        return Notification(
            id = value.id,
            unseen = value.unseen ?: false,
            unread = value.unread ?: false,
            contentType = value.contentType ?: "",
            objectId = value.objectId ?: "",
            objectUuid = value.objectUuid ?: "",
            actionObjectUuid = value.actionObjectUuid ?: "",
            actionName = value.actionName ?: "",
            actionString = value.actionString ?: "",
            actionIcon = value.actionIcon ?: "",
            actionIdentifier = value.actionIdentifier ?: "",
            created = value.created ?: ""
        )
    }

}
