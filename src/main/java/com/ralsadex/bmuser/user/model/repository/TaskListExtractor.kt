/*
 * Unwraps a task list response to its data list, which TaskFlattener then splits into single
 * tasks.
 */
package com.ralsadex.bmuser.user.model.repository

import com.ralsadex.bmnetwork.bean.WrappedListResult
import com.ralsadex.bmpointtask.model.bean.TaskInfo

/**
 * 提取任务列表的 data
 */
internal object TaskListExtractor : (WrappedListResult<TaskInfo>) -> List<TaskInfo> {

    override operator fun invoke(t: WrappedListResult<TaskInfo>): List<TaskInfo> = t.data
}
