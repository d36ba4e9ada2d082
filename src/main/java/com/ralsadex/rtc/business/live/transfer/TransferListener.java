/*
 * Implemented by TransferHandler and EmptyTransferListener. It covers starting, cancelling and
 * stopping transfers, sending data, and delivering named JSON messages and binary payloads, and it
 * extends MessageHandler.
 */
package com.ralsadex.rtc.business.live.transfer;

import org.json.JSONObject;

import handler.MessageHandler;
import push.model.DownloadRequest;

public interface TransferListener extends MessageHandler {
    void cancelTransferMp4(String jobId);

    void startTransfer(DownloadRequest downloadRequest);

    void stopReceiving();

    void sendTransferData(byte[] data);

    void receiveTransferMsg(String requestId, JSONObject data);

    void receiveBinaryData(byte[] data);
}
