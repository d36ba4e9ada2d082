/*
 * Receives a recorded clip from a peer over a data channel, one frame at a time, checks each
 * frame, and writes the accepted frames to an MP4 file. requestTransfer opens the exchange, and
 * the JSON handlers then follow the peer's commands: requestTransferResult supplies the fps and
 * codec order, requestFrame announces the two segment lengths of the next frame, binary packets
 * carry the bytes, and sendFrameFinish triggers a size and CRC32 check that is answered with
 * sendFrameFinishResult. Accepted frames are split into two lists, which finishTransfer hands to
 * Mp4Merger. Progress and errors go to every listener held by the data channel component.
 * receiveBinaryData, receiveSendFrameFinish and the 3-second timeout task all lock this object, so
 * packet arrival and frame checking do not interleave.
 */
package com.ralsadex.rtc.business.live.transfer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.ralsadex.rtcframework.utils.thread.Cancelable;
import com.ralsadex.rtcframework.utils.thread.ThreadPoolUtil;
import handler.ComponentProvider;
import datachannel.DataChannelHandlerInterface;
import listener.TransferListener;
import live.viewer.ViewerRtcApi;
import logging.Logger;
import playback.PlaybackListener;
import push.model.DownloadRequest;

public class TransferReceiver {
    private static final String TAG = "TransferReceiver";
    /**
     * First segment of each accepted frame (its first dataLengths[0] bytes), one entry per frame
     * in the order frames passed the check; buildMp4 uses codecList to decide whether this list or
     * the second is the video track.
     */
    private final ArrayList<byte[]> receiveFirstFrameList = new ArrayList<>();
    /**
     * Second segment of each accepted frame, the dataLengths[1] bytes that follow the first; entry
     * i pairs with entry i of the first list.
     */
    private final ArrayList<byte[]> receiveSecondFrameList = new ArrayList<>();
    /**
     * Starts at 20 and is replaced by videoFps from requestTransferResult; optInt gives 0 if the
     * peer leaves that field out.
     */
    private int videoFps = 20;
    /**
     * Sum of frameDuration over accepted frames; divided by totalDuration for progress.
     */
    private long receivedDuration = 0;
    private String jobId;
    private String filePath;
    /**
     * Payload bytes received since the last frame check, with packet headers excluded; compared
     * with frameSize to decide whether a frame is complete, and reset in checkDataCrc and release.
     */
    private long receiveFrameOffset = 0;
    /**
     * Codec names in the order the peer sent them; this list is only appended to, so release must
     * clear it before the next job.
     */
    private List<String> codecList = new ArrayList<>();
    /**
     * Segment lengths announced by the latest requestFrame: index 0 is the first segment, index 1
     * the second.
     */
    private List<Integer> dataLengths = new ArrayList<>();
    /**
     * Payloads of the current frame, keyed by the 24-bit packet index from the header; packets
     * whose type byte is 0x00 land here, and all others go into tempAudioFrames.
     */
    private final ConcurrentHashMap<Integer, byte[]> tempVideoFrames = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<Integer, byte[]> tempAudioFrames = new ConcurrentHashMap<>();
    /**
     * Requested duration times 1000; the denominator of progress.
     */
    private long totalDuration;
    private final ComponentProvider rtc;
    /**
     * A sendFrameFinish command held while its bytes are still arriving; it is checked again on
     * each packet and by the timeout task.
     */
    private JSONObject pendingFrameFinish;
    /**
     * Handle of the scheduled 3-second timeout, kept so the timeout can be cancelled once the
     * frame is checked.
     */
    private Cancelable waitFinishTask;

    public TransferReceiver(ComponentProvider rtc) {
        this.rtc = rtc;
    }


    /**
     * Gives late packets 3 seconds. If the frame is still pending then, it is checked with
     * whatever has arrived, so a short frame fails the size test and is answered with ret 1.
     * Locking on the outer instance keeps this check from running while receiveBinaryData adds
     * packets.
     */
    private void waitSendFrameFinish() {
        Logger.info(TAG, "waitSendFrameFinish");
        waitFinishTask = ThreadPoolUtil.schedule(new Runnable() {
            @Override
            public void run() {
                Logger.info(TAG, "waitSendFrameFinish run");
                synchronized (TransferReceiver.this) {
                    if (pendingFrameFinish != null) {
                        checkDataCrc(pendingFrameFinish);
                    }
                }
            }
        }, 3, TimeUnit.SECONDS);
    }

