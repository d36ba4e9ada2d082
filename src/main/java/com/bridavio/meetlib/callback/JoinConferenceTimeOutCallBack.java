/*
 * A single method whose boolean reports whether joining a conference timed out.
 */
package com.bridavio.meetlib.callback;

public interface JoinConferenceTimeOutCallBack {
    public void callback(boolean isTimeOut);
}
