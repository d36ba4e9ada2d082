/*
 * Runs the message-center screen. It loads the message list from the local database and the
 * server, fetches the newest message, and sends text, picture, video and voice messages, uploading
 * media first when needed. Results go to the one MsgRequestListener set through
 * setMsgRequestListener, and send outcomes are also written to MessageCentreRepository so the
 * local store tracks what the screen shows. A send first calls showSending. Upload observables
 * then supply the remote file path, plus a thumbnail URL for video, that the send request needs,
 * and the outcome sets the status and id. Recall and delete remove the local row only after the
 * server confirms.
 */
package com.ralsadex.bmmessage.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Function;

import com.google.gson.Gson;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmcomm.utils.MediaImageUtils;
import com.ralsadex.bmdb.iot.entities.MessageCentreBean;
import com.ralsadex.bmiotcommon.bean.LastMessageModel;
import com.ralsadex.bmiotcommon.bean.MessageListData;
import com.ralsadex.bmiotcommon.bean.ResultTipBean;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmiotcommon.utils.RxUtils;
import com.ralsadex.bmmessage.activity.CameraActivity;
import com.ralsadex.bmmessage.bean.UploadFileBean;
import com.ralsadex.bmmessage.http.upload.UploadProgress;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import network.callback.BaseObserver;

import com.ralsadex.bmcomm.utils.MediaUtils2;
import media.MediaFileUtils;

import app.appinfo.db.MessageCentreRepository;

public class MessageCenterViewModel extends BaseViewModel {

  private static final String TAG = "MessageCenterViewModel";
  /**
   * Single receiver for every result. Each callback checks it for null, so with no listener set
   * the results are dropped but the database writes still happen.
   */
  private MsgRequestListener msgRequestListener;
  /**
   * Network side of every request. The constructor creates it through initRepository, so it exists
   * before any public method can run.
   */
  private MessageCenterRepository mMsgCenterRepository;
  private MutableLiveData<MessageCentreBean> mSendLiveData = new MutableLiveData<>();
  private MutableLiveData<MessageCentreBean> mdeleteLiveData = new MutableLiveData<>();
  private MutableLiveData<LastMessageModel> mLastMessage = new MutableLiveData<>();

  /**
   * Created lazily by whichever upload callback answers first, then shared by both upload paths.
   */
  private Gson mGson;

  public MessageCenterViewModel(@NonNull Application application) {
    super(application);
    initRepository();
  }

  /**
   * Maps a media message type to its upload path, using the same numbers that sendMsg routes: 7 to
   * video, 6 to picture, 8 to voice. Any other type gets an empty path. Text messages, type 5,
   * never reach this because sendTextMessage does no upload.
   */
  private String getUploadUrl(MessageCentreBean message) {
    String url;
    switch (message.getMsgType()) {
      case 7:
        url = "/tuf/video/upload";
        break;
      case 6:
        url = "/tuf/pic/thum/upload";
        break;
      case 8:
        url = "/tuf/voice/upload";
        break;
      default:
        url = "";
        break;
    }
    return url;
  }

  /**
   * Emits the message once it has a remote file path and never completes; callers take the single
   * item. A message that already has a valid file path, such as a resend, skips the upload. On
   * success the first stored file's urlPrefix + fileId becomes the file path.
   */
  private Observable<MessageCentreBean> observeUploadChanged(MessageCentreBean message) {
    return Observable.create(emitter -> {
      // Skips all work if the subscriber has already gone before the upload starts.
      if (emitter.isDisposed()) {
        return;
      }
      // Already uploaded: emit the message as is
      if (StringCheckUtils.isValidString(message.getFilePath())) {
        if (!emitter.isDisposed()) {
          emitter.onNext(message);
        }
        return;
      }
      // The path depends only on the message type, and the file is read from the message's local
      // path.
      String url = getUploadUrl(message);
      mMsgCenterRepository.uploadFile(url, message.getLocalPath(), new UploadProgress() {
        @Override
        public void onProgress(long progress, long total, boolean done) {

        }

        @Override
        public void onSuccess(String data) {
          if (!emitter.isDisposed()) {
            if (!emitter.isDisposed()) {
              // An answer without a stored file throws here, which the upload reports as failed.
              if (null == mGson) mGson = new Gson();
              UploadFileBean.DataBean file = mGson.fromJson(data, UploadFileBean.class).getData().get(0);
              // The remote path is the prefix and id joined as text, so prefix P and id F give the
              // path PF. This path is what the send requests use.
              message.setFilePath(file.getUrlPrefix() + file.getFileId());
              emitter.onNext(message);
            }
          }
        }

        @Override
        public void onFailed(Throwable e, String msg) {
          if (!emitter.isDisposed()) {
            // The upload's own error and message are not passed on; an error here ends the flatMap
            // or zip chain that waits on this observable.
            emitter.onError(new Throwable("reason"));
          }
        }
      });
    });
  }

