/*
 * Holds the single video picked for a post, with at most one slot. A placeholder "add" item
 * occupies that slot until a video is set. convert shows the add button for the placeholder.
 * Otherwise it shows the thumbnail bitmap with a delete button and a video marker. setList
 * replaces the data and restores the placeholder only when the new list is empty.
 */
package com.ralsadex.bmsocialcircle.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.bmsocialcircle.model.bean.CircleUploadVideoBean
import com.ralsadex.libbaseui.view.FixedRatioImageView

class CircleUploadVideoAdapter :
    BaseQuickAdapter<CircleUploadVideoBean, BaseViewHolder>(R.layout.item_circle_publish_video) {

    companion object {
        const val MAX_IMG_COUNT = 1
    }

    /**
     * A single placeholder instance, which is looked up through the bean's equals.
     */
    private val imgDefaultItem = CircleUploadVideoBean(
        isAddItem = true
    )

    init {
        data.add(imgDefaultItem)
        addChildClickViewIds(R.id.iv_pic, R.id.iv_delete, R.id.cv_add)
    }

    override fun convert(holder: BaseViewHolder, item: CircleUploadVideoBean) {
        if (item.isAddItem) {
            holder.getView<View>(R.id.cv_add).visibility = View.VISIBLE
            holder.getView<View>(R.id.iv_pic).visibility = View.GONE
            holder.getView<View>(R.id.iv_delete).visibility = View.GONE
            holder.getView<View>(R.id.iv_video).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.cv_add).visibility = View.GONE
            holder.getView<View>(R.id.iv_delete).visibility = View.VISIBLE
            val imageView: FixedRatioImageView = holder.getView(R.id.iv_pic)
            imageView.visibility = View.VISIBLE
            val imgBitmap = item.imgBitmap
            // The video marker and the thumbnail are shown only when a bitmap exists. A video item
            // without one shows only the delete button and the empty image view.
            if (imgBitmap != null) {
                holder.getView<View>(R.id.iv_video).visibility = View.VISIBLE
                imageView.setImageBitmap(imgBitmap)
            }
        }
    }

    private fun addImgDefault(): Boolean {
        // Because MAX_IMG_COUNT is 1, this adds the placeholder only when data is empty.
        // setList(emptyList()) gives back the add slot, while a list with one video gives none.
        if (!data.contains(imgDefaultItem) && data.size < MAX_IMG_COUNT) {
            return data.add(imgDefaultItem)
        }
        return false
    }

    override fun setList(list: Collection<CircleUploadVideoBean>?) {
        super.setList(list)
        if (addImgDefault()) {
            // The placeholder can only be at index 0 here, since data was empty before it was
            // added.
            notifyItemChanged(0)
        }
    }
}
