/*
 * Lists recommended scenes, binding a picture, name and description into each scene_more_item row.
 * It starts with no data, and convert fills each row through the item's data binding.
 */
package com.ralsadex.bmscene.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.SceneMoreItemBinding
import com.ralsadex.bmscene.entitys.RecommendSceneBean

import app.scene.SceneUtils.loadImage

class SceneMoreAdapter :
    BaseQuickAdapter<RecommendSceneBean, BaseDataBindingHolder<SceneMoreItemBinding>>(
        R.layout.scene_more_item,
        null
    ) {
    companion object {
        private val TAG = SceneMoreAdapter::class.java.simpleName
    }

    /**
     * Turns true the first time any row is bound and is never reset in this class.
     */
    var isShowData = false

    override fun convert(
        holder: BaseDataBindingHolder<SceneMoreItemBinding>,
        item: RecommendSceneBean
    ) {
        isShowData = true
        // If the holder has no data binding, nothing is drawn, but isShowData has already been
        // set.
        holder.dataBinding?.apply {
            loadImage(ivIcon, item.scenePicture)
            tvTitle.text = item.sceneName
            tvContent.text = item.sceneDesc
        }
    }
}
