/*
 * Callback that passes a list of timed tasks, and the id of their message, to the fragment's list
 * dialog.
 */
package com.galvavia.fragment

import com.galvavia.repository.bean.OnTimeResBean

/**
 * 显示定时任务列表弹窗
 */
internal class ShowTimeTaskAction(private val fragment: GalvaViaFragment) : (List<OnTimeResBean>, String) -> Unit {

    override fun invoke(timeTaskList: List<OnTimeResBean>, messageId: String) {
        fragment.showTimeTaskListDialog(timeTaskList, messageId)
    }
}
