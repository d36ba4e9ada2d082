package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.util.LogUtils;

/**
 * The result of starting a new mix subscription when the own audio is opened and no mix exists.
 */
public final class StartMixTask implements MeetCallBack<Void> {
    final PublishCleaner mixStreamManager;

    public StartMixTask(PublishCleaner mixStreamManager) {
        this.mixStreamManager = mixStreamManager;
    }

    @Override
    public void onSuccess(Void unused) {
        LogUtils.debugInfo("订阅mix成功");
        mixStreamManager.resetStats();
    }

    @Override
    public void onFailed(int code, String explain) {
        LogUtils.debugInfo("订阅mix失败：" + code + "," + explain);
    }
}
