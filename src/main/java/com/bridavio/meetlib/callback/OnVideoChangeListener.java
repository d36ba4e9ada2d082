/*
 * Listener for video changes: ordinary and shared streams added or removed, Pstn removal, and a
 * participant's video opened or closed.
 */
package com.bridavio.meetlib.callback;

import com.bridavio.meetlib.model.MeetPersonBean;

public interface OnVideoChangeListener {
    void onCommonStreamAdd(String name);
    void onCommonStreamRemove(String name);
    void onPstnRemove();

    void onShareStreamAdd(String name);

    void onShareStreamRemove(String id, boolean focusIsAlive);

    void onVideoOpen(MeetPersonBean person);
    void onVideoClose(MeetPersonBean person);
}
