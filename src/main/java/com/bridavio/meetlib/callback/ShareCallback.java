/*
 * Share result; success carries nothing, and failure carries a text message.
 */
package com.bridavio.meetlib.callback;

public interface ShareCallback {
    void  onSuccess();
    void  onFailure(String message);
}
