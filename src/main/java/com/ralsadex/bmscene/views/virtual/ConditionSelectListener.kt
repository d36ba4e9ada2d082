/*
 * Fills a condition row's wrapper with the ConditionsBean picked in SceneSelectFragment, then
 * redraws the whole condition list. Action picks do nothing.
 */
package com.ralsadex.bmscene.views.virtual

import com.ralsadex.bmscene.entitys.ActionsBean
import com.ralsadex.bmscene.entitys.ConditionsBean
import com.ralsadex.bmscene.entitys.VirtualSceneDetailWrapper
import com.ralsadex.bmscene.model.SceneDisplayHelper
import com.ralsadex.bmscene.views.scene.SceneSelectFragment

class ConditionSelectListener(
    private val wrapper: VirtualSceneDetailWrapper<ConditionsBean>?,
    private val activity: VirtualRecommendSceneDetailActivity
) : SceneSelectFragment.SelectListener {
    override fun onConditionSelected(actionsBean: ConditionsBean) {
        // A null wrapper returns before the list is refreshed.
        SceneDisplayHelper.fillConditionWrapper(wrapper ?: return, actionsBean)
        activity.conditionAdapter.notifyDataSetChanged()
    }

    override fun onActionSelected(actionsBean: ActionsBean) {
    }
}
