/*
 * Binds ShortcutsSceneBean items to rows showing the scene name and icon URL plus an add button,
 * in the same way as the device list. Each bind checks ShortcutsHelper for a pinned shortcut keyed
 * by the scene's sid. A pinned scene's button stays unclickable and reads as added; otherwise a
 * tap passes the scene to the block callback.
 */
package com.fenreria.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.fenreria.R
import com.fenreria.databinding.ShortcutsItemSceneBinding
import com.tortator.ShortcutsHelper
import com.bumptech.glide.Glide
import com.syvitra.bmrecyclerview.base.BaseVBAdapter
import com.syvitra.bmrecyclerview.base.BaseVBViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmiotcommon.bean.ShortcutsSceneBean

class ShortcutsSceneAdapter(private val context: Context,
                            val block: (scene: ShortcutsSceneBean) -> Unit
) :
    BaseVBAdapter<ShortcutsSceneBean, BaseVBViewHolder<in ShortcutsSceneBean, out ViewBinding>>() {

    private val mInflate: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseVBViewHolder<ShortcutsSceneBean, ShortcutsItemSceneBinding> {
        // The holder class name refers to devices, but it binds scene rows using
        // ShortcutsItemSceneBinding.
        return ItemDeviceViewHolder(
            ShortcutsItemSceneBinding.inflate(
                mInflate,
                parent,
                false
            )
        )
    }

    inner class ItemDeviceViewHolder(private val mBinding: ShortcutsItemSceneBinding) :
        BaseVBViewHolder<ShortcutsSceneBean, ShortcutsItemSceneBinding>(mBinding) {
        override fun bindUI(scene: ShortcutsSceneBean, position: Int) {
            binding.tvSceneName.text = scene.sceneName
            Glide.with(mBinding.ivIconScene.context)
                .load(scene.sceneIconUrl)
                .into(mBinding.ivIconScene)

            // The button is reset to unclickable on every bind, since recycled holders may carry a
            // previous row's state. Only unpinned scenes turn it back on.
            binding.tvAdd.isClickable = false
            if (ShortcutsHelper.isShortcutPinned(context, scene.sid)) {
                binding.tvAdd.text = "已添加"
                binding.tvAdd.setTextColor(ContextCompat.getColor(context, R.color.color_212126_20))
            } else {
                binding.tvAdd.isClickable = true
                binding.tvAdd.text = "添加"
                binding.tvAdd.setTextColor(ContextCompat.getColor(context, R.color.color_212126))
                binding.tvAdd.setOnClickListener {
                    // Disabling the button before calling block and re-enabling it after 800 ms
                    // stops a quick second tap from sending the same scene again.
                    binding.tvAdd.isClickable = false
                    block.invoke(scene)
                    binding.tvAdd.postDelayed({ binding.tvAdd.isClickable = true }, 800)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }

            // The divider is made visible first and then hidden only for the last row, so a
            // recycled former last row shows its line again.
            binding.vLine.visibility = View.VISIBLE
            if (position == data.size - 1) {
                binding.vLine.visibility = View.GONE
            }
        }
    }
}
