/*
 * Provides stateless conversions for scene editing data. Condition and action beans are turned
 * into VirtualSceneDetailWrapper lists and back, by copying one field set in each direction.
 * collectConditionActions keeps only checked wrappers that carry data and passes their payloads to
 * buildConditionActions, which always returns a single ConditionActionsBean. parseEffectTime
 * splits a "repeat-time" string. buildSceneDetail assembles a SceneDetailBean from recommendation
 * info, including a jobId taken from SceneTracker.
 */
package app.scene

import com.ralsadex.bmscene.entitys.ActionsBean
import com.ralsadex.bmscene.entitys.ConditionActionsBean
import com.ralsadex.bmscene.entitys.ConditionsBean
import com.ralsadex.bmscene.entitys.EffectTimeBean
import com.ralsadex.bmscene.entitys.RecommendSceneInfo
import com.ralsadex.bmscene.entitys.SceneActionBean
import com.ralsadex.bmscene.entitys.SceneConditionsBean
import com.ralsadex.bmscene.entitys.SceneDetailBean
import com.ralsadex.bmscene.entitys.VirtualSceneDetailWrapper
import scene.tracking.SceneTracker

/**
 * Mapping and assembly helpers for scene beans and their virtual wrappers.
 */
class SceneMapper {

    /**
     * All helpers sit in the companion so they are called as SceneMapper.x without an instance. No
     * state is kept between calls.
     */
    companion object {

        // ------------------------------------------------------------------
        // Virtual-wrapper ↔ Bean conversions
        // ------------------------------------------------------------------

        /** Single action bean → virtual wrapper. [action] may be null. */
        private fun toActionWrapper(action: SceneActionBean?): VirtualSceneDetailWrapper<ActionsBean> {
            // A null action gives a wrapper left at its default values. The eleven fields copied
            // here match those copied back in toActionBean, so a bean to wrapper to bean round
            // trip keeps exactly these fields. A field added to one direction must also be added
            // to the other.
            val wrapper = VirtualSceneDetailWrapper<ActionsBean>()
            action?.let {
                wrapper.data = it.data
                wrapper.content = it.content
                wrapper.isCheck = it.isCheck
                wrapper.isOnline = it.isOnline
                wrapper.tips = it.tips
                wrapper.localIconKey = it.localIconKey
                wrapper.productIdList = it.productIdList
                wrapper.showAction = it.showAction
                wrapper.showName = it.showName
                wrapper.showRoom = it.showRoom
                wrapper.showIcon = it.showIcon
            }
            return wrapper
        }

        /** Single condition bean → virtual wrapper. [condition] may be null. */
        private fun toConditionWrapper(condition: SceneConditionsBean?): VirtualSceneDetailWrapper<ConditionsBean> {
            // This is the condition counterpart of toActionWrapper and copies the same eleven
            // fields. It must stay in step with toConditionBean so that round trips keep the same
            // data.
            val wrapper = VirtualSceneDetailWrapper<ConditionsBean>()
            condition?.let {
                wrapper.data = it.data
                wrapper.content = it.content
                wrapper.isCheck = it.isCheck
                wrapper.isOnline = it.isOnline
                wrapper.tips = it.tips
                wrapper.localIconKey = it.localIconKey
                wrapper.productIdList = it.productIdList
                wrapper.showAction = it.showAction
                wrapper.showName = it.showName
                wrapper.showRoom = it.showRoom
                wrapper.showIcon = it.showIcon
            }
            return wrapper
        }

        /** Wrapper → bean (reverse). [wrapper] may be null. */
        private fun toActionBean(wrapper: VirtualSceneDetailWrapper<ActionsBean>?): SceneActionBean {
            // This reverses toActionWrapper field by field. A null wrapper yields a new
            // SceneActionBean with default values, never null.
            val bean = SceneActionBean()
            wrapper?.let {
                bean.data = it.data
                bean.content = it.content
                bean.isCheck = it.isCheck
                bean.isOnline = it.isOnline
                bean.tips = it.tips
                bean.localIconKey = it.localIconKey
                bean.productIdList = it.productIdList
                bean.showAction = it.showAction
                bean.showName = it.showName
                bean.showRoom = it.showRoom
                bean.showIcon = it.showIcon
            }
            return bean
        }

        /** Wrapper → bean (reverse). [wrapper] may be null. */
        private fun toConditionBean(wrapper: VirtualSceneDetailWrapper<ConditionsBean>?): SceneConditionsBean {
            // This reverses toConditionWrapper using the same eleven fields. A null wrapper gives
            // a default SceneConditionsBean.
            val bean = SceneConditionsBean()
            wrapper?.let {
                bean.data = it.data
                bean.content = it.content
                bean.isCheck = it.isCheck
                bean.isOnline = it.isOnline
                bean.tips = it.tips
                bean.localIconKey = it.localIconKey
                bean.productIdList = it.productIdList
                bean.showAction = it.showAction
                bean.showName = it.showName
                bean.showRoom = it.showRoom
                bean.showIcon = it.showIcon
            }
            return bean
        }

        /** List conversions — null-safe; a null list gives an empty result. */
        fun toActionWrappers(actions: List<SceneActionBean>?): List<VirtualSceneDetailWrapper<ActionsBean>> {
            // The result has one wrapper per input element, in input order. A null input list
            // gives an empty list.
            val result = mutableListOf<VirtualSceneDetailWrapper<ActionsBean>>()
            actions?.forEach { result.add(toActionWrapper(it)) }
            return result
        }

        fun toConditionWrappers(conditions: List<SceneConditionsBean>?): List<VirtualSceneDetailWrapper<ConditionsBean>> {
            // The result has one wrapper per condition, in input order. A null list gives an empty
            // result.
            val result = mutableListOf<VirtualSceneDetailWrapper<ConditionsBean>>()
            conditions?.forEach { result.add(toConditionWrapper(it)) }
            return result
        }

        // ------------------------------------------------------------------
        // Condition ↔ Action assembly
        // ------------------------------------------------------------------

        /** Build ConditionActionsBean from two independent lists; empty lists are left unset. */
        fun buildConditionActions(
            conditions: ArrayList<ConditionsBean>?,
            actions: ArrayList<ActionsBean>?
        ): List<ConditionActionsBean> {
            // The result always holds exactly one bean, even when both inputs are null or empty.
            // In that case neither conditions nor actions is assigned, and both keep the bean's
            // defaults.
            val result = mutableListOf<ConditionActionsBean>()
            val bean = ConditionActionsBean()
            if (!conditions.isNullOrEmpty()) bean.conditions = conditions
            if (!actions.isNullOrEmpty()) bean.actions = actions
            result.add(bean)
            return result
        }

        /** Build ConditionActionsBean from checked virtual wrappers. */
        fun collectConditionActions(
            conditions: List<VirtualSceneDetailWrapper<ConditionsBean>>?,
            actions: List<VirtualSceneDetailWrapper<ActionsBean>>?
        ): List<ConditionActionsBean> {
            val cs = mutableListOf<ConditionsBean>()
            // Only wrappers with isCheck true and non-null data contribute, in their original
            // order. For example, three conditions with two checked, one of which has null data,
            // yield one ConditionsBean.
            conditions?.forEach { w ->
                if (w.isCheck) {
                    w.data?.let { cs.add(it) }
                }
            }
            // Backticks are required because "as" is a Kotlin keyword.
            val `as` = mutableListOf<ActionsBean>()
            actions?.forEach { w ->
                if (w.isCheck) {
                    w.data?.let { `as`.add(it) }
                }
            }
            // The lists are wrapped in ArrayList to match buildConditionActions' parameter types.
            // If nothing was checked, the single returned bean has both lists unset rather than
            // empty.
            return buildConditionActions(ArrayList(cs), ArrayList(`as`))
        }

        /**
         * Parse a "-"-separated effectTime string into EffectTimeBean.
         * Second segment becomes [EffectTimeBean.time], first becomes [EffectTimeBean.repeat].
         * Returns empty bean if input is null or has fewer than two segments.
         */
        fun parseEffectTime(effectTime: String?): EffectTimeBean {
            // "X-Y" gives repeat "X" and time "Y". "a-b-c" ignores the third segment. A string
            // with no dash, including "", splits into one segment and leaves the bean empty.
            val bean = EffectTimeBean()
            effectTime?.let {
                val times = it.split("-")
                if (times.size > 1) {
                    bean.time = times[1]
                    bean.repeat = times[0]
                }
            }
            return bean
        }

        // ------------------------------------------------------------------
        // Wrapper → Entity
        // ------------------------------------------------------------------

        /**
         * Map virtual action wrappers → [SceneActionBean] list.
         * [list] may be null.
         */
        fun toSceneActionBeans(list: List<VirtualSceneDetailWrapper<ActionsBean>>?): List<SceneActionBean> {
            // Each wrapper maps to one bean in the same order. A null list gives an empty result.
            val result = mutableListOf<SceneActionBean>()
            list?.forEach { w -> result.add(toActionBean(w)) }
            return result
        }

        /**
         * Map virtual condition wrappers → [SceneConditionsBean] list.
         * [list] may be null.
         */
        fun toSceneConditionsBeans(list: List<VirtualSceneDetailWrapper<ConditionsBean>>?): List<SceneConditionsBean> {
            // Each wrapper maps to one bean in the same order. A null list gives an empty result.
            val result = mutableListOf<SceneConditionsBean>()
            list?.forEach { w -> result.add(toConditionBean(w)) }
            return result
        }

        /**
         * Construct [SceneDetailBean] from a [RecommendSceneInfo].
         *
         * Null string fields of [info] become "".
         * [function] may be null → [SceneDetailBean.setSourceType] receives "".
         */
        fun buildSceneDetail(
            info: RecommendSceneInfo?,
            function: String?,
            isSceneTry: Boolean = false,
            rnDeviceId: String? = ""
        ): SceneDetailBean {
            // With null info this returns a default SceneDetailBean. In that case function,
            // rnDeviceId and isSceneTry are ignored and no jobId is assigned.
            val bean = SceneDetailBean()
            info?.let {
                bean.sid = it.sceneId ?: ""
                bean.sceneName = it.sceneName ?: ""
                bean.sceneIconUrl = it.sceneIconUrl ?: ""
                bean.colorValue = it.colorValue ?: ""
                bean.homeSwitch = it.homeSwitch ?: ""
                bean.notifySwitchState = it.notifySwitchState
                bean.conditionWay = it.conditionWay ?: ""
                bean.conditionActions = it.conditionActions
                bean.effectTime = it.effectTimeBean
                bean.sourceType = function ?: ""
                // sceneId fills both sid and sourceId, so both are "" when it is null.
                bean.sourceId = it.sceneId ?: ""
                bean.autoType = it.sceneType ?: ""
                bean.voiceCommandList = it.voiceCommandList

                // Auto scene that is currently closed: operation = "1"
                if (it.isAutoScene() && !it.isOpen()) {
                    bean.operation = "1"
                }

                // Both null and the default "" skip this assignment, so rnDeviceId is written only
                // when it has content.
                if (rnDeviceId.isNullOrEmpty().not()) {
                    bean.rnDeviceId = rnDeviceId
                }
                // isShow is set to "0" only for a scene try. Otherwise it keeps its default.
                if (isSceneTry) {
                    bean.isShow = "0"
                }
                // 使用 SceneTracker 生成 jobId
                bean.jobId = SceneTracker.getOrCreateJobId()
            }
            return bean
        }
    }
}
