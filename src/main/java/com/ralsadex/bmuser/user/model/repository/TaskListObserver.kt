/*
 * Relays the task list request outcome to a LoadCallback: the filtered list goes to onLoadSuccess,
 * and any throwable reaches onLoadFailed unchanged.
 */
package com.ralsadex.bmuser.user.model.repository

import network.callback.BaseObserver
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmpointtask.model.bean.TaskInfo

/**
 * 任务列表请求观察者
 */
internal class TaskListObserver internal constructor(private val callback: LoadCallback<List<TaskInfo>>) :
    BaseObserver<List<TaskInfo>>() {

    override fun onSuccess(data: List<TaskInfo>) {
        callback.onLoadSuccess(data)
    }

    override fun onFailure(e: Throwable) {
        callback.onLoadFailed(e)
    }
}
