/*
 * Room DAO for community_table, with inserts that overwrite rows whose primary key already exists,
 * name-sorted reads and deletes. deleteAndInsert replaces the whole table's contents by clearing
 * it and then inserting the given list, wrapped in a Completable that does nothing until it is
 * subscribed.
 */
package com.vallevex.multiflavortmpl.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.vallevex.multiflavortmpl.data.model.db.DBCommunity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe

@Dao
interface CommunityDao {

    /**
     * Runs synchronously on the calling thread, unlike insertCommunity.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(communities: List<DBCommunity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCommunity(community: DBCommunity): Completable

    @Query("SELECT * FROM community_table ORDER BY name")
    fun getCommunities(): Maybe<List<DBCommunity>>

    @Query("SELECT * FROM community_table WHERE uuid = :uuid ORDER BY name")
    fun getCommunityByUuid(uuid: String): Flowable<List<DBCommunity>>

    @Query("DELETE FROM community_table WHERE uuid = :uuid")
    fun delete(uuid: String?)

    @Query("DELETE FROM community_table")
    fun deleteAllCommunities()

    /**
     * The work runs on the subscribing thread; if either step throws, the subscriber gets the
     * error instead of a completion.
     */
    fun deleteAndInsert(communities: List<DBCommunity>): Completable =
            Completable.create {
                deleteAndInsertSync(communities)
                it.onComplete()
            }

    private fun deleteAndInsertSync(communities: List<DBCommunity>) {
        deleteAllCommunities()
        insertAll(communities)
    }

}
