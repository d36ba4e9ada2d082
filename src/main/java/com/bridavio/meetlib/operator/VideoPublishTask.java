/*
 * Publishes a video file as this client's stream and then adds it to the mixed view. run builds a
 * file capturer and a local stream on the PublishManager, publishes with VP8 at the default
 * bitrate for the manager's videoProfile, stores the resulting publication, and then asks the REST
 * API to add it under /info/inViews. The manager's publishing flag is true from just before
 * publish until a callback settles, and failures reach the caller with codes 6014, 6015 or 6047.
 */
package com.bridavio.meetlib.operator;

import com.google.gson.JsonObject;
import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.capturer.KtyFileVideoCapturer;
import com.bridavio.meetlib.capturer.KtyLocalStream;
import com.bridavio.meetlib.constans.AudioStatus;
import com.bridavio.meetlib.constans.VideoStatus;
import com.bridavio.meetlib.http.ApiClient;
import com.bridavio.meetlib.http.request.PublishRequestBean;
import com.bridavio.meetlib.util.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.conference.Publication2;
import app.conference.PublicationBuilder;

import kty.base.ErrorInfo2;
import kty.base.PublishOptions;
import kty.base.ResultCallback2;
import kty.base.VideoCodec;
import kty.base.VideoCodecParam;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VideoPublishTask implements Runnable {
  final PublishManager manager;
  final String filePath;
  final MeetCallBack callback;

  public VideoPublishTask(PublishManager manager, String tmpfilePath, MeetCallBack callback) {
    this.manager = manager;
    filePath = tmpfilePath;
    this.callback = callback;
  }

  @Override
  public void run() {
    try {
      // The capturer and stream are stored on the manager so CloseVideoTask can release them
      // later. An IOException thrown in this block ends the run with code 6047 before publishing
      // is set.
      manager.localCapturer = new KtyFileVideoCapturer(filePath);
      manager.localStream =
          new KtyLocalStream(manager.localCapturer);
      PublishOptions options = new PublishOptions(new VideoCodecParam(VideoCodec.VP8),
          BitrateLimits.getDefaultBitrate(manager.videoProfile));
      // A capacity of 2 fits the two status attributes: video active, audio inactive.
      HashMap<String, String> map = new HashMap<>(2);
      map.put("videoStatus", VideoStatus.active.value);
      map.put("audioStatus", AudioStatus.inactive.value);
      manager.localStream.setAttributes(map);
      PublicationBuilder builder = PublicationBuilder.create().withOptions(options).build();
      // Set before publishing; the callbacks below clear it.
      manager.publishing = true;
      ResultCallback2<Publication2> publishCallback = new ResultCallback2<Publication2>() {
        @Override
        public void onSuccess(Publication2 result) {
          LogUtils.debugInfo("publish VIDEO成功");
          // Stored before the mix request because that request reads the publication id from the
          // manager.
          manager.publication = result;
          // 推送成功后把该流加入合流画面
          final VideoPublishTask task = VideoPublishTask.this;
          final PublishManager publishManager = task.manager;
          List<PublishRequestBean> list = new ArrayList<>();
          String path = "/info/inViews";
          // The request carries a single PublishRequestBean built from add, the /info/inViews path
          // and common.
          list.add(new PublishRequestBean("add", path, "common"));

          String roomId = ConferenceClient.getInstance().getConferenceId();
          Call<JsonObject> call = ApiClient.getService()
              .updatePublications(roomId, publishManager.publication.getId(), list);
          call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
              // On a network failure the publication stays in place, but the caller gets code
              // 6015.
              LogUtils.debugInfo("添加到mix失败");
              publishManager.publishing = false;
              task.callback.onFailed(6015, t.getMessage());
            }

            @Override
            public void onResponse(Call<JsonObject> call,
                Response<JsonObject> response) {
              // A non-2xx status is a failure and reports the HTTP message with code 6015. Success
              // needs only a 2xx status; the body is not read.
              if (!response.isSuccessful()) {
                LogUtils.debugInfo("添加到mix失败");
                publishManager.publishing = false;
                task.callback.onFailed(6015, response.message());
                return;
              }
              LogUtils.debugInfo("添加到mix成功");
              publishManager.publishing = false;
              task.callback.onSuccess(null);
            }
          });
        }

        @Override
        public void onFailure(ErrorInfo2 error) {
          LogUtils.debugInfo("publish VIDEO失败" + error.errorMessage);
          // A publish failure leaves manager.publication unchanged and reports code 6014 with the
          // SDK's error message.
          manager.publishing = false;
          callback.onFailed(6014, error.errorMessage);
        }
      };
      ConferenceClient.getInstance().conferenceClient
          .publish(manager.localStream, builder, publishCallback);
    } catch (IOException e) {
      e.printStackTrace();
      callback.onFailed(6047, e.getMessage());
    }
  }
}
