/*
 * Shows a scene execution log as a list that mixes title rows, group rows and a result row.
 * getItemViewType maps each bean's runtime class to an integer code, and onCreateViewHolder uses
 * that code to pick the holder. Each holder's bindUI then checks the bean's class again with its
 * own `when`. Group rows hold a nested RecyclerView driven by SceneLogExecuteSubItemAdapter, which
 * lists that group's individual actions or conditions. The holders are inner classes, so all of
 * them read the constructor's background and padding values.
 */
package com.ralsadex.bmscene.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.ralsadex.bmiotcommon.bean.ActionsGroupItem
import com.ralsadex.bmiotcommon.bean.ConditionsGroupItem
import com.ralsadex.bmiotcommon.bean.ExecuteGroupItem
import com.ralsadex.bmiotcommon.bean.ResultExecuteItem
import com.ralsadex.bmiotcommon.bean.TitleExecuteItem
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.SceneItemExecuteInfoBinding
import com.ralsadex.bmscene.databinding.SceneItemExecuteResultBinding
import com.ralsadex.bmscene.databinding.SceneItemExecuteTitleBinding
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter
import com.ralsadex.libbaseui.base.BaseViewBindingVH
import com.ralsadex.libbaseui.utils.dip

import app.scene.SceneExecuteHelper
import app.scene.SceneUtils.loadImageWithBackground

/**
 * The background applies to group rows and the result row. Both paddings are in dp and are
 * converted with `.dip` when a title is bound.
 */
