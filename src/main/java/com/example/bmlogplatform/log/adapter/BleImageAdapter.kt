/*
 * Keeps a list of picked images or videos capped at maxImgCount, plus one "add" placeholder entry
 * that stays last while there is room. The addData overloads put new items before the placeholder,
 * and when the list reaches the cap they remove the placeholder and append instead. removeAt and
 * setList put the placeholder back once a slot frees up. convert draws the placeholder as the add
 * card and real items as a picture with a delete button and an optional video mark. The
 * single-item indexed addData does nothing, so all additions go through the placement rules.
 */
package com.example.bmlogplatform.log.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bmlogplatform.R
import com.example.bmlogplatform.log.bean.BlePostImageBean
import com.ralsadex.libbaseui.view.FixedRatioImageView

class BleImageAdapter(var maxImgCount   : Int) : BaseQuickAdapter<BlePostImageBean, BaseViewHolder>(R.layout.item_ble_post_image) {

    /**
     * One placeholder instance is kept for the adapter's life; contains, indexOf and remove all
     * look for this item.
     */
    private val imgDefaultItem: BlePostImageBean = BlePostImageBean(null, null, null, true)

    init {
        // 添加默认
        data.add(imgDefaultItem)
        // 注册子控件点击
        addChildClickViewIds(R.id.iv_pic, R.id.iv_delete, R.id.cv_add)
    }

    /**
     * With maxImgCount 3, [a, +] becomes [a, b, +] because b goes in at size - 1; adding c to that
     * full-size list removes the placeholder and appends, giving [a, b, c]. Adding to [a, b, c]
     * does nothing, since there is no placeholder to remove.
     */
    override fun addData(data: BlePostImageBean) {
        addImgDefault()
        if (this.data.size == maxImgCount) {
            if (removeImgDefault()) {
                super.addData(data)
            }
        }else{
            super.addData(this.data.size - 1, data)
        }
    }




    /**
     * With maxImgCount 4 and [a, +], adding 2 items gives overSize 0 and [a, x, y, +]. Adding 5
     * gives overSize 3: the placeholder is removed, leaving size 1, so only the first 3 new items
     * are kept.
     */
    override fun addData(newData: Collection<BlePostImageBean>) {
        addImgDefault()
        val overSize = this.data.size + newData.size - maxImgCount
        if (overSize > 0) {
            // 超出
            if (removeImgDefault()) {
                // 只取剩余可容纳的数量
                super.addData(newData.filterIndexed() { index, uiBean ->
                    index < maxImgCount - this.data.size
                })
            }
        } else {
            // 没超过
            super.addData(this.data.size - 1, newData)
        }
    }

    /**
     * Left empty so callers cannot place an item at an arbitrary index, for example after the
     * placeholder.
     */
    override fun addData(index: Int, data: BlePostImageBean) {
        // 不允许这样调用添加
    }

    override fun removeAt(position: Int) {
        super.removeAt(position)
        // 当前条目删掉后，可能有了新空间，add或删除后，可能需要计算加号的位置，然后刷新
        if (addImgDefault()) {
            // The placeholder comes back as the last entry, so its insertion is reported. Position
            // maxImgCount - 1 is where it lands when the list was full before the removal.
            notifyItemInserted(maxImgCount - 1)
        }
    }

    /**
     * After the list is replaced, the placeholder is appended only if the new list is below the
     * cap.
     */
    override fun setList(list: Collection<BlePostImageBean>?) {
        super.setList(list)
        // 当前条目删掉后，可能有了新空间，add或删除后，可能需要计算加号的位置，然后刷新
        if (addImgDefault()) {
            notifyItemChanged(maxImgCount - 1)
        }
    }

    override fun convert(holder: BaseViewHolder, item: BlePostImageBean) {
        // The placeholder shows only the add card; real items hide it, show the delete button and
        // load the picture from the local URI string.
        if (item.isAddItem) {
            holder.getView<View>(R.id.cv_add).visibility = View.VISIBLE
            holder.getView<View>(R.id.iv_pic).visibility = View.GONE
            holder.getView<View>(R.id.iv_delete).visibility = View.GONE
            holder.getView<View>(R.id.iv_video_icon).visibility = View.GONE
            addChildClickViewIds(R.id.cv_add)
        } else {
            holder.getView<View>(R.id.cv_add).visibility = View.GONE
            holder.getView<View>(R.id.iv_delete).visibility = View.VISIBLE
            (holder.getView<View>(R.id.iv_pic) as FixedRatioImageView).apply {
                visibility = View.VISIBLE
                loadImage(item.imgLocalUri.toString(), null)
            }
            holder.getView<View>(R.id.iv_video_icon).visibility = if (item.isVideo) View.VISIBLE else View.GONE
            addChildClickViewIds(R.id.iv_delete, R.id.iv_pic)
        }
    }

    /**
     * 判断集合中是否已经有添加默认条目，没有且未满则新增
     */
    private fun addImgDefault(): Boolean {
        // Returns true only when it actually appended the placeholder, which is what makes
        // removeAt and setList send a change notification.
        if (!data.contains(imgDefaultItem) && data.size < maxImgCount) {
            return data.add(imgDefaultItem)
        }
        return false
    }

    /**
     * 判断集合中是否有添加默认条目，有则删除
     */
    private fun removeImgDefault(): Boolean {
        // headerLayoutCount is added because adapter positions count header views before the data
        // items.
        if (data.contains(imgDefaultItem)) {
            // The placeholder's removal is reported so the list view's count keeps step with the data.
            val position = data.indexOf(imgDefaultItem) + headerLayoutCount
            return data.remove(imgDefaultItem).also { notifyItemRemoved(position) }
        }
        return false
    }
}
