/*
 * Records the remote peer's stream to an MP4 file by encoding its video frames, and its PCM audio
 * when the stream has audio, then muxing them. startCapture checks the stream, the muxer and codec
 * support, then attaches this object as video sink, stream observer and optional audio sink. The
 * first video frame and the first audio sample lazily create their encoders, and muxing starts
 * once every needed encoder exists. Each frame is queued and handed to the shared scheduler, where
 * a per-media lock serialises feeding the encoder against stopCapture tearing it down.
 */
package com.bridavio.p2plib.capturer;

import com.bridavio.p2pbase.ActionCallback;
import com.bridavio.p2pbase.AudioSample;
import com.bridavio.p2pbase.KtyError;
import com.bridavio.p2pbase.RawPcmCapturer;
import com.bridavio.p2pbase.RemoteStream;
import com.bridavio.p2plib.operator.P2pOperation;
import com.bridavio.p2plib.util.FileDumper;
import com.bridavio.p2plib.util.LogUtils;
import com.bridavio.p2plib.util.MediaThreadPool;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;
import org.webrtc.YuvHelper;

public class MediaCapturer implements RawPcmCapturer.AudioSink, RemoteStream.StreamObserver,
        VideoSink {

    /**
     * One process-wide instance, so all recording state lives in these fields and only one
     * recording can run at a time.
     */
    private static final MediaCapturer ourInstance = new MediaCapturer();

    public static MediaCapturer getInstance() {
        return ourInstance;
    }
    private String path;
    private ActionCallback mCallback;
    private MediaEncoderWrapper aacEncoder;
    private MediaEncoderWrapper avcEncoder;
    private Mp4Muxer mp4Muxer;
    private boolean isRunning = false;
    private ScheduledExecutorService executor;

    private RemoteStream remoteStream;
    private boolean createCodecError = false;//创建编码器错误标记，用于避免多次回调失败
    private boolean createCodecSuccess = false;//创建编码器成功标记，用于判断是否需要录制
    private boolean hasAudio = false;//标记是否包含音频
    private long audioSampleInterval;//音频帧间隔
    //统计指标
    private int audioFrameCounter = 0; //输入音频帧计数器
    private int videoFrameCounter = 0;//输入视频帧计数器
    private FileDumper fileDumper = new FileDumper();
    private boolean DEBUG = false;
    private long firstAudioFrameTimeStamp = 0;//音频换算时间戳
    /**
     * Held while feeding an encoder and while stopCapture stops and nulls it, so a queued task
     * never uses an encoder that is being stopped.
     */
    private final Object audioLock = new Object();
    private final Object videoLock = new Object();
    /**
     * Hold incoming items until a scheduled task takes one, and let stopCapture discard items
     * still waiting.
     */
    private LinkedBlockingQueue<AudioSample> audioSamples;
    private LinkedBlockingQueue<VideoFrame> videoFrames;

    private MediaCapturer() {
        executor = MediaThreadPool.getInstance().getMediaScheduler();
        audioSamples = new LinkedBlockingQueue<>();
        videoFrames = new LinkedBlockingQueue<>();
    }

    /**
     * Called from either onFrame inside synchronized(this), once every required encoder exists; it
     * routes encoder output to the muxer, starts the encoders and opens the gate that lets frames
     * be queued.
     */
    private void notifySuccess() {
        executor.execute(() -> mCallback.onSuccess(null));
        if (avcEncoder != null) {
            avcEncoder.setCallback(mp4Muxer);
            avcEncoder.start();
        }
        if (aacEncoder != null) {
            aacEncoder.setCallback(mp4Muxer);
            aacEncoder.start();
        }
        createCodecSuccess = true;
    }

    public boolean isRecording() {
        return isRunning;
    }

    @Override
    public void onFrame(VideoFrame videoFrame) {
        if (!isRecording()) {
            return;
        }
        // The first frame decides the encoder format, so the encoder is created lazily from that
        // frame's properties.
        if (avcEncoder == null) {
            synchronized (this) {
                if (createCodecError) {
                    return;
                }
                avcEncoder = new MediaEncoderWrapper(
                        MediaEncoderWrapper.Kind.VIDEO_ENCODER,
                        MediaEncoderWrapper.createAVCMediaFormat(videoFrame, -1, -1));
                // On failure the error flag stops later frames from retrying, so the caller gets
                // onFailure once; stopping runs on the executor, not on the frame-delivery thread.
                if (!avcEncoder.checkInited()) {
                    createCodecError = true;
                    executor.execute(() -> {
                        mCallback.onFailure(new KtyError("create avc encoder fail"));
                        stopCapture();
                    });
                    return;
                } else {
                    LogUtils.debugInfo("create avc encoder success");
                    // Without audio the video encoder alone is enough; with audio, whichever
                    // encoder is created second triggers notifySuccess.
                    if (aacEncoder != null || !hasAudio) {
                        notifySuccess();
                    }
                }
            }
        }

        // Frames arriving before every encoder is ready are dropped rather than buffered.
        if (!createCodecSuccess) {
            return;
        }
        // The frame is retained so its buffer stays valid until the scheduled task or stopCapture
        // releases it.
        videoFrames.offer(videoFrame);
        videoFrame.retain();
        // Each offered frame schedules exactly one task, which takes one frame; if stopCapture has
        // already cleared the queue, poll returns null and the task only logs.
        executor.execute(() -> {
            synchronized (videoLock) {
                try {
                    VideoFrame frame = videoFrames.poll(0, TimeUnit.MILLISECONDS);
                    if (frame != null) {
                        VideoFrame.I420Buffer i420Buffer = frame.getBuffer().toI420();
                        // NV12 needs width*height bytes of luma plus half that of interleaved
                        // chroma, e.g. 640x480 gives 460800 bytes.
                        ByteBuffer outputNV12 = ByteBuffer.allocateDirect(
                                3 * i420Buffer.getWidth() * i420Buffer.getHeight() / 2);
                        YuvHelper.I420ToNV12(
                                i420Buffer.getDataY(), i420Buffer.getStrideY(),
                                i420Buffer.getDataU(), i420Buffer.getStrideU(),
                                i420Buffer.getDataV(), i420Buffer.getStrideV(), outputNV12,
                                i420Buffer.getWidth(),
                                i420Buffer.getHeight());
                        // Resets the position to 0 so the encoder reads the converted data from
                        // the start.
                        outputNV12.rewind();
                        frame.release();
                        i420Buffer.release();
                        videoFrameCounter++;
                        // stopCapture may have nulled the encoder under videoLock after this frame
                        // was queued; the converted frame is then dropped.
                        if (avcEncoder != null) {
                            avcEncoder.queueRawFrame(outputNV12,
                                    System.currentTimeMillis());
                        }
                    } else {
                        LogUtils.debugInfo("video frame is null");
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void onFrame(AudioSample audioSample) {
        if (!isRecording()) {
            return;
        }
        // Created from the first sample so the encoder matches that sample's sample rate and
        // channel count.
        if (aacEncoder == null) {
            synchronized (this) {
                if (createCodecError) {
                    return;
                }
                aacEncoder = new MediaEncoderWrapper(
                        MediaEncoderWrapper.Kind.AUDIO_ENCODER,
                        MediaEncoderWrapper.createAACMediaFormat(audioSample, -1));
                if (!aacEncoder.checkInited()) {
                    createCodecError = true;
                    executor.execute(() -> {
                        mCallback.onFailure(new KtyError("create aac encoder fail"));
                        stopCapture();
                    });
                    return;
                } else {
                    LogUtils.debugInfo("create aac encoder success");
                    // If video has not produced its encoder yet, the video path will call
                    // notifySuccess later because aacEncoder is now set.
                    if (avcEncoder != null) {
                        notifySuccess();
                    }
                }
                // Milliseconds per sample, assuming 16-bit PCM: bytes per second is
                // rate*channels*2, e.g. 1920 bytes at 48000 Hz stereo gives 1920*1000/192000 = 10;
                // integer division truncates.
                audioSampleInterval =
                        audioSample.getData().length * 1000
                                / (audioSample.getSampleRate() * audioSample.getChannelCount() * 16
                                / 8);
                LogUtils.debugInfo("audio sample interval: " + audioSampleInterval);
            }
        }

        // As with video, audio is only queued after notifySuccess has started both encoders.
        if (!createCodecSuccess) {
            return;
        }
        audioSamples.offer(audioSample);
        executor.execute(() -> {
            synchronized (audioLock) {
                try {
                    AudioSample sample = audioSamples.poll(0, TimeUnit.MILLISECONDS);
                    if (sample != null) {
                        if (DEBUG) {
                            fileDumper.write(sample.getData());
                        }
                        ByteBuffer byteBuffer = ByteBuffer.wrap(sample.getData());
                        audioFrameCounter++;
                        if (aacEncoder != null) {
                            // Audio gets a synthetic timestamp built from the fixed interval,
                            // unlike video, which uses the wall-clock time of conversion.
                            aacEncoder.queueRawFrame(byteBuffer, firstAudioFrameTimeStamp);
                        }
                        // Advances once per consumed sample, so timestamps count samples, not
                        // arrival time.
                        firstAudioFrameTimeStamp += audioSampleInterval;
                    } else {
                        LogUtils.debugInfo("audio sample is null");
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onEnded() {
        LogUtils.debugInfo("remote stream end, stop captrue");
        // Only an active recording reports the end; stopCapture runs before the failure callback
        // so the file is finalised first.
        if (isRecording()) {
            executor.execute(() -> {
                stopCapture();
                mCallback.onFailure(new KtyError("remote stream end, stop capture"));
            });
        }
    }

    @Override
    public void onUpdated() {

    }

    /**
     * Every precondition failure is reported to the callback through the executor, and nothing is
     * attached in that case.
     */
    public synchronized void startCapture(String path, ActionCallback<Void> callback) {
        if (isRunning) {
            return;
        }
        this.path = path;
        // Returns without changing state if a recording is already running.
        remoteStream = P2pOperation.getInstance().getOtherRemoteStream();
        if (remoteStream == null) {
            executor.execute(() -> callback.onFailure(new KtyError("not receive remote stream")));
            return;
        }
        if (!remoteStream.hasVideo()) {
            executor.execute(() -> callback.onFailure(new KtyError("remote stream has no video")));
            return;
        }
        // Decides whether the muxer expects an audio track and whether the PCM sink is attached.
        hasAudio = remoteStream.hasAudio();
        //初始化mp4封装器
        mp4Muxer = new Mp4Muxer(path, hasAudio);
        if (!mp4Muxer.checkInited()) {
            mp4Muxer.release();
            executor.execute(() -> callback.onFailure(new KtyError("create muxer fail")));
            return;
        }

        // AAC support is required even when the stream has no audio.
        if (!MediaEncoderWrapper.isMimeSupport("audio/mp4a-latm")) {
            mp4Muxer.release();
            executor.execute(() -> callback.onFailure(new KtyError("not support aac")));
            return;
        }

        // 21: COLOR_FormatYUV420SemiPlanar (NV12)
        if (!MediaEncoderWrapper
                .isMimeAndColorFormatSupport("video/avc", 21)) {
            mp4Muxer.release();
            executor.execute(() -> callback.onFailure(new KtyError("not support avc")));
            return;
        }

        LogUtils.debugInfo("start media capture");
        // State is set only after all checks pass, so a failed start leaves isRunning false and
        // stopCapture does nothing.
        isRunning = true;
        mCallback = callback;
        createCodecError = false;
        createCodecSuccess = false;
        if (hasAudio) {
            RawPcmCapturer.getInstance().attachSink(this);
            if (DEBUG) {
                fileDumper.init(System.currentTimeMillis() + ".pcm");
            }
        }
        // Attaching as sink delivers video frames to onFrame(VideoFrame); the observer
        // registration delivers onEnded.
        remoteStream.attach(this);
        remoteStream.addObserver(this);
        audioFrameCounter = 0;
        videoFrameCounter = 0;
        audioSamples.clear();
        videoFrames.clear();
    }

    /**
     * Safe to call more than once; only the first call after a start does the teardown.
     */
    public synchronized void stopCapture() {
        if (!isRunning) {
            return;
        }
        LogUtils.debugInfo("stop media capture, input audio frame count: " + audioFrameCounter + " video " +
                "frame count: " + videoFrameCounter);
        isRunning = false;
        // Detaching first stops new frames before the encoders are torn down.
        remoteStream.removeObserver(this);
        if (remoteStream.hasVideo()) {
            remoteStream.detach(this);
        }
        if (hasAudio) {
            RawPcmCapturer.getInstance().detachSink(this);
            if (DEBUG) {
                fileDumper.release();
            }
        }
        // Taking each lock waits for an in-flight feeding task to finish before the encoder is
        // stopped and cleared, and the null makes later tasks skip it.
        synchronized (videoLock) {
            if (avcEncoder != null) {
                avcEncoder.setCallback(null);
                avcEncoder.stop();
                avcEncoder = null;
            }
        }
        synchronized (audioLock) {
            if (aacEncoder != null) {
                aacEncoder.setCallback(null);
                aacEncoder.stop();
                aacEncoder = null;
            }
        }
        // Released after both encoders stop, so no encoder output reaches a released muxer.
        mp4Muxer.release();

        audioSamples.clear();
        VideoFrame pendingFrame;
        // Queued video frames were retained in onFrame and must be released here; audio samples
        // need no release.
        while ((pendingFrame = videoFrames.poll()) != null) {
            pendingFrame.release();
        }
        // Runs after the muxer is released, when the file has its final size.
        dealLessThan1KFile(path);
    }

    // 删除小于1KB的无效录制文件
    private void dealLessThan1KFile(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        // Files under 1024 bytes are deleted as unusable recordings, e.g. when no frame was ever
        // encoded.
        if (file.length() < 1024) {
            file.delete();
        }
    }
}
