/*
 * Binds quick-search TV device rows to a data-bound item layout, picking each row's status icon,
 * spinner and arrow from its status. A row click goes through DelayedItemClickListener, which
 * blocks the row for 800 ms and calls getItemClickListener. That method toggles selection on
 * status-0 items, forwards the click to the listener from setItemClickListener, and rebinds the
 * row with notifyItemChanged. Because that rebind re-runs convert, convert carries the click block
 * over to the new listener. getSelectedData later collects the items whose isSelected flag is set.
 */
package com.ralsadex.bmiot.adapter

import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.beans.TvQuickDevice
import com.ralsadex.bmiot.databinding.IotTvLayoutQuickMultiItemBinding
import com.chad.library.adapter.base.listener.OnItemClickListener

class QuickSearchTvMultiAdapter() :
    BaseQuickAdapter<TvQuickDevice, BaseDataBindingHolder<IotTvLayoutQuickMultiItemBinding>>(R.layout.iot_tv_layout_quick_multi_item) {

    /**
     * Debounces one row: each click makes the row unclickable, hands the item to the adapter, and
     * restores clickability after delay milliseconds.
     */
    class DelayedItemClickListener(
        private val view: View,
        private val delay: Long,
        private val adapter: QuickSearchTvMultiAdapter,
        private val data: TvQuickDevice,
        private val holder: BaseDataBindingHolder<IotTvLayoutQuickMultiItemBinding>

    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            // Cleared first so that taps arriving before the re-enable runnable runs are ignored.
            view.isClickable = false
            val itemView = holder.itemView
            adapter.getItemClickListener(data, itemView, holder.adapterPosition)
            // With delay 800, a click at time t makes the row clickable again at about t + 800 ms.
            view.postDelayed(ReenableClickRunnable(view), delay)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        private class ReenableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }


    private var itemClickListener: OnItemClickListener? = null

    fun setItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    internal fun getItemClickListener(
        item: TvQuickDevice, itemView: View, position: Int
    ) {
        // Only status-0 items toggle isSelected before the listener is told; other statuses just
        // forward the click.
        if (item.status == 0) {
            item.isSelected = !item.isSelected
            itemClickListener?.onItemClick(this, itemView, position)
            // The redraw shows the new circle icon; it also re-runs convert during the 800 ms
            // block.
            notifyItemChanged(position)
        } else {
            itemClickListener?.onItemClick(this, itemView, position)
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<IotTvLayoutQuickMultiItemBinding>, item: TvQuickDevice
    ) {
        val binding = holder.dataBinding
        binding?.apply {
            itemStatus.setImageResource(getItemStatus(item))
            if (item.status == 2) {
                startRotateAnim(itemStatus)
            } else {
                stopRotateAnim(itemStatus)
            }
            itemImg.setImageResource(R.drawable.ic_quick_tv)
            itemName.text = item.name
            // The arrow appears only for status 1 and only once a listener has been set.
            itemArrow.visibility = if (item.status == 1 && itemClickListener != null) View.VISIBLE else View.GONE
            // This is read before setOnClickListener, because setting a listener makes the view
            // clickable again and would end the block early.
            val clickBlocked = root.hasOnClickListeners() && !root.isClickable
            root.setOnClickListener(
                DelayedItemClickListener(
                    root, 800L, this@QuickSearchTvMultiAdapter, item, holder
                )
            )
            // Restores the block; the runnable posted by the earlier click still re-enables the
            // row.
            if (clickBlocked) {
                root.isClickable = false
            }

        }
    }

    /**
     * 获取item的状态图片
     */
    private fun getItemStatus(it: TvQuickDevice): Int {
        // Status 0 shows a circle that follows isSelected, and 1, 2 and 3 get their own icons; any
        // other value falls back to the unselected circle.
        return when (it.status) {
            0 -> {
                if (it.isSelected) R.drawable.ic_circle_select else R.drawable.ic_circle_unselect
            }
            2 -> {
                R.drawable.ic_item_loading
            }
            1 -> {
                R.drawable.ic_item_success
            }
            3 -> {
                R.drawable.comm_yellow_tip
            }
            else -> R.drawable.ic_circle_unselect
        }
    }

    /**
     * 开始旋转动画
     *
     * @param view 需要旋转的view
     */
    private fun startRotateAnim(view: View) {
        // Returns early when an animation is already set, so rebinding a status-2 row does not
        // restart its rotation.
        if (view.animation != null) {
            return
        }
        val rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.iot_anim_rotate)
        rotateAnimation.interpolator = LinearInterpolator()//不停顿，均速旋转
        view.animation = rotateAnimation
    }

    /**
     * 停止旋转动画
     *
     * @param view 需要停止旋转的view
     */
    private fun stopRotateAnim(view: View) {
        view.clearAnimation()
    }

    /**
     * 获取以及选中的item
     *
     * @return 返回所有的选中的item的list
     */
    fun getSelectedData(): ArrayList<TvQuickDevice> {
        val selectedAddDeviceList = ArrayList<TvQuickDevice>()
        // Keeps adapter order; an empty list gives an empty result.
        for (tvQuickDevice in data) {
            if (tvQuickDevice.isSelected) {
                selectedAddDeviceList.add(tvQuickDevice)
            }
        }
        return selectedAddDeviceList
    }

}