  /**
   * Grabs a frame from the video at the given local path, saves it as a temporary image file named
   * "thumb" plus the current millisecond time, uploads it to the picture-thumbnail path, and emits
   * the URL built as prefix plus file id. Like observeUploadChanged, it emits once and does not
   * complete.
   */
  private Observable<String> observeUploadThumbChanged(String data) {
    return Observable.create(emitter -> {
      if (emitter.isDisposed()) {
        return;
      }
      // The millisecond suffix keeps the temporary files of back-to-back video sends from sharing
      // a name.
      final String filename = MediaImageUtils.saveBitmap(MediaImageUtils.getVideoFrame(data),
          "thumb" + System.currentTimeMillis());
      mMsgCenterRepository.uploadFile("/tuf/pic/thum/upload", filename, new UploadProgress() {
        @Override
        public void onProgress(long progress, long total, boolean done) {

        }

        @Override
        public void onSuccess(String data) {
          // The temporary thumbnail file is removed once the upload has answered.
          MediaImageUtils.deleteFile(filename);
          if (!emitter.isDisposed()) {
            UploadFileBean uploadFileBean;
            try {
              // Created lazily on the first upload and reused afterwards.
              if (null == mGson) mGson = new Gson();
              uploadFileBean = mGson.fromJson(data, UploadFileBean.class);
            } catch (Exception e) {
              emitter.onError(new Throwable("reason"));
              return;
            }

            // Unlike observeUploadChanged, a missing or empty file list becomes an error rather
            // than an exception.
            List<UploadFileBean.DataBean> list = uploadFileBean.getData();
            if (list != null && !list.isEmpty()) {
              UploadFileBean.DataBean data1 = list.get(0);
              String imageUrl = data1.getUrlPrefix() + data1.getFileId();
              emitter.onNext(imageUrl);
            } else {
              emitter.onError(new Throwable("reason"));
            }
          }
        }

        @Override
        public void onFailed(Throwable e, String msg) {
          // Also deletes the temporary file on failure, so it does not remain whichever way the
          // upload ends.
          MediaImageUtils.deleteFile(filename);
          if (!emitter.isDisposed()) {
            emitter.onError(new Throwable("reason"));
          }
        }
      });
    });
  }

  protected void initRepository() {
    mMsgCenterRepository = new MessageCenterRepository();
  }

  /**
   * This lifecycle-owner overload does nothing; the repository is built by the no-argument version
   * called from the constructor.
   */
  @Override
  protected void initRepository(@NonNull LifecycleOwner owner) {
  }

  /**
   * Zips the local query for the current user with the server list, merges the two, reports
   * through the listener, and writes the merged list back to the database. Each source turns its
   * own error into an empty list, so one failing source does not cancel the other. For example, if
   * the database fails and the server returns three messages, the merge gets an empty local list
   * and those three.
   */
  @SuppressLint("CheckResult") public void getMessageBoardList() {
    ResultTipBean<List<MessageCentreBean>> resultTip = new ResultTipBean<>();
    Observable<List<MessageCentreBean>>
        db =
        MessageCentreRepository.getInstance()
            .queryMessagesAsync(IotCommonUtils.getUserId())
            .onErrorReturn(throwable -> {
              TLog.d(TAG, "queryAllMsg onErrorReturn");
              return new ArrayList<>();
            });
    Observable<ApiResponse2<MessageListData>> httpRes = mMsgCenterRepository.getMessageBoardList()
        .onErrorReturn(throwable -> {
          TLog.d(TAG, "getMessageBoardList onErrorReturn" + throwable.getMessage());
          // The empty list is placed inside a fresh MessageListData so the zip step can call
          // getData().getList() without a null check.
          ApiResponse2<MessageListData> resData = new ApiResponse2<>();
          MessageListData data = new MessageListData();
          data.setList(new ArrayList<>());
          resData.setData(data);
          return resData;
        });
    Observable.zip(db, httpRes, (messageCentreBeans, messageListDataApiResponse2) -> {
      List<MessageCentreBean> messages = messageListDataApiResponse2.getData().getList();
      return MsgCenterUtils.Companion.mergeDate(messageCentreBeans, messages, false);
    }).compose(RxUtils.applyTransform()).subscribe(new BaseObserver<List<MessageCentreBean>>() {
      @Override public void onSuccess(List<MessageCentreBean> messageCentreBeans) {
        TLog.i(TAG, "onSuccess");
        // On success resultTip carries the merged list; on either failure path it carries only
        // success=false and no data.
        resultTip.setData(messageCentreBeans);
        resultTip.setSuccess(true);
        if (msgRequestListener != null) {
          msgRequestListener.getMessageList(resultTip);
        }
        // Saved after the listener is told, so the next load starts from the merged result.
        MessageCentreRepository.getInstance().insertMessageListAsync(messageCentreBeans);
      }

      @Override public void onErrorMsg(int errorCode, String errorMessage, String showMsg) {
        TLog.i(TAG, "onErrorMsg " + showMsg);
        resultTip.setSuccess(false);
        if (msgRequestListener != null) {
          msgRequestListener.getMessageList(resultTip);
        }
      }

      @Override public void onFailure(Throwable e) {
        TLog.i(TAG, "onFailure " + e.getMessage());
        resultTip.setSuccess(false);
        if (msgRequestListener != null) {
          msgRequestListener.getMessageList(resultTip);
        }
      }
    });
  }

