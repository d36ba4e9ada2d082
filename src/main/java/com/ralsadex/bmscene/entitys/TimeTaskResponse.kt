/*
 * Holds a timed-task response as three nullable lists: scheduled scenes, manual scenes, and device
 * entries. Device entries nest from category to device to task to subtask. DeviceTaskItem with its
 * DeviceTimeItem children and TextItem are flat display rows, and their itemType codes let a
 * MultiItemEntity-based list tell the row kinds apart.
 */
package com.ralsadex.bmscene.entitys

import com.ralsadex.bmiotcommon.bean.SceneDataBeanEntity
import com.chad.library.adapter.base.entity.MultiItemEntity

class TimeTaskResponse {
    /**
     * All three lists stay null until assigned, so a reader must treat null as having no entries.
     */
    var sceneTasks: ArrayList<SceneItem>? = null
    var deviceTasks: ArrayList<DeviceItem>? = null
    var manualSceneTasks: ArrayList<ManualSceneItem>? = null

    class SceneItem : SceneDataBeanEntity() {
        /**
         * Scheduled scenes report itemType 1 and manual scenes report 0, which keeps the two kinds
         * apart in a multi-type list.
         */
        override val itemType = 1
    }

    class ManualSceneItem : SceneDataBeanEntity() {
        override val itemType = 0
    }

    class DeviceItem {
        var category: String? = null
        var categoryName: String? = null
        var categoryTasks: ArrayList<DeviceCategory>? = null
    }

    class DeviceCategory {
        var deviceId: String? = null
        var productKey: String? = null
        var deviceName: String? = null
        var roomName: String? = null
        var taskPendingCount: Int? = null
        /**
         * A device carries its tasks in three separate lists, and any of them may be null.
         */
        var sleepTask: ArrayList<DeviceCategoryTask>? = null
        var freshAirTask: ArrayList<DeviceCategoryTask>? = null
        var tasks: ArrayList<DeviceCategoryTask>? = null
    }

    class DeviceCategoryTask {
        var jobId: String? = null
        var pageId: String? = null
        var tagName: String? = null
        var taskType: String? = null
        var parentTagName: String? = null
        var subTasks: ArrayList<DeviceCategorySubtask>? = null
    }

    class DeviceCategorySubtask {
        var id: String? = null
        var deviceId: String? = null
        /**
         * This is an Int defaulting to 0, unlike taskPending below, which is a Boolean defaulting
         * to false.
         */
        var enabled: Int = 0
        var taskStartTime: String? = null
        var taskEndTime: String? = null
        var repetitionType: String? = null
        var repetitionValue: ArrayList<String>? = null
        var cron: String? = null
        /**
         * Each entry is its own string-to-string map, so one subtask can carry several parameter
         * sets.
         */
        var params: ArrayList<Map<String, String>>? = null
        var parameterMap: ArrayList<Map<String, String>>? = null
        var sourceType: String? = null
        var doneTimeStamp: Long? = null
        var taskPending: Boolean = false

        companion object {
            const val AC_BOTH = "ac_both"
            const val AC_NEW_WIND = "ac_newWind"
            const val AC_COMMON = "ac_common"
        }
    }

    class DeviceTaskItem : MultiItemEntity {
        /**
         * itemType 4 marks a device row. subtasks starts as an empty list rather than null.
         */
        override val itemType: Int = 4
        var iconUrl: String? = null
        var productKey: String? = null
        var deviceId: String? = null
        var deviceName: String? = null
        var roomName: String? = null
        var taskPendingCount: Int? = null
        var isFold: Boolean? = null
        var subtasks = ArrayList<DeviceTimeItem>()
    }

    class DeviceTimeItem {
        var taskPending = false
        var showTime: String? = null
        var showStatus: String? = null
        var title: String? = null
        var showRate: String? = null
        var pageId: String? = null
        var deviceId: String? = null
        /**
         * This defaults to true, so code building these items must clear it explicitly where it is
         * not wanted.
         */
        var isShowLine: Boolean = true
    }

    class TextItem : MultiItemEntity {
        var content: String? = null
        /**
         * itemType 3 keeps text rows distinct from device rows (4) and scene items (0 and 1).
         */
        override val itemType: Int = 3
    }

    companion object {
        const val TASK_TYPE_AI = "freshAir"
        const val TASK_TYPE_TIME_TASK = "timeTask"
        const val TASK_TYPE_SLEEP = "sleep"
    }
}
