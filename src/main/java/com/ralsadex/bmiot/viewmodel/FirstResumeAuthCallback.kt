/*
 * Restores an in-progress batch configuration from a fetched batch state. Invalid data is reported
 * as a failure to the wrapped callback. Valid data marks the view model as configuring, saves the
 * batch id, rebuilds the device lists and the dialog, sets a timeout in proportion to the device
 * count, then starts the timeout and polling. The wrapped callback hears of success only after all
 * of this setup has run, and failures pass straight through.
 */
package com.ralsadex.bmiot.viewmodel

import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmiot.beans.NetStatusUIState
import com.ralsadex.liblog.TLog
import com.ralsadex.tsmart.confignet.model.bean.DistributedConfigNetBatchStateData

/**
 * firstResumeGetAuthConfigNetDistBatch 的回调
 */
internal class FirstResumeAuthCallback(
    private val callBack: LoadCallback<DistributedConfigNetBatchStateData>,
    private val viewModel: QuickSearchGlobalViewModel
) : LoadCallback<DistributedConfigNetBatchStateData> {

    override fun onLoadSuccess(data: DistributedConfigNetBatchStateData?) {
        // Data counts as valid only with a non-empty batchInfo and a non-empty batchId, so null
        // data, an empty list or an empty id all go to onLoadFailed.
        if (data == null || data.batchInfo.isNullOrEmpty() || data.batchId.isNullOrEmpty()) {
            TLog.w(
                "QS_TAG -QuickSearchGlobalVM",
                "firstResumeGetAuthConfigNetDistBatch 失败: 状态数据为空  " + data
            )
            callBack.onLoadFailed(Exception("没有有效数据"))
            return
        }

        TLog.d(
            "QS_TAG -QuickSearchGlobalVM",
            "firstResumeGetAuthConfigNetDistBatch: 成功 " + data
        )
        // 初始化批量配网状态
        viewModel.isConfiguring = true
        // Cleared before polling starts because BatchPollingCallback drops every response while
        // this flag is true.
        viewModel.isBatchStopped = false
        viewModel.configuringBatchStateInfo = data
        viewModel.distributedConfigNetViewModel?.setMMKVBatchId(
            viewModel.configuringBatchStateInfo?.batchId
        )

        // 根据设备数量确定dialog类型
        val dialogType =
            if (viewModel.configuringBatchStateInfo?.batchInfo?.let { it.size <= 1 } == true)
                // Empty batchInfo was rejected above, so only a one-device batch gets SINGLE_DIST
                // and any larger batch gets MULTIPLE_DIST.
                QuickSearchGlobalViewModel.DialogType.SINGLE_DIST
            else
                QuickSearchGlobalViewModel.DialogType.MULTIPLE_DIST

        // 转换batch info为device列表，调用initializeBatchConfiguration初始化批量配网
        val originalDevices =
            viewModel.batchInfoToOriginalDevices(viewModel.configuringBatchStateInfo?.batchInfo!!)
        // The non-null assertions hold because configuringBatchStateInfo was just set to data,
        // whose batchInfo passed the check above.
        val selectedDevices =
            viewModel.batchInfoToSelectedDevices(viewModel.configuringBatchStateInfo?.batchInfo!!)
        viewModel.initializeBatchConfiguration(selectedDevices, originalDevices, dialogType)
        // 记录设备数量并计算超时时间
        viewModel.batchDeviceCount = viewModel.configuringBatchStateInfo?.batchInfo?.size ?: 0
        // Example: 3 devices give 3 * 90 * 1000 = 270000 ms.
        viewModel.batchTimeout = (viewModel.batchDeviceCount * 90 * 1000L).toLong() // 批量配网：设备数量*90秒
        viewModel.handleBatchStateUpdate(data)
        // 记录批量配网开始时间
        viewModel.batchStartTime = System.currentTimeMillis()
        val imageUrl = viewModel.getFirstDeviceImageUrl(selectedDevices, originalDevices)
        // 沿用当前弹窗状态，没有时设置为正在配网
        val netState = viewModel.mainDialogData?.value?.deriveNetStatus()
            ?: NetStatusUIState.Adding(viewModel.batchDeviceCount)
        TLog.d(
            "QS_TAG -QuickSearchGlobalVM",
            "firstResumeGetAuthConfigNetDistBatch: netstate=$netState"
        )
        viewModel.updateStatusDialogWithImage(netState, imageUrl)
        // batchTimeout and batchStartTime are assigned above, before the timeout is started.
        viewModel.startBatchTimeout()
        // 启动轮询检测任务
        viewModel.startBatchPolling()
        // Called last, so the caller sees success only once polling is already running.
        callBack.onLoadSuccess(data)
    }

    override fun onLoadFailed(e: Throwable?) {
        TLog.w(
            "QS_TAG -QuickSearchGlobalVM",
            "firstResumeGetAuthConfigNetDistBatch 失败 " + e
        )
        callBack.onLoadFailed(e)
    }
}
