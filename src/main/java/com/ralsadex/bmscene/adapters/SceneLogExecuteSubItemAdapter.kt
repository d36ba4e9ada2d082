/*
 * Fills the nested list inside each group row with one line per action or condition. It has a
 * single view type. bindUI checks the item's subtype and hands it to dealActionsUI or
 * dealConditionsUI. Both of those get their description and icon from SceneExecuteHelper.
 */
package com.ralsadex.bmscene.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralsadex.bmiotcommon.bean.ActionsExecuteItem
import com.ralsadex.bmiotcommon.bean.ConditionsExecuteItem
import com.ralsadex.bmiotcommon.bean.ExecuteItem
import com.ralsadex.bmscene.databinding.SceneItemExecuteInfoSubBinding
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter
import com.ralsadex.libbaseui.base.BaseViewBindingVH

import app.scene.SceneExecuteHelper

class SceneLogExecuteSubItemAdapter :
    BaseViewBindingAdapter<ExecuteItem, SceneLogExecuteSubItemAdapter.SceneLogExecuteSubItemVH>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SceneLogExecuteSubItemVH {
        return SceneLogExecuteSubItemVH(parent)
    }

    inner class SceneLogExecuteSubItemVH(parent: ViewGroup) :
        BaseViewBindingVH<ExecuteItem, SceneItemExecuteInfoSubBinding>(
            SceneItemExecuteInfoSubBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        ) {
        /**
         * ExecuteItem subtypes other than these two are not bound, so the recycled view keeps its
         * old content.
         */
        override fun bindUI(bean: ExecuteItem, position: Int, flag: Int) {
            when (bean) {
                is ActionsExecuteItem -> {
                    dealActionsUI(bean)
                }
                is ConditionsExecuteItem -> {
                    dealConditionsUI(bean)
                }
            }
        }

        /**
         * For actions, the state text is taken directly from remark, and only the icon is derived
         * from status.
         */
        private fun dealActionsUI(bean: ActionsExecuteItem) {
            binding.tvMain.text = SceneExecuteHelper.describeAction(bean)
            binding.tvState.text = bean.remark
            binding.ivState.setImageResource(SceneExecuteHelper.getStatusIcon(bean.status))
        }

        /**
         * For conditions, both the icon and the text come from status. getResultText must return a
         * string resource id, because its result is passed to getString.
         */
        private fun dealConditionsUI(bean: ConditionsExecuteItem) {
            binding.tvMain.text = SceneExecuteHelper.describeCondition(bean)
            binding.ivState.setImageResource(SceneExecuteHelper.getResultIcon(bean.status))
            binding.tvState.text = binding.tvState.context.getString(SceneExecuteHelper.getResultText(bean.status))
        }
    }

}
