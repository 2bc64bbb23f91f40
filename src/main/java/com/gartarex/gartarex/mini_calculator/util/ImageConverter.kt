package com.gartarex.gartarex.mini_calculator.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.ByteArrayOutputStream

import javax.inject.Inject

/**
 * A picked or shot picture goes Uri -> Base64 JPEG text -> bytes (stored in Room) -> Bitmap (shown).
 */
class ImageConverter @Inject constructor(@ApplicationContext val context: Context) {

    private val TAG = javaClass.simpleName

    companion object {
        /**
         * Pictures are halved until their longer side fits this, so a camera photo stays well
         * below the size a database row can be read back with.
         */
        private const val MAX_SIDE = 1280
        private const val JPEG_QUALITY = 90
    }

    /**
     * Returns null when the picture cannot be read or decoded.
     */
    fun encodeBase64(uri: Uri): String? {
        return try {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }

            var sampleSize = 1
            while (maxOf(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_SIDE) sampleSize *= 2

            val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
            val bitmap = context.contentResolver.openInputStream(uri)?.use {
                BitmapFactory.decodeStream(it, null, options)
            } ?: return null

            val outputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, outputStream)
            Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
        } catch (e: Exception) {
            KLog.d(TAG, "encodeBase64 Error : $e")
            null
        }
    }

    fun stringToByteArray(encodedString: String): ByteArray {
        return Base64.decode(encodedString, Base64.DEFAULT)
    }

    /**
     * Returns null for bytes that are not a picture, including an empty array.
     */
    fun byteArrayToBitmap(byteArray: ByteArray): Bitmap? {
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    }
}
