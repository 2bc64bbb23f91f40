/*
 * Room access for CustomUiData rows keyed by viewSeq, whose UiDataModel column is JSON-converted
 * on each read and write.
 */
package com.gartarex.gartarex.mini_calculator.db.customui

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface CustomUiDataDao{
    @Query("SELECT * FROM CustomUiData")
    suspend fun getAllCU(): List<CustomUiData>
    @Query("SELECT * FROM CustomUiData WHERE viewseq IS :viewSeq")
    suspend fun selectCU(viewSeq: Int): CustomUiData
    /**
     * REPLACE makes a row for a stored viewSeq overwrite it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCU(vararg cu: CustomUiData)
    /**
     * Only rows already stored under their viewSeq are changed.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateCU(vararg cu: CustomUiData)
    @Query("DELETE FROM CustomUiData")
    suspend fun nukeCUDB()
}
