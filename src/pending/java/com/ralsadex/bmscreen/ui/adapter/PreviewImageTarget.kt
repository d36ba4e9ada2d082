package com.ralsadex.bmscreen.ui.adapter

import android.graphics.BitmapFactory
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.luck.picture.lib.widget.longimage.ImageViewState
import java.io.File

/**
 * Hands the downloaded image file to the long-image view.
 */
class PreviewImageTarget(private val view: SubsamplingScaleImageView) : CustomTarget<File>() {
    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        val options = BitmapFactory.Options()
        // A bounds-only decode reads the width and height without loading any pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(resource.absolutePath, options)
        val imageWidth = options.outWidth
        val imageHeight = options.outHeight
        options.inJustDecodeBounds = false
        val wm = ContextCompat.getSystemService(
            view.context,
            WindowManager::class.java
        )
        // If no WindowManager is available, the height is 0 and the first condition holds for any
        // image.
        val screenHeight = wm?.defaultDisplay?.height ?: 0
        // 超长图：至少一屏高且高宽比不小于3
        if (imageHeight >= screenHeight && imageHeight / imageWidth >= 3) {
            view.setMinimumScaleType(2)
            view.setImage(
                ImageSource.uri(Uri.fromFile(resource)).tilingEnabled(),
                ImageViewState(0.5F, PointF(0f, 0f), 0)
            )
        } else {
            view.setMinimumScaleType(3)
            view.setImage(ImageSource.uri(Uri.fromFile(resource)).tilingEnabled())
            view.setDoubleTapZoomStyle(3)
        }
    }

    /**
     * Nothing is held here to release. The image now belongs to the view.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
