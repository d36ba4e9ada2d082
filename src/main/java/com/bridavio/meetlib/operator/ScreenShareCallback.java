/*
 * Acts as the MeetCallBack for a screen-share request. Failure clears sharing, disposes the static
 * screen capturer and stream, and passes the error on. Success, for the current request only,
 * builds a KtyScreenCapturer at a size from ResolutionConfig and screenLandscape, wraps it in a
 * LocalMediaStream and publishes it. The publish result either stores screenPublication or calls
 * stopShare, disposes the capture and reports 6022.
 */
package com.bridavio.meetlib.operator;

import android.content.Intent;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.capturer.KtyScreenCapturer;
import com.bridavio.meetlib.constans.VideoContants;
import com.bridavio.meetlib.util.LogUtils;
import com.bridavio.meetlib.util.VideoEncodingUtil;

import java.util.HashMap;

import kty.base.ErrorInfo2;
import kty.base.LocalMediaStream;
import kty.base.ResultCallback2;
import app.conference.Publication2;
import app.conference.PublicationBuilder;

/**
 * 功能描述： 屏幕共享的回调
 */
public class ScreenShareCallback implements MeetCallBack {
    /**
     * Compared with publishManager.shareRequestId in onSuccess; a mismatch makes this callback do
     * nothing.
     */
    int requestId;
    MeetCallBack callback;
    /**
     * Handed to KtyScreenCapturer; a null intent also makes onSuccess do nothing.
     */
    Intent intent;
    PublishManager publishManager;

    public ScreenShareCallback(PublishManager publishManager, Intent intent, int requestId, MeetCallBack callback) {
        this.publishManager = publishManager;
        this.intent = intent;
        this.requestId = requestId;
        this.callback = callback;
    }
    @Override
    public void onFailed(final int code, final String error) {
        // sharing is cleared at once, before the posted teardown runs.
        publishManager.sharing = false;
        LogUtils.debugInfo("停止共享-----》3333");
        org.qiyi.basecore.taskmanager.TM.postAsync(new Runnable() {
            @Override
            public void run() {
                try {
                    // Screen state is static, so this disposes whatever share currently exists,
                    // which need not be one built by this callback.
                    if (PublishManager.screenCapturer != null) {
                        PublishManager.screenCapturer.stopCapture();
                        PublishManager.screenCapturer.dispose();
                        PublishManager.screenCapturer = null;
                    }
                    if (PublishManager.screenStream != null) {
                        PublishManager.screenStream.dispose();
                        PublishManager.screenStream = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The original code and message are passed through after the teardown.
                callback.onFailed(code, error);
            }
        });
    }
    @Override
    public void onSuccess(Object response) {
        org.qiyi.basecore.taskmanager.TM.postAsync(new Runnable() {
            @Override
            public void run() {
                // A null intent or a stale requestId ends here without publishing, and the
                // caller's callback is never invoked.
                if (intent != null && requestId == publishManager.shareRequestId) {
                    int width = 1920;
                    int height = 1080;
                    try {
                        // sharing stays true while the publish is pending; both publish outcomes
                        // clear it.
                        publishManager.sharing = true;
                        // ResolutionConfig gives a height, so 720 with screenLandscape true gives
                        // 1280x720, while 1080 or more with it false gives 1080x1920.
                        int resolutionHeight = ResolutionConfig.getResolutionSize(publishManager.screenLandscape);
                        if (resolutionHeight >= 1080) {
                            if (publishManager.screenLandscape) {
                                width = 1920;
                                height = 1080;
                            } else {
                                width = 1080;
                                height = 1920;
                            }
                        } else {
                            if (publishManager.screenLandscape) {
                                width = 1280;
                                height = 720;
                            } else {
                                width = 720;
                                height = 1280;
                            }
                        }
                        // Captures at 6 fps, the rate setScreenLandscape keeps when it changes the
                        // format.
                        PublishManager.screenCapturer = new KtyScreenCapturer(intent, width, height, 6);
                        PublishManager.screenStream = new LocalMediaStream(PublishManager.screenCapturer);
                        HashMap<String, String> attr = new HashMap<String, String>();
                        attr.put("from", "android");
                        // Only the from attribute is set, where the camera stream sets five.
                        PublishManager.screenStream.setAttributes(attr);
                        LogUtils.debugInfo("当前共享的屏幕是横屏：" + publishManager.screenLandscape + ",width:" + width + ",height:" + height);
                        // The encoding choice follows the configured resolution: 1080x1920 picks HD1080P and
                        // 720x1280 picks HD720P.
                        PublicationBuilder builder = PublicationBuilder.builder().addVideoParameter(VideoEncodingUtil.getScreenShareEncoding(resolutionHeight >= 1080 ? VideoContants.VideoProfileType.HD1080P : VideoContants.VideoProfileType.HD720P)).build();
                        ResultCallback2<Publication2> resultCallback2 = new ResultCallback2<Publication2>() {
                            @Override
                            public void onSuccess(Publication2 publication) {
                                // screenPublication is stored after callback.onSuccess, so code
                                // running inside that callback still sees the previous value.
                                publishManager.sharing = false;
                                callback.onSuccess(null);
                                PublishManager.screenPublication = publication;
                            }

                            @Override
                            public void onFailure(final ErrorInfo2 errorInfo) {
                                publishManager.sharing = false;
                                // stopShare's outcome is ignored; the caller hears only the 6022
                                // below.
                                AudioOperator.stopShare(new MeetCallBack() {
                                    @Override
                                    public void onSuccess(Object result) {
                                        //忽略
                                    }

                                    @Override
                                    public void onFailed(int errorCode, String errorDetails) {

                                    }
                                });
                                // The teardown mirrors onFailed and then reports 6022 with the
                                // server's message.
                                org.qiyi.basecore.taskmanager.TM.postAsync(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            LogUtils.debugInfo("停止共享-----》44444");
                                            if (PublishManager.screenCapturer != null) {
                                                PublishManager.screenCapturer.stopCapture();
                                                PublishManager.screenCapturer.dispose();
                                                PublishManager.screenCapturer = null;
                                            }
                                            if (PublishManager.screenStream != null) {
                                                PublishManager.screenStream.dispose();
                                                PublishManager.screenStream = null;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        callback.onFailed(6022, errorInfo.errorMessage);
                                    }
                                });
                            }
                        };
                        ConferenceClient.getInstance().conferenceClient.publish(PublishManager.screenStream, builder, resultCallback2);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A setup exception, such as one from creating the capturer, calls
                        // stopShare and reports 6022 with the exception message.
                        AudioOperator.stopShare(new MeetCallBack() {
                            @Override
                            public void onSuccess(Object result) {
                                //忽略
                            }

                            @Override
                            public void onFailed(int errorCode, String errorDetails) {

                            }
                        });
                        callback.onFailed(6022, e.getMessage());
                    }
                }
            }
        });
    }
}
