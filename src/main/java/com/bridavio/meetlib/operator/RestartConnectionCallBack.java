/*
 * Wraps a caller's MeetCallBack. On success it queues a RestartPeerConnectionRunnable for the
 * ConferenceClient singleton on TM's async pool, resets the client session, and passes the result
 * on unchanged. On failure it replaces the original code with 6010 but keeps the message.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.http.ApiClient;
import com.bridavio.meetlib.util.CacheDataUtil;

public final class RestartConnectionCallBack implements MeetCallBack {

    final MeetCallBack callback;

    public RestartConnectionCallBack(MeetCallBack callback) {
        this.callback = callback;
    }


    @Override
    public void onSuccess(Object object) {
        ConferenceClient manager = ConferenceClient.getInstance();
        org.qiyi.basecore.taskmanager.TM.postAsync(new RestartPeerConnectionRunnable(manager));
        ApiClient.getService();
        CacheDataUtil.getLoginToken();
        // The restart is only queued above, so this reset can run before the runnable starts.
        ConferenceClient.getInstance().resetSession();
        callback.onSuccess(object);
    }

    @Override
    public void onFailed(int code, String message) {
        callback.onFailed(6010, message);
    }
}
