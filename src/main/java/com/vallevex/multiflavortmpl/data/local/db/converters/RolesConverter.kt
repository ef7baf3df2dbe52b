/*
 * Serializes List<DBRole> to JSON and back for Room, using the shared Gson instance for both
 * directions.
 */
package com.vallevex.multiflavortmpl.data.local.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.vallevex.multiflavortmpl.data.model.db.DBRole
import com.vallevex.tmplcommons.library.utils.GsonUtils

class RolesConverter {

    @TypeConverter
    fun toDBRole(data: String?): List<DBRole> {
        if (data == null) {
            return emptyList()
        }
        val listType = object : TypeToken<ArrayList<DBRole>>() {}.type
        // Round trip example: an empty list is written as "[]" and read back as an empty list, and
        // a null column also reads as one.
        return GsonUtils.getInstance().gson.fromJson(data, listType) ?: emptyList()
    }

    @TypeConverter
    fun toString(roles: List<DBRole>?): String? = GsonUtils.getInstance().gson.toJson(roles)

}
