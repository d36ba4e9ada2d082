/*
 * Clears the client's handler under lock, so this cannot interleave with joinTimeoutRunnable's
 * check and use of it.
 */
package com.bridavio.meetlib.operator;

final class SyncResetRunnable implements Runnable {
    final ConferenceClient client;

    SyncResetRunnable(ConferenceClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        synchronized (client.lock) {
            client.handler = null;// 清空子线程
        }
    }
}
