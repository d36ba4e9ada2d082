/*
 * Hands an Android Message to the implementer for handling.
 */
package com.bridavio.meetlib.callback;

import android.os.Message;

public interface MeetThreadCallBack {
    public void dealHandlerMessage(Message message);
}
