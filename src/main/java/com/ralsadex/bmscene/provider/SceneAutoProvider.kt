/*
 * Binds an automatic scene entry (view type 1) into scene_auto_item: the name, the pending label,
 * an on/off switch, and overlapped rows of condition and action icons. The switch and row taps go
 * to the SceneActionListener given to the constructor, which also serves ManualTaskProvider. When
 * there are more than 11 icons in total, per-row caps are worked out before the rows are drawn.
 */
package com.ralsadex.bmscene.provider

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.SceneAutoItemBinding
import com.ralsadex.bmscene.entitys.TimeTaskResponse
import com.ralsadex.libbaseui.utils.ClickUtils

/**
 * 智能场景-自动场景item
 */
class SceneAutoProvider constructor(private val mOnClickListener: SceneActionListener) : com.chad.library.adapter.base.provider.BaseItemProvider<com.chad.library.adapter.base.entity.MultiItemEntity>() {

    private val itemType: Int = 1
    private val layoutRes: Int = R.layout.scene_auto_item

    override val itemViewType: Int get() = itemType

    override val layoutId: Int get() = layoutRes

    override fun convert(helper: BaseViewHolder, data: com.chad.library.adapter.base.entity.MultiItemEntity) {
        if (data is TimeTaskResponse.SceneItem) {
            DataBindingUtil.bind<SceneAutoItemBinding>(helper.itemView)?.apply {
                tvSceneName.text = data.sceneName

                // These are set on every bind, so a recycled view always shows the switch, not the
                // checkbox, on the white background.
                btAutoScene.visibility = View.VISIBLE
                cbCheck.visibility = View.GONE
                rootView.setBackgroundResource(R.drawable.comm_bg_white_12dp)
                //是否有即将执行的任务
                tvToBeExecuted.visibility = if (data.isTaskPending) View.VISIBLE else View.GONE

                //默认开关状态
                btAutoScene.setCheck(data.operation == 1.toString())

                //条件和动作icon总数超过11个时，限制各自显示的icon个数
                var conDataCount = -1
                var actionDataCount = -1
                val conCount = data.conditionIcons.size
                val actionCount = data.actionIcons.size
                // Example: 10 conditions and 5 actions give 8 and 3. 6 and 9 give 8 and 5, because
                // 11 − 6 = 5. With more than 8 conditions and at most 3 actions, conditions are
                // limited to 11 minus the action count and actions stay -1.
                // Both also stay -1 when the total is 11 or less.
                if (conCount + actionCount > 11) {
                    // In every branch the icons shown add up to at most 11: 8+3,
                    // conCount+(11−conCount), or (11−actionCount)+actionCount.
                    if (actionCount > 3 && conCount > 8) {
                        conDataCount = 8
                        actionDataCount = 3
                    } else if (conCount <= 8) {
                        conDataCount = 8
                        actionDataCount = 11 - conCount
                    } else {
                        conDataCount = 11 - actionCount
                    }
                }
                // The icon collections are turned into Lists with toList before they are handed to
                // the views.
                deviceCondition.showOverlappedIcons(
                    data.conditionIcons.toList(),
                    conDataCount
                )
                deviceAction.showOverlappedIcons(
                    data.actionIcons.toList(),
                    actionDataCount,
                )

                // adapterPosition is read when the switch changes, not at bind time, so it can be
                // RecyclerView.NO_POSITION if the row has already been removed.
                btAutoScene.setSwitchListener { isChecked ->
                    mOnClickListener.onSceneSwitch(helper.adapterPosition, isChecked, data)
                }
                //item 点击
                rootView.setOnClickListener {
                    ClickUtils.disableClickTemporarily(it)
                    mOnClickListener.onSceneClick(data)
                }
            }
        }
    }

    /**
     * 场景相关操作回调
     */
    interface SceneActionListener {
        //开关
        fun onSceneSwitch(index: Int, isChecked: Boolean, item: TimeTaskResponse.SceneItem)
        //点击场景item
        fun onSceneClick(sceneItem: TimeTaskResponse.SceneItem)
        //手动场景item点击回调
        fun onManualSceneClick(secnceItem: TimeTaskResponse.ManualSceneItem)
    }
}
