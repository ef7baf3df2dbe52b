/*
 * Copies an activity field by field in both directions between ApiActivity and NetworkActivity,
 * under the Mapper contract. Arguments are positional, so their order must match each constructor.
 * Swapping two fields of the same type, such as objectUuid and actionType, would still compile but
 * mix up the values.
 */
package com.vallevex.multiflavortmpl.data.mapper.activity

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkActivity
import com.vallevex.multiflavortmpl.domain.entities.ApiActivity

class NetworkActivityMapper : Mapper<ApiActivity, NetworkActivity> {

    override fun fromEntity(value: ApiActivity) =
        with(value) {
            NetworkActivity(
                uuid,
                unseen,
                unread,
                contentType,
                communities,
                objectId,
                objectUuid,
                actionType,
                actionObjectId,
                actionObjectUuid,
                actionName,
                actionString,
                actionIcon,
                actionIdentifier,
                actionUrl,
                created
            )
        }

    /**
     * Each nullable network field falls back to an empty string, false, 0 or an empty list. For
     * example, a null objectId becomes 0.
     */
    override fun toEntity(value: NetworkActivity) =
        with(value) {
            ApiActivity(
                uuid ?: "",
                unseen ?: false,
                unread ?: false,
                contentType ?: "",
                communities ?: emptyList(),
                objectId ?: 0,
                objectUuid ?: "",
                actionType ?: "",
                actionObjectId ?: 0,
                actionObjectUuid ?: "",
                actionName ?: "",
                actionString ?: "",
                actionIcon ?: "",
                actionIdentifier ?: "",
                actionUrl ?: "",
                created ?: ""
            )
        }
}
