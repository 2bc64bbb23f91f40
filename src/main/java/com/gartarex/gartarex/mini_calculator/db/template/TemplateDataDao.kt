/*
 * Suspend Room calls that write and read TemplateData rows and reset the table's auto-increment
 * counter.
 */
package com.gartarex.gartarex.mini_calculator.db.template

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface TemplateDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTD (td: Array<out TemplateData>)

    @Update
    suspend fun updateTD (td: Array<out TemplateData>)

    @Query(value = "SELECT * FROM TemplateData WHERE indexid = :indexid")
    suspend fun selectTD (indexid: Int) : TemplateData?

    @Query(value = "SELECT * FROM TemplateData ORDER BY indexid DESC")
    suspend fun getAllTD () : MutableList<TemplateData>

    /**
     * Removes only the AUTOINCREMENT counter row and leaves the templates in place; once the table
     * is empty, new IndexIds start again from 1.
     */
    @Query(value = "DELETE FROM sqlite_sequence WHERE name='TemplateData'")
    suspend fun nukeTDDB()

}
