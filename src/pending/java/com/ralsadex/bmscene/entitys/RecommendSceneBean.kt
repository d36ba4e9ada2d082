package com.ralsadex.bmscene.entitys

import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity

data class RecommendSceneBean(
    val sceneClassification: String,
    val sceneClassificationName: String,
    val sceneDesc: String,
    val sceneIcon: String,
    val sceneId: String,
    val sceneName: String,
    val scenePicture: String,
    val sceneCoverImageRN4: String?,    // 场景封面
    val switchState: String,
    val sceneType: String, // 场景类型(auto-联动型，manual-操作型)
    val operation: String, // 操作类型，1：打开；0：关闭
    val userSceneId: String // 已保存自动化场景Id，没有则为空
) : MultiItemEntity {
    var curExecuteStatus = 0

    private var type = 0

    fun isManualType() : Boolean {
        return TextUtils.equals(sceneType, SCENE_TYPE_MANUAL)
    }

    fun isAutoType() : Boolean{
        return TextUtils.equals(sceneType, SCENE_TYPE_AUTO)
    }

    // isSaved
     fun isAutoTypeSaved() : Boolean {
        // Saved means non-empty, so a string of only spaces still counts as saved.
        return userSceneId.isNotEmpty()
     }

    /**
     * Any value other than "1", not only "0", reads as closed.
     */
    fun isOperationOpen() : Boolean {
        return TextUtils.equals(operation, SCENE_OPERATION_OPEN);
    }

    /**
     * Always 0, since type is private and never reassigned in this class.
     */
    override val itemType: Int
        get() = type

    companion object {
        const val SCENE_TYPE_MANUAL = "manual"
        const val SCENE_TYPE_AUTO = "auto"

        const val SCENE_OPERATION_OPEN = "1"
        const val SCENE_OPERATION_CLOSE = "0"
    }
}
