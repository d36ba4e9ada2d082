/*
 * Backs a grid of picked images and videos that ends in an add tile, capped at maxImgCount cells
 * including that tile. The tile stays in the data list while a cell is free and is taken out once
 * images fill every cell. Each add, remove or reset path first restores a missing tile, then puts
 * new items before it so it stays last. convert switches a cell between the tile layout and an
 * image with a delete button and video marker.
 */
package com.example.bmlogplatform.log.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bmlogplatform.R
import com.example.bmlogplatform.log.bean.BlePostImageBean
import com.ralsadex.libbaseui.view.FixedRatioImageView

class FeedBackImageAdapter(var maxImgCount: Int): BaseQuickAdapter<BlePostImageBean, BaseViewHolder>(R.layout.item_feedback_image_add) {
    private val imgDefaultItem = BlePostImageBean(null, null, null, true)

    init {
        data.add(imgDefaultItem)

        addChildClickViewIds(R.id.iv_pic, R.id.iv_delete, R.id.csl_add)
    }

    override fun convert(holder: BaseViewHolder, item: BlePostImageBean) {
        if (item.isAddItem) {
            holder.getView<View>(R.id.csl_add).visibility = View.VISIBLE
            holder.getView<View>(R.id.iv_pic).visibility = View.GONE
            holder.getView<View>(R.id.iv_delete).visibility = View.GONE
            holder.getView<View>(R.id.iv_video_icon).visibility = View.GONE

            addChildClickViewIds(R.id.csl_add)
        } else {
            holder.getView<View>(R.id.csl_add).visibility = View.GONE
            holder.getView<View>(R.id.iv_delete).visibility = View.VISIBLE
            holder.getView<FixedRatioImageView>(R.id.iv_pic)
                .apply {
                    visibility = View.VISIBLE
                    loadImage(item.imgLocalUri.toString(), null)
                }
            holder.getView<View>(R.id.iv_video_icon).visibility = if (item.isVideo) View.VISIBLE else View.GONE

            addChildClickViewIds(R.id.iv_delete, R.id.iv_pic)
        }
    }

    /**
     * With max 3, two images plus the tile give size 3, so the tile is dropped and the image
     * appended. With one image plus the tile, the image goes in at index 1, before the tile. When
     * max images and no tile are already present, nothing is added.
     */
    override fun addData(data: BlePostImageBean) {
        addImgDefault()

        if (this.data.size == maxImgCount) {
            if (removeImgDefault()) super.addData(data)
        } else {
            super.addData(this.data.size - 1, data)
        }
    }

    override fun addData(position: Int, data: BlePostImageBean) {
        // 不支持按位置插入
    }

    /**
     * With max 9, five images plus the tile and six new items give overCount 3. The tile is
     * removed, room becomes 4, and only the first four are appended. With two new items overCount
     * is -1, and they go in before the tile.
     */
    override fun addData(newData: Collection<BlePostImageBean>) {
        addImgDefault()

        val overCount = this.data.size + newData.size - maxImgCount
        if (overCount > 0) {
            // 超出上限: 去掉添加按钮, 只添加还能放下的部分
            if (removeImgDefault()) {
                val room = maxImgCount - this.data.size
                super.addData(newData.filterIndexed { index, _ -> index < room })
            }
        } else {
            super.addData(this.data.size - 1, newData)
        }
    }

    /**
     * Puts the tile back at the end only when it is absent and a cell is free, and returns true
     * only then. It does not notify the view itself.
     */
    private fun addImgDefault():Boolean {
        if (!this.data.contains(imgDefaultItem) && this.data.size < maxImgCount) {
            return this.data.add(imgDefaultItem)
        } else {
            return false
        }
    }

    private fun removeImgDefault():Boolean {
        if (this.data.contains(imgDefaultItem)) {
            // The tile's removal is reported so the list view's count keeps step with the data.
            val position = this.data.indexOf(imgDefaultItem) + headerLayoutCount
            return this.data.remove(imgDefaultItem).also { notifyItemRemoved(position) }
        } else {
            return false
        }
    }

    override fun removeAt(position: Int) {
        super.removeAt(position)

        if (addImgDefault()) {
            // The tile appears again as the last item, so its insertion is reported.
            notifyItemInserted(maxImgCount - 1)
        }
    }

    override fun setList(list: Collection<BlePostImageBean>?) {
        super.setList(list)

        if (addImgDefault()) {
            // 增加了图片按钮, 刷新最后一项
            notifyItemChanged(maxImgCount - 1)
        }
    }
}
