/*
 * Receives the result of muting video on a new publication, sent by PublishCallback after a
 * successful publish; success and failure are only written to the debug log.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.util.LogUtils;

import kty.base.ErrorInfo2;
import kty.base.ResultCallback2;

final class CloseVideoCallback implements ResultCallback2 {
    CloseVideoCallback(PublishCallback outer) { this.publishCallback = outer; }

    final PublishCallback publishCallback;

    @Override public void onSuccess(Object r) {
        LogUtils.debugInfo("----》开始closeVIDEO 成功");
    }
    @Override public void onFailure(ErrorInfo2 e) {
        LogUtils.debugInfo("----》开始closeVIDEO 成功"+e.errorMessage);
    }
}
