package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.model.RecordResultBean;
import com.bridavio.meetlib.util.LogUtils;

/**
 * The answer to recording the own (mix) stream: its record id is kept as the mix record id.
 */
public final class StartRecordCallback implements MeetCallBack<RecordResultBean> {
    @Override
    public void onSuccess(RecordResultBean result) {
        if (result != null) {
            ConferenceClient.getInstance().recordMixId = result.getRecordId();
        }
        LogUtils.debugInfo("开始录制成功");
    }

    @Override
    public void onFailed(int code, String explain) {
        LogUtils.debugInfo("开始录制失败：" + code + "," + explain);
    }
}
