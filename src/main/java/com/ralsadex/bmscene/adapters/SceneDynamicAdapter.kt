/*
 * Binds a mixed list of scene log entries in which rows of type 1 show a date header and rows of
 * type 0 show one execution record. A content row shows the scene name, a grey status icon and
 * status text from SceneExecuteHelper, and a formatted execute time. Its icon's size, padding and
 * background depend on whether the item has a productKey and whether SceneUtils returns an Int
 * icon. Its row background is chosen by comparing its type with the rows just before and after it
 * in `data`, so that runs of content rows draw as one grouped card.
 */
package com.ralsadex.bmscene.adapters

import android.content.Context
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.scene.SceneExecuteHelper
import app.scene.SceneUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import media.player.DateUtils2
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.entitys.SceneDynamicItemBean
import com.ralsadex.bmscene.widgets.SceneLogDateView
import com.ralsadex.libbaseui.utils.DensityUtils
import ui.drawable.PlaceholderDrawable

class SceneDynamicAdapter(context: Context) : BaseMultiItemQuickAdapter<SceneDynamicItemBean, BaseViewHolder>() {
    companion object {
        private val TAG = SceneDynamicAdapter::class.java.simpleName
    }

    init {
        // 1: date row, 0: content row
        addItemType(1, R.layout.layout_date_item)
        addItemType(0, R.layout.layout_content_item)
    }

    /**
     * Sizes used by convert: 52dp when the item has no productKey, 37dp for an Int icon, 39dp
     * otherwise; mPadding is applied inward or, for the Int case, as negative padding.
     */
    private val mLargeSize = DensityUtils.dipToPx(52f)
    private val mSmallSize = DensityUtils.dipToPx(39f)
    private val mSmallSize2 = DensityUtils.dipToPx(37f)
    private val mPadding = DensityUtils.dipToPx(4f)
    private val mHolderDrawable = PlaceholderDrawable(context)

    override fun convert(holder: BaseViewHolder, item: SceneDynamicItemBean) {

        // These values are the ones registered with addItemType in init, so every bound row takes
        // one of the two branches.
        when (holder.itemViewType) {
            1 -> {
                val view = holder.getView<SceneLogDateView>(R.id.data_view)
                view.setData(item.executeTime)
                view.setHorizontalPadding(0)
            }

            0 -> {
                val view = holder.getView<ImageView>(R.id.iv_icon)
                holder.setText(R.id.tv_scene_title, item.sceneName)
                holder.setImageResource(R.id.iv_state_image, SceneExecuteHelper.getSummaryGreyIcon(item.status))
                holder.setText(R.id.tv_execute_state, SceneExecuteHelper.getSummaryText(item.status, false))
                // A null or non-numeric executeTime becomes null here, and formatTime receives
                // that null.
                holder.setText(R.id.tv_execute_time, DateUtils2.formatTime(item.executeTime?.toLongOrNull()))
                val icon = SceneUtils.getItemIcon(item)
                val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
                if (item.productKey.isNullOrEmpty()) {
                    view.background = null
                    view.setPadding(0, 0, 0, 0)
                    layoutParams.height = mLargeSize
                    layoutParams.width = mLargeSize
                } else if (icon is Int) {
                    layoutParams.height = mSmallSize2
                    layoutParams.width = mSmallSize2
                    view.background = null
                    // Negative padding makes the image content area mPadding larger than the 37dp
                    // bounds on each side.
                    view.setPadding(-mPadding, -mPadding, -mPadding, -mPadding)
                } else {
                    layoutParams.height = mSmallSize
                    layoutParams.width = mSmallSize
                    view.setBackgroundResource(R.drawable.scene_log_item_bg)
                    view.setPadding(mPadding, mPadding, mPadding, mPadding)
                }

                // Reassigning the params object makes the changed width and height take effect.
                view.layoutParams = layoutParams
                // The load is posted so it runs on a later main-thread pass, after the new size
                // has been assigned.
                view.post {
                    SceneUtils.loadImageWithBackground(view, icon)
                }

                // Pick the row background from the neighbouring rows' types
                val nextType = if (holder.layoutPosition < data.size - 1) data[holder.layoutPosition + 1].itemType else -1
                val preType = if (holder.layoutPosition > 0) data[holder.layoutPosition - 1].itemType else -1
                // The four branches cover every combination of the two comparisons, so each
                // content row gets exactly one background.
                when {
                    holder.itemViewType != preType && holder.itemViewType != nextType -> {
                        holder.itemView.setBackgroundResource(R.drawable.scene_log_item_single_bg)
                        holder.setVisible(R.id.view_divide, false)
                    }

                    holder.itemViewType != preType && holder.itemViewType == nextType -> {
                        holder.setVisible(R.id.view_divide, true)
                        holder.itemView.setBackgroundResource(R.drawable.scene_log_item_start_bg)
                    }

                    holder.itemViewType == preType && holder.itemViewType != nextType -> {
                        holder.setVisible(R.id.view_divide, false)
                        holder.itemView.setBackgroundResource(R.drawable.scene_log_item_end_bg)
                    }

                    holder.itemViewType == preType && holder.itemViewType == nextType -> {
                        holder.setVisible(R.id.view_divide, true)
                        holder.itemView.setBackgroundResource(R.drawable.scene_log_item_middle_bg)
                    }
                }
            }
        }
    }
}
