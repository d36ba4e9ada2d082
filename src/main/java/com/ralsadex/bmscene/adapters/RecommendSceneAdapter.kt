/*
 * Lists recommended scenes with a title, description, icon and checkbox. It keeps each item's
 * isCheck in step with its checkbox and reports check changes and row taps through
 * mOnCheckedListener.
 */
package com.ralsadex.bmscene.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.ItemRecommendSceneBinding
import com.ralsadex.bmscene.entitys.BindSceneListBean
import com.ralsadex.libbaseui.utils.ClickUtils
import ui.drawable.PlaceholderDrawable

class RecommendSceneAdapter :
    BaseQuickAdapter<BindSceneListBean, BaseDataBindingHolder<ItemRecommendSceneBinding>>(R.layout.item_recommend_scene) {
    var mOnCheckedListener: OnCheckedListener? = null
    override fun convert(
        holder: BaseDataBindingHolder<ItemRecommendSceneBinding>,
        item: BindSceneListBean
    ) {
        holder.dataBinding?.apply {
            val binding = this
            binding.tvTitle.text = item.sceneName
            binding.tvDesc.text = item.sceneDesc
            // The previous bind's listener is cleared first, so setting the reused checkbox to
            // this item's state fires no change for the wrong item.
            binding.checkAction.setOnCheckedChangeListener(null)
            binding.checkAction.isChecked = item.isCheck
            binding.iv.loadImage(item.sceneIcon ?: "", PlaceholderDrawable(context))
            binding.clRoot.setOnClickListener {
                // Rapid repeat taps on a row are ignored.
                if (!ClickUtils.isFastClickView(it)) {
                    mOnCheckedListener?.onClick(item)
                }
            }
            binding.checkAction.setOnCheckedChangeListener { _, isChecked ->
                item.isCheck = isChecked
                binding.checkAction.isChecked = isChecked
                // The position is looked up in data when the box changes, and it is -1 if the item
                // is no longer in the list.
                mOnCheckedListener?.onChecked(isChecked, data.indexOf(item))
            }
        }

    }

    interface OnCheckedListener {
        fun onChecked(isChecked: Boolean, position: Int)
        fun onClick(item: BindSceneListBean)
    }
}
