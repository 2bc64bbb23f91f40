package com.gartarex.gartarex.mini_calculator.db.newmycolor

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface NewMyColorDataDao{
    @Query("SELECT * FROM new_my_color")
    suspend fun getAllMC(): List<NewMyColorData>
    /**
     * Quoted because index is an SQLite keyword.
     */
    @Query("SELECT * FROM new_my_color WHERE `index` IS :indexid")
    suspend fun selectMC(indexid: Int): NewMyColorData
    /**
     * REPLACE keys on index only, so a row for another tab with an existing index overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMC(vararg td: NewMyColorData)
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateMC(vararg td: NewMyColorData)
    @Query("DELETE FROM new_my_color")
    suspend fun nukeMCDB()
}
