/*
 * Handles the result of starting a mix recording by storing its id in
 * ConferenceClient.recordMixId, or clearing it on failure.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.model.RecordResultBean;

public final class RecordMixCallback implements MeetCallBack<RecordResultBean> {

    @Override
    public void onSuccess(RecordResultBean data) {
        ConferenceClient.getInstance().recordMixId = data.getRecordId();
        // The id is stored first because it is read back here, together with the current share
        // recording id, before listeners are notified.
        SignalingCommands
            .updateRecordMix(ConferenceClient.getInstance().recordMixId,
                ConferenceClient.getInstance().recordShareId);
        ConferenceClient.getInstance().notifyRecordingState();
    }

    @Override
    public void onFailed(int errorCode, String message) {
        ConferenceClient.getInstance().recordMixId = "";
    }
}
