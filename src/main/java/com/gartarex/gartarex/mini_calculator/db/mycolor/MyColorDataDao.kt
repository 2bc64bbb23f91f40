/*
 * Room access for MyColorData colour lists keyed by IndexId; getAllMC returns them ordered by
 * index.
 */
package com.gartarex.gartarex.mini_calculator.db.mycolor

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface MyColorDataDao{
    /**
     * SQLite column names ignore case, so indexid names the IndexId column.
     */
    @Query("SELECT * FROM MyColorData ORDER BY indexid ASC")
    suspend fun getAllMC(): List<MyColorData>
    @Query("SELECT * FROM MyColorData WHERE indexid = :indexid")
    suspend fun selectMC(indexid: Int): MyColorData
    /**
     * Inserting an existing IndexId replaces that row's list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMC(vararg td: MyColorData)
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateMC(vararg td: MyColorData)
    @Query("DELETE FROM MyColorData")
    suspend fun nukeMCDB()
}
