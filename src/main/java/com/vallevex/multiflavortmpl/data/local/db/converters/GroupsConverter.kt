/*
 * Converts List<DBGroups> to JSON for storage and back, through the shared Gson instance.
 */
package com.vallevex.multiflavortmpl.data.local.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.vallevex.multiflavortmpl.data.model.db.DBGroups
import com.vallevex.tmplcommons.library.utils.GsonUtils

class GroupsConverter {

    @TypeConverter
    fun toDBGroups(data: String?): List<DBGroups> {
        // Null columns and JSON null both read as an empty list, so entities never hold a null
        // list: toString(null) writes "null", which fromJson returns as null and the elvis turns
        // into [].
        if (data == null) {
            return emptyList()
        }
        val listType = object : TypeToken<ArrayList<DBGroups>>() {}.type
        return GsonUtils.getInstance().gson.fromJson(data, listType) ?: emptyList()
    }

    @TypeConverter
    fun toString(groupRoles: List<DBGroups>?): String? = GsonUtils.getInstance().gson.toJson(groupRoles)

}
