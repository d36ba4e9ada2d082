/*
 * Three outcomes of the first-join subscription: a stream with its screen flag, type and
 * bandwidth; a failure message; or onNoPerson.
 */
package com.bridavio.meetlib.callback;

import app.conference.RemoteStream2;

public interface FirstJoinSubscriptionCallback {
    void onSuccess(RemoteStream2 stream, boolean isScreen, int type, int bandwidth);
    void onFailure(String errorMessage);
    void onNoPerson();
}
