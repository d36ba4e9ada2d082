/*
 * Receives progress statuses from the config client and turns each into a view-model action: a
 * fixed progress value, a failure code or a timer switch. A status that repeats within 100 ms of
 * the same accepted status is dropped. Two volatile fields track the last accepted status, and the
 * view model resets them at the start of each run. Each accepted status measures the time since
 * the view model's operate time and then restarts that clock; the bind-code result report uses
 * this duration.
 */
package com.ralsadex.tsmart.confignet.vm.distributed;

import com.ralsadex.libsoftap.api.IConfigureNetProcessDispatcher;
import com.ralsadex.libsoftap.util.TLogUtils;

import java.util.Map;

import confignet2.ConfigNetReporter;

/**
 * 分布式配网进度回调处理类
 * 职责：
 * 1. 处理配网进度回调 (onProcessDispatch)
 * 2. 处理重复检测机制
 */
public class DistributedConfigProgressCallback implements IConfigureNetProcessDispatcher {
    private static final String TAG = "DistributedConfigNet DistributedConfigProgressCallback";

    private final DistributedConfigNetViewModel viewModel;

    public DistributedConfigProgressCallback(DistributedConfigNetViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // 重复检测：记录上一次处理的状态和时间
    // volatile 确保多线程可见性
    private volatile int lastStatus = -1;
    private volatile long lastDispatchTime = 0;
    /**
     * The comparison is strictly less than. The same status at t=1000 and t=1050 is dropped as a
     * repeat, but at t=1000 and t=1100 both are handled.
     */
    private static final long DUPLICATE_CHECK_THRESHOLD_MS = 100;

    /**
     * 重置重复检查状态
     * 在开始新配网任务时调用，确保不会因为上次配网的状态影响新配网
     */
    public void resetDuplicateCheck() {
        lastStatus = -1;
        // With lastDispatchTime at 0, the current time minus 0 is far above 100 ms, so the first
        // dispatch after a reset is always handled.
        lastDispatchTime = 0;
        TLogUtils.dTag(TAG, "resetDuplicateCheck: Duplicate check state reset");
    }

    @Override
    public void onProcessDispatch(Map<String, Object> map, int... ints) {
        // Only the first int is read; the map argument is not used.
        int configStatus = ints[0];
        long currentTime = System.currentTimeMillis();

        // 重复状态检测：如果短时间内收到相同状态，则跳过
        if (configStatus == lastStatus &&
            (currentTime - lastDispatchTime) < DUPLICATE_CHECK_THRESHOLD_MS) {
            TLogUtils.dTag(TAG, "onProcessDispatch: Duplicate call detected, skipping. configStatus = " + configStatus);
            return;
        }

        // Only accepted statuses update these fields, so repeats are compared with the last
        // accepted one. For the same status at 0, 50 and 100 ms, the one at 50 is dropped and the
        // one at 100 is handled.
        lastStatus = configStatus;
        lastDispatchTime = currentTime;

        TLogUtils.dTag(TAG, "onProcessDispatch configStatus = " + configStatus);

        // 计时结束
        Long duration = System.currentTimeMillis() - viewModel.getOperateTime();
        viewModel.setOperateTime(System.currentTimeMillis());

        switch (configStatus) {
            case 102:
                // 获取绑定码
                TLogUtils.dTag(TAG, "onProcessDispatch: GET_BIND_CODE, calling callbackProgress(1)");
                // needTimer false cancels any running ticker after the fixed value 1 is posted.
                viewModel.callbackProgress(1, false);
                ConfigNetReporter.reportAppRequestBindCodeResult(viewModel.getPageName(), viewModel.getPageUrl(), true, duration, null);
                break;
            case 103:
                TLogUtils.dTag(TAG, "onProcessDispatch: GET_BIND_CODE_FAIL, calling callbackFail");
                viewModel.callbackFail(DistributedConfigNetViewModel.ERROR_CODE_HTTP_FAIL);
                ConfigNetReporter.reportAppRequestBindCodeResult(viewModel.getPageName(), viewModel.getPageUrl(), false, duration, "ERROR_CODE_HTTP_FAIL");
                break;
            case 21:
                TLogUtils.dTag(TAG, "onProcessDispatch: ADD_DEVICE_FAIL, calling callbackFail");
                viewModel.callbackFail(DistributedConfigNetViewModel.ERROR_CODE_TIMEOUT);
                break;
            case 16:
                // 轮询去服务获取bindCode
                TLogUtils.dTag(TAG, "onProcessDispatch: QUERY_WITH_BINDCODE, cancelTimer and startTimer2");
                // Cancels first so the one-second ticker stops before the two-second ticker
                // starts, which keeps both from running at once.
                viewModel.cancelTimer();
                viewModel.startTimer2();
                break;
            case 201:
                TLogUtils.dTag(TAG, "onProcessDispatch: AUTH_CONFIG_NET_START, calling callbackProgress(10)");
                viewModel.callbackProgress(10, false);
                break;
            case 202:
                TLogUtils.dTag(TAG, "onProcessDispatch: AUTH_CONFIG_NET_SUCCESS, calling callbackProgress(20) and startTimer");
                // Posts 20, resets the counter to 21 and starts the one-second ticker after 2 s,
                // so the bar continues 21, 22 and so on from the fixed step.
                viewModel.callbackProgress(20, false);
                viewModel.resetProgress();
                viewModel.startTimer();
                break;
            case 203:
                TLogUtils.dTag(TAG, "onProcessDispatch: AUTH_CONFIG_NET_FAIL, calling callbackFail");
                viewModel.callbackFail(DistributedConfigNetViewModel.ERROR_CODE_HTTP_FAIL);
                break;
            default:
                TLogUtils.dTag(TAG, "onProcessDispatch: UNKNOWN status = " + configStatus);
                break;

        }
    }

}
