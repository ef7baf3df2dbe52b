/*
 * Declares the Room database with one table each for DBUserMe and DBCommunity and one DAO getter
 * per table, both implemented by Room's generated subclass. The listed converters apply across the
 * whole database, so list-typed entity fields are stored as JSON text.
 */
package com.vallevex.multiflavortmpl.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.vallevex.multiflavortmpl.data.local.db.converters.FlowscapeBuildingConverter
import com.vallevex.multiflavortmpl.data.local.db.converters.GlobalConverters
import com.vallevex.multiflavortmpl.data.local.db.converters.GroupsConverter
import com.vallevex.multiflavortmpl.data.local.db.converters.PermissionConverter
import com.vallevex.multiflavortmpl.data.local.db.converters.RolesConverter
import com.vallevex.multiflavortmpl.data.local.db.dao.CommunityDao
import com.vallevex.multiflavortmpl.data.local.db.dao.UserMeDao
import com.vallevex.multiflavortmpl.data.model.db.DBCommunity
import com.vallevex.multiflavortmpl.data.model.db.DBUserMe

/**
 * Version 1 with no exported schema, so any entity change needs a version bump and a migration.
 */
@Database(entities = [DBUserMe::class, DBCommunity::class], version = 1, exportSchema = false)
@TypeConverters(FlowscapeBuildingConverter::class, GroupsConverter::class, RolesConverter::class, PermissionConverter::class, GlobalConverters::class)
abstract class AppRoomDatabase : RoomDatabase() {
    abstract fun getUserMeDao(): UserMeDao
    abstract fun getCommunityDao(): CommunityDao
}
