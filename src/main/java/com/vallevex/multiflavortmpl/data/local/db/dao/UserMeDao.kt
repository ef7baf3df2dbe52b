/*
 * Room DAO for user_me_table, exposing reads, upserts and deletes as Rx types.
 */
package com.vallevex.multiflavortmpl.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.vallevex.multiflavortmpl.data.model.db.DBUserMe
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe

@Dao
interface UserMeDao {

    /**
     * Re-emits the full row list whenever the table changes.
     */
    @Query("SELECT * FROM user_me_table")
    fun getUser(): Flowable<List<DBUserMe>>

    /*
     * If a user with the same primary key already exists, it is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateUser(userMe: DBUserMe): Completable

    /**
     * Matches by primary key and emits how many rows were removed.
     */
    @Delete
    fun delete(userMe: DBUserMe): Maybe<Int>

    @Query("DELETE FROM user_me_table")
    fun deleteAllUsers(): Completable
}
