package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.util.LogUtils;

/**
 * Runs when a message on the join/reconnect handler thread throws: the handler is dropped, so the
 * next join makes a new thread and handler instead of posting to a broken one.
 */
final class ReconnectHandlerCallback implements Runnable {
    final ConferenceClient manager;

    ReconnectHandlerCallback(ConferenceClient manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        LogUtils.debugErrorInfo("重连线程异常，重建handler");
        manager.handler = null;
    }
}
