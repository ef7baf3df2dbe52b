/*
 * Persists List<DBPermission> as a JSON string and restores it, so Room can keep it in a single
 * column.
 */
package com.vallevex.multiflavortmpl.data.local.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.vallevex.multiflavortmpl.data.model.db.DBPermission
import com.vallevex.tmplcommons.library.utils.GsonUtils

class PermissionConverter {

    @TypeConverter
    fun toDBGroupRole(data: String?): List<DBPermission> {
        if (data == null) {
            return emptyList()
        }
        val listType = object : TypeToken<ArrayList<DBPermission>>() {}.type
        // The elvis covers input that Gson parses to null, such as an empty string or the literal
        // null, so the reader still returns an empty list.
        return GsonUtils.getInstance().gson.fromJson(data, listType) ?: emptyList()
    }

    @TypeConverter
    fun toString(permissions: List<DBPermission>?): String? = GsonUtils.getInstance().gson.toJson(permissions)

}
