/*
 * Decodes an image file scaled down by a power of two so its pixel count fits under a limit,
 * reading only the bounds first.
 */
package com.ralsadex.bmsocialcircle.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

fun calculateInSampleSize(options: BitmapFactory.Options, maxPixelCount: Int): Int {
    var width = options.outHeight
    var height = options.outWidth
    var inSampleSize = 1
    // Halves both sides until the area fits. For example, 4000x3000 is 12M pixels; with a 3M
    // limit, one step gives 2000x1500 = 3M, so the result is 2.
    while (width * height > maxPixelCount) {
        width = width shr 1
        height = height shr 1
        inSampleSize = inSampleSize shl 1
    }
    return inSampleSize
}

fun decodeSampledBitmap(file: File?, maxPixelCount: Int): Bitmap? {
    if (file == null) {
        return null
    }
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    BitmapFactory.decodeFile(file.absolutePath, options)
    options.inSampleSize = calculateInSampleSize(options, maxPixelCount)
    options.inJustDecodeBounds = false

    return BitmapFactory.decodeFile(file.absolutePath, options)
}
