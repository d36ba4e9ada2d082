/*
 * Re-runs the view model's batchPollingRunnable, if set, after a failed poll.
 */
package com.ralsadex.bmiot.viewmodel

/** 轮询失败后延迟重试 */
internal class PollingRetryRunner(private val viewModel: QuickSearchGlobalViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.batchPollingRunnable?.run()
    }
}
