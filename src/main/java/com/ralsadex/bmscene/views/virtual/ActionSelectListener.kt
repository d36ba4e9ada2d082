/*
 * Copies the action picked in SceneSelectFragment into one action row of the recommend-scene
 * detail screen and redraws only that row, found by position. Condition picks are ignored.
 */
package com.ralsadex.bmscene.views.virtual

import com.ralsadex.bmscene.entitys.ActionsBean
import com.ralsadex.bmscene.entitys.ConditionsBean
import com.ralsadex.bmscene.entitys.VirtualSceneDetailWrapper
import com.ralsadex.bmscene.model.SceneDisplayHelper
import com.ralsadex.bmscene.views.scene.SceneSelectFragment

class ActionSelectListener(
    private val wrapper: VirtualSceneDetailWrapper<ActionsBean>?,
    private val activity: VirtualRecommendSceneDetailActivity,
    private val position: Int
) : SceneSelectFragment.SelectListener {
    override fun onConditionSelected(
        actionsBean: ConditionsBean
    ) {
    }

    override fun onActionSelected(actionsBean: ActionsBean) {
        // If the wrapper is null, the method returns here, so the adapter is never notified.
        SceneDisplayHelper.fillActionWrapper(wrapper ?: return, actionsBean)
        activity.actionAdapter.notifyItemChanged(position)
    }
}
