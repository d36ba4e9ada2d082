/*
 * Message send result; failure carries a text message.
 */
package com.bridavio.meetlib.callback;

public interface SendMessageCallback {
     void onSuccess();
     void onFailure(String message);
}