    private void buildMp4(String jobId) {
        // Both lists must hold at least one frame; otherwise the job is reported as file-not-found
        // and nothing is written.
        if (receiveFirstFrameList.isEmpty() || receiveSecondFrameList.isEmpty()) {
            Logger.info(TAG, "buildMp4, receiveFirstFrameList or receiveSecondFrameList is empty");
            notifyError(jobId, TransferListener.TransferStatus.ERROR_FILE_NOT_FOUND);
            return;
        }
        // non-zero when the first list is passed to the merger as the video track
        int firstIsVideo;
        boolean videoIsH264;
        // If the first codec the peer listed is AAC, the first segment is audio: the second list
        // goes in as video, and H.264 is set only if it was listed. For codecList ["AAC","H.264"],
        // indexOf gives 0, so firstIsVideo is 0 and videoIsH264 is true. Any other order takes the
        // else branch, which passes the first list as video with H.264 set.
        if (codecList.indexOf("AAC") == 0) {
            videoIsH264 = codecList.contains("H.264");
            firstIsVideo = 0;
        } else {
            firstIsVideo = 1;
            videoIsH264 = true;
        }
        if (firstIsVideo != 0) {
            Mp4Merger.mergeMp4(receiveFirstFrameList, receiveSecondFrameList, filePath, videoIsH264, videoFps, true);
        } else {
            Mp4Merger.mergeMp4(receiveSecondFrameList, receiveFirstFrameList, filePath, videoIsH264, videoFps, true);
        }

        // Completion is reported before release clears the frame lists; release also drops jobId,
        // so a later interruptTransfer does nothing.
        notifyCompleted(jobId);
        release();
    }

    /**
     * Rebuilds the current frame as all video payloads in packet-index order followed by all audio
     * payloads. Only keys 0 to size-1 are read. With keys {0, 2}, for example, the size is 2, key
     * 1 is null and key 2 is never read, which leaves a shorter array that fails the size check.
     */
    private byte[] buildReceiveFrameData() {
        Logger.info(TAG, "buildReceiveFrameData, mTempReceiveVideoFrameData size = " + tempVideoFrames.size());
        Logger.info(TAG, "buildReceiveFrameData, mTempReceiveAudioFrameData size = " + tempAudioFrames.size());
        // The first pass sizes the output so it is allocated once.
        int totalLength = 0;
        for (int j = 0; j < tempVideoFrames.size(); j++) {
            if (tempVideoFrames.get(j) == null) {
                Logger.info(TAG, "buildReceiveFrameData");
            } else {
                totalLength += tempVideoFrames.get(j).length;
            }
        }
        for (int j = 0; j < tempAudioFrames.size(); j++) {
            if (tempAudioFrames.get(j) == null) {
                Logger.info(TAG, "buildReceiveFrameData");
            } else {
                totalLength += tempAudioFrames.get(j).length;
            }
        }
        byte[] result = new byte[totalLength];
        int pos = 0;
        for (int i = 0; i < tempVideoFrames.size(); i++) {
            byte[] vBytes = tempVideoFrames.get(i);
            if (vBytes == null) {
                Logger.info(TAG, "buildReceiveFrameData, videoBytes is null at index " + i);
                continue;
            }
            // Stops copying rather than writing past result if a payload is longer than the space
            // sized in the first pass.
            if (pos + vBytes.length > result.length) {
                Logger.info(TAG, "buildReceiveFrameData, pos + audioBytes.length > result.length at index " + i);
                break;
            }
            System.arraycopy(vBytes, 0, result, pos, vBytes.length);
            pos += vBytes.length;
        }
        for (int i = 0; i < tempAudioFrames.size(); i++) {
            byte[] aBytes = tempAudioFrames.get(i);
            if (aBytes == null) {
                Logger.info(TAG, "buildReceiveFrameData, audioBytes is null at index " + i);
                continue;
            }
            if (pos + aBytes.length > result.length) {
                Logger.info(TAG, "buildReceiveFrameData, pos + audioBytes.length > result.length at index " + i);
                break;
            }
            System.arraycopy(aBytes, 0, result, pos, aBytes.length);
            pos += aBytes.length;
        }
        return result;
    }