  /**
   * Takes only the first entry of the latest-message response, gives it type 4 and copies its id
   * into msgId, then passes it to the listener and stores it. An empty list does nothing, and a
   * failed request is ignored.
   */
  public void getNewMessage() {
    mMsgCenterRepository.getLastMessage()
        .compose(RxUtils.applyTransform())
        .subscribe(new BaseObserver<ApiResponse2<MessageListData>>() {
          @Override public void onSuccess(ApiResponse2<MessageListData> messageListDataApiResponse) {
            if (!messageListDataApiResponse.getData().getList().isEmpty()) {
              MessageCentreBean message = messageListDataApiResponse.getData().getList().get(0);
              message.setMsgType(4);
              message.setMsgId(message.getId());
              if (msgRequestListener != null) {
                msgRequestListener.getNewMessage(message);
              }
              MessageCentreRepository.getInstance().insertMessageAsync(message);
            }
          }

          @Override public void onFailure(Throwable e) {

          }
        });
  }

  /**
   * Types other than 5 through 8 fall through the switch and are not sent.
   */
  public void sendMsg(MessageCentreBean message) {
    switch (message.getMsgType()) {
      case 5:
        sendTextMessage(message);
        break;
      case 6:
        sendPicMessage(message);
        break;
      case 7:
        sendVideoMessage(message);
        break;
      case 8:
        sendVoiceMessage(message);
        break;
    }
  }

  public void setMsgRequestListener(MsgRequestListener requestListener) {
    this.msgRequestListener = requestListener;
  }

  private void sendVoiceMessage(MessageCentreBean message) {
    showSending(message);
    // Duration is read from the local file and formatted before upload, so it travels with the
    // send request below.
    message.setDuration(MediaUtils2.formatDurationSeconds(
        MediaFileUtils.getDuration(BaseApplication.getInstance(), MediaUtils2.isAndroidQOrLater(), message.getLocalPath())));
    message.setContent("TCL");
    // Because the upload emits once, flatMap issues exactly one voice send, using the remote path
    // that the upload set.
    observeUploadChanged(message).flatMap(messageCentreBean -> {
      String url = messageCentreBean.getFilePath();
      return mMsgCenterRepository.sendVoiceMessage(url, messageCentreBean.getContent(),
          messageCentreBean.getDuration());
    })
        .compose(RxUtils.applyTransform())
        .subscribe(new BaseObserver<ApiResponse2<String>>() {
          @Override public void onSuccess(ApiResponse2<String> stringApiResponse2) {
            // Success marks the message as sent with status 3 and UN_READ, and takes the server id
            // from the response data; recall, delete and mark-read later use this id.
            message.setSentStatus(3);
            message.setMessageStatus("UN_READ");
            message.setId(stringApiResponse2.getData());
            if (msgRequestListener != null) {
              msgRequestListener.sendMessage(message);
            }
            MessageCentreRepository.getInstance().insertMessageAsync(message);
          }

          @Override public void onFailure(Throwable e) {
            // Failure sets status 2 and re-reports the same message object, so the listener
            // receives it a second time after showSending.
            message.setSentStatus(2);
            if (msgRequestListener != null) {
              msgRequestListener.sendMessage(message);
            }
            MessageCentreRepository.getInstance().insertMessageAsync(message);
          }
        });
  }

