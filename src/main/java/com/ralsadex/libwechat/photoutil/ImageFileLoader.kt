/*
 * Builds image compression requests from a Bitmap or a File, tied to the lifecycle owner picked by
 * a factory method. Each source becomes a lambda yielding an InputStream, which is wrapped with
 * its model in a ModelStreamFetcher and handed, with the owner, to ConferenceClient.
 */
package com.ralsadex.libwechat.photoutil

import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

class ImageFileLoader private constructor(
    private val lifecycleOwner: LifecycleOwner
) {
    companion object Factory {
        /**
         * Fragment.viewLifecycleOwner throws unless the fragment currently has a view, so call
         * this only while it does.
         */
        fun fromFragment(fragment: Fragment): ImageFileLoader = ImageFileLoader(fragment.viewLifecycleOwner)

        fun fromActivity(context: FragmentActivity): ImageFileLoader = ImageFileLoader(context)

        fun fromOwner(owner: LifecycleOwner = ProcessLifecycleOwner.get()): ImageFileLoader = ImageFileLoader(owner)
    }

    fun fromBitmap(bitmap: Bitmap) = createRequest(bitmap) {
        val os = ByteArrayOutputStream()
        // Bitmaps without alpha are encoded as JPEG and others as PNG, which keeps transparency.
        // This runs only when the fetcher asks for a stream, and the bitmap is recycled right
        // after, so callers must not reuse it.
        if (bitmap.config == Bitmap.Config.RGB_565 || !bitmap.hasAlpha()) {
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                /*Quality ranges from 0 to 100,
            100 keeps the highest image quality*/
                100,
                os
            )
        } else {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)
        }

        bitmap.recycle()
        ByteArrayInputStream(os.toByteArray())
    }

    fun fromFile(file: File) = createRequest(file) {
        FileInputStream(it)
    }

    private fun <T> createRequest(model : T, streamProvider: (model : T) -> InputStream) : BaseCompressBuilder<T, File> =
        ConferenceClient(
            lifecycleOwner,
            ModelStreamFetcher(streamProvider, model)
        )
}
