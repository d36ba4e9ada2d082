/*
 * Builds a remote stream by passing a JSON message straight to RemoteStream2, whose parsing may
 * throw JSONException.
 */
package com.bridavio.meetlib.capturer;

import app.conference.RemoteStream2;

import org.json.JSONException;
import org.json.JSONObject;

public class KtyRemoteStream extends RemoteStream2 {

    public KtyRemoteStream(JSONObject msg) throws JSONException {
        super(msg);
    }
}
