/*
 * Handles a one-off batch-state load: a success stores the data on the view model and passes it to
 * handleBatchStateUpdate, while a failure changes nothing.
 */
package com.ralsadex.bmiot.viewmodel

import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.tsmart.confignet.model.bean.DistributedConfigNetBatchStateData

/**
 * 批量配网状态回调：成功时仅更新 configuringBatchStateInfo 并处理状态更新，失败时忽略
 */
internal class BatchFirstTimeCallback(
    private val viewModel: QuickSearchGlobalViewModel
) : LoadCallback<DistributedConfigNetBatchStateData> {
    /**
     * Unlike the polling callback, this has no isBatchStopped check and schedules no next round.
     */
    override fun onLoadSuccess(data: DistributedConfigNetBatchStateData?) {
        viewModel.configuringBatchStateInfo = data
        viewModel.handleBatchStateUpdate(data)
    }

    override fun onLoadFailed(e: Throwable?) {
        // ignored
    }
}
