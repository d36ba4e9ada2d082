/*
 * Runnable that asks the conference connection, when one exists, to restart its peer connections,
 * logging any exception instead of propagating it.
 */
package com.bridavio.meetlib.operator;

final class RestartPeerConnectionRunnable implements Runnable {
    final ConferenceClient client;

    RestartPeerConnectionRunnable(ConferenceClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        try {
            if (client.conferenceClient != null) {
                client.conferenceClient.restartPeerConnections();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
