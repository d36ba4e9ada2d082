package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.util.LogUtils;

/**
 * Leaves the meeting off the caller's thread: the local media are released and the conference
 * client is released (its connection closed).
 */
public final class LeaveMeetTask implements Runnable {
    @Override
    public void run() {
        try {
            PublishManager.getInstance().disposeLocal();
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.debugInfo("离开会议");
        ConferenceClient.getInstance().release();
    }
}
