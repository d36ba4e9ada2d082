/*
 * Routes the file-transfer protocol between callers and two collaborators, a TransferReceiver and
 * a TransferSender. Incoming named control messages are mapped to integer codes and posted to a
 * dispatcher named "TransferHandler". Its callback, handleMessage, passes each code to the sender
 * or the receiver. Requests to start, cancel or stop go to the receiver, outgoing data to the
 * sender, and incoming binary data to the receiver, all directly on the calling thread. release
 * stops the dispatcher and releases and clears both collaborators, after which the null-checked
 * entry points do nothing.
 */
package com.ralsadex.rtc.business.live.transfer;

import android.os.Message;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import handler.BaseHandler;
import handler.ComponentProvider;
import logging.Logger;
import module.DispatcherRegistry;
import module.MessageDispatcher;
import push.model.DownloadRequest;

public class TransferHandler extends BaseHandler implements TransferListener {

    /**
     * These codes must match the case labels in handleMessage; a name not listed here is dropped
     * by receiveTransferMsg. Each request and its "Result" reply are numbered as a pair, 97/98
     * through 105/106.
     */
    private final Map<String, Integer> messageIdMap = new HashMap<String, Integer>() {{
        put("requestFrameResult", 100);
        put("requestFrame", 99);
        put("sendFrameFinishResult", 102);
        put("sendFrameFinish", 101);
        put("finishTransfer", 103);
        put("finishTransferResult", 104);
        put("requestTransfer", 97);
        put("requestTransferResult", 98);
        put("cancelTransfer", 105);
        put("cancelTransferResult", 106);
    }};

    private TransferReceiver transferReceiver;
    private TransferSender transferSender;

    private MessageDispatcher messageLooper;

    public TransferHandler(ComponentProvider componentProvider, String serviceId) {
        super(componentProvider, serviceId);
        transferReceiver = new TransferReceiver(componentProvider);
        transferSender = new TransferSender(componentProvider);
        initMessageLooper();
    }

    private void releaseMessageLooper() {
        if (messageLooper != null) {
            messageLooper.releaseThread();
            messageLooper = null;
        }
    }

    /**
     * Does nothing once the dispatcher has been released. Message.obtain takes a pooled message
     * instead of allocating one.
     */
    private void sendMessage(int what, Object data) {
        if (messageLooper != null) {
            Message message = Message.obtain();
            message.what = what;
            if (data != null) {
                message.obj = data;
            }
            messageLooper.sendLatest(message);
        }
    }

    private void initMessageLooper() {
        messageLooper = DispatcherRegistry.getInstance().getOrCreate("TransferHandler");
        messageLooper.startThread();
        // Messages posted through sendMessage reach handleMessage through this callback.
        messageLooper.addCallback(message ->  handleMessage(message));
    }

    /**
     * Returns false only after release has cleared a collaborator; an unknown code still returns
     * true. Each case casts obj to JSONObject, which matches what receiveTransferMsg posts.
     */
    private boolean handleMessage(Message message) {
        if (transferSender == null || transferReceiver == null) {
            Logger.debug("TransferHandler", "handleMessage, transferSender or transferReceiver is null");
            return false;
        }
        switch (message.what) {
            // Requests and the cancel go to the side that answers them, and results go to the side
            // that asked. For example, requestTransfer (97) goes to the sender and its result (98)
            // to the receiver.
            case 97: // requestTransfer
                transferSender.receiveRequestTransfer((JSONObject) message.obj);
                break;
            case 98: // requestTransferResult
                transferReceiver.receiveRequestTransferResult((JSONObject) message.obj);
                break;
            case 99: // requestFrame
                transferReceiver.receiveRequestFrame((JSONObject) message.obj);
                break;
            case 100: // requestFrameResult
                transferSender.receiveRequestFrameResult((JSONObject) message.obj);
                break;
            case 101: // sendFrameFinish
                transferReceiver.receiveSendFrameFinish((JSONObject) message.obj);
                break;
            case 102: // sendFrameFinishResult
                transferSender.receiveSendFrameFinishResult((JSONObject) message.obj);
                break;
            case 103: // finishTransfer
                transferReceiver.receiveFinishTransfer((JSONObject) message.obj);
                break;
            case 104: // finishTransferResult
                transferSender.receiveFinishTransferResult((JSONObject) message.obj);
                break;
            case 105: // cancelTransfer
                transferSender.receiveCancelTransfer((JSONObject) message.obj);
                break;
            case 106: // cancelTransferResult
                transferReceiver.receiveCancelTransfer((JSONObject) message.obj);
                break;
        }
        return true;
    }

    @Override
    public void cancelTransferMp4(String jobId) {
        if (transferReceiver == null) {
            Logger.debug("TransferHandler", "cancelTransferMp4, transferReceiver or transferSender is null");
            return;
        }
        // TextUtils.isEmpty covers both null and "", so neither reaches the receiver.
        if (TextUtils.isEmpty(jobId)) {
            Logger.debug("TransferHandler", "cancelTransferMp4, jobId is null");
            return;
        }
        transferReceiver.requestCancelTransfer(jobId);
    }

    @Override
    public void startTransfer(DownloadRequest downloadRequest) {
        // Forwarded immediately on the caller's thread, not through the dispatcher.
        transferReceiver.requestTransfer(downloadRequest);
    }

    @Override
    public void stopReceiving() {
        if (transferReceiver != null) {
            transferReceiver.interruptTransfer();
        }
    }

    @Override
    public void sendTransferData(byte[] data) {
        // Null or empty payloads are rejected before reaching the sender.
        if (data == null || data.length == 0) {
            Logger.debug("TransferHandler", "sendTransferData, data is null or empty");
            return;
        }
        if (transferSender == null) {
            Logger.debug("TransferHandler", "sendTransferData, transferReceiver or transferSender is null");
            return;
        }
        transferSender.sendTransferData(data);
    }

    @Override
    public void receiveTransferMsg(String msgName, JSONObject data) {
        // Example: "requestFrame" maps to 99, is posted to the dispatcher and ends in
        // receiveRequestFrame on the receiver.
        Logger.debug("TransferHandler", "receiveTransferMsg, msgName = " + msgName);
        Integer messageId = messageIdMap.get(msgName);
        if (messageId != null) {
            sendMessage(messageId, data);
        }
    }

    @Override
    public void release() {
        super.release();
        // The dispatcher is released before the collaborators are cleared; a message handled after
        // that finds them null and returns false.
        releaseMessageLooper();
        if (transferReceiver != null) {
            transferReceiver.release();
            transferReceiver = null;
        }
        if (transferSender != null) {
            transferSender.release();
            transferSender = null;
        }

    }

    @Override
    public void receiveBinaryData(byte[] data) {
        Logger.debug("TransferHandler", "receiveBinaryData, data length = " + data.length);
        if (transferReceiver == null) {
            Logger.debug("TransferHandler", "receiveBinaryData, transferReceiver is null");
            return;
        }
        // Binary payloads skip the dispatcher and reach the receiver on the calling thread.
        transferReceiver.receiveBinaryData(data);
    }
}
