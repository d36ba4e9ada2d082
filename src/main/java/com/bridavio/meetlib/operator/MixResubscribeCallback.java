package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.util.LogUtils;

/**
 * The result of subscribing the mix again after its audio stopped flowing. A failure leaves the mix
 * unsubscribed; the next audio check tries again.
 */
final class MixResubscribeCallback implements MeetCallBack<Void> {
    final PublishCleaner mixStreamManager;

    MixResubscribeCallback(PublishCleaner mixStreamManager) {
        this.mixStreamManager = mixStreamManager;
    }

    @Override
    public void onSuccess(Void unused) {
        LogUtils.debugInfo("重新订阅mix成功");
        mixStreamManager.resetStats();
    }

    @Override
    public void onFailed(int code, String explain) {
        LogUtils.debugInfo("重新订阅mix失败：" + code + "," + explain);
    }
}
