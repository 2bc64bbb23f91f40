/*
 * Room entity pairing an Int key with raw image bytes.
 */
package com.gartarex.gartarex.mini_calculator.db.customimage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "CustomImageData")
data class CustomImageData(
    @PrimaryKey val id: Int,
    @ColumnInfo(name = "image") val image: ByteArray
) {
    /**
     * Compares the image bytes by content, since ByteArray equality alone is by reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CustomImageData

        if (id != other.id) return false
        if (!image.contentEquals(other.image)) return false

        return true
    }

    /**
     * Mixes the id with the bytes' content hash, so objects that are equal also hash alike.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + image.contentHashCode()
        return result
    }
}
