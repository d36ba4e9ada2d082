/*
 * Callback contract with four hooks: string result, timeout, error string, int update.
 */
package com.ralsadex.bmmessage.voice;

public interface VoiceCallBack {

    void doResultBack(String str);

    void onTimeOut();

    void onUSCError(String str);

    void onUpdateVolume(int i);
}
