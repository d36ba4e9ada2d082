/*
 * Implements every TransferListener method with an empty body, so calls through it have no effect.
 * Unlike TransferHandler, it starts no dispatcher thread and creates no sender or receiver.
 */
package com.ralsadex.rtc.business.live.transfer;

import org.json.JSONObject;

import handler.BaseHandler;
import handler.ComponentProvider;
import push.model.DownloadRequest;

public class EmptyTransferListener extends BaseHandler implements TransferListener {

    public EmptyTransferListener(ComponentProvider componentProvider) {
        super(componentProvider);
    }

    @Override
    public void cancelTransferMp4(String jobId) {

    }

    @Override
    public void startTransfer(DownloadRequest downloadRequest) {

    }

    @Override
    public void stopReceiving() {

    }

    @Override
    public void sendTransferData(byte[] data) {

    }

    @Override
    public void receiveTransferMsg(String requestId, JSONObject data) {

    }

    @Override
    public void receiveBinaryData(byte[] data) {

    }
}
