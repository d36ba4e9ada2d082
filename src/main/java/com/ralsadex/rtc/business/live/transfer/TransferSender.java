/*
 * Serves the other side of the same frame protocol: it packs H.265 and AAC data into CRC-framed
 * pairs and hands them out one frame per round trip. sendTransferData must fill the frame list
 * before the peer's requestTransfer arrives, because receiveRequestTransfer replies and
 * immediately announces frame 0. Each frame takes three steps: requestFrame announces the two
 * lengths, requestFrameResult triggers sending both segments plus sendFrameFinish, and
 * sendFrameFinishResult either advances frameIndex or ends with finishTransfer. frameIndex and
 * frameSendList are the shared state, and release resets both.
 */
package com.ralsadex.rtc.business.live.transfer;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import handler.ComponentProvider;
import datachannel.DataChannelHandlerInterface;
import logging.Logger;

public class TransferSender {
    private static final String TAG = "TransferSender";
    /**
     * Advertised in requestTransferResult as codecList [videoCodec, audioCodec].
     */
    private String videoCodec = "H.265";
    private String audioCodec = "AAC";
    /**
     * Sent as videoFps in requestTransferResult.
     */
    private int defaultVideoFps = 20;
    /**
     * Frames built by sendTransferData, each pairing one video chunk with one audio chunk; they
     * are sent in index order.
     */
    private ArrayList<CrcFramedBuffer> frameSendList = new ArrayList<>();
    /**
     * Index of the frame in progress; advanced on each sendFrameFinishResult and reset by release.
     */
    int frameIndex = 0;
    private ComponentProvider rtc;

    /**
     * Announces the lengths of the frame at frameIndex; past the end of the list nothing is sent,
     * and the exchange stops.
     */
    private void requestCurrentFrame(String sessionId, String jobId) {
        int index = frameIndex;
        if (index >= frameSendList.size()) {
            Logger.info(TAG, "requestCurrentFrame, no frame at index = " + index);
            return;
        }
        sendRequestFrame(sessionId, jobId, index, frameSendList.get(index).getFirstLength(), frameSendList.get(frameIndex).getSecondLength());
    }

    /**
     * Drops all frames and acknowledges with ret 0.
     */
    public void receiveCancelTransfer(JSONObject data) {
        Logger.info(TAG, "receiveCancelTransfer");
        String tempSessionId = data.optString("sessionId");
        String jobId = data.optString("jobId");
        release();
        sendCancelTransferResult(tempSessionId, jobId, 0);
    }

    /**
     * Only logs; the frame list was already released when finishTransfer was sent.
     */
    public void receiveFinishTransferResult(JSONObject data) {
        String tempSessionId = data.optString("sessionId");
        String jobId = data.optString("jobId");
        int ret = data.optInt("ret");
        Logger.info(TAG, "receiveFinishTransferResult, sessionId = " + tempSessionId + ", jobId = " + jobId + ", ret = " + ret);
    }

    /**
     * Runs when the peer accepts a requestFrame. The frame's data holds the first segment followed
     * by the second, so it is split at firstLength, and each part goes out in its own
     * sendByteArray call, the first with true and the second with false. sendFrameFinish then
     * carries the total length and CRC that the peer checks.
     */
    public void receiveRequestFrameResult(JSONObject json) {
        String sessionId = json.optString("sessionId");
        String jobId = json.optString("jobId");
        int frameNum = json.optInt("frameNum");
        int ret = json.optInt("ret");
        // A rejected request leaves frameIndex unchanged and sends nothing more.
        if (ret != 0) {
            return;
        }
        // frameNum comes from the peer and indexes the list directly, so it is bounds-checked.
        if (frameNum < 0 || frameNum >= frameSendList.size() || frameIndex >= frameSendList.size()) {
            Logger.info(TAG, "receiveRequestFrameResult, frameNum out of range = " + frameNum);
            return;
        }
        int firstLength = frameSendList.get(frameNum).getFirstLength();
        int secondLength = frameSendList.get(frameNum).getSecondLength();
        byte[] videoData = new byte[firstLength];
        byte[] audioData =  new byte[secondLength];
        System.arraycopy(frameSendList.get(frameNum).getData(), 0, videoData,
                0, firstLength);
        System.arraycopy(frameSendList.get(frameNum).getData(), firstLength,
                audioData, 0, secondLength);
        rtc.getComponent(DataChannelHandlerInterface.class).sendByteArray(videoData, true);
        rtc.getComponent(DataChannelHandlerInterface.class).sendByteArray(audioData, false);

        sendFrameFinish(sessionId, jobId, frameNum, frameSendList.get(frameNum).getTotalLength(), frameSendList.get(frameNum).getCrc());
    }

