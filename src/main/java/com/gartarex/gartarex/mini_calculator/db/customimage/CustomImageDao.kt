/*
 * Reads and writes CustomImageData rows, which are image blobs keyed by id; inserting an existing
 * id replaces that row.
 */
package com.gartarex.gartarex.mini_calculator.db.customimage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface CustomImageDao{
    @Query("SELECT * FROM CustomImageData")
    suspend fun getAllDB(): List<CustomImageData>
    /**
     * Returns only the blob column; IS compares like = here because the bound id is never null.
     */
    @Query("SELECT image FROM CustomImageData WHERE id IS :imageId")
    suspend fun selectCI(imageId: String): ByteArray
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCI(vararg ci: CustomImageData)
    /**
     * Matches rows by id and writes nothing for ids not in the table.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateCI(vararg ci: CustomImageData)
    @Query("DELETE FROM CustomImageData WHERE id IS :imageId")
    suspend fun deleteCI(imageId: String)
    @Query("DELETE FROM CustomImageData")
    suspend fun nukeCIDB()
}
