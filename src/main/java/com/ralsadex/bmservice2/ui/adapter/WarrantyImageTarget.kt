/*
 * Glide target that shows an ImageStyleView only while it holds a loaded image, hides it when the
 * load is cleared, and sizes it to the image's proportions.
 */
package com.ralsadex.bmservice2.ui.adapter

import android.graphics.drawable.Drawable
import android.view.View

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ralsadex.multicard.widget.ImageStyleView

/**
 * @description 图片加载监听
 */
class WarrantyImageTarget(private val imageView: ImageStyleView) : CustomTarget<Drawable>() {
    override fun onLoadCleared(placeholder: Drawable?) {
        imageView.visibility = View.GONE
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        imageView.visibility = View.VISIBLE
        if (resource.minimumWidth > 0 && resource.minimumHeight > 0) {
            // Height over width, so a 600 by 300 image gives 0.5; the check above skips zero sizes
            // and avoids dividing by zero.
            imageView.setAspectRatio(resource.minimumHeight.toFloat() / resource.minimumWidth.toFloat())
        }
        imageView.setImageDrawable(resource)
    }

}
