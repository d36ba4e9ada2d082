/*
 * Serves as one row of a multi-type list adapter. itemType picks the row kind from the companion
 * constants. isEdit and isCheck hold the edit-mode selection state.
 */
package com.ralsadex.bmscene.entitys

import com.ralsadex.bmiotcommon.bean.SceneDataBeanEntity
import com.chad.library.adapter.base.entity.MultiItemEntity

class MineSceneBean : MultiItemEntity {

    override var itemType = 0
    var title: String? = null
    ///是否处于编辑状态
    var isEdit = false
    var isCheck = false
    /**
     * Stays null unless set after construction, since neither constructor fills it.
     */
    var sceneDataBeanEntity: SceneDataBeanEntity? = null

    ///0 手动场景，1 自动场景，2标题，3 灰色标题，4 设备任务
    constructor(title: String?, itemType: Int) {
        this.title = title
        this.itemType = itemType
    }

    constructor()

    companion object {
        const val MANUAL_SCENE = 0
        const val AUTO_SCENE = 1
        const val TEXT_TITLE = 2
        const val TEXT_TITLE_GREY = 3
        const val DEVICE_TASK = 4
    }
}
