/*
 * Tears down the local file-video publication held by a PublishManager. It disables and releases
 * the local stream and capturer, then stops the publication and reports to the callback. Each
 * manager field it releases is set to null, so a later publish starts clean.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.util.LogUtils;

public final class CloseVideoTask implements Runnable {
  final MeetCallBack callback;
  final PublishManager manager;

  public CloseVideoTask(PublishManager manager, MeetCallBack callback) {
    this.manager = manager;
    this.callback = callback;
  }

  @Override
  public void run() {
    LogUtils.debugInfo("自己 localCapturer dispose");
    // Release failures are only printed, so the publication below is still stopped even if
    // disposing the capturer or stream throws.
    try {
      if (manager.localStream != null) {
        manager.localStream.disableVideo();
      }
      if (manager.localCapturer != null) {
        manager.localCapturer.stopCapture();
      }
      if (manager.localCapturer != null) {
        manager.localCapturer.dispose();
        manager.localCapturer = null;
      }
      if (manager.localStream != null) {
        manager.localStream.dispose();
        manager.localStream = null;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      if (manager.publication != null) {
        manager.publication.stop();
        callback.onSuccess(null);
        manager.publication = null;
      } else {
        // Code 6018 covers both cases: nothing was published, or stopping the publication threw.
        callback.onFailed(6018, "还没推送，无法关闭");
      }
    } catch (Exception e) {
      e.printStackTrace();
      callback.onFailed(6018, "关闭推送失败");
    }
  }
}
