/*
 * Room access for NewMyColorData colour lists, one per tab number; getAllMC returns them sorted by
 * tab.
 */
package com.gartarex.gartarex.mini_calculator.db.newmycolor

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface NewMyColorDataDao{
    @Query("SELECT * FROM NewMyColorData ORDER BY TabNumber ASC")
    suspend fun getAllMC(): List<NewMyColorData>
    /**
     * Filters on IndexId, not the tab key; Room maps the first matching row into the single
     * result.
     */
    @Query("SELECT * FROM NewMyColorData WHERE indexid = :indexid")
    suspend fun selectMC(indexid: Int): NewMyColorData
    /**
     * REPLACE keys on the tab number, so a row for a stored tab overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMC(vararg td: NewMyColorData)
    /**
     * Changes only rows whose tab number is already stored.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateMC(vararg td: NewMyColorData)
    @Query("DELETE FROM NewMyColorData")
    suspend fun nukeMCDB()
}
