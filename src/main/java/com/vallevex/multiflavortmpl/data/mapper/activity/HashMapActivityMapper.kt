/*
 * Builds an ApiActivity from a flat string map whose keys are snake_case field names. Every key is
 * optional: an absent key gives an empty string, false, 0 or an empty list. unseen, actionObjectId
 * and actionIcon are fixed defaults whatever the map holds.
 */
package com.vallevex.multiflavortmpl.data.mapper.activity

import com.vallevex.multiflavortmpl.domain.entities.ApiActivity
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.getListFromListString

class HashMapActivityMapper {

    /**
     * unread is true only for the exact text "true", so "True" or "1" give false.
     */
    fun fromMap(map: Map<String, String>): ApiActivity =
        ApiActivity(
            // "uuid" takes precedence over "id" when both are present
            uuid = when {
                // A key that is present with a null value gives "0", while an absent key gives "".
                // For example, {"id": null} maps to "0" and {} maps to "".
                map.containsKey("uuid") -> map["uuid"] ?: "0"
                map.containsKey("id") -> map["id"] ?: "0"
                else -> ""
            },
            unseen = false,
            unread = if (map.containsKey("unread")) map["unread"] == "true" else false,
            contentType = if (map.containsKey("content_type")) map["content_type"] ?: "" else "",
            communities = (if (map.containsKey("communities")) {
                // The trailing elvis turns a null value, or a null parse result, into an empty
                // list.
                map["communities"]?.getListFromListString()
            } else {
                emptyList()
            }) ?: emptyList(),
            objectId = if (map.containsKey("object_id")) {
                // toInt throws NumberFormatException on text such as "abc", which ends the whole
                // mapping. Only a null value falls back to 0.
                map["object_id"]?.toInt() ?: 0
            } else {
                0
            },
            objectUuid = if (map.containsKey("object_uuid")) {
                map["object_uuid"] ?: ""
            } else {
                ""
            },
            actionType = if (map.containsKey("action_type")) map["action_type"] ?: "" else "",
            actionObjectId = 0,
            actionObjectUuid = if (map.containsKey("action_object_uuid")) {
                map["action_object_uuid"] ?: ""
            } else {
                ""
            },
            actionName = if (map.containsKey("action_name")) map["action_name"] ?: "" else "",
            actionString = if (map.containsKey("action_string")) {
                map["action_string"] ?: ""
            } else {
                ""
            },
            actionIcon = "",
            actionIdentifier = if (map.containsKey("action_identifier")) {
                map["action_identifier"] ?: ""
            } else {
                ""
            },
            actionUrl = if (map.containsKey("action_url")) map["action_url"] ?: "" else "",
            created = if (map.containsKey("created")) map["created"] ?: "" else ""
        )
}
