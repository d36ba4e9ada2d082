/*
 * Turns a task list into a stream that emits each task in list order; an empty list completes
 * without emitting anything.
 */
package com.ralsadex.bmuser.user.model.repository

import com.ralsadex.bmpointtask.model.bean.TaskInfo
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * 展开任务列表
 */
internal object TaskFlattener : (List<TaskInfo>) -> ObservableSource<out TaskInfo> {

    override fun invoke(tasks: List<TaskInfo>): ObservableSource<out TaskInfo> = Observable.fromIterable(tasks)
}
