package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.model.RecordResultBean;
import com.bridavio.meetlib.util.LogUtils;

/**
 * The answer to recording the screen-share stream: its record id is kept as the share record id.
 */
public final class StartRecordTask implements MeetCallBack<RecordResultBean> {
    @Override
    public void onSuccess(RecordResultBean result) {
        if (result != null) {
            ConferenceClient.getInstance().recordShareId = result.getRecordId();
        }
        LogUtils.debugInfo("开始录制共享成功");
    }

    @Override
    public void onFailed(int code, String explain) {
        LogUtils.debugInfo("开始录制共享失败：" + code + "," + explain);
    }
}