  private void sendPicMessage(MessageCentreBean message) {
    showSending(message);
    // Same upload-then-send flow as voice, but it sends the resolution in place of content and
    // duration.
    observeUploadChanged(message).flatMap(messageCentreBean -> {
      String url = messageCentreBean.getFilePath();
      return mMsgCenterRepository.sendPicMessage(url, messageCentreBean.getResolution());
    })
        .compose(RxUtils.applyTransform())
        .subscribe(new BaseObserver<ApiResponse2<String>>() {
          @Override public void onSuccess(ApiResponse2<String> stringApiResponse2) {
            // A response with no data is treated like a failure and sets status 2, even though the
            // request itself succeeded.
            if (stringApiResponse2 != null && stringApiResponse2.getData() != null) {
              message.setSentStatus(3);
              message.setId(stringApiResponse2.getData());
              message.setMessageStatus("UN_READ");
            } else {
              message.setSentStatus(2);
            }
            if (msgRequestListener != null) {
              msgRequestListener.sendMessage(message);
            }
            MessageCentreRepository.getInstance().insertMessageAsync(message);
          }

          @Override public void onFailure(Throwable e) {
            message.setSentStatus(2);
            if (msgRequestListener != null) {
              msgRequestListener.sendMessage(message);
            }
            MessageCentreRepository.getInstance().insertMessageAsync(message);
          }
        });
  }

  private void sendVideoMessage(MessageCentreBean message) {
    showSending(message);
    // Zip subscribes to both the file upload and the thumbnail upload and pairs their single
    // results. The combiner only builds the send request, and an error from either upload ends the
    // chain with no send.
    Observable.zip(observeUploadChanged(message),
        observeUploadThumbChanged(message.getLocalPath()),
        (messageCentreBean, imageUrl) -> mMsgCenterRepository.sendVideoMessage(
            messageCentreBean.getFilePath(), messageCentreBean.getDuration(),
            messageCentreBean.getResolution(), imageUrl))
        .flatMap(new Function<Observable<ApiResponse2<String>>, ObservableSource<ApiResponse2<String>>>() {
          // Identity flatten: zip yields the request observable itself, and returning it here
          // subscribes to it so the send actually runs.
          @Override public ObservableSource<ApiResponse2<String>> apply(Observable<ApiResponse2<String>> apiResponse2Observable) throws Exception {
            return apiResponse2Observable;
          }
        })
        .compose(RxUtils.applyTransform())
        .subscribe(new BaseObserver<ApiResponse2<String>>() {
          @Override public void onSuccess(ApiResponse2<String> stringApiResponse2) {
            message.setSentStatus(3);
            message.setMessageStatus("UN_READ");
            message.setId(stringApiResponse2.getData());
            if (msgRequestListener != null) {
              msgRequestListener.sendMessage(message);
            }
            MessageCentreRepository.getInstance().insertMessageAsync(message);
          }

          @Override public void onErrorMsg(int errorCode, String errorMessage, String showMsg) {
              TLog.i(TAG,"onErrorMsg" + errorMessage + showMsg);
          }

          @Override public void onFailure(Throwable e) {
              TLog.i(TAG,"onFailure" + e.getMessage());
            message.setSentStatus(2);
            if (msgRequestListener != null) {
              msgRequestListener.sendMessage(message);
            }
            MessageCentreRepository.getInstance().insertMessageAsync(message);
          }
        });
  }

  private void sendTextMessage(MessageCentreBean message) {
    // Text needs no upload, so the send request follows showSending immediately.
    showSending(message);
    mMsgCenterRepository.sendTextMessage(message.getContent())
        .compose(RxUtils.applyTransform())
        .subscribe(new BaseObserver<ApiResponse2<String>>() {
          @Override public void onSuccess(ApiResponse2<String> stringApiResponse2) {
            message.setSentStatus(3);
            message.setMessageStatus("UN_READ");
            message.setId(stringApiResponse2.getData());
            if (msgRequestListener != null) {
              msgRequestListener.sendMessage(message);
            }
            MessageCentreRepository.getInstance().insertMessageAsync(message);
          }

          @Override public void onFailure(Throwable e) {
            message.setSentStatus(2);
            if (msgRequestListener != null) {
              msgRequestListener.sendMessage(message);
            }
            MessageCentreRepository.getInstance().insertMessageAsync(message);
          }
        });
  }

  /**
   * Marks the message with status 1 and pushes it to the listener and database before any request,
   * so it appears at once. The success and failure handlers later report the same object again
   * with status 3 or 2.
   */
  private void showSending(MessageCentreBean message) {
    message.setSentStatus(1);
    if (msgRequestListener != null) {
      msgRequestListener.sendMessage(message);
    }
    MessageCentreRepository.getInstance().insertMessageAsync(message);
  }

