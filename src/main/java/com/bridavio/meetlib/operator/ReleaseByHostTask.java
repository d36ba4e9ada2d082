/*
 * Runnable that releases this client's media in a fixed order. It drops all subscriptions through
 * PublishCleaner and VideoSubscriptionManager, disposes the local capture asynchronously, then
 * stops screen sharing.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.util.LogUtils;

public final class ReleaseByHostTask implements Runnable {
    public ReleaseByHostTask() {
    }

    @Override
    public void run() {
        LogUtils.debugInfo("-------------》releaseStreamByHost----》unPublishVideo");
        PublishCleaner.getInstance().unsubscribeAll();
        VideoSubscriptionManager.getInstance().unsubscribeAll();
        HistoryWrapperBuilder.getInstance().disposeLocalCaptureAsync();
        // The empty callback discards the outcome, so a failed stop goes unreported.
        PublishManager.getInstance().stopScreenShare(new MeetCallBack() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onFailed(int errorCode, String message) {

            }
        });
    }
}
