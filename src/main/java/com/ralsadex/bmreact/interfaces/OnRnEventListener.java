/*
 * Callback that receives a React Native event map to be sent.
 */
package com.ralsadex.bmreact.interfaces;

import com.facebook.react.bridge.WritableMap;

public interface OnRnEventListener {

    void onSendEvent(WritableMap writableMap);
}