  public MutableLiveData<MessageCentreBean> getSendLiveData() {
    return mSendLiveData;
  }

  /**
   * The local row is deleted, and the listener told, only when the server confirms the recall.
   */
  public void recallMessage(final MessageCentreBean message) {
    // Uses the server id, which a message gets only from a successful send or a server load.
    mMsgCenterRepository.recallMessage(message.getId())
        .compose(RxUtils.applyTransform())
        .subscribe(new BaseObserver<ApiResponse2<String>>() {

          @Override public void onSuccess(ApiResponse2<String> stringApiResponse2) {
            MessageCentreRepository.getInstance().deleteMessageAsync(message);
            // Toasts are shown on both outcomes, but the listener hears only about a confirmed
            // recall.
            ToastPlus.showShort("撤回成功");
            if (msgRequestListener != null) {
              msgRequestListener.recallMessage(message);
            }
          }

          @Override public void onFailure(Throwable e) {
            ToastPlus.showShort("撤回失败");
          }
        });
  }

  /**
   * As with recall, the local row is removed only after the server confirms the delete.
   */
  public void deleteMessage(final MessageCentreBean message) {
    // Same confirm-then-remove flow as recall, using the delete request and listener callback.
    mMsgCenterRepository.deleteMessage(message.getId())
        .compose(RxUtils.applyTransform())
        .subscribe(new BaseObserver<ApiResponse2<String>>() {
          @Override public void onSuccess(ApiResponse2<String> stringApiResponse2) {
            MessageCentreRepository.getInstance().deleteMessageAsync(message);
            ToastPlus.showShort("删除成功");
            if (msgRequestListener != null) {
              msgRequestListener.deleteMessage(message);
            }
          }

          @Override public void onFailure(Throwable e) {
            ToastPlus.showShort("删除失败");
          }
        });
  }

  public void updateMsgStatus(MessageCentreBean message) {
    // Fire-and-forget: the mark-read result is ignored in both handlers.
    mMsgCenterRepository.messageMarkRead(message.getId())
        .compose(RxUtils.applyTransform())
        .subscribe(new BaseObserver<ApiResponse2<String>>() {
          @Override public void onSuccess(ApiResponse2<String> stringApiResponse2) {

          }

          @Override public void onFailure(Throwable e) {

          }
        });
    // Runs right after subscribing, so the local write does not wait for or depend on the server's
    // answer.
    MessageCentreRepository.getInstance().insertMessageAsync(message);
  }

  public MutableLiveData<LastMessageModel> getUserLastMsg() {
    return mLastMessage;
  }

  public MutableLiveData<MessageCentreBean> getMdeleteLiveData() {
    return mdeleteLiveData;
  }

  /**
   * Reads the picked media under "extra_result_media", converts the list through MsgCenterUtils,
   * and sends each type-6 entry as a picture and each type-7 entry as a video. Each message runs
   * its own independent send chain, and entries of any other type are skipped.
   */
  public void sendImagesAndVideo(Intent data) {
    if (data == null) {
      return;
    }
    List mResults = data.getParcelableArrayListExtra("extra_result_media");
    if (mResults != null && !mResults.isEmpty()) {
      List<MessageCentreBean> messages = MsgCenterUtils.Companion.addImageVideoData(mResults);
      for (MessageCentreBean message : messages) {
        if (message.getMsgType() == 6) {
          sendPicMessage(message);
        } else if (message.getMsgType() == 7) {
          sendVideoMessage(message);
        }
      }
    }
  }

  /**
   * Uses the bitmap that CameraActivity keeps in its companion; when none is held, nothing is
   * sent.
   */
  public void sendTakePicture() {
    Bitmap bitmap = CameraActivity.Companion.getSBitmap();
    if (bitmap != null) {
      MessageCentreBean message =
          MsgCenterUtils.Companion.addPicture(CameraActivity.Companion.getSBitmap());
      sendPicMessage(message);
    }
  }

  /**
   * The video path comes from the "videoUrl" extra, and the camera's held bitmap goes along to
   * addVideo; a missing path sends nothing.
   */
  public void sendTakeVideo(Intent data) {
    if (data == null) {
      return;
    }
    String videoPath = data.getStringExtra("videoUrl");
    if (videoPath != null) {
      MessageCentreBean message =
          MsgCenterUtils.Companion.addVideo(videoPath, CameraActivity.Companion.getSBitmap());
      sendVideoMessage(message);
    }
  }
}
