/*
 * Mix subscription result: the ConferenceSession on success, or a reason otherwise.
 */
package com.bridavio.meetlib.callback;

import app.conference.ConferenceSession;

public interface SubscriptionMixRemoteCallback {
    void onSuccess(ConferenceSession session);
    void onFailure(String reason);
}