    /**
     * The requested file name and time range are only logged; the reply always has ret 0 and
     * serves the frames already in frameSendList. Frame 0 is announced right after.
     */
    public void receiveRequestTransfer(JSONObject data) {
        String sessionId = data.optString("sessionId");
        String jobId = data.optString("jobId");
        String fileName = data.optString("fileName");
        long startTime = data.optLong("startTime", 0);
        long endTime = data.optLong("endTime", 0);
        Logger.info(TAG, "receiveRequestTransfer, sessionId = " + sessionId + ", jobId = " + jobId + ", fileName = " + fileName);
        sendRequestTransferResult(sessionId, jobId, 0, defaultVideoFps);
        requestCurrentFrame(sessionId, jobId);
    }

    /**
     * ret is only logged: the index moves on whether the peer accepted or rejected the frame. With
     * 3 frames, the results for frames 0 and 1 advance frameIndex to 1 and then 2; at index 2 the
     * test against size-1 holds, so finishTransfer is sent and the list is released. An empty list
     * finishes at once, because size-1 is -1.
     */
    public void receiveSendFrameFinishResult(JSONObject data) {
        String sessionId = data.optString("sessionId");
        String jobId = data.optString("jobId");
        int frameNum = data.optInt("frameNum");
        int ret = data.optInt("ret");
        Logger.info(TAG, "receiveSendFrameFinishResult, sessionId = " + sessionId
                + ", jobId = " + jobId + ", frameNum = " + frameNum + ", ret = " + ret);
        if (frameIndex >= frameSendList.size() - 1) {
            sendFinishTransfer(sessionId, jobId, 0);
            release();
        } else {
            frameIndex++;
            requestCurrentFrame(sessionId, jobId);
        }
    }

    /**
     * Clears the frames and restarts at frame 0; a later sendTransferData refills the list.
     */
    public void release() {
        Logger.info(TAG, "release");
        frameSendList.clear();
        frameIndex = 0;
    }