    /**
     * Each listener from the data channel component is cast to TransferListener, so each must
     * implement it or the cast throws ClassCastException; a null or empty list means no one is
     * told.
     */
    private void notifyError(String jobId, TransferListener.TransferStatus status) {
        List<PlaybackListener> listeners =
                rtc.getComponent(DataChannelHandlerInterface.class).getListeners();
        if (listeners == null || listeners.isEmpty()) {
            return;
        }
        for (PlaybackListener listener : listeners) {
            TransferListener transferListener = (TransferListener) listener;
            if (transferListener == null) {
                continue;
            }
            transferListener.onTransferStatus(jobId, status, 0);
        }
    }

    private void notifyProgress(String jobId) {
        List<PlaybackListener> listeners =
                rtc.getComponent(DataChannelHandlerInterface.class).getListeners();
        if (listeners == null || listeners.isEmpty()) {
            return;
        }
        // Example: with totalDuration 10000 and three accepted frames of 1000 each, percent is
        // 0.3. Values of 1 or more are not sent, because notifyCompleted reports 1 itself.
        float percent = (float) receivedDuration / totalDuration;
        if (percent >= 1) {
            Logger.warn(TAG, "percent >= 1, return");
            return;
        }
        Logger.info(TAG, "callbackTransferProgress percent = " + percent);
        for (PlaybackListener listener : listeners) {
            TransferListener transferListener = (TransferListener) listener;
            if (transferListener == null) {
                continue;
            }
            transferListener.onTransferStatus(jobId, TransferListener.TransferStatus.PROGRESS, percent);
        }
    }

    private void notifyStart(String jobId) {
        List<PlaybackListener> listeners =
                rtc.getComponent(DataChannelHandlerInterface.class).getListeners();
        if (listeners == null || listeners.isEmpty()) {
            return;
        }
        for (PlaybackListener listener : listeners) {
            TransferListener transferListener = (TransferListener) listener;
            if (transferListener == null) {
                continue;
            }
            transferListener.onTransferStatus(jobId, TransferListener.TransferStatus.START, 0);
        }
    }

    private void notifyCompleted(String jobId) {
        List<PlaybackListener> listeners =
                rtc.getComponent(DataChannelHandlerInterface.class).getListeners();
        if (listeners == null || listeners.isEmpty()) {
            return;
        }
        for (PlaybackListener listener : listeners) {
            TransferListener transferListener = (TransferListener) listener;
            if (transferListener == null) {
                continue;
            }
            // Each listener gets a final PROGRESS of 1 before COMPLETED, which covers the values
            // notifyProgress withholds.
            transferListener.onTransferStatus(jobId, TransferListener.TransferStatus.PROGRESS, 1);
            transferListener.onTransferStatus(jobId, TransferListener.TransferStatus.COMPLETED, 1);
        }
    }


    /**
     * Does nothing if no timeout is scheduled; nulls the handle so that a repeated call is a
     * no-op.
     */
    private void cancelWaitSendFrameFinish() {
        Logger.info(TAG, "cancelWaitSendFrameFinish");
        if (waitFinishTask != null) {
            waitFinishTask.cancel();
            waitFinishTask = null;
        }
    }

    /**
     * Called after each packet: runs the frame check as soon as the received byte count reaches
     * the stored frameSize, without waiting for the timeout.
     */
    private void checkCacheSendFrameFinish() {
        Logger.info(TAG, "checkCacheSendFrameFinish");
        if (pendingFrameFinish == null) {
            Logger.info(TAG, "checkCacheSendFrameFinish is null");
            return;
        }
        long frameSize = pendingFrameFinish.optLong("frameSize");
        if (receiveFrameOffset < frameSize) {
            Logger.info(TAG, "mReceiveFrameOffset < frameSize");
            return;
        }
        checkDataCrc(pendingFrameFinish);
    }

