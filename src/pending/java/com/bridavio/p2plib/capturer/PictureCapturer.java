/*
 * Turns queued snapshot requests into JPEG files taken from the peer's remote video. A start
 * request validates quality, attaches this singleton as sink and observer of P2pOperation's remote
 * stream if none is held, and queues a command. Each arriving frame then serves the oldest command
 * by encoding through YuvHelper, and save writes the file. The command list and stream field are
 * touched only inside tasks on the MediaThreadPool picture scheduler. The sink detaches once the
 * queue empties or the stream ends.
 */
package com.bridavio.p2plib.capturer;

import com.bridavio.p2pbase.ActionCallback;
import com.bridavio.p2pbase.KtyError;
import com.bridavio.p2pbase.RemoteStream;
import com.bridavio.p2plib.operator.P2pOperation;
import com.bridavio.p2plib.util.LogUtils;
import com.bridavio.p2plib.util.MediaThreadPool;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;
import org.webrtc.YuvHelper;

/**
 * Captures single frames of the remote video stream and saves them as JPEG files.
 */
public class PictureCapturer implements  RemoteStream.StreamObserver, VideoSink {

  public interface JpegCallback {
    void onJpegEncoded(ByteBuffer jpeg);
  }

  /**
   * One pending request: the target file path, a JPEG quality already checked to be within 0 to
   * 100, and an optional callback.
   */
  class CaptureCmd {
    public String path;
    public ActionCallback callback;
    public int quality;

    public CaptureCmd(String path, int quality ,ActionCallback callback) {
      this.path = path;
      this.callback = callback;
      this.quality = quality;
    }
  }

  private ScheduledExecutorService executor;

  private List<CaptureCmd> commands;

  private com.bridavio.p2p.RemoteStream remoteStream = null;

  private static final PictureCapturer ourInstance = new PictureCapturer();

  public static PictureCapturer getInstance() {
    return ourInstance;
  }

  private PictureCapturer() {
    commands = new ArrayList();
    executor = MediaThreadPool.getInstance().getPictureScheduler();
  }


  /**
   * A null jpeg is reported as a compression failure. Otherwise the method reads capacity() bytes
   * from the buffer's current position, so the buffer must sit at position 0 with every byte
   * filled, or get throws.
   */
  private void save(ByteBuffer jpeg, String path, ActionCallback callback){

    if (jpeg == null) {
      if (callback != null) {
        callback.onFailure(new KtyError("compress jpeg fail"));
      }
      return;
    }
    FileOutputStream outputStream = null;
    try {
      outputStream = new FileOutputStream(path);
      byte[] data = new byte[jpeg.capacity()];
      jpeg.get(data);
      outputStream.write(data);
      outputStream.close();
      if (callback != null) {
        callback.onSuccess(null);
      }
    } catch (IOException e) {
      e.printStackTrace();
      if (callback != null) {
        callback.onFailure(new KtyError("IO Error"));
      }
    } finally {
      if (outputStream != null) {
        try {
          outputStream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

  @Override
  public void onEnded() {
    // Detaches from the ended stream and fails every command still queued, so each waiting
    // callback gets an answer after frames stop.
    executor.execute(()->{

      LogUtils.debugInfo("stream end, stop capturer");

      if (this.remoteStream != null) {
        this.remoteStream.removeObserver(this);
        this.remoteStream.detach(this);
        this.remoteStream = null;
      }

      //need clear all command
      for (CaptureCmd command: commands) {
        if (command.callback != null) {
          command.callback.onFailure(new KtyError("capture fail because stream end"));
        }
      }

      commands.clear();

    });
  }

  @Override
  public void onFrame(VideoFrame frame) {

    // Reference count on the buffer: 1 after toI420, 2 after retain, 1 after the release at the
    // end of this method, and 0 once the queued task, or the encode task it spawns, releases it.
    final VideoFrame.I420Buffer buffer = frame.getBuffer().toI420();
    buffer.retain();

    executor.execute(() -> {

      // one pending command is served per frame
      Iterator<CaptureCmd> iter = commands.iterator();
      if (iter.hasNext()) {
        CaptureCmd command = iter.next();
        iter.remove();

        // Encoding is queued as its own task. The buffer is released only after I420ToJPEG
        // returns, so the pixels stay valid during the conversion.
        executor.execute(()->{

          YuvHelper.I420ToJPEG(
            buffer.getDataY(), buffer.getStrideY(),
            buffer.getDataU(), buffer.getStrideU(),
            buffer.getDataV(), buffer.getStrideV(), (JpegCallback) byteBuffer -> {
              save(byteBuffer, command.path, command.callback);
            }, command.quality, buffer.getWidth(), buffer.getHeight());

          buffer.release();

        });
      } else {
        buffer.release();
      }

      // stop listening once no command is left
      if (commands.isEmpty() && remoteStream != null) {
        this.remoteStream.removeObserver(this);
        this.remoteStream.detach(this);
        this.remoteStream = null;
      }
    });
    buffer.release();





  }

  @Override
  public void onUpdated() {

  }

  /**
   * Validation and queueing run inside an executor task, so the call returns at once and any
   * failure reaches the callback from a further task. Quality 0 and 100 pass; -1 or 101 fail. The
   * remote stream is looked up only when none is held, so a call made while the sink is attached
   * just queues another command.
   */
  public void startCaptureOneFrame(String path, int quality, ActionCallback<Void> callback) {


    executor.execute(()->{

      if (quality < 0 || quality > 100) {
          if (callback != null) executor.execute(()->callback.onFailure(new KtyError("illegal quality parameter, must within 0 - 100")));
          return;
      }

      if (this.remoteStream == null) {

        com.bridavio.p2p.RemoteStream remote = P2pOperation.getInstance().getOtherRemoteStream();
        if (remote == null) {
          if (callback != null) executor.execute(()->callback.onFailure(new KtyError("remote stream not established")));
          return;
        }
        if (!remote.hasVideo()) {
          if (callback != null) executor.execute(()->callback.onFailure(new KtyError("remote stream has no video")));
          return;
        }
        this.remoteStream = remote;
        this.remoteStream.addObserver(this);

        this.remoteStream.attach(this);
      }
      LogUtils.debugInfo("startCaptureOneFrame");
      this.commands.add(new CaptureCmd(path, quality, callback));
    });

  }

}
