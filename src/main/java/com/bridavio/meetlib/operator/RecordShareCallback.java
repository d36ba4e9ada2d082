/*
 * Keeps ConferenceClient.recordShareId in step with a share recording start: the returned id on
 * success, an empty string on failure, which stopRecord rejects.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.model.RecordResultBean;

/**
 * 屏幕分享录制回调
 */
public final class RecordShareCallback implements MeetCallBack<RecordResultBean> {

    @Override
    public void onSuccess(RecordResultBean data) {
        ConferenceClient.getInstance().recordShareId = data.getRecordId();
    }

    @Override
    public void onFailed(int errorCode, String message) {
        ConferenceClient.getInstance().recordShareId = "";
    }
}
