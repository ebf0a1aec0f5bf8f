/*
 * Declares the Room queries over the favorate and `join` tables: Single reads ordered by id,
 * whole-table deletes, REPLACE inserts, and transactional methods that combine them. The update
 * methods delete and then insert inside one transaction, so a reader sees either the old list or
 * the new one, and a failed insert leaves the old list in place.
 */
package com.brilalin.bizplay.collabo.project

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Single

/**
 * The favourite and member project lists cached in "database-name". An update replaces the whole
 * list, in the given order.
 */
@Dao
abstract class ProjectDao {
    @Query("SELECT * FROM favorate ORDER BY id")
    abstract fun getFavorateList(): Single<List<FavorateProject>>

    /**
     * The table name is backquoted because JOIN is an SQL keyword.
     */
    @Query("SELECT * FROM `join` ORDER BY id")
    abstract fun getJoinList(): Single<List<JoinProject>>

    @Query("DELETE FROM favorate")
    abstract fun deleteFavorateData()

    @Query("DELETE FROM `join`")
    abstract fun deleteJoinData()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertFavorateData(list: List<FavorateProject>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertJoinData(list: List<JoinProject>)

    @Transaction
    open fun updateFavorateData(list: List<FavorateProject>) {
        deleteFavorateData()
        insertFavorateData(list)
    }

    @Transaction
    open fun updateJoinData(list: List<JoinProject>) {
        deleteJoinData()
        insertJoinData(list)
    }

    /** Empties both cached lists (at logout). */
    @Transaction
    open fun clearDataBase() {
        deleteFavorateData()
        deleteJoinData()
    }
}
