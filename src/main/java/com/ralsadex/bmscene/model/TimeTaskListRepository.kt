/*
 * Fetches the timed-task list on each call and turns it into one flat list of MultiItemEntity
 * rows. loadTimeTaskList sends an empty parameter map, runs the request on the API's schedulers,
 * delivers on the main thread and ties the subscription to the owner's lifecycle through
 * bindLifecycle. toItems builds the rows, reading oldList only to carry over each device's fold
 * state.
 */
package com.ralsadex.bmscene.model

import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.bmnetwork.bean.ApiResponse2
import com.ralsadex.bmscene.entitys.TimeTaskResponse
import com.chad.library.adapter.base.entity.MultiItemEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import network.callback.BaseObserver
import scene.api.SceneApi

/**
 * Loads the timed-task page: timed scenes, manual scenes, then each device category (a text line)
 * with its devices and their sub tasks.
 */
class TimeTaskListRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {

    /**
     * oldList is the list shown now: a device row keeps the fold state it has there.
     */
    fun loadTimeTaskList(oldList: List<MultiItemEntity>, callback: LoadCallback<List<MultiItemEntity>>) {
        TclIotApi.getService(SceneApi::class.java).getTimedTaskList(HashMap())
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<ApiResponse2<TimeTaskResponse>>() {
                override fun onSuccess(t: ApiResponse2<TimeTaskResponse>?) {
                    // A null response or null data still counts as success and yields an empty
                    // list.
                    callback.onLoadSuccess(toItems(t?.data, oldList))
                }

                override fun onErrorMsg(i: Int, s: String?, s1: String?) {
                    // The failure message comes from the third argument and may be null.
                    callback.onLoadFailed(Throwable(s1))
                }

                override fun onFailure(e: Throwable) {
                    callback.onLoadFailed(e)
                }
            })
    }

    private fun toItems(response: TimeTaskResponse?, oldList: List<MultiItemEntity>): List<MultiItemEntity> {
        val items = ArrayList<MultiItemEntity>()
        if (response == null) return items
        response.sceneTasks?.let { items.addAll(it) }
        response.manualSceneTasks?.let { items.addAll(it) }
        for (deviceItem in response.deviceTasks.orEmpty()) {
            items.add(TimeTaskResponse.TextItem().apply { content = deviceItem.categoryName })
            for (category in deviceItem.categoryTasks.orEmpty()) {
                // Matched by deviceId against the rows shown now. The first match wins, and a
                // device with no earlier row gets a null fold state.
                val old = oldList.firstOrNull {
                    it is TimeTaskResponse.DeviceTaskItem && it.deviceId == category.deviceId
                } as TimeTaskResponse.DeviceTaskItem?
                items.add(TimeTaskResponse.DeviceTaskItem().apply {
                    productKey = category.productKey
                    deviceId = category.deviceId
                    deviceName = category.deviceName
                    roomName = category.roomName
                    taskPendingCount = category.taskPendingCount
                    isFold = old?.isFold
                    // Regular, sleep and fresh-air tasks are joined in that order, each missing
                    // list counting as empty, so their sub tasks appear in that order too.
                    val tasks = category.tasks.orEmpty() + category.sleepTask.orEmpty() + category.freshAirTask.orEmpty()
                    for (task in tasks) {
                        for (subtask in task.subTasks.orEmpty()) {
                            subtasks.add(TimeTaskResponse.DeviceTimeItem().apply {
                                title = task.tagName
                                pageId = task.pageId
                                // A sub task without its own deviceId takes the category's.
                                deviceId = subtask.deviceId ?: category.deviceId
                                taskPending = subtask.taskPending
                                // Only the start shows when the end is null or empty; start 08:00
                                // and end 09:30 give 08:00-09:30.
                                showTime = if (subtask.taskEndTime.isNullOrEmpty()) subtask.taskStartTime
                                    else subtask.taskStartTime + "-" + subtask.taskEndTime
                                showStatus = subtask.repetitionType
                                // The repeat values are joined with no separator before
                                // formatting, so values 1, 3 and 5 become 135; a null list passes
                                // null.
                                showRate = RepeatTextFormatter.describeRepeat(subtask.repetitionValue?.joinToString(""))
                            })
                        }
                    }
                    // The last sub task row of each device hides its line; a device with no sub
                    // tasks is left unchanged.
                    subtasks.lastOrNull()?.isShowLine = false
                })
            }
        }
        return items
    }
}