    /**
     * Clears the pending command, the byte counter and the timeout before checking, so neither the
     * next packet nor the timeout re-runs this check. The frame passes only if its rebuilt length
     * equals frameSize and its CRC32 equals frameCrc; only then does its duration count toward
     * progress.
     */
    private void checkDataCrc(JSONObject data) {
        Logger.info(TAG, "checkDataCrc");
        String tempSessionId = data.optString("sessionId");
        String tempJobId = data.optString("jobId");
        int frameNum = data.optInt("frameNum");
        long frameSize = data.optLong("frameSize");
        long frameCrc = data.optLong("frameCrc");
        long frameDuration = data.optLong("frameDuration");
        pendingFrameFinish = null;
        receiveFrameOffset = 0;
        cancelWaitSendFrameFinish();
        Logger.info(TAG, "receiveSendFrameFinish, sessionId = " + tempSessionId
                + ", jobId = " + tempJobId
                + ", frameNum = " + frameNum
                + ", frameSize = " + frameSize
                + ", frameCrc = " + frameCrc);
        byte[] recvDataCheckSum = buildReceiveFrameData();
        Logger.info(TAG, "receiveSendFrameFinish, receiveDat length = " + recvDataCheckSum.length);


        // 计算数据校验和
        final CRC32 receiveCheckSum = new CRC32();
        receiveCheckSum.update(recvDataCheckSum, 0, recvDataCheckSum.length);

        if (frameSize == recvDataCheckSum.length) {
            if (receiveCheckSum.getValue() == frameCrc) {
                receivedDuration += frameDuration;
                recvFrameSuccess(tempSessionId, tempJobId, frameNum, recvDataCheckSum);
            } else {
                Logger.info(TAG, "receiveSendFrameFinish, recvDataCheckSum != tempFrameCrc");
                onFrameCheckFailed(tempSessionId, tempJobId, frameNum);
            }
        } else {
            Logger.info(TAG, "receiveSendFrameFinish, tempFrameSize != tempRecvFrameData.length");
            onFrameCheckFailed(tempSessionId, tempJobId, frameNum);
        }

    }

    /**
     * Drops the frame's packets and answers sendFrameFinishResult with ret 1; receivedDuration is
     * not advanced.
     */
    private void onFrameCheckFailed(String sessionId, String jobId, int frameNum) {
        tempVideoFrames.clear();
        tempAudioFrames.clear();
        sendFrameFinishResult(sessionId, jobId, frameNum, 1);
    }

    /**
     * Runs after the CRC passes. The announced lengths must also fit in the data; if they do not,
     * the lengths are dropped and the frame is rejected as on a CRC failure.
     */
    private void recvFrameSuccess(String sessionId, String jobId, int frameNum, byte[] data) {
        Logger.info(TAG, "recvFrameSuccess, sessionId = " + sessionId
                + ", jobId = " + jobId + ", frameNum = " + frameNum);
        if (!isDataLengthsValid(data.length)) {
            Logger.info(TAG, "recvFrameSuccess, dataLen does not match data length = " + data.length);
            dataLengths.clear();
            onFrameCheckFailed(sessionId, jobId, frameNum);
            return;
        }
        sendFrameFinishResult(sessionId, jobId, frameNum, 0);
        Logger.info(TAG, "recvFrameSuccess, data length = " + data.length);

        // The lengths were checked above, so these copies stay within data. Example: lengths
        // [60000, 4000] on 64000 bytes give a first segment of bytes 0 to 59999 and a second of
        // bytes 60000 to 63999.
        byte[] firstBytes = new byte[dataLengths.get(0)];
        byte[] secondBytes = new byte[dataLengths.get(1)];
        System.arraycopy(data, 0, firstBytes, 0, dataLengths.get(0));
        System.arraycopy(data, dataLengths.get(0), secondBytes, 0, dataLengths.get(1));
        receiveFirstFrameList.add(firstBytes);
        receiveSecondFrameList.add(secondBytes);
        // Clears the per-frame state so that packets of the next frame start from empty maps.
        tempVideoFrames.clear();
        tempAudioFrames.clear();
        dataLengths.clear();
        dataLengths.clear();
        notifyProgress(jobId);
    }

    /**
     * Needs two non-negative lengths whose sum fits in totalLength. The sum is taken as a long so
     * that two large ints cannot wrap to a small value. Bytes past the sum are allowed and
     * ignored.
     */
    private boolean isDataLengthsValid(int totalLength) {
        if (dataLengths.size() < 2 || dataLengths.get(0) == null || dataLengths.get(1) == null) {
            return false;
        }
        int first = dataLengths.get(0);
        int second = dataLengths.get(1);
        return first >= 0 && second >= 0 && (long) first + second <= totalLength;
    }

