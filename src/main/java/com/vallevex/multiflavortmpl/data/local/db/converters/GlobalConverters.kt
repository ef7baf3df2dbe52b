/*
 * Stores lists of strings as JSON text and reads them back, for any entity field of that type.
 */
package com.vallevex.multiflavortmpl.data.local.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.vallevex.tmplcommons.library.utils.GsonUtils

class GlobalConverters {

    @TypeConverter
    fun fromString(value: String?): List<String>? {
        if (value == null) {
            return emptyList()
        }
        val listType = object : TypeToken<List<String>>() {}.type
        // Unlike the entity-list converters, a stored JSON null or an empty string comes back as
        // null, which the nullable return type allows.
        return GsonUtils.getInstance().gson.fromJson(value, listType)
    }

    @TypeConverter
    fun fromList(list: List<String>?): String? {
        return GsonUtils.getInstance().gson.toJson(list)
    }

}
