/*
 * Shows point-mall categories as image-and-name cells that open the search page for the tapped
 * category. The full category list is held in allData, and setExpand swaps the displayed list
 * between all of it and its first ten entries. setAllData must be called first, because it only
 * stores the collection and does not refresh the list.
 */
package com.ralsadex.bmpointcenter.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.bmpointcenter.R
import com.ralsadex.bmpointcenter.model.bean.PointMallSortEntity
import com.ralsadex.librouter.TclRouter
import com.ralsadex.libbaseui.view.FixedRatioImageView
import ui.drawable.PlaceholderDrawable

/**
 *@Description 积分商城分类adapter
 */

class SortGoodsAdapter : BaseQuickAdapter<PointMallSortEntity, BaseViewHolder>(R.layout.layout_item_sort) {

    /**
     * Null until setAllData is called.
     */
    private var allData: Collection<PointMallSortEntity>? = null
    private var isExpand: Boolean = false

    /**
     * A new click listener is set on each bind, so a recycled cell always navigates with its
     * current item.
     */
    override fun convert(holder: BaseViewHolder, item: PointMallSortEntity) {
        holder.getView<FixedRatioImageView>(R.id.pms_image).loadImage(
            item.categoryImage,
            PlaceholderDrawable(context)
        )

        holder.setText(R.id.pms_text, item.categoryName)
        holder.itemView.setOnClickListener(ItemClickListener(holder.itemView, 800, item))
    }

    /**
     * Blocks repeat taps on the anchor for delayMillis after a click (800 ms as set in convert),
     * so one tap opens one search page.
     */
    class ItemClickListener(private val anchor: View, private val delayMillis: Long, private val entity: PointMallSortEntity) :
        View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            anchor.apply {
                isClickable = false

                TclRouter.getInstance().build("/bmpointcenter/search")
                    .withString("categoryId", entity.id)
                    .withString("categoryName", entity.categoryName)
                    .navigation()

                // Clickability is restored from the view's message queue after the delay rather
                // than right away.
                postDelayed({ isClickable = true }, delayMillis)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    fun getIsExpand(): Boolean {
        return isExpand
    }

    fun setAllData(allData: Collection<PointMallSortEntity>?) {
        this.allData = allData
    }

    fun setExpand(expand: Boolean) {
        isExpand = expand
        // When collapsed, at most ten categories show: with 14 stored, take(10) shows the first
        // 10, and with 6 stored all 6 show. Before setAllData, both branches pass null.
        setList(if (expand) allData else allData?.take(10))
    }


}
