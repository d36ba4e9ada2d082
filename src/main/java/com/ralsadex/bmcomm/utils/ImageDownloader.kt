/*
 * Downloads an image into Glide's cache as a File and hands it to the callback as a Bitmap, a file
 * path or the File itself. Which form is delivered is decided when the download finishes, by
 * reflecting on the callback object's class. preload() starts the request without any view target,
 * so the listener alone reports the outcome.
 */
package com.ralsadex.bmcomm.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object ImageDownloader {

    @JvmStatic
    fun <T> downloadImage(
        context: Context,
        imageUrl: String?,
        downloadImageListener: ResultCallback2<T>
    ) {
        Glide.with(context)
            .downloadOnly()
            .load(imageUrl)
            .listener(object : RequestListener<File> {

                // 取回调实现类第一个接口的泛型参数类型
                private fun getTypeArgument(clazz: Class<*>): Type? {
                    // A class that declares no interfaces makes interfaces[0] throw. A first
                    // interface that is not parameterized yields null.
                    val interfaces = clazz.genericInterfaces
                    val parType = interfaces[0] as? ParameterizedType
                    return parType?.actualTypeArguments?.get(0)
                }

                @Suppress("UNCHECKED_CAST")
                override fun onResourceReady(
                    resource: File,
                    model: Any,
                    target: Target<File>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    val type = getTypeArgument(downloadImageListener.javaClass)
                    // Matches only an exact Class, so a type variable or any other type argument
                    // falls to else, where neither onSuccess nor onFailed is called. Returning
                    // false leaves Glide's normal handling in place.
                    return when (type) {
                        Bitmap::class.java -> {
                            val bitmap = BitmapFactory.decodeFile(resource.absolutePath)
                            (downloadImageListener as? ResultCallback2<Bitmap>)?.onSuccess(bitmap)
                            false
                        }
                        String::class.java -> {
                            (downloadImageListener as? ResultCallback2<String>)?.onSuccess(resource.absolutePath)
                            false
                        }
                        File::class.java -> {
                            (downloadImageListener as? ResultCallback2<File>)?.onSuccess(resource)
                            false
                        }
                        else -> {
                            false
                        }
                    }
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<File>,
                    isFirstResource: Boolean
                ): Boolean {
                    // A null exception is reported as an empty message.
                    downloadImageListener.onFailed(e?.message ?: "")
                    return false
                }
            })
            .preload()
    }
}