class SceneLogExecuteItemAdapter(@DrawableRes val contentItemBg: Int = R.drawable.bg_base_white_radius_10,
                                 val titlePaddingBottom: Int = 2,
                                 val titlePaddingStart: Int = 8) :
    BaseViewBindingAdapter<ExecuteGroupItem, BaseViewBindingVH<in ExecuteGroupItem, out ViewBinding>>() {
    
    /**
     * getItemViewType and onCreateViewHolder must agree on these codes, because the view type is
     * the only link between a bean and the holder built for it.
     */
    val ITEM_TYPE_TITLE = 1
    val ITEM_TYPE_CONTENT = 2
    val ITEM_TYPE_RESULT = 3

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewBindingVH<ExecuteGroupItem, ViewBinding> {
        // Any code other than 1 or 3 gets the group holder. The casts are unchecked and are needed
        // to fit each concrete holder into the variance-projected holder type the adapter
        // declares.
        return if (viewType == ITEM_TYPE_TITLE) {
            SceneLogExecuteTitleVH(parent) as BaseViewBindingVH<ExecuteGroupItem, ViewBinding>
        } else if (viewType == ITEM_TYPE_RESULT) {
            SceneLogResultVH(parent) as BaseViewBindingVH<ExecuteGroupItem, ViewBinding>
        } else {
            SceneLogExecuteContentVH(parent) as BaseViewBindingVH<ExecuteGroupItem, ViewBinding>
        }
    }

    override fun getItemViewType(position: Int): Int {
        val bean = data[position]
        return when (bean) {
            is TitleExecuteItem -> {
                ITEM_TYPE_TITLE
            }
            is ResultExecuteItem -> {
                ITEM_TYPE_RESULT
            }
            else -> {
                ITEM_TYPE_CONTENT
            }
        }
    }

    inner class SceneLogExecuteTitleVH(parent: ViewGroup) :
        BaseViewBindingVH<ExecuteGroupItem, SceneItemExecuteTitleBinding>(
            SceneItemExecuteTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) {
        /**
         * Only TitleExecuteItem is handled. Any other bean leaves the view as it was last bound.
         */
        override fun bindUI(bean: ExecuteGroupItem, position: Int, flag: Int) {
            when (bean) {
                is TitleExecuteItem -> {
                    // Start and bottom padding come from the constructor and the top is fixed at
                    // 20dp. With the defaults this gives 8dp start, 20dp top, 0 end and 2dp
                    // bottom.
                    binding.root.setPadding(titlePaddingStart.dip, 20.dip, 0, titlePaddingBottom.dip)
                    binding.tvTitle.text = bean.title
                }
            }
        }
    }

    inner class SceneLogExecuteContentVH(parent: ViewGroup) :
        BaseViewBindingVH<ExecuteGroupItem, SceneItemExecuteInfoBinding>(
            SceneItemExecuteInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) {

        /**
         * Each group holder owns one sub-adapter. It is reused across binds, because RecyclerView
         * recycles the holder for other groups.
         */
        private val subAdapter = SceneLogExecuteSubItemAdapter()

        override fun bindUI(bean: ExecuteGroupItem, position: Int, flag: Int) {
            binding.root.setBackgroundResource(contentItemBg)
            // The layout manager and adapter are attached only on the first bind of this holder.
            // Later binds only reload the sub-adapter's data.
            if (binding.rvSub.adapter == null) {
                binding.rvSub.layoutManager = (LinearLayoutManager(binding.rvSub.context))
                binding.rvSub.adapter = subAdapter
            }

            when (bean) {
                is ActionsGroupItem -> {
                    binding.tvTitle.text = SceneExecuteHelper.getActionsGroupTitle(bean)
                    binding.tvSubTitle.text = bean.location
                    // The nested list is refilled on every bind so it reflects the group currently
                    // bound, not the one this recycled holder showed before.
                    subAdapter.addDataListWithClear(bean.actions)

                    // An Int result is used as a drawable resource id and a String result is
                    // loaded as an image. Any other result leaves the icon unchanged.
                    when (val value = SceneExecuteHelper.parseValue(bean.productKey)) {
                        is Int -> {
                            binding.ivIcon.setImageResource(value)
                        }
                        is String -> {
                            loadImageWithBackground(binding.ivIcon, value)
                        }
                    }
                }
                is ConditionsGroupItem -> {
                    // Condition groups follow the same steps as action groups, using their own
                    // title helper and the conditionsList field.
                    binding.tvTitle.text = SceneExecuteHelper.getConditionsGroupTitle(bean)
                    binding.tvSubTitle.text = bean.location
                    subAdapter.addDataListWithClear(bean.conditionsList)

                    when (val value = SceneExecuteHelper.parseValue(bean.productKey)) {
                        is Int -> {
                            binding.ivIcon.setImageResource(value)
                        }
                        is String -> {
                            loadImageWithBackground(binding.ivIcon, value)
                        }
                    }
                }

            }

        }
    }

    inner class SceneLogResultVH(parent: ViewGroup) :
        BaseViewBindingVH<ExecuteGroupItem, SceneItemExecuteResultBinding>(
            SceneItemExecuteResultBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) {

        override fun bindUI(bean: ExecuteGroupItem, position: Int, flag: Int) {
            // The background is set before the state check, so it is applied even when no state
            // branch matches.
            binding.root.setBackgroundResource(contentItemBg)

            when (bean) {
                is ResultExecuteItem -> {
                    // TextUtils.equals accepts null. A null or unrecognised state matches no
                    // branch and keeps the text and icon from the previous bind.
                    when {
                        TextUtils.equals(bean.state, "all_success") -> {
                            binding.tvExecuteState.text = binding.tvExecuteState.context.getString(R.string.scene_execute_success)
                            binding.ivIcon.setImageResource(R.drawable.scene_execute_ic_success)
                            // The success icon sits on a transparent background, while both
                            // failure states use the tinted background drawable.
                            binding.ivIcon.setBackgroundResource(R.color.transparent)
                        }
                        TextUtils.equals(bean.state, "all_fail") -> {
                            binding.tvExecuteState.text = binding.tvExecuteState.context.getString(R.string.scene_execute_fail)
                            binding.ivIcon.setImageResource(R.drawable.scene_execute_ic_fail)
                            binding.ivIcon.setBackgroundResource(R.drawable.scene_bg_14ff4040_radius_100)
                        }
                        // "any_fail" shows the partial-success text but reuses the failure icon
                        // and background.
                        TextUtils.equals(bean.state, "any_fail") -> {
                            binding.tvExecuteState.text = binding.tvExecuteState.context.getString(R.string.scene_execute_some_device_success)
                            binding.ivIcon.setImageResource(R.drawable.scene_execute_ic_fail)
                            binding.ivIcon.setBackgroundResource(R.drawable.scene_bg_14ff4040_radius_100)
                        }
                    }
                }
            }
        }
    }
}
