/*
 * Checks whether the first mix stream still carries audio, and escalates through the client's
 * mixRetryCount and checkMixRetry when it does not. The check runs only when the client is
 * connected, local audio is not muted and PublishCleaner.audioMuted is false. A flowing result
 * resets the counter. No flow, a failed stats call or a missing mix each add one to it.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.util.LogUtils;

final class AudioFlowCheckRunnable implements Runnable {
    final ConferenceClient client;

    AudioFlowCheckRunnable(ConferenceClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        LogUtils.debugInfo("当前是否断开音频：" + PublishManager.getInstance().muted);
        LogUtils.debugInfo("当前是否需要关闭mix：" + PublishCleaner.getInstance().audioMuted);
        // 需要确保断了音频，同时mix不需要关闭断开
        if (client.isConnected() && !PublishManager.getInstance().muted && !PublishCleaner.getInstance().audioMuted) {
            LogUtils.debugInfo("----》检测当前的音频是否已经断开");
            PublishCleaner mixStreamManager = PublishCleaner.getInstance();
            // Shared result handler. True resets the count to 0. False and failure both add one,
            // and checkMixRetry then picks a node reconnect at 1 or a full mix rebuild above 1.
            MeetCallBack<Boolean> counter = new MeetCallBack<Boolean>() {
                @Override
                public void onSuccess(Boolean stringBaseBean) {
                    boolean isFlowing = stringBaseBean;
                    if (isFlowing) {// mix有流，不处理
                        LogUtils.debugInfo("音频流正常，不处理");
                        client.mixRetryCount = 0;
                        return;
                    }
                    ++client.mixRetryCount;
                    client.checkMixRetry();
                }

                @Override
                public void onFailed(int proto, String msg) {
                    ++client.mixRetryCount;
                    client.checkMixRetry();
                }
            };
            // Only the first entry of mixStreams is checked. A null or empty list, or a null first
            // entry, goes straight to onFailed and counts as a failed check.
            if (mixStreamManager.mixStreams != null && mixStreamManager.mixStreams.size() > 0 && mixStreamManager.mixStreams.get(0) != null) {
                // Connection and mute are checked again right before the stats call. If either has
                // changed, no request is made and the counter is left as it was. Otherwise the
                // request carries counter inside a SubscribeMixCallback.
                if (ConferenceClient.getInstance().isConnected() && !PublishManager.getInstance().muted) {
                    mixStreamManager.mixStreams.get(0).getStats(new SubscribeMixCallback(mixStreamManager, counter));
                }
            } else {
                counter.onFailed(1, "mix不存在");
            }
        } else {
            LogUtils.debugInfo("----》检测当前的音频是否已经断开:会议连接正在重连中或者断开音频，不处理");
        }
    }
}
