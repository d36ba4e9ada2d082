/*
 * Starts Glide loads into an ImageView. One variant crops to a circle and uses a caller-supplied
 * resource as both the placeholder and the error image. The other shows PlaceholderDrawable for
 * both states, and loadImage borrows any View's context to call it.
 */
package com.ralsadex.bmcomm.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import ui.drawable.PlaceholderDrawable

object ImageLoader2 {

    /**
     * 使用Glide加载圆形图片到ImageView
     * @param context 上下文
     * @param imageUrl 图片URL
     * @param placeholderRes 占位图
     * @param imageView 目标ImageView
     */
    @JvmStatic
    fun loadCircleImage(
        context: Context,
        imageUrl: String,
        placeholderRes: Int,
        imageView: ImageView
    ) {
        // One resource covers both loading and failure, and the circle crop applies only to the
        // loaded image.
        Glide.with(context)
            .load(imageUrl) // 加载图片的URL
            .placeholder(placeholderRes) // 占位图
            .error(placeholderRes) // 错误图
            .apply(RequestOptions.bitmapTransform(CircleCrop())) // 圆形裁剪
            .into(imageView) // 将图片加载到ImageView中
    }

    @JvmStatic
    fun loadPlaceholderImage(
        context: Context,
        imageUrl: String,
        imageView: ImageView
    ) {
        Glide.with(context)
            .load(imageUrl) // 加载图片的URL
            .placeholder(PlaceholderDrawable(context)) // 占位图
            .error(PlaceholderDrawable(context)) // 错误图
            .into(imageView) // 将图片加载到ImageView中
    }

    @JvmStatic
    fun loadImage(
        view: View,
        imageUrl: String,
        imageView: ImageView
    ) {
        loadPlaceholderImage(view.context, imageUrl, imageView)
    }
}
