package com.gartarex.gartarex.mini_calculator.db.mycolor

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface MyColorDataDao{
    @Query("SELECT * FROM my_color")
    suspend fun getAllMC(): List<MyColorData>
    /**
     * index is backtick-quoted because INDEX is an SQLite keyword; unquoted, Room rejects the
     * query at build time.
     */
    @Query("SELECT * FROM my_color WHERE `index` IS :indexid")
    suspend fun selectMC(indexid: Int): MyColorData
    /**
     * A row with the same index replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMC(vararg td: MyColorData)
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateMC(vararg td: MyColorData)
    @Query("DELETE FROM my_color")
    suspend fun nukeMCDB()
}
