/*
 * Converts a RecommendSceneInfo into a SceneDetailBean holding exactly one ConditionActionsBean.
 * Its conditions and actions are built through SceneDisplayHelper from the device, condition and
 * action lists of the air-scene entries. After collection, defaults fill gaps: an automatic scene
 * with no conditions gets a 00:00 time condition, and any scene with no actions gets a zero-second
 * delay action. The result is marked with fixed source type, home switch and show flags.
 */
package app.scene

import com.ralsadex.bmscene.entitys.ActionInfosBean
import com.ralsadex.bmscene.entitys.ActionsBean
import com.ralsadex.bmscene.entitys.ConditionActionsBean
import com.ralsadex.bmscene.entitys.ConditionInfosBean
import com.ralsadex.bmscene.entitys.ConditionsBean
import com.ralsadex.bmscene.entitys.RecommendSceneInfo
import com.ralsadex.bmscene.entitys.SceneDetailBean
import com.ralsadex.bmscene.model.SceneDisplayHelper

fun RecommendSceneInfo.toSceneDetail(): SceneDetailBean {
    val detail = SceneDetailBean()
    // Each optional text field is copied only when non-null, leaving the bean's default otherwise.
    if (sceneId != null) {
        detail.sid = sceneId.toString()
    }
    if (sceneName != null) {
        detail.sceneName = sceneName.toString()
    }
    detail.homeSwitch = "0"
    detail.conditionWay = conditionWay
    // A null sceneIcon leaves the icon URL unset.
    if (sceneIcon != null) {
        detail.sceneIconUrl = sceneIcon.toString()
    }
    // The lists are attached to the bean before they are filled, so every addition below lands
    // directly in the returned detail.
    val conditionActions: MutableList<ConditionActionsBean> = ArrayList()
    detail.conditionActions = conditionActions
    val conditionActionBean = ConditionActionsBean()
    conditionActions.add(conditionActionBean)
    val conditions: MutableList<ConditionsBean> = ArrayList()
    conditionActionBean.conditions = conditions
    val actions: MutableList<ActionsBean> = ArrayList()
    conditionActionBean.actions = actions
    if (!airActionsConditions.isNullOrEmpty()) {
        if (airActionsConditions != null) {
            for (airSceneDetailBean in airActionsConditions!!) {
                if (airSceneDetailBean.showDevice != null) {
                    // Every device of an entry is paired with every condition and action of that
                    // entry, so 2 devices and 3 conditions with empty deviceId yield 6 conditions.
                    // Conditions or actions with a non-empty deviceId, and devices whose device is
                    // null, add nothing.
                    for (device in airSceneDetailBean.showDevice) {
                        if (airSceneDetailBean.conditionList != null) {
                            for (condition in airSceneDetailBean.conditionList) {
                                if ((condition.deviceId.isNullOrEmpty())
                                    && device.device != null
                                ) {
                                    conditions.add(
                                        SceneDisplayHelper
                                            .buildConditionsBean(condition, device.device)
                                    )
                                }
                            }
                        }
                        if (airSceneDetailBean.actionList != null) {
                            for (action in airSceneDetailBean.actionList) {
                                if ((action.deviceId.isNullOrEmpty())
                                    && device.device != null
                                ) {
                                    actions.add(
                                        SceneDisplayHelper
                                            .buildActionsBean(action, device.device)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // Checked only after the loops, so the time default appears only when no condition was
    // collected; a non-auto scene can keep an empty condition list.
    if (isAutoScene() && conditions.isEmpty()) {
        val conditionsBean = ConditionsBean()
        val conditionInfosBean = ConditionInfosBean()
        conditionsBean.productKey = "time"
        conditionsBean.conditionInfos = mutableListOf(conditionInfosBean)
        conditionInfosBean.conditionType = "common"
        conditionInfosBean.key = "time"
        conditionInfosBean.keyName = "定时"
        conditionInfosBean.value = "0000"
        conditionInfosBean.valueName = "00:00"
        conditionInfosBean.condition = "0"
        conditionInfosBean.isSelfAdd = true
        conditions.add(conditionsBean)
    }
    // Applies to manual and automatic scenes alike. Apart from isSelfAdd, the fields match what
    // SceneEditor.addDelayAction builds for a delay of 0 with valueName "0:0".
    if (actions.isEmpty()) {
        val actionsBean = ActionsBean()
        actionsBean.productKey = "delay"
        val actionInfosBean = ActionInfosBean()
        actionsBean.actionInfos = mutableListOf(actionInfosBean)
        actionInfosBean.actionType = "common"
        actionInfosBean.key = "delay"
        actionInfosBean.keyName = "延时"
        actionInfosBean.value = "0"
        actionInfosBean.valueName = "0:0"
        actionInfosBean.condition = "second"
        actionInfosBean.isSelfAdd = true
        actions.add(actionsBean)
    }
    // sourceId takes sceneId as it is, even when null, while sid above is set only for a non-null
    // id.
    detail.sourceId = sceneId
    detail.sourceType = "4"
    detail.isShow = "0"
    return detail
}
