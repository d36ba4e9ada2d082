/*
 * Sends an edited timed task, with the id of its source message, to the view model.
 */
package com.galvavia.fragment

import com.galvavia.repository.bean.OnTimeResBean

/**
 * 更新定时任务
 */
internal class TimeTaskUpdateHandler(private val fragment: GalvaViaFragment) : (OnTimeResBean, String) -> Unit {

    override fun invoke(iotBean: OnTimeResBean, messageId: String) {
        fragment.mVM.updateTimeTask(iotBean, messageId)
    }
}
