/*
 * Binds a manually triggered scene entry (view type 0) into scene_manual_task_item: the icon, the
 * pending label, the name and a formatted execute time. Taps go to
 * SceneActionListener.onManualSceneClick, the listener type that SceneAutoProvider also uses.
 */
package com.ralsadex.bmscene.provider

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import media.player.DateUtils2
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.SceneManualTaskItemBinding
import com.ralsadex.bmscene.entitys.TimeTaskResponse
import app.scene.SceneUtils

/**
 * 手动触发的定时任务item
 */
class ManualTaskProvider constructor(private val mOnClickListener: SceneAutoProvider.SceneActionListener) :
    com.chad.library.adapter.base.provider.BaseItemProvider<com.chad.library.adapter.base.entity.MultiItemEntity>() {
    private val itemType: Int = 0
    private val layoutRes: Int = R.layout.scene_manual_task_item

    override val itemViewType: Int get() = itemType

    override val layoutId: Int get() = layoutRes

    override fun convert(helper: BaseViewHolder, data: com.chad.library.adapter.base.entity.MultiItemEntity) {
        if (data is TimeTaskResponse.ManualSceneItem) {
            DataBindingUtil.bind<SceneManualTaskItemBinding>(helper.itemView)?.apply {
                SceneUtils.loadImage(ivSceneIcon,data.sceneIconUrl)
                tvToBeExecuted.visibility = if (data.isTaskPending) View.VISIBLE else View.GONE
                tvSceneName.text = data.sceneName
                // toLongOrNull yields null for a missing or non-numeric executeTime, and
                // formatExecuteTime receives that null.
                tvCountDown.text = DateUtils2.formatExecuteTime(data.executeTime?.toLongOrNull())
                root.setOnClickListener {
                    // The root stops accepting clicks for 800 ms after a tap, so a quick double
                    // tap fires the callback once.
                    root.isClickable = false
                    mOnClickListener.onManualSceneClick(data)
                    root.postDelayed({
                        root.isClickable = true
                    }, 800)
                }
            }
        }
    }
}
