/*
 * Stores a List<DBBuilding> in one text column by writing it as JSON with the shared Gson instance
 * and parsing it back.
 */
package com.vallevex.multiflavortmpl.data.local.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.vallevex.multiflavortmpl.data.model.db.DBBuilding
import com.vallevex.tmplcommons.library.utils.GsonUtils

class FlowscapeBuildingConverter {

    @TypeConverter
    fun toDBBuilding(data: String?): List<DBBuilding> {
        if (data == null) {
            return emptyList()
        }
        // The anonymous TypeToken subclass keeps the element type, so Gson builds DBBuilding
        // objects rather than generic maps.
        val listType = object : TypeToken<ArrayList<DBBuilding>>() {}.type
        return GsonUtils.getInstance().gson.fromJson(data, listType) ?: emptyList()
    }

    @TypeConverter
    fun toString(buildings: List<DBBuilding>?): String? = GsonUtils.getInstance().gson.toJson(buildings)

}