    public void sendCancelTransferResult(String sessionId, String jobId, int ret) {
        JSONObject json = new JSONObject();
        try {
            json.put("sessionId", sessionId);
            json.put("jobId", jobId);
            json.put("ret", ret);

            rtc.getComponent(DataChannelHandlerInterface.class).sendTransferCmd(
                    "cancelTransferResult", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void sendFinishTransfer(String sessionId, String jobId, int ret) {
        JSONObject json = new JSONObject();
        try {
            json.put("sessionId", sessionId);
            json.put("jobId", jobId);
            json.put("ret", ret);
            rtc.getComponent(DataChannelHandlerInterface.class).sendTransferCmd(
                    "finishTransfer", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * dataLen is [video, audio]; the receiver stores it in that order and splits the frame at the
     * first length.
     */
    public void sendRequestFrame(String sessionId, String jobId, int frameNum,
                                 long videoDataLen, long audioDataLen) {
        JSONObject json = new JSONObject();
        try {
            json.put("sessionId", sessionId);
            json.put("jobId", jobId);
            json.put("frameNum", frameNum);
            JSONArray dataLen = new JSONArray();
            dataLen.put(0, videoDataLen);
            dataLen.put(1, audioDataLen);
            json.put("dataLen", dataLen);
            rtc.getComponent(DataChannelHandlerInterface.class).sendTransferCmd(
                    "requestFrame", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * codecList lists video first and audio second; the receiver chooses the video track from this
     * order.
     */
    public void sendRequestTransferResult(String sessionId, String jobId, int ret, int fps) {
        JSONObject json = new JSONObject();
        try {
            json.put("sessionId", sessionId);
            json.put("jobId", jobId);
            json.put("ret", ret);
            json.put("videoFps", fps);
            JSONArray codecList = new JSONArray();
            codecList.put(0, videoCodec);
            codecList.put(1, audioCodec);
            json.put("codecList", codecList);
            rtc.getComponent(DataChannelHandlerInterface.class).sendTransferCmd(
                    "requestTransferResult", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * frameDuration is fixed at 1000 per frame; the receiver adds it to its received duration for
     * progress.
     */
    public void sendFrameFinish(String sessionId, String jobId, int frameNum,
                                int dataLen, long dataCrc) {
        JSONObject json = new JSONObject();
        try {
            json.put("sessionId", sessionId);
            json.put("jobId", jobId);
            json.put("frameNum", frameNum);
            json.put("frameSize", dataLen);
            json.put("frameCrc", dataCrc);
            json.put("frameDuration",1000 );
            rtc.getComponent(DataChannelHandlerInterface.class).sendTransferCmd(
                    "sendFrameFinish", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Extracts H.265 and AAC frames from the same input and packs each stream into chunks of at
     * most 65000 bytes, then pairs video chunk i with audio chunk i in one CrcFramedBuffer. Frames
     * are appended, so the list grows until release.
     */
    public void sendTransferData(byte[] data) {
        ArrayList<byte[]> tempVideoFrameList = MediaFrameExtractor.extractH265Frames(data);
        ArrayList<byte[]> tempAudioFrameList = MediaFrameExtractor.extractAacFrames(data);
        ArrayList<byte[]> mSendVideoFrameList = new ArrayList<>();
        ArrayList<byte[]> mSendAudioFrameList = new ArrayList<>();
        // Staging buffer for small frames; index counts how many of its bytes are in use.
        byte[] tempVideoData = new byte[65000];
        int index = 0;
        Logger.info(TAG, "sendTransferData, tempVideoFrameList size = " + tempVideoFrameList.size()
                + ", tempAudioFrameList size = " + tempAudioFrameList.size());
        for (byte[] frameData: tempVideoFrameList) {
            // A frame of 65000 bytes or more is never split: any staged bytes are flushed first,
            // then the frame becomes its own chunk.
            if (frameData.length >= 65000) {
                if (index > 0) {
                    byte[] videoData = new byte[index];
                    System.arraycopy(tempVideoData, 0, videoData, 0, index);
                    mSendVideoFrameList.add(videoData);
                    index = 0;
                }
                mSendVideoFrameList.add(frameData);
            } else {
                // Flushes when the next frame would overflow the buffer. Example: frames of 30000,
                // 30000 and 10000 stage 60000 bytes; adding the third would make 70000, which
                // exceeds 65000, so 60000 is flushed and the 10000 frame starts the next chunk.
                if (frameData.length + index > 65000) {
                    byte[] videoData = new byte[index];
                    System.arraycopy(tempVideoData, 0, videoData, 0, index);
                    mSendVideoFrameList.add(videoData);
                    index = 0;
                }
                System.arraycopy(frameData, 0, tempVideoData, index, frameData.length);
                index = index + frameData.length;
            }
        }
        // Flushes the last partial chunk.
        if (index > 0) {
            byte[] videoData = new byte[index];
            System.arraycopy(tempVideoData, 0, videoData, 0, index);
            mSendVideoFrameList.add(videoData);
        }

        // Same packing as the video loop, applied to audio.
        byte[] tempAudioData = new byte[65000];
        int audioIndex = 0;
        for (byte[] frameData: tempAudioFrameList) {
            if (frameData.length >= 65000) {
                if (audioIndex > 0) {
                    byte[] audioData = new byte[audioIndex];
                    System.arraycopy(tempAudioData, 0, audioData, 0, audioIndex);
                    mSendAudioFrameList.add(audioData);
                    audioIndex = 0;
                }
                mSendAudioFrameList.add(frameData);
            } else {
                if (frameData.length + audioIndex > 65000) {
                    byte[] audioData = new byte[audioIndex];
                    System.arraycopy(tempAudioData, 0, audioData, 0, audioIndex);
                    mSendAudioFrameList.add(audioData);
                    audioIndex = 0;
                }
                System.arraycopy(frameData, 0, tempAudioData, audioIndex, frameData.length);
                audioIndex = audioIndex + frameData.length;
            }
        }
        if (audioIndex > 0) {
            byte[] audioData = new byte[audioIndex];
            System.arraycopy(tempAudioData, 0, audioData, 0, audioIndex);
            mSendAudioFrameList.add(audioData);
        }
        Logger.info(TAG, "sendTransferData, mSendVideoFrameList size = " + mSendVideoFrameList.size()
                + ", mSendAudioFrameList size = " + mSendAudioFrameList.size());
        int audioListSize = mSendAudioFrameList.size();
        int videoListSize = mSendVideoFrameList.size();
        // The longer chunk list sets the frame count, and the shorter stream is padded with empty
        // segments. Example: 3 video chunks and 1 audio chunk give (v0, a0), (v1, empty) and (v2,
        // empty).
        boolean isAudioMax = audioListSize > videoListSize;
        if (isAudioMax) {
            for (int i = 0; i < audioListSize; i++) {
                if (i >= videoListSize) {
                    CrcFramedBuffer frameBuffer = new CrcFramedBuffer(new byte[0], 0,
                            mSendAudioFrameList.get(i), mSendAudioFrameList.get(i).length);
                    frameSendList.add(frameBuffer);
                } else {
                    CrcFramedBuffer frameBuffer = new CrcFramedBuffer(mSendVideoFrameList.get(i),
                            mSendVideoFrameList.get(i).length, mSendAudioFrameList.get(i),
                            mSendAudioFrameList.get(i).length);
                    frameSendList.add(frameBuffer);
                }
            }
        } else {
            for (int i = 0; i < videoListSize; i++) {
                if (i >= audioListSize) {
                    CrcFramedBuffer frameBuffer = new CrcFramedBuffer(mSendVideoFrameList.get(i),
                            mSendVideoFrameList.get(i).length, new byte[0], 0);
                    frameSendList.add(frameBuffer);
                } else {
                    CrcFramedBuffer frameBuffer = new CrcFramedBuffer(mSendVideoFrameList.get(i),
                            mSendVideoFrameList.get(i).length, mSendAudioFrameList.get(i),
                            mSendAudioFrameList.get(i).length);
                    frameSendList.add(frameBuffer);
                }
            }
        }
    }

    /**
     * rtc supplies the data channel component used for every command and byte send.
     */
    public TransferSender(ComponentProvider rtc) {
        this.rtc = rtc;
    }
}
