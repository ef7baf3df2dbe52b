/*
 * Holds one notification, either parsed from JSON by Gson under the SerializedName keys or built
 * from a string map. The Factory's fromMap starts from a blank instance and copies each recognised
 * key onto that instance's mutable fields. It then returns a fresh instance made from those
 * fields. Keys it does not recognise are ignored.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName
import org.apache.commons.lang3.StringUtils

data class NetworkNotification(
        @SerializedName("id") var id: String,
        @SerializedName("unseen") var unseen: Boolean?,
        @SerializedName("unread") var unread: Boolean?,
        @SerializedName("content_type") var contentType: String?,
        @SerializedName("object_id") var objectId: String?,
        @SerializedName("object_uuid") var objectUuid: String?,
        @SerializedName("action_type") var actionType: String?,
        @SerializedName("action_object_id") var actionObjectId: String?,
        @SerializedName("action_object_uuid") var actionObjectUuid: String?,
        @SerializedName("action_name") var actionName: String?,
        @SerializedName("action_string") var actionString: String?,
        @SerializedName("action_icon") var actionIcon: String?,
        @SerializedName("action_identifier") var actionIdentifier: String?,
        @SerializedName("created") var created: String?
) {

    /**
     * Blank starting point for fromMap: id is empty and every other field is null, so any key
     * absent from the map leaves its field at that default.
     */
    constructor() : this("", null, null, null, null, null, null, null, null,
            null, null, null, null, null)

    /**
     * Writes into this instance's own fields while walking the map, so it relies on running
     * against the fresh blank instance that fromMap supplies.
     */
    private fun getNotificationFromMap(map: Map<String, String?>): NetworkNotification {
        for (key in map.keys) {
            val value = map[key]

            if (key == "id") {
                this.id = value.toString()
            }

            if (key == "unseen") {
                // Only the exact, case-sensitive text "true" gives true; null or any other text,
                // such as "TRUE" or "1", gives false, while an absent key leaves the field null.
                this.unseen = value != null && StringUtils.equals(value.toString(), "true")
            }

            if (key == "unread") {
                this.unread = value != null && StringUtils.equals(value.toString(), "true")
            }

            if (key == "content_type") {
                this.contentType = value?.toString()
            }

            if (key == "object_id") {
                this.objectId = value?.toString()
            }

            if (key == "object_uuid") {
                this.objectUuid = value?.toString()
            }

            if (key == "action_type") {
                this.actionType = value?.toString()
            }

            if (key == "action_object_id") {
                this.actionObjectId = value?.toString()
            }

            if (key == "action_object_uuid") {
                this.actionObjectUuid = value?.toString()
            }

            if (key == "action_name") {
                this.actionName = value?.toString()
            }

            if (key == "action_string") {
                this.actionString = value?.toString()
            }

            if (key == "action_icon") {
                this.actionIcon = value?.toString()
            }

            if (key == "action_identifier") {
                this.actionIdentifier = value?.toString()
            }

            if (key == "created") {
                this.created = value?.toString()
            }
        }

        // Returns a new instance copied from the filled fields rather than the scratch instance
        // itself.
        return NetworkNotification(id, unseen, unread, contentType, objectId,
                objectUuid, actionType, actionObjectId, actionObjectUuid, actionName,
                actionString, actionIcon, actionIdentifier, created)
    }

    companion object Factory {
        /**
         * Example: a map of id "7", unseen "true" and created null gives id "7", unseen true,
         * unread null and every other field null.
         */
        fun fromMap(map: Map<String, String?>): NetworkNotification {
            return NetworkNotification().getNotificationFromMap(map)
        }
    }
}
