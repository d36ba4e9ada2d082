/*
 * Builds one full-size, center-cropped image view per URL, in list order. Tapping an image opens
 * the picture-preview route with the whole URL list and that image's index. A tap flagged by
 * ClickUtils.isFastClickView is ignored.
 */
package com.ralsadex.bmdiscover.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.ralsadex.bmdiscover.R
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.view.FixedRatioImageView
import com.ralsadex.librouter.TclRouter

object PreviewImageUtils {

fun createImageViews(context: Context, imageList: List<String>): List<ImageView> {
    val imageViews = ArrayList<ImageView>()
    // One ArrayList copy is taken up front and shared by every listener, so later changes to the
    // caller's list do not reach the preview.
    val longImageList = ArrayList(imageList)
    // Each listener captures its own loop index, so the third image opens the preview at
    // imageIndex 2.
    for ((index, url) in imageList.withIndex()) {
        val imageView = FixedRatioImageView(context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.loadImage(url, null)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setOnClickListener {
            if (ClickUtils.isFastClickView(it)) {
                return@setOnClickListener
            }
            TclRouter.getInstance()
                .from(it)
                .withStringArrayList("imageDates", longImageList)
                .withInt("imageIndex", index)
                .withTransition(R.anim.anim_open_enter, R.anim.anim_close_exit)
                .build("/discover/previewPicture")
                .navigation(context)
        }
        imageViews.add(imageView)
    }
    return imageViews
}
}
