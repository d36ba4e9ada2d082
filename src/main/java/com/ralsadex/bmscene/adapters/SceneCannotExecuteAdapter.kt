/*
 * Shows recommended scenes as rows with an icon, name and description. Each row's background is
 * chosen from its position among getDefItemCount() data rows: one row gets all corners rounded,
 * the first gets top corners, the last gets bottom corners and middle rows are plain white. The
 * divider is hidden on the last row.
 */
package com.ralsadex.bmscene.adapters

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.SceneItemCannotExecuteBinding
import com.ralsadex.bmscene.entitys.RecommendSceneBean
import app.scene.SceneUtils

class SceneCannotExecuteAdapter :
    BaseQuickAdapter<RecommendSceneBean, BaseDataBindingHolder<SceneItemCannotExecuteBinding>>(R.layout.scene_item_cannot_execute) {

    /**
     * Set to true the first time any row is bound and never reset here.
     */
    var isShowData = false

    override fun convert(
        holder: BaseDataBindingHolder<SceneItemCannotExecuteBinding>,
        item: RecommendSceneBean
    ) {
        isShowData = true
        // isShowData is already true even when the holder has no binding and the row is skipped.
        val dataBinding = holder.dataBinding ?: return

        SceneUtils.loadImage(dataBinding.ivIcon, item.sceneIcon)
        dataBinding.tvTitle.text = item.sceneName
        dataBinding.tvContent.text = item.sceneDesc

        // The position is looked up from the item, so the corner style depends on where it sits
        // among getDefItemCount() data rows.
        val position = this.getItemPosition(item)
        // With three rows, position 0 takes the top style, 1 plain white and 2 the bottom style.
        when {
            getDefItemCount() == 1 -> {
                dataBinding.root.setBackgroundResource(R.drawable.bg_base_white_radius_12)
            }
            position == 0 && getDefItemCount() > 1 -> {
                dataBinding.root.setBackgroundResource(R.drawable.bg_base_white_top_radius_12)
            }
            position == (getDefItemCount() - 1) && getDefItemCount() > 1 -> {
                dataBinding.root.setBackgroundResource(R.drawable.bg_base_white_bottom_radius_12)
            }
            else -> {
                dataBinding.root.setBackgroundResource(R.color.white)
            }
        }

        // Only the last row hides its divider, so a single row shows none.
        dataBinding.viewDivide.visibility  = if(position == getDefItemCount() - 1) View.GONE else View.VISIBLE
    }
}
