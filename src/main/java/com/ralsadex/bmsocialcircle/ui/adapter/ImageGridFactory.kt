/*
 * Builds one full-size, center-cropped image view per URL and wires each one to open the picture
 * preview route. All views share one copied list of every URL, and each passes its own index so
 * the preview can start at the tapped picture.
 */
package com.ralsadex.bmsocialcircle.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.view.FixedRatioImageView
import com.ralsadex.librouter.TclRouter

object ImageGridFactory {

/**
 * 将传入的图片 url 列表渲染并缩放填充为视图列表返回
 */
fun createImageViews(context: Context, imageList: List<String>): List<ImageView> {
    // This copy is shared by every click listener and handed to the router, which takes an
    // ArrayList.
    val imageDates = ArrayList<String>()
    imageDates.addAll(imageList)
    val imageViewList: MutableList<ImageView> = ArrayList()
    for ((i, imageUrl) in imageList.withIndex()) {
        val imageView = FixedRatioImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            loadImage(imageUrl, null)
            scaleType = ImageView.ScaleType.CENTER_CROP
            setOnClickListener { v ->
                openPreview(imageDates, i, context, v)
            }
        }
        imageViewList.add(imageView)
    }
    return imageViewList
}

private fun openPreview(
    imageDates: ArrayList<String>,
    i: Int,
    context: Context,
    v: View?
) {
    // A fast repeated tap is still reported to analytics but does not open a second preview.
    if (ClickUtils.isFastClickView(v)) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
        return
    }
    // The preview gets the full list and the tapped index; for example, tapping the third of five
    // images sends index 2.
    TclRouter
        .getInstance()
        .from(v)
        .withStringArrayList("imageDates", imageDates)
        .withInt("imageIndex", i)
        .withTransition(R.anim.anim_open_enter, R.anim.anim_close_exit)
        .build("/discover/previewPicture")
        .navigation(context)
    SensorsDataAutoTrackHelper.trackViewOnClick(v)
}
}
