/*
 * Keeps a task unless its taskType equals "more" exactly; the check is case-sensitive.
 */
package com.ralsadex.bmuser.user.model.repository

import com.ralsadex.bmpointtask.model.bean.TaskInfo

/**
 * 剔除“更多任务”
 */
internal object NonMoreTaskFilter : (TaskInfo) -> Boolean {

    override operator fun invoke(task: TaskInfo): Boolean = "more" != task.taskType
}
