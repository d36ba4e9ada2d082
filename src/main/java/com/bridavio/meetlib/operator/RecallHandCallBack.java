package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.util.LogUtils;

/**
 * The result of lowering the own hand before taking host back; only logged.
 */
public final class RecallHandCallBack implements MeetCallBack<Void> {
    @Override
    public void onSuccess(Void unused) {
        LogUtils.debugInfo("收回主持人前放下举手成功");
    }

    @Override
    public void onFailed(int code, String explain) {
        LogUtils.debugInfo("收回主持人前放下举手失败：" + code + "," + explain);
    }
}
