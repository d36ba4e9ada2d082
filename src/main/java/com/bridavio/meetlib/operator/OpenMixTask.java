package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.util.LogUtils;

/**
 * The result of unmuting the mix subscription when the own audio is opened again.
 */
public final class OpenMixTask implements MeetCallBack<Void> {
    final PublishCleaner mixStreamManager;

    public OpenMixTask(PublishCleaner mixStreamManager) {
        this.mixStreamManager = mixStreamManager;
    }

    @Override
    public void onSuccess(Void unused) {
        LogUtils.debugInfo("打开mix音频成功");
        mixStreamManager.resetStats();
    }

    @Override
    public void onFailed(int code, String explain) {
        LogUtils.debugInfo("打开mix音频失败：" + code + "," + explain);
    }
}
