package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.util.LogUtils;

/**
 * Ends the meeting on this side, off the caller's thread: the local media are released and the
 * conference client is released (its connection closed).
 */
public final class EndMeetTask implements Runnable {
    @Override
    public void run() {
        try {
            PublishManager.getInstance().disposeLocal();
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.debugInfo("结束会议");
        ConferenceClient.getInstance().release();
    }
}
