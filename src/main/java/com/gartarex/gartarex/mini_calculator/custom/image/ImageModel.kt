/*
 * Holds one image's id, raw bytes, name and ImageView scale type; only the name must be given.
 */
package com.gartarex.gartarex.mini_calculator.custom.image

import android.widget.ImageView

data class ImageModel(
    var imageId: Int = 0,
    var byteArray: ByteArray = ByteArray(0),
    var name: String,
    var scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER
)
