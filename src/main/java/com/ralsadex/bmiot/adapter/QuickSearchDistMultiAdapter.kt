/*
 * Shows quick-search devices as rows whose icon, arrow and manual-add hint depend on each device's
 * status code. A tap first goes through ThrottledClickListener, which locks the row for 800 ms. It
 * then reaches getItemClickListener, which toggles selection for status 0 and forwards the tap to
 * the listener given to setItemClickListener. The toggle calls notifyItemChanged, so convert runs
 * again and getItemStatus picks the matching circle. selectedData gathers the selected devices on
 * demand.
 */
package com.ralsadex.bmiot.adapter

import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.beans.TvQuickDevice
import com.ralsadex.bmiot.databinding.IotTvLayoutQuickMultiItemBinding
import com.chad.library.adapter.base.listener.OnItemClickListener

class QuickSearchDistMultiAdapter :
    BaseQuickAdapter<TvQuickDevice, BaseDataBindingHolder<IotTvLayoutQuickMultiItemBinding>>(R.layout.iot_tv_layout_quick_multi_item) {

    private var itemClickListener: OnItemClickListener? = null

    fun setItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    internal fun getItemClickListener(
        device: TvQuickDevice,
        view: View,
        position: Int
    ) {
        // A null or non-zero status only forwards the tap. Status 0 flips isSelected before the
        // listener runs, so the listener sees the new state, and then the row is redrawn.
        if (device.status == null || device.status != 0) {
            itemClickListener?.onItemClick(this, view, position)
        } else {
            device.isSelected = !device.isSelected
            itemClickListener?.onItemClick(this, view, position)
            notifyItemChanged(position)
        }
    }

    override fun convert(holder: BaseDataBindingHolder<IotTvLayoutQuickMultiItemBinding>, item: TvQuickDevice) {
        holder.dataBinding?.apply {
            // 提前停止动画
            stopRotateAnim(itemStatus)

            itemStatus.setImageResource(getItemStatus(item))

            // 状态为 2 时，执行旋转动画
            if (item.status != null && item.status == 2) {
                startRotateAnim(itemStatus)
            }

            if (item.url.isNullOrEmpty()) {
                itemImg.setImageResource(R.drawable.ic_quick_dist_ac)
            } else {
                Glide.with(itemImg).load(item.url).into(itemImg)
            }

            itemName.text = item.name

            // 默认隐藏手动添加提示
            itemFailManual.visibility = View.GONE

            // 可点击状态下显示
            itemClickListener?.apply {
                itemArrow.visibility =
                    if (item.status == 1) View.VISIBLE else View.GONE

                // 状态为 1 时，显示右箭头
                if (item.status == 1) {
                    itemArrow.setBackgroundResource(R.drawable.ic_item_arrow_right)
                }

                // 手动添加场景
                if (item.status == 3) {
                    // Status 3 overrides the arrow set above and shows the manual-add hint
                    // instead.
                    itemArrow.visibility = View.GONE
                    itemFailManual.visibility = View.VISIBLE
                }
            }

            // setOnClickListener makes the view clickable again. So a row still inside its lockout
            // from an earlier tap is set back to non-clickable after the new listener is attached.
            val throttled = !root.isClickable && root.hasOnClickListeners()
            root.setOnClickListener(ThrottledClickListener(root, 800, this@QuickSearchDistMultiAdapter, item, holder))
            if (throttled) root.isClickable = false
        }
    }

    /**
     * On a tap, disables the root and posts a ClickableResetTask that re-enables it after delay
     * ms, so further taps in that window do not reach the view's listener.
     */
    private class ThrottledClickListener(
        private val root: View,
        private val delay: Long,
        private val adapter: QuickSearchDistMultiAdapter,
        private val device: TvQuickDevice,
        private val holder: BaseDataBindingHolder<*>
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            root.isClickable = false
            // The position is read from the holder at tap time, not bind time, so it follows rows
            // that have moved since convert ran.
            adapter.getItemClickListener(device, holder.itemView, holder.adapterPosition)
            // 延迟 delay 毫秒后重新启用点击
            root.postDelayed(ClickableResetTask(root), delay)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        private class ClickableResetTask(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }


    /**
     * 根据数据，配置不同的图片
     */
    private fun getItemStatus(item: TvQuickDevice): Int {
        // For example, status 2 gives the loading icon, status 0 with isSelected true gives the
        // filled circle, and any status outside 0 to 3 gives the empty circle.
        if (item.status == null || item.status != 0) {
            return when (item.status) {
                3 -> R.drawable.comm_yellow_tip
                1 -> R.drawable.ic_item_success
                2 -> R.drawable.ic_item_loading
                else -> R.drawable.ic_circle_unselect
            }
        } else {
            return if (item.isSelected)
                R.drawable.ic_circle_select
            else
                R.drawable.ic_circle_unselect
        }
    }

    /**
     * 启动旋转动画
     */
    private fun startRotateAnim(targetView: View) {
        targetView.clearAnimation()
        val animation = AnimationUtils.loadAnimation(context, R.anim.iot_anim_rotate)
        val linearInterpolator = LinearInterpolator()
        animation.interpolator = linearInterpolator
        targetView.startAnimation(animation)
    }

    private fun stopRotateAnim(targetView: View) {
        targetView.clearAnimation()
    }

    /**
     * Builds a new list on each read, holding every item whose isSelected is true, in list order.
     */
    val selectedData: ArrayList<TvQuickDevice> get() {
        val selectedData = arrayListOf<TvQuickDevice>()
        data.forEach {
            if (it.isSelected)
                selectedData.add(it)
        }
        return selectedData
    }
}
