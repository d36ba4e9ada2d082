/*
 * Shows picked comment images followed by an add button, keeping at most maxImgCount cells. The
 * add button is a single marker bean kept as the last item while there are fewer than maxImgCount
 * images. addImgDefault and removeImgDefault put it back or take it out around each add, remove
 * and setList. Child clicks on the picture, the delete icon and the add cell are registered for
 * the item click listener.
 */
package com.ralsadex.bmdiscover.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.model.bean.EditCommentImageBean
import com.ralsadex.libbaseui.view.FixedRatioImageView

class CommentImageAdapter(var maxImgCount: Int) :
    BaseQuickAdapter<EditCommentImageBean, BaseViewHolder>(R.layout.item_discover_post_publish_image) {

    /**
     * The add-button marker; contains, indexOf and remove locate it in data.
     */
    private val imgDefaultItem = EditCommentImageBean(null, null, null, isAddItem = true)

    init {
        data.add(imgDefaultItem)
        addChildClickViewIds(R.id.iv_pic, R.id.iv_delete, R.id.cv_add)
    }

    override fun convert(holder: BaseViewHolder, item: EditCommentImageBean) {
        // The add cell shows only the add view; an image cell shows the picture loaded from
        // imgLocalUri and a delete icon.
        if (item.isAddItem) {
            holder.getView<View>(R.id.cv_add).visibility = View.VISIBLE
            holder.getView<View>(R.id.iv_pic).visibility = View.GONE
            holder.getView<View>(R.id.iv_delete).visibility = View.GONE
            addChildClickViewIds(R.id.cv_add)
        } else {
            holder.getView<View>(R.id.cv_add).visibility = View.GONE
            holder.getView<View>(R.id.iv_delete).visibility = View.VISIBLE
            holder.getView<FixedRatioImageView>(R.id.iv_pic).apply {
                visibility = View.VISIBLE
                loadImage(item.imgLocalUri.toString(), null)
            }
            addChildClickViewIds(R.id.iv_delete, R.id.iv_pic)
        }
    }


    override fun addData(position: Int, data: EditCommentImageBean) {
    }

    /**
     * Appends one image. With maxImgCount 9, eight images plus the button make size 9, so the
     * button is removed and the image appended, leaving nine images and no button. With five
     * images the size is 6, and the image goes in at index 5, just before the button.
     */
    override fun addData(data: EditCommentImageBean) {
        addImgDefault()
        if (this.data.size == maxImgCount) {//最后一个是默认添加的空白图片
            if (removeImgDefault()) {
                super.addData(data)
            }

        } else {
            super.addData(this.data.size - 1, data)
        }
    }

    /**
     * Adds several images, trimming to capacity. With maxImgCount 9 and five images plus the
     * button (size 6), adding five gives index 2, so the button is removed and only the first 9 -
     * 5 = 4 new images are kept. Adding three gives index 0, so all three go in before the button,
     * leaving eight images and the button.
     */
    override fun addData(newData: Collection<EditCommentImageBean>) {
        addImgDefault()
        //剩余图片可选的数量小于选择的图片数量
        val index = this.data.size + newData.size - maxImgCount
        if (index > 0) {
            if (removeImgDefault()) {
                // this.data.size is read after the button is gone, so the count left is for images
                // only.
                super.addData(newData.filterIndexed { i, _ -> i < maxImgCount - this.data.size })
            }
        } else {
            super.addData(this.data.size - 1, newData)
        }
    }

    /**
     * Returns true only when the button was missing and there was room for it, so callers notify
     * only on a real insert.
     */
    private fun addImgDefault(): Boolean {
        return if (!data.contains(imgDefaultItem) && data.size < maxImgCount) {
            data.add(imgDefaultItem)
        } else {
            false
        }
    }

    private fun removeImgDefault(): Boolean {
        return if (data.contains(imgDefaultItem)) {
            // The add button's removal is reported so the list view's count keeps step with the
            // data.
            val position = data.indexOf(imgDefaultItem) + headerLayoutCount
            data.remove(imgDefaultItem).also { notifyItemRemoved(position) }
        } else {
            false
        }
    }

    override fun removeAt(position: Int) {
        super.removeAt(position)
        if (addImgDefault()) {
            // After removing from a full list, the add button returns at index maxImgCount - 1, so
            // its insertion is reported.
            notifyItemInserted(maxImgCount - 1)
        }
    }

    override fun setList(list: Collection<EditCommentImageBean>?) {
        super.setList(list)
        if (addImgDefault()) {
            notifyItemChanged(maxImgCount - 1)
        }
    }
}
