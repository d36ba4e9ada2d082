/*
 * Exposes the view model's scheduled-task update as a two-argument function that takes the task
 * bean and a message id.
 */
package com.galvavia.fragment

import com.galvavia.repository.bean.OnTimeResBean

/**
 * 更新定时任务 - 委托到ViewModel
 */
internal class TimeTaskUpdater(
    private val fragment: AIAsstFragment
) : Function2<OnTimeResBean, String, Unit> {

    override operator fun invoke(iotBean: OnTimeResBean, messageId: String) {
        fragment.airBrainVM.updateTimeTask(iotBean, messageId)
    }
}