    /**
     * Acknowledges a requestFrame; TransferSender sends the frame's bytes when it receives this
     * reply with ret 0.
     */
    private void sendRequestFrameResult(String sessionId, String jobId, int ret, int frameNum) {
        JSONObject json = new JSONObject();
        try {
            json.put("sessionId", sessionId);
            json.put("jobId", jobId);
            json.put("frameNum", frameNum);
            json.put("ret", ret);
            rtc.getComponent(DataChannelHandlerInterface.class).sendTransferCmd("requestFrameResult", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing before requestTransfer or after release, when jobId is null; it reports the
     * error but clears no state itself.
     */
    public void interruptTransfer() {
        Logger.info(TAG, "interruptTransfer");
        if (jobId == null) {
            return;
        }
        notifyError(jobId, TransferListener.TransferStatus.ERROR_P2P_DISCONNECT);
    }

    /**
     * Packet layout: byte 0 is the type (0x00 for video, anything else for audio), bytes 1 to 3
     * are a big-endian packet index, and the rest is payload. Packets of 4 bytes or fewer carry no
     * payload and are dropped.
     */
    public synchronized void receiveBinaryData(byte[] data) {
        Logger.info(TAG, "receiveBinaryData, data length = " + data.length);
        if (data.length <= 4) {
            return;
        }
        // Example: header bytes 00 00 01 02 give index 258 in the video map. A repeated index
        // replaces the earlier payload, but receiveFrameOffset counts both.
        int packIndex = ((data[1] & 0xFF) << 16) |
                ((data[2] & 0xFF) << 8) |
                (data[3] & 0xFF);
        Logger.info(TAG, "receiveBinaryData, packetIndex = " + packIndex + ", data[0] = " + data[0]);
        if (data[0] == 0x00) {
            byte[] tempRecvFrameData = new byte[data.length - 4];
            System.arraycopy(data, 4, tempRecvFrameData, 0, tempRecvFrameData.length);
            tempVideoFrames.put(packIndex, tempRecvFrameData);
            receiveFrameOffset += tempRecvFrameData.length;
        } else {
            byte[] tempRecvFrameData = new byte[data.length - 4];
            System.arraycopy(data, 4, tempRecvFrameData, 0, tempRecvFrameData.length);
            tempAudioFrames.put(packIndex, tempRecvFrameData);
            receiveFrameOffset += tempRecvFrameData.length;
        }
        // May complete a pending sendFrameFinish that arrived before its bytes did.
        checkCacheSendFrameFinish();
    }

    /**
     * Reports CANCELLED and drops all received data; no reply is sent.
     */
    public void receiveCancelTransfer(JSONObject json) {
        String tempSessionId = json.optString("sessionId");
        String tempJobId = json.optString("jobId");
        int ret = json.optInt("ret");
        notifyError(tempJobId, TransferListener.TransferStatus.CANCELLED);
        release();
    }

    public void receiveFinishTransfer(JSONObject json) {
        Logger.info(TAG, "receiveFinishTransfer");
        String tempSessionId = json.optString("sessionId");
        String tempJobId = json.optString("jobId");
        int ret = json.optInt("ret");
        // A non-zero ret from the peer ends the job as a device error; the peer still gets
        // finishTransferResult with ret 0, and all data is released.
        if (ret != 0) {
            notifyError(tempJobId, TransferListener.TransferStatus.ERROR_DEVICE_EXCEPTION);
            sendFinishTransferResult(tempSessionId, tempJobId, 0);
            release();
            return;
        }
        String md5 = json.optString("md5");
        // ret is 0 here, so the acknowledgement goes out before the file is built.
        sendFinishTransferResult(tempSessionId, tempJobId, ret);
        buildMp4(tempJobId);
    }

    /**
     * Replaces dataLengths with the announced lengths, in order; a missing dataLen leaves the list
     * empty, which makes the later isDataLengthsValid check fail.
     */
    public void receiveRequestFrame(JSONObject json) {
        String tempSessionId = json.optString("sessionId");
        String tempJobId = json.optString("jobId");
        int frameNum = json.optInt("frameNum");
        JSONArray dataLen = json.optJSONArray("dataLen");
        dataLengths.clear();
        dataLengths.clear();
        for (int i = 0; dataLen != null && i < dataLen.length(); i++) {
            int videoLength = dataLen.optInt(i);
            dataLengths.add(videoLength);
        }
        sendRequestFrameResult(tempSessionId, tempJobId, 0, frameNum);
    }

    public void receiveRequestTransferResult(JSONObject json) {
        String tempSessionId = json.optString("sessionId");
        String tempJobId = json.optString("jobId");
        int ret = json.optInt("ret");
        Logger.info(TAG, "receiveRequestTransferResult, sessionId = " + tempSessionId
                + ", jobId = " + tempJobId
                + ", ret = " + ret);
        // A non-zero ret means the peer cannot serve the request; no state changes.
        if (ret != 0) {
            notifyError(tempJobId, TransferListener.TransferStatus.ERROR_FILE_NOT_FOUND);
        } else {
            videoFps = json.optInt("videoFps");
            // Codecs are appended in the peer's order, and empty names are skipped; buildMp4
            // depends on that order.
            JSONArray codecListJson = json.optJSONArray("codecList");
            for (int i = 0; i < codecListJson.length(); i++) {
                String codec = codecListJson.optString(i);
                if (codec != null && !codec.isEmpty()) {
                    codecList.add(codec);
                }
            }
            notifyStart(tempJobId);
        }
    }

    /**
     * If fewer bytes than frameSize have arrived, the command is stored and a 3-second timeout is
     * started; receiveBinaryData or the timeout then runs the check. Otherwise the frame is
     * checked at once.
     */
    public synchronized void receiveSendFrameFinish(JSONObject data) {
        long frameSize = data.optLong("frameSize");
        if (receiveFrameOffset < frameSize) {
            Logger.info(TAG, "receiveSendFrameFinish, wait 3S");
            pendingFrameFinish = data;
            waitSendFrameFinish();
            return;
        }
        checkDataCrc(data);
    }


    /**
     * Resets the per-job data and cancels the timeout. dataLengths, pendingFrameFinish, filePath,
     * totalDuration and videoFps are left as they are.
     */
    public void release() {
        Logger.info(TAG, "release");
        tempVideoFrames.clear();
        tempAudioFrames.clear();
        receiveFirstFrameList.clear();
        receiveSecondFrameList.clear();
        codecList.clear();
        receiveFrameOffset = 0;
        jobId = null;
        receivedDuration = 0;
        cancelWaitSendFrameFinish();
    }

    /**
     * Needs an open data channel, or the job gets ERROR_P2P_NOT_READY. This method only sends the
     * command and clears no local state.
     */
    public void requestCancelTransfer(String jobId) {
        if (!rtc.getComponent(DataChannelHandlerInterface.class).isDataChannelOpen()) {
            Logger.info(TAG, "requestTransferMp4, data channel is not open");
            notifyError(jobId, TransferListener.TransferStatus.ERROR_P2P_NOT_READY);
            return;
        }
        String sessionId = rtc.getComponent(ViewerRtcApi.class).getData().getSessionInfo().getSessionId();
        JSONObject json = new JSONObject();
        try {
            json.put("sessionId", sessionId);
            json.put("jobId", jobId);
            rtc.getComponent(DataChannelHandlerInterface.class).sendTransferCmd("cancelTransfer", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void sendFinishTransferResult(String sessionId, String jobId, int ret) {
        JSONObject json = new JSONObject();
        try {
            json.put("sessionId", sessionId);
            json.put("jobId", jobId);
            json.put("ret", ret);
            rtc.getComponent(DataChannelHandlerInterface.class).sendTransferCmd("finishTransferResult", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the job's path, id and total duration before sending, so the later handlers can
     * report on and write this job. A non-empty file name selects the file; otherwise the start
     * and end times select the range.
     */
    public void requestTransfer(DownloadRequest request) {
        if (!rtc.getComponent(DataChannelHandlerInterface.class).isDataChannelOpen()) {
            Logger.info(TAG, "requestTransferMp4, data channel is not open");
            notifyError(request.getJobId(), TransferListener.TransferStatus.ERROR_P2P_NOT_READY);
            return;
        }
        totalDuration = request.getDuration() * 1000L;
        filePath = request.getFilePath();
        jobId = request.getJobId();
        receivedDuration = 0;
        String sessionId = rtc.getComponent(ViewerRtcApi.class).getData().getSessionInfo().getSessionId();
        JSONObject json = new JSONObject();
        try {
            json.put("sessionId", sessionId);
            json.put("jobId", request.getJobId());
            if (request.getFileName() != null && !request.getFileName().isEmpty()) {
                json.put("fileName", request.getFileName());
            } else {
                json.put("startTime", request.getStartTime());
                json.put("endTime", request.getEndTime());
            }
            rtc.getComponent(DataChannelHandlerInterface.class).sendTransferCmd("requestTransfer", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * ret 0 accepts the frame and ret 1 rejects it, as sent by recvFrameSuccess and
     * onFrameCheckFailed.
     */
    public void sendFrameFinishResult(String sessionId, String jobId, int frameNum, int code) {
        JSONObject json = new JSONObject();
        try {
            json.put("sessionId", sessionId);
            json.put("jobId", jobId);
            json.put("frameNum", frameNum);
            json.put("ret", code);
            rtc.getComponent(DataChannelHandlerInterface.class).sendTransferCmd("sendFrameFinishResult", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
