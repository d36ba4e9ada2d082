/*
 * Drives the batch-state polling loop. A response that arrives after the batch was stopped is
 * discarded. Any other response is stored and applied, and then either the loop ends because every
 * device is complete, or the next round is posted to the main thread 5000 ms later. A failed
 * request never ends the loop and just posts a retry after the same delay. Each new round runs
 * through the view model's batchPollingRunnable, which PollingNextRunner or PollingRetryRunner
 * invokes.
 */
package com.ralsadex.bmiot.viewmodel

import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.liblog.TLog
import com.ralsadex.tsmart.confignet.model.bean.DistributedConfigNetBatchStateData

/** 轮询间隔（毫秒） */
private const val DEFAULT_POLLING_INTERVAL = 5 * 1_000L

/**
 * startBatchPolling 中 getAuthConfigNetDistBatch 的轮询回调
 */
internal class BatchPollingCallback(
    private val viewModel: QuickSearchGlobalViewModel
) : LoadCallback<DistributedConfigNetBatchStateData> {

    override fun onLoadSuccess(data: DistributedConfigNetBatchStateData?) {
        TLog.d("QS_TAG -QuickSearchGlobalVM", "startBatchPolling: getAuthConfigNetDistBatch 成功")
        // 如果批量配网被停止，直接返回
        if (viewModel.isBatchStopped) {
            TLog.w("QS_TAG -QuickSearchGlobalVM", "startBatchPolling: 批量配网已停止，丢弃飞行中的响应")
            // A response still in flight when stopping can arrive later, and returning here keeps
            // it from overwriting state or scheduling another round.
            return
        }
        viewModel.configuringBatchStateInfo = data
        // 处理批量状态更新
        viewModel.handleBatchStateUpdate(data)

        // 检查是否全部完成
        if (viewModel.isAllDevicesCompleted(data)) {
            TLog.d("QS_TAG -QuickSearchGlobalVM", "startBatchPolling: 所有设备配网完成，停止轮询")
            // Polling and the timeout are both stopped before handleBatchConfigComplete runs.
            viewModel.stopBatchPolling()
            viewModel.stopBatchTimeout()
            viewModel.handleBatchConfigComplete()
        } else {
            // 继续轮询
            ThreadUtils2.runOnMainThreadDelayed(
                DEFAULT_POLLING_INTERVAL,
                PollingNextRunner(viewModel)
            )
        }
    }

    /**
     * A failed poll leaves configuringBatchStateInfo untouched, and no retry count is kept here,
     * so retries go on until isBatchStopped is set.
     */
    override fun onLoadFailed(e: Throwable?) {
        TLog.w("QS_TAG -QuickSearchGlobalVM", "startBatchPolling: getAuthConfigNetDistBatch 失败 " + e)
        // 如果批量配网被停止，直接返回
        if (viewModel.isBatchStopped) {
            TLog.w("QS_TAG -QuickSearchGlobalVM", "startBatchPolling: 批量配网已停止，丢弃飞行中的失败响应")
            return
        }
        // 轮询失败不终止配网，下一轮重试
        ThreadUtils2.runOnMainThreadDelayed(
            DEFAULT_POLLING_INTERVAL,
            PollingRetryRunner(viewModel)
        )
    }
}
