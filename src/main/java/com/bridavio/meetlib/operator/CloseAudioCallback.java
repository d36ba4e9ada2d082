/*
 * Receives the result of muting audio on a new publication, sent by PublishCallback after a
 * successful publish; both outcomes are only written to the debug log and change no state.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.util.LogUtils;

import kty.base.ErrorInfo2;
import kty.base.ResultCallback2;

final class CloseAudioCallback implements ResultCallback2 {
    CloseAudioCallback(PublishCallback outer) { this.publishCallback = outer; }

    final PublishCallback publishCallback;

    @Override public void onSuccess(Object r) {
        LogUtils.debugInfo("----》开始closeAudio 成功");
    }
    @Override public void onFailure(ErrorInfo2 e) {
        LogUtils.debugInfo("----》开始closeAudio 失败"+e.errorMessage);
    }
}
