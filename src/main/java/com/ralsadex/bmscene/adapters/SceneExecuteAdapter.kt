/*
 * Binds recommended scenes through view binding, one row per RecommendSceneBean. Each row shows
 * the cover image, preferring sceneCoverImageRN4 over scenePicture, along with the title and
 * description. It also shows one action control chosen by scene type: a switch for a saved
 * automatic scene, the go-open layout for an unsaved one, and an execute button otherwise. Switch
 * changes and execute taps are forwarded to sceneExecuteItemClickListener, which the owner must
 * set.
 */
package com.ralsadex.bmscene.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.scene.SceneUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmscene.databinding.SceneItemCanExecuteNewBinding
import com.ralsadex.bmscene.entitys.RecommendSceneBean
import com.ralsadex.bmscene.widgets.SceneExecuteTextButton
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter
import com.ralsadex.libbaseui.base.BaseViewBindingVH

class SceneExecuteAdapter : BaseViewBindingAdapter<RecommendSceneBean, SceneExecuteAdapter.SceneExecuteVH>() {

  /**
   * Read when each event fires, not at bind time, so it can be set after rows are bound; while it
   * is null, events are dropped.
   */
  var sceneExecuteItemClickListener: SceneExecuteItemClickListener? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SceneExecuteVH {
    return SceneExecuteVH(parent)
  }

  inner class SceneExecuteVH(parent: ViewGroup) :
    BaseViewBindingVH<RecommendSceneBean, SceneItemCanExecuteNewBinding>(
      SceneItemCanExecuteNewBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    ) {

    override fun bindUI(item: RecommendSceneBean, position: Int, itemCount: Int) {
      // Removing the old listener first keeps the programmatic isChecked assignment below from
      // reporting a change for the item this recycled holder showed before.
      binding.cbAutomaticSwitch.setOnCheckedChangeListener(null)
      if (item.sceneCoverImageRN4.isNullOrEmpty()) {
        SceneUtils.loadImage(binding.ivIcon, item.scenePicture)
      } else {
        SceneUtils.loadImage(binding.ivIcon, item.sceneCoverImageRN4)
      }
      binding.tvTitle.text = item.sceneName
      binding.tvContent.text = item.sceneDesc
      binding.tvTypeTag.visibility = View.VISIBLE
      when {
        // isAutoType is tested before isManualType, so an item matching both is treated as
        // automatic.
        item.isAutoType() -> { // 自动
          binding.executeBtn.visibility = View.GONE
          if (item.isAutoTypeSaved()) { // 有这个场景
            binding.cbAutomaticSwitch.visibility = View.VISIBLE
            binding.layoutGoOpen.visibility = View.GONE
            binding.cbAutomaticSwitch.isChecked = item.isOperationOpen()
          } else { // 添加按钮
            binding.layoutGoOpen.visibility = View.VISIBLE
            binding.cbAutomaticSwitch.visibility = View.GONE
          }
        }

        item.isManualType() -> { // 手动
          binding.executeBtn.visibility = View.VISIBLE
          binding.layoutGoOpen.visibility = View.GONE
          binding.cbAutomaticSwitch.visibility = View.GONE
        }

        else -> { // 其它
          binding.executeBtn.visibility = View.VISIBLE
          binding.layoutGoOpen.visibility = View.GONE
          binding.cbAutomaticSwitch.visibility = View.GONE
          // For types other than automatic and manual, the type tag is hidden as well.
          binding.tvTypeTag.visibility = View.GONE
        }
      }

      // The new listener captures this bind's item, so a switch change reports the scene currently
      // shown.
      binding.cbAutomaticSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
        sceneExecuteItemClickListener?.onAutoSwitchChanged(item, isChecked)
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
      }

      // Restores the button from the item's stored status so a recycled view shows this item's
      // state.
      binding.executeBtn.updateStatus(item.curExecuteStatus)
      binding.executeBtn.setOnBtClickListener(object : SceneExecuteTextButton.OnBtClickListener {
        override fun onExecute() {
          // The status is written to the item before the callback, so a later rebind shows it
          // through updateStatus.
          item.curExecuteStatus = 1
          Log.i("sceneExecuteItemClickListener","onClickStart: $sceneExecuteItemClickListener")
          sceneExecuteItemClickListener?.onExecuteClick(item, position)
        }
      })
    }
  }

  interface SceneExecuteItemClickListener {
    fun onAutoSwitchChanged(item: RecommendSceneBean, isChecked: Boolean)
    fun onExecuteClick(item: RecommendSceneBean, position: Int)
  }
}
