/*
 * Binds one device's timed tasks into the scene_device_task layout: the device icon, name and
 * room, a foldable list of subtasks and a pending-task count. The header goes through data
 * binding, and the subtasks go to a nested SubtaskAdapter that binds each DeviceTimeItem into
 * scene_device_subtask. Fold state lives in the entity's isFold field, so when a recycled row is
 * bound again it shows the state the user left it in. Taps on a subtask are passed to the host's
 * TimeClickListener.
 */
package com.ralsadex.bmscene.provider

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.SceneDeviceSubtaskBinding
import com.ralsadex.bmscene.databinding.SceneDeviceTaskBinding
import com.ralsadex.bmscene.entitys.TimeTaskResponse

/**
 * 设备定时任务item
 */
class ItemDeviceProvider constructor(private val timeClickListener: TimeClickListener):
    com.chad.library.adapter.base.provider.BaseItemProvider<com.chad.library.adapter.base.entity.MultiItemEntity>() {
    /**
     * View type 4 tells the multi-type adapter to route DeviceTaskItem entries here; it differs
     * from types 0, 1 and 3 used by the other providers.
     */
    private val itemType: Int = 4
    private val layoutRes: Int = R.layout.scene_device_task

    override val itemViewType: Int get() = itemType

    override val layoutId: Int get() = layoutRes

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, data: com.chad.library.adapter.base.entity.MultiItemEntity) {
        // Entities of any other class are skipped, and the bound view is left unchanged.
        if (data is TimeTaskResponse.DeviceTaskItem) {
            // The ?.apply body runs only when a binding is returned for the item view.
            DataBindingUtil.bind<SceneDeviceTaskBinding>(helper.itemView)?.apply {
                Glide.with(taskIcon).load(data.iconUrl).into(taskIcon)
                deviceName.text = data.deviceName
                deviceRoom.text = data.roomName

                //设置是否折叠
                subtasks.visibility = if (data.isFold == true) View.GONE else View.VISIBLE
                subtaskDivider.visibility = subtasks.visibility
                taskFold.setImageResource(if (data.isFold == true) R.drawable.scene_down_arrow else R.drawable.scene_up_arrow)
                // A new adapter is built on every bind over the item's own subtasks list, so a
                // click position indexes that same list.
                val mAdapter =
                    SubtaskAdapter().apply {
                        setNewInstance(data.subtasks)
                    }
                // A null deviceId drops the click; productKey and pageId are sent through
                // toString(), so a null one arrives as the text "null".
                mAdapter.setOnItemClickListener { _, _, position ->
                    data.deviceId?.let {
                        timeClickListener.onSubtaskClick(
                            it, data.productKey.toString(),
                            data.subtasks[position].pageId.toString()
                        )
                    }
                }

                subtasks.adapter = mAdapter
                subtasks.layoutManager = LinearLayoutManager(context)

                // Tapping the row toggles the fold and writes it back to isFold; expanding is
                // refused when there are no subtasks, so an empty list stays folded.
                helper.itemView.setOnClickListener {
                    if (subtasks.visibility == View.VISIBLE) {
                        subtaskDivider.visibility = View.GONE
                        data.isFold = true
                        subtasks.visibility = View.GONE
                        taskFold.setImageResource(R.drawable.scene_down_arrow)
                    } else {
                        if (data.subtasks.isNotEmpty()) {
                            data.isFold = false
                            subtaskDivider.visibility = View.VISIBLE
                            subtasks.visibility = View.VISIBLE
                            taskFold.setImageResource(R.drawable.scene_up_arrow)
                        }
                    }
                }

                //即将执行的任务数
                if (data.taskPendingCount != null && data.taskPendingCount != 0) {
                    tvToBeExecuted.text =
                        context.getString(R.string.to_be_executed_soon) + " (" + data.taskPendingCount + ")"
                    tvToBeExecuted.visibility = View.VISIBLE
                } else {
                    tvToBeExecuted.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 设备定时任务的子任务列表
     */
    class SubtaskAdapter(layoutResId: Int = R.layout.scene_device_subtask) :
        BaseQuickAdapter<TimeTaskResponse.DeviceTimeItem, BaseViewHolder>(layoutResId) {
        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: TimeTaskResponse.DeviceTimeItem) {
            // Each subtask row shows an optional title, the time, "status｜rate", a pending red dot
            // and a divider that depends on isShowLine.
            DataBindingUtil.bind<SceneDeviceSubtaskBinding>(holder.itemView)?.apply {
                //任务标题
                if (item.title.isNullOrEmpty()) {
                    tvType.visibility = View.GONE
                } else {
                    tvType.text = item.title
                    tvType.visibility = View.VISIBLE
                }
                //任务时间
                taskTime.text = item.showTime
                //执行状态&执行百分比
                taskChance.text = item.showStatus + "｜" + item.showRate
                //是否显示红点指示即将执行
                ivRedPoint.visibility = if (item.taskPending) View.VISIBLE else View.GONE
                //设置是否显示分割线
                subtaskDivider.visibility = if (item.isShowLine) View.VISIBLE else View.GONE
            }

        }
    }

    /**
     * Implemented by the host to open a subtask, identified by device id, product key and page id.
     */
    interface TimeClickListener {
        //子任务点击
        fun onSubtaskClick(deviceId: String, productKey: String, pageId: String)
    }
}
