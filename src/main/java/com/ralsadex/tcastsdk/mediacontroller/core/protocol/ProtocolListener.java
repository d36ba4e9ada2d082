/*
 * Defines two contracts. ProtocolListener receives raw connection events. Its nested
 * ProtocolCallback receives the interpreted results that CallbackNotifier and ProtocolHandler post
 * to MainExecutor.
 */
package com.ralsadex.tcastsdk.mediacontroller.core.protocol;

public interface ProtocolListener {
    void onOpen();

    void onMessage(String msg);

    void onClose(int code, String reason);

    void onFailure(int errId, String reason);

    void onError(int errId, Exception exception);

    public interface ProtocolCallback {
        void onReady();
        void onStatus(int code, String reason);
        void onFailure(int errId, String reason);
        void onException(int errId, Exception exception);
    }

}
