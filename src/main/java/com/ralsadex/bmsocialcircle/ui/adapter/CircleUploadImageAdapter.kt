/*
 * Holds the picked images for a post, with up to MAX_IMG_COUNT slots. A placeholder "add" item
 * lives in data alongside the images. convert shows the add button for the placeholder, and the
 * image with a delete button for the others. setList replaces the data and appends the placeholder
 * again while there is room.
 */
package com.ralsadex.bmsocialcircle.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.bmsocialcircle.model.bean.CircleUploadImageBean
import com.ralsadex.libbaseui.view.FixedRatioImageView

class CircleUploadImageAdapter :
    BaseQuickAdapter<CircleUploadImageBean, BaseViewHolder>(R.layout.item_circle_publish_image) {

    companion object {
        const val MAX_IMG_COUNT = 9
    }

    /**
     * A single placeholder instance, which is looked up through the bean's equals.
     */
    private val imgDefaultItem = CircleUploadImageBean(null, null, null, true)

    init {
        data.add(imgDefaultItem)
        addChildClickViewIds(R.id.iv_pic, R.id.iv_delete, R.id.cv_add)
    }

    override fun convert(holder: BaseViewHolder, item: CircleUploadImageBean) {
        if (item.isAddItem) {
            holder.getView<View>(R.id.cv_add).visibility = View.VISIBLE
            holder.getView<View>(R.id.iv_pic).visibility = View.GONE
            holder.getView<View>(R.id.iv_delete).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.cv_add).visibility = View.GONE
            holder.getView<View>(R.id.iv_delete).visibility = View.VISIBLE
            val imageView: FixedRatioImageView = holder.getView(R.id.iv_pic)
            imageView.visibility = View.VISIBLE
            // The image is only loaded when a local uri is set.
            if (item.imgLocalUri != null) {
                imageView.loadImage(item.imgLocalUri.toString(), null)
            }
        }
    }

    private fun addImgDefault(): Boolean {
        // The placeholder is added only while it is absent and fewer than 9 items exist. For
        // example, 3 images grow to 4 entries, while 9 images get no placeholder.
        if (!data.contains(imgDefaultItem) && data.size < MAX_IMG_COUNT) {
            return data.add(imgDefaultItem)
        }
        return false
    }

    override fun setList(list: Collection<CircleUploadImageBean>?) {
        super.setList(list)
        if (addImgDefault()) {
            // Refreshes the appended placeholder's position, offset by any headers. With 3 images
            // and no header this is position 3.
            notifyItemChanged(headerLayoutCount + data.size - 1)
        }
    }
}
