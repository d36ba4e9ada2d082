/*
 * A marker response that RequestDispatcher stores so a waiting task reports onRejected.
 */
package com.ralsadex.tcastsdk.mediacontroller.core.request;

import com.ralsadex.tcastsdk.util.SessionState;

public final class ErrorResult extends SessionState.AesCipher {

    public ErrorResult() {
    }
}
