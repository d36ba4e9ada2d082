/*
 * Runnable that performs the same releases as ReleaseByHostTask, namely clearing subscriptions,
 * disposing local capture and stopping screen sharing, and then closes the conference client
 * itself.
 */
package com.bridavio.meetlib.operator;

import app.conference.Conference;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.util.LogUtils;

public final class ReleaseByParticipantTask implements Runnable {

    public ReleaseByParticipantTask() {
    }

    @Override
    public void run() {
        LogUtils.debugInfo("-------------》releaseStreamByParticipant----》unPublishVideo");
        PublishCleaner.getInstance().unsubscribeAll();
        VideoSubscriptionManager.getInstance().unsubscribeAll();
        HistoryWrapperBuilder.getInstance().disposeLocalCaptureAsync();
        PublishManager.getInstance().stopScreenShare(new MeetCallBack() {
            @Override public void onFailed(int errorCode, String message) {

            }

            @Override public void onSuccess(Object data) {

            }
        });
        // The client is read only after the releases above, so closing comes last. A null client
        // is skipped, and a failing close only prints a trace.
        Conference conferenceClient = ConferenceClient.getInstance().conferenceClient;
        try {
            if (conferenceClient != null) {
                conferenceClient.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
