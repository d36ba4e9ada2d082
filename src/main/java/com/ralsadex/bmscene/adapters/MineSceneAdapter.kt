/*
 * Binds a mixed list of scenes in three row layouts: manual scenes with an execute button (type
 * 0), automatic scenes with an on/off switch (type 1), and title rows (type 2). Both scene row
 * types share an edit mode in which a tap toggles the row's checkbox and copies it into the bean's
 * isCheck. Outside edit mode, taps, switch changes and execute presses go to the single
 * mOnClickListener with the scene entity. A partial rebind carrying PAY_LOAD_ANIMAL_TAG redraws
 * only the execute button, and drag moves happen only between rows of the same type.
 */
package com.ralsadex.bmscene.adapters

import android.text.TextUtils
import android.widget.CheckBox
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import scene.api.SceneChangeListener
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmiotcommon.utils.onItemDragMoving
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.SceneAutoItemBinding
import com.ralsadex.bmscene.databinding.SceneManualItemBinding
import com.ralsadex.bmscene.entitys.MineSceneBean
import com.ralsadex.bmscene.widgets.SceneExecuteButton
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.liblog.TLog
import app.scene.SceneUtils.loadImage
import scene.tracking.SceneTracker

class MineSceneAdapter: BaseMultiItemQuickAdapter<MineSceneBean, BaseViewHolder>() {

    companion object {
        private val TAG = MineSceneAdapter::class.java.simpleName
        // Payload that only refreshes the execute button of a manual scene
        const val PAY_LOAD_ANIMAL_TAG = "PAY_LOAD_ANIMAL_TAG"
    }

    /**
     * Receives every row event; each call is a safe call, so events are dropped while this is
     * null.
     */
    @JvmField
    var mOnClickListener: SceneChangeListener? = null

    init {
        addItemType(0, R.layout.scene_manual_item)
        addItemType(1, R.layout.scene_auto_item)
        addItemType(2, R.layout.scene_text_item)
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        try {
            if (holder.itemViewType == 0) {
                // Only manual rows load a scene icon, so only they cancel the pending image
                // request; this keeps a late load from landing in a reused view. Any exception
                // from the lookup is logged instead of thrown.
                val imageView = holder.getView<ImageView>(R.id.iv_scene_icon)
                Glide.with(imageView).clear(imageView)
            }
        } catch (e: Exception) {
            TLog.e(TAG, "Exception:" + e.message)
        }

    }

    override fun convert(holder: BaseViewHolder, item: MineSceneBean) {
        when (holder.itemViewType) {
            0 -> {
                convertManual(holder, item, null)
            }
            1 -> {
                convertAuto(holder, item)
            }

            2 -> {
                holder.setText(R.id.tv_scene_title, item.title)
                SceneTracker.trackPageView(item.title)
            }
        }
    }

    /**
     * Only manual rows handle payloads; a payload bind of any other type leaves the row unchanged.
     */
    override fun convert(holder: BaseViewHolder, item: MineSceneBean, payloads: List<Any>) {
        when (holder.itemViewType) {
            0 -> {
                convertManual(holder, item, payloads)
            }
        }
    }

    private fun convertAuto(holder: BaseViewHolder, bean: MineSceneBean) {
        // Binds the existing row view, so every listener set below is replaced on each bind and
        // captures the current bean. From the switch state on, sceneDataBeanEntity must not be
        // null.
        val autoBinding = DataBindingUtil.bind<SceneAutoItemBinding>(holder.itemView)
        autoBinding?.apply {
            tvSceneName.text = bean.sceneDataBeanEntity?.sceneName
            btAutoScene.isVisible = !bean.isEdit
            cbCheck.isVisible = bean.isEdit
            cbCheck.isChecked = bean.isCheck
            if (bean.isEdit) {
                // In edit mode an unchecked row gets the gray pressed background and a checked row
                // the white one; outside edit mode it is always white.
                rootView.setBackgroundResource(if (!bean.isCheck) R.drawable.comm_bg_gray_press_12dp else R.drawable.comm_bg_white_12dp)
            } else {
                rootView.setBackgroundResource(R.drawable.comm_bg_white_12dp)
            }
            btAutoScene.check = TextUtils.equals(bean.sceneDataBeanEntity!!.operation, "1")

            val conditionSize = bean.sceneDataBeanEntity!!.conditionIcons.size
            val actionSize = bean.sceneDataBeanEntity!!.actionIcons.size

            // Split the 11 visible icon slots between conditions and actions
            var actionLimit = -1
            var conditionLimit = -1
            // Example: 10 conditions and 5 actions give 8 and 3; 6 conditions and 7 actions give 8
            // and 5; 10 conditions and 2 actions give 9 conditions, with actionLimit left at -1.
            // With 11 icons or fewer, both limits stay -1.
            val total = conditionSize + actionSize
            if (total > 11) {
                if (actionSize > 3 && conditionSize > 8) {
                    actionLimit = 3
                    conditionLimit = 8
                } else if (conditionSize <= 8) {
                    actionLimit = 11 - conditionSize
                    conditionLimit = 8
                } else if (actionSize <= 3) {
                    conditionLimit = 11 - actionSize
                }
            }

            deviceCondition.showOverlappedIcons(bean.sceneDataBeanEntity!!.conditionIcons.toList(), conditionLimit)

            deviceAction.showOverlappedIcons(bean.sceneDataBeanEntity!!.actionIcons.toList(), actionLimit)

            // The position is read when the switch changes, not at bind time, so it follows later
            // moves.
            btAutoScene.setSwitchListener { check ->
                mOnClickListener?.onSceneStatusChanged(holder.adapterPosition, check, bean.sceneDataBeanEntity)
            }

            // Taps are briefly disabled to drop double taps. In edit mode the checkbox and
            // background flip before the listener is told; otherwise the tap goes to
            // onSceneDeleted.
            rootView.setOnClickListener { view ->
                ClickUtils.disableClickTemporarily(view)
                if (bean.isEdit) {
                    setCheckBox(cbCheck, bean)
                    rootView.setBackgroundResource(if (!cbCheck.isChecked) R.drawable.comm_bg_gray_press_12dp else R.drawable.comm_bg_white_12dp)
                    mOnClickListener?.onSceneUpdated(bean.sceneDataBeanEntity)
                } else {
                    mOnClickListener?.onSceneDeleted(bean.sceneDataBeanEntity)
                }
            }
        }
    }

