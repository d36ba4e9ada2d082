/*
 * Exposes the fragment's scheduled-task list dialog as a two-argument function that takes the
 * tasks and a message id.
 */
package com.galvavia.fragment

import com.galvavia.repository.bean.OnTimeResBean

/**
 * 显示定时任务列表对话框 - 委托到父Fragment
 */
internal class TimeTaskListShower(
    private val fragment: AIAsstFragment
) : Function2<List<OnTimeResBean>, String, Unit> {

    override operator fun invoke(
        timeTaskList: List<OnTimeResBean>,
        messageId: String
    ) {
        fragment.showTimeTaskListDialog(timeTaskList, messageId)
    }
}
