/*
 * Pages through picked images in full-screen zoomable views, drawn from a fixed list of prebuilt
 * views that positions share by modulo. Each instantiateItem configures the view's
 * SubsamplingScaleImageView and publishes every scale change to imageViewModel. It then downloads
 * the item's uri through Glide and hands the file to PreviewImageTarget for display. destroyItem
 * recycles the image and detaches the view. setPrimaryItem records the page being shown, which
 * callers read through currentView.
 */
package com.ralsadex.bmscreen.ui.adapter

import android.graphics.PointF
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.viewmodel.ImageViewModel
import com.zhihu.matisse.internal.entity.Item
import ui.drawable.PlaceholderDrawable

class ImagePagerAdapter(private val imageViewModel: ImageViewModel, private val viewList: List<View>,
        private val dataList: List<Item>) : PagerAdapter() {
    /**
     * Written only in setPrimaryItem, so it stays null until the pager first chooses a primary
     * page.
     */
    private var mCurrentView: View? = null

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page view itself, so matching is a plain equality check.
        return view == `object`
    }

    override fun getCount(): Int {
        // The count follows the data, not viewList, because one view serves several positions.
        return dataList.size
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        mCurrentView = `object` as View
    }

    val currentView: View?
        get() = mCurrentView

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // For example, with 3 views, positions 1 and 4 both map to view index 1; viewList must not
        // be empty.
        val view: View = viewList[position % viewList.size]
        val imageView = view.findViewById<View>(R.id.iv_image) as SubsamplingScaleImageView
        imageView.setOrientation(SubsamplingScaleImageView.ORIENTATION_0)
        // 启用快速缩放
        imageView.isQuickScaleEnabled = true
        // 最大缩放比例为4倍
        imageView.setMaxScale(4f)
        // [双指缩放、双击后的缩放]
        imageView.setZoomEnabled(true)
        // Center changes are ignored; only the scale is reported.
        imageView.setOnStateChangedListener(object : SubsamplingScaleImageView.OnStateChangedListener {
            override fun onCenterChanged(newCenter: PointF?, origin: Int) {}

            override fun onScaleChanged(newScale: Float, origin: Int) {
                imageViewModel.onScaleChangedData.value = newScale
            }
        })
        displayPreviewPhoto(imageView, dataList[position].uri)
        // A shared view can still be attached from another position, and adding a view that
        // already has a parent throws, so it is added only when detached.
        if (view.parent == null) {
            container.addView(view)
        }
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val view: View = viewList[position % viewList.size]
        val imageView = view.findViewById<View>(R.id.iv_image) as SubsamplingScaleImageView
        // Frees the view's decoded image before detaching it, so a reused view starts empty.
        imageView.recycle()
        container.removeView(view)
    }

    private fun displayPreviewPhoto(view: SubsamplingScaleImageView, uri: Uri) {
        if (view.context == null) {
            return
        }
        // downloadOnly stores the original file in the disk cache and passes the File to the
        // target, which then decodes it as tiles itself.
        Glide.with(view.context).load(uri).format(DecodeFormat.PREFER_RGB_565).skipMemoryCache(true).diskCacheStrategy(
                DiskCacheStrategy.ALL).error(PlaceholderDrawable(view.context)).placeholder(
                PlaceholderDrawable(view.context)).downloadOnly(PreviewImageTarget(view))
    }
}
