/*
 * Runs the view model's batchPollingRunnable, if set, as the next poll round.
 */
package com.ralsadex.bmiot.viewmodel

/** 正常轮询 5 秒后执行下轮 */
internal class PollingNextRunner(private val viewModel: QuickSearchGlobalViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.batchPollingRunnable?.run()
    }
}