    /**
     * If PAY_LOAD_ANIMAL_TAG is among the payloads, only the execute button is redrawn and the
     * method returns; with null, empty or non-matching payloads it does a full rebind.
     */
    private fun convertManual(holder: BaseViewHolder, bean: MineSceneBean, payLoads: List<Any>?) {
        val manualBinding = DataBindingUtil.bind<SceneManualItemBinding>(holder.itemView)
        manualBinding?.let { binding ->
            if (!payLoads.isNullOrEmpty()) {
                payLoads.forEach {
                    if (it == PAY_LOAD_ANIMAL_TAG) {
                        TLog.i(TAG, "only update button")
                        bean.sceneDataBeanEntity?.apply {
                            binding.tvExecute.updateStatus(curExecuteStatus)
                        }
                        return
                    }
                }
            }

            binding.tvExecute.isVisible = !bean.isEdit
            binding.cbCheck.isVisible = bean.isEdit
            binding.cbCheck.isChecked = bean.isCheck
            if (bean.isEdit) {
                binding.rootView.setBackgroundResource(if (!bean.isCheck) R.drawable.comm_bg_gray_press_12dp else R.drawable.comm_bg_white_12dp)
            } else {
                binding.rootView.setBackgroundResource(R.drawable.comm_bg_white_12dp)
            }

            loadImage(binding.ivSceneIcon, bean.sceneDataBeanEntity?.sceneIconUrl)
            binding.tvSceneName.text = bean.sceneDataBeanEntity?.sceneName
            bean.sceneDataBeanEntity?.actionIcons?.apply {
                binding.deviceList.showOverlappedIcons(this.toList(), 8)
            }

            bean.sceneDataBeanEntity?.apply {
                binding.tvExecute.updateStatus(curExecuteStatus)
            }

            // Sets execute status 1 on the entity before notifying, so a later rebind or button
            // payload shows it. The entity must not be null.
            binding.tvExecute.setOnBtClickListener(object : SceneExecuteButton.ExecuteClickListener {
                override fun onExecute() {
                    bean.sceneDataBeanEntity!!.curExecuteStatus = 1
                    mOnClickListener?.onSceneItemChanged(holder.adapterPosition, bean.sceneDataBeanEntity)
                }
            })


            binding.rootView.setOnClickListener { view ->
                ClickUtils.disableClickTemporarily(view)
                if (bean.isEdit) {
                    setCheckBox(binding.cbCheck, bean)
                    binding.rootView.setBackgroundResource(if (!binding.cbCheck.isChecked) R.drawable.comm_bg_gray_press_12dp else R.drawable.comm_bg_white_12dp)
                    mOnClickListener?.onSceneUpdated(bean.sceneDataBeanEntity)
                } else {
                    // Same edit-mode toggle as automatic rows, but outside edit mode the tap goes
                    // to onSceneAdded.
                    mOnClickListener?.onSceneAdded(bean.sceneDataBeanEntity)
                }
            }
        }
    }

    /**
     * Copies the flipped state into the bean so that a rebind keeps it.
     */
    private fun setCheckBox(cb: CheckBox, bean: MineSceneBean) {
        cb.isChecked = !cb.isChecked
        bean.isCheck = cb.isChecked
    }

    /**
     * Manual, automatic and title rows cannot be dragged across one another.
     */
    fun move(viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) {
        if (data[viewHolder.adapterPosition].itemType == data[target.adapterPosition].itemType) {
            onItemDragMoving(viewHolder, target)
        }
    }

    fun setOnBtClickListener(onClickListener: SceneChangeListener) {
        mOnClickListener = onClickListener
    }

}
