/*
 * Loads drawable resources, URLs and circular avatars into ImageViews with Glide. Each load is
 * skipped when the view's context is a destroyed Activity, since Glide rejects loads for destroyed
 * activities. Non-Activity contexts load without that check.
 */
package com.obratix.repository.helper

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.obratix.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

object GlideImageLoader {
    fun loadResource(imageView: ImageView, resId: Int) {
        imageView.context?.let { ctx ->
            when (ctx) {
                is Activity -> if (!ctx.isDestroyed) Glide.with(ctx).load(resId).into(imageView)
                else -> Glide.with(ctx).load(resId).into(imageView)
            }
        }
    }

    fun loadUrl(imageView: ImageView, url: String?) {
        imageView.context?.let { ctx ->
            when (ctx) {
                is Activity -> if (!ctx.isDestroyed) Glide.with(ctx).load(url).into(imageView)
                else -> Glide.with(ctx).load(url).into(imageView)
            }
        }
    }

    /**
     * 根据url加载圆头像
     * @param imageView ImageView
     * @param url String
     */
    fun loadAvatar(imageView: ImageView, url: String?) {
        // Placeholder and error both use the default avatar, so a failed load still shows it.
        // RESOURCE caches only the decoded, transformed image on disk.
        val options = RequestOptions()
            .placeholder(R.mipmap.iot_avatar_default_icon)
            .error(R.mipmap.iot_avatar_default_icon)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)// 缓存

        if ((imageView.context as? Activity)?.isDestroyed == true) return
        // CircleCrop is applied on top of the options so the avatar is drawn as a circle.
        Glide.with(imageView.context).load(url).apply(options)
            .transform(CircleCrop())
            .into(imageView)
    }
}
