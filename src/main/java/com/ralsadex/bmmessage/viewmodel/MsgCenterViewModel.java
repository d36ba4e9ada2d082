/*
 * Drives a message-center chat screen: it sends text, image, video and voice messages, loads and
 * merges the message list, and manages the user's devices, exposing results through LiveData. Each
 * send first stores the bean locally with status 1 and posts it. It then uploads any media file
 * and sends the message with the returned server path. Finally it posts and re-stores the same
 * bean with status 3 on success or 2 on failure. Server calls go through the repository created in
 * initRepository and pass through RxUtils.applyTransform, while local persistence goes through the
 * MessageCentreRepository singleton. Some loaders return a fresh LiveData per call, while send,
 * delete and device results go to shared fields.
 */
package com.ralsadex.bmmessage.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmcomm.utils.MediaImageUtils;
import com.ralsadex.bmdb.iot.entities.MessageCentreBean;
import com.ralsadex.bmdb.iot.entities.MessageDeviceInfo;
import com.ralsadex.bmiotcommon.bean.LastMessageModel;
import com.ralsadex.bmiotcommon.bean.MessageListData;
import com.ralsadex.bmiotcommon.bean.ResultTipBean;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmiotcommon.utils.RxUtils;
import com.ralsadex.bmmessage.activity.CameraActivity;
import com.ralsadex.bmmessage.bean.UploadFileBean;
import com.ralsadex.bmmessage.http.upload.UploadProgress;
import com.ralsadex.bmmessage.model.DeviceChange;
import com.ralsadex.bmmessage.model.MsgCenterRepository;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import network.callback.BaseObserver;

import com.ralsadex.bmcomm.utils.MediaUtils2;
import media.MediaFileUtils;

import app.appinfo.db.MessageCentreRepository;

public class MsgCenterViewModel extends BaseViewModel {
      private static final String TAG = "MsgCenterViewModel";
      private MsgCenterRepository mMsgCenterRepository;
      /**
       * Receives every send update. One bean is posted at least twice per send, first with status
       * 1 from showSending and then with 2 or 3. Because postValue only delivers the latest value
       * queued before the main thread runs, a fast send can make observers see only the final
       * status.
       */
      private MutableLiveData<MessageCentreBean> mSendLiveData = new MutableLiveData<>();
      /**
       * Receives beans removed by both deleteMessage and recallMessage, so observers cannot tell
       * the two apart from this value alone.
       */
      private MutableLiveData<MessageCentreBean> mdeleteLiveData = new MutableLiveData<>();
      /**
       * Device presence code set by userHasDevice: 0 when the device list has entries, 1 when it
       * is empty or its data is null, 2 when the request fails.
       */
      private MutableLiveData<Integer> isHasDevice = new MutableLiveData<>();
      private MutableLiveData<LastMessageModel> mLastMessage = new MutableLiveData<>();
      private MutableLiveData<List<MessageDeviceInfo>> mDeviceLiveData = new MutableLiveData<>();
      /**
       * Receives the device object after a successful receive-flag toggle, with the flag already
       * flipped.
       */
      private MutableLiveData<MessageDeviceInfo> mDeviceChangeLiveData = new MutableLiveData<>();
      /**
       * Created lazily by the first successful upload callback that needs it and reused
       * afterwards.
       */
      private Gson mGson;

      public MsgCenterViewModel(@NonNull Application application) {
          super(application);
      }

      /**
       * Maps the message type to the upload path: 6 to the picture-thumbnail path, 7 to video and
       * 8 to voice. Any other type yields an empty string.
       */
      private String getUploadUrl(MessageCentreBean bean) {
            String url = "";
            switch (bean.getMsgType()) {
                  case 6: {
                        url = "/tuf/pic/thum/upload";
                        break;
                  }
                  case 7: {
                        url = "/tuf/video/upload";
                        break;
                  }
                  case 8: {
                        url = "/tuf/voice/upload";
                        break;
                  }
            }
            return url;
      }

      /**
       * Emits the bean once its file has a server path. A bean whose filePath is already a valid
       * string is emitted straight away without uploading, so a retried send reuses the earlier
       * upload. Otherwise the local file is uploaded to the path chosen by getUploadUrl. A failed
       * upload becomes an error with a fixed message, so the caller's onFailure sees nothing of
       * failReason. Progress reports are ignored.
       */
      private Observable<MessageCentreBean> observeUploadChanged(MessageCentreBean bean) {
            return Observable.create(emitter -> {
                  // Once the subscriber has disposed, nothing is emitted or uploaded.
                  if (emitter.isDisposed()) return;
                  if (StringCheckUtils.isValidString(bean.getFilePath())) {
                        if (!emitter.isDisposed()) {
                              emitter.onNext(bean);
                        }
                  } else {
                        mMsgCenterRepository.uploadFile(getUploadUrl(bean), bean.getLocalPath(), new UploadProgress() {
                              @Override
                              public void onFailed(Throwable failReason, String message) {
                                    if (!emitter.isDisposed()) {
                                          emitter.onError(new Throwable("reason"));
                                    }
                              }

                              @Override
                              public void onProgress(long currentBytes, long totalBytes, boolean done) {

                              }

                              @Override
                              public void onSuccess(String result) {
                                    if (!emitter.isDisposed()) {
                                          // Stored on the bean before emitting, so downstream code
                                          // reads the server path through
                                          // messageModel.getFilePath(). An answer without a
                                          // stored file throws here, which the upload reports
                                          // as failed.
                                          if (null == mGson) mGson = new Gson();
                                          UploadFileBean.DataBean file = mGson.fromJson(result, UploadFileBean.class).getData().get(0);
                                          bean.setFilePath(file.getUrlPrefix() + file.getFileId());
                                          emitter.onNext(bean);
                                    }
                              }
                        });
                  }
            });
      }

      /**
       * Grabs a frame from the local video, saves it under a name ending in the current time in
       * milliseconds, uploads it to the picture-thumbnail path and emits the stored file's address
       * (urlPrefix + fileId).
       */
      private Observable<String> observeUploadThumbChanged(String filePath) {
            return Observable.create(emitter -> {
                  // Same disposal guard as the file upload: once disposed, no frame is grabbed.
                  if (emitter.isDisposed()) return;
                  String bitmap = MediaImageUtils.saveBitmap(MediaImageUtils.getVideoFrame(filePath), "thumb" + System.currentTimeMillis());
                  mMsgCenterRepository.uploadFile("/tuf/pic/thum/upload", bitmap, new UploadProgress() {
                        @Override
                        public void onFailed(Throwable failReason, String message) {
                              // The temporary frame file is deleted on both failure and success,
                              // before the emitter is checked, so it is removed even after
                              // disposal.
                              MediaImageUtils.deleteFile(bitmap);
                              if (!emitter.isDisposed()) {
                                    emitter.onError(new Throwable("reason"));
                              }
                        }

                        @Override
                        public void onProgress(long currentBytes, long totalBytes, boolean done) {

                        }

                        @Override
                        public void onSuccess(String result) {
                              MediaImageUtils.deleteFile(bitmap);
                              if (!emitter.isDisposed()) {
                                    if (null == mGson) mGson = new Gson();
                                    UploadFileBean.DataBean file = mGson.fromJson(result, UploadFileBean.class).getData().get(0);
                                    emitter.onNext(file.getUrlPrefix() + file.getFileId());
                              }
                        }
                  });
            });
      }

      /**
       * Sends an image: it shows it as sending, uploads the file if needed, then sends the server
       * path with the resolution. Here a response with null data counts as a failure and sets
       * status 2. Otherwise the bean gets status 3, the server id and UN_READ. In every outcome
       * the bean is posted and stored again.
       */
      private void sendPicMessage(MessageCentreBean bean) {
            showSending(bean);
            observeUploadChanged(bean)
                    .flatMap(messageModel -> mMsgCenterRepository.sendPicMessage(messageModel.getFilePath(),
                            messageModel.getResolution()))
                    .compose(RxUtils.applyTransform())
                    .subscribe(new BaseObserver<ApiResponse2<String>>() {
                          @Override
                          public void onSuccess(ApiResponse2<String> result) {
                                if (result != null && result.getData() != null) {
                                      bean.setSentStatus(3);
                                      bean.setId(result.getData());
                                      bean.setMessageStatus("UN_READ");
                                } else {
                                      bean.setSentStatus(2);
                                }
                                // Posted before storing, so the screen updates without waiting for
                                // the asynchronous write.
                                mSendLiveData.postValue(bean);
                                MessageCentreRepository.getInstance().insertMessageAsync(bean);
                          }
                          @Override
                          public void onFailure(Throwable e) {
                                bean.setSentStatus(2);
                                mSendLiveData.postValue(bean);
                                MessageCentreRepository.getInstance().insertMessageAsync(bean);
                          }
                    });
      }

      /**
       * Sends text without any upload, since the content goes directly to the server. On success
       * the bean takes the returned id, status 3 and UN_READ, and on failure it takes status 2.
       * Either way it is posted and stored again.
       */
      private void sendTextMessage(MessageCentreBean bean) {
            showSending(bean);
            mMsgCenterRepository.sendTextMessage(bean.getContent())
                    .compose(RxUtils.applyTransform())
                    .subscribe(new BaseObserver<ApiResponse2<String>>() {
                          @Override
                          public void onSuccess(ApiResponse2<String> result) {
                                bean.setSentStatus(3);
                                bean.setMessageStatus("UN_READ");
                                bean.setId(result.getData());
                                mSendLiveData.postValue(bean);
                                MessageCentreRepository.getInstance().insertMessageAsync(bean);
                          }
                          @Override
                          public void onFailure(Throwable e) {
                                bean.setSentStatus(2);
                                mSendLiveData.postValue(bean);
                                MessageCentreRepository.getInstance().insertMessageAsync(bean);
                          }
                    });
      }

      /**
       * Sends a video by uploading the video file and a thumbnail frame in parallel. zip waits
       * until both uploads have emitted, then builds the send request from the video path,
       * duration, resolution and thumbnail address, and flatMap subscribes to that request. If
       * either upload errors, zip errors and onFailure marks the bean with status 2.
       */
      private void sendVideoMessage(MessageCentreBean bean) {
            showSending(bean);
            Observable.zip(observeUploadChanged(bean),
                    observeUploadThumbChanged(bean.getLocalPath()), (messageModel, s) -> {
                        return mMsgCenterRepository.sendVideoMessage(messageModel.getFilePath(), messageModel.getDuration(),
                                messageModel.getResolution(), s);
                  }).flatMap(observable -> observable)
                    .compose(RxUtils.applyTransform())
                    .subscribe(new BaseObserver<ApiResponse2<String>>() {
                          @Override
                          public void onSuccess(ApiResponse2<String> result) {
                                TLog.i(TAG, "sendVideoMessage onSuccess");
                                bean.setSentStatus(3);
                                bean.setMessageStatus("UN_READ");
                                bean.setId(result.getData());
                                mSendLiveData.postValue(bean);
                                MessageCentreRepository.getInstance().insertMessageAsync(bean);
                          }

                          // A server error message is only logged here. BaseObserver then calls
                          // onFailure, which marks the send as failed (2).
                          @Override
                          public void onErrorMsg(int errorCode, String errorMsg, String message) {
                                TLog.i(TAG, "onErrorMsg" + errorMsg + message);
                          }

                          @Override
                          public void onFailure(Throwable e) {
                                TLog.i(TAG, "onFailure" + e.getMessage());
                                bean.setSentStatus(2);
                                mSendLiveData.postValue(bean);
                                MessageCentreRepository.getInstance().insertMessageAsync(bean);
                          }
                    });
      }

      /**
       * Sends a voice clip. Before uploading, the duration is read from the local file and
       * formatted into seconds, and the content is overwritten with a fixed string. Both travel
       * with the server path in the send request and stay on the bean that is later posted and
       * stored.
       */
      private void sendVoiceMessage(MessageCentreBean bean) {
            showSending(bean);
            bean.setDuration(MediaUtils2.formatDurationSeconds(
                    MediaFileUtils.getDuration(BaseApplication.getInstance(), MediaUtils2.isAndroidQOrLater(), bean.getLocalPath())));
            bean.setContent("TCL");
            observeUploadChanged(bean)
                    .flatMap(messageModel -> {
                          return mMsgCenterRepository.sendVoiceMessage(messageModel.getFilePath(),
                                  messageModel.getContent(), messageModel.getDuration());
                    })
                    .compose(RxUtils.applyTransform())
                    .subscribe(new BaseObserver<ApiResponse2<String>>() {
                          @Override
                          public void onSuccess(ApiResponse2<String> result) {
                                bean.setSentStatus(3);
                                bean.setMessageStatus("UN_READ");
                                bean.setId(result.getData());
                                mSendLiveData.postValue(bean);
                                MessageCentreRepository.getInstance().insertMessageAsync(bean);
                          }
                          @Override
                          public void onFailure(Throwable e) {
                                bean.setSentStatus(2);
                                mSendLiveData.postValue(bean);
                                MessageCentreRepository.getInstance().insertMessageAsync(bean);
                          }
                    });
      }
      //第一次发送这条数据，塞库，内存更新
      private void showSending(MessageCentreBean bean) {
            // Status 1 marks the message as in flight. The send callbacks later replace it with 3
            // or 2 on this same bean instance.
            bean.setSentStatus(1);
            mSendLiveData.postValue(bean);
            MessageCentreRepository.getInstance().insertMessageAsync(bean);
      }

      /**
       * Toggles whether a device receives messages. The request carries the inverse of the current
       * receive flag, and only when the server accepts is the flag flipped on the passed object
       * and that object posted. On failure the reason is logged and the flag keeps its old value.
       * Example: receive true sends false, and on success the object becomes false.
       */
      public void changeDeviceStatus(MessageDeviceInfo statusDevice) {
            DeviceChange change = new DeviceChange(statusDevice.getDeviceId(), !statusDevice.getReceive());
            mMsgCenterRepository.changeDevice(change).compose(RxUtils.applyTransform()).subscribe(new
                    BaseObserver<ApiResponse2<String>>() {
                          @Override
                          public void onSuccess(ApiResponse2<String> result) {
                                statusDevice.setReceive(!statusDevice.getReceive());
                                mDeviceChangeLiveData.postValue(statusDevice);
                          }

                          @Override
                          public void onFailure(Throwable e) {
                                TLog.d(TAG, "change failure reason is " + e.getMessage());
                          }
                    });
      }

      /**
       * Deletes a message on the server by its id. The local row is removed and the bean posted to
       * mdeleteLiveData only after success, while a failure shows a short toast and changes
       * nothing locally.
       */
      public void deleteMessage(MessageCentreBean bean) {
            mMsgCenterRepository.deleteMessage(bean.getId()).compose(RxUtils.applyTransform()).
                    subscribe(new BaseObserver<ApiResponse2<String>>() {
                          @Override
                          public void onSuccess(ApiResponse2<String> result) {
                                MessageCentreRepository.getInstance().deleteMessageAsync(bean);
                                mdeleteLiveData.postValue(bean);
                          }

                          @Override
                          public void onFailure(Throwable e) {
                                ToastPlus.showShort("删除失败");
                          }
                    });
      }

      public MutableLiveData<MessageDeviceInfo> getDeviceChangeLiveData() {
            return mDeviceChangeLiveData;
      }

      /**
       * Loads the device list into mDeviceLiveData. A null response posts nothing, while a
       * response with null data posts null, so observers must handle a null list. Failures are
       * ignored.
       */
      public void getDeviceList() {
            mMsgCenterRepository.getDeviceList().compose(RxUtils.applyTransform()).subscribe(new
                    BaseObserver<ApiResponse2<List<MessageDeviceInfo>>>() {
                          @Override
                          public void onSuccess(ApiResponse2<List<MessageDeviceInfo>> result) {
                                if (result != null) {
                                      List<MessageDeviceInfo> data = result.getData();
                                      mDeviceLiveData.postValue(data);
                                }
                          }
                          @Override
                          public void onFailure(Throwable e) {

                          }
                    });
      }

      public MutableLiveData<List<MessageDeviceInfo>> getDeviceLiveData() {
            return mDeviceLiveData;
      }

      public MutableLiveData<Integer> getIsHasDevice() {
            return isHasDevice;
      }

      public MutableLiveData<MessageCentreBean> getMdeleteLiveData() {
            return mdeleteLiveData;
      }

      @SuppressLint("CheckResult")
      public MutableLiveData<ResultTipBean<List<MessageCentreBean>>> getMessageBoardList(boolean isClear) {
            TLog.d(TAG, "enter the fun getmessage");
            MutableLiveData<ResultTipBean<List<MessageCentreBean>>> liveData = new MutableLiveData<>();
            ResultTipBean<List<MessageCentreBean>> liveResult = new ResultTipBean<>();
            Observable.zip(MessageCentreRepository.getInstance().queryMessagesAsync(IotCommonUtils.getUserId()).onErrorReturn(throwable -> {
                        TLog.d(TAG, "queryAllMsg onErrorReturn");
                        List<MessageCentreBean> nullData = new ArrayList<>();
                        return nullData;
                  }), mMsgCenterRepository.getMessageBoardList(50).onErrorReturn(throwable -> {
                        TLog.d(TAG, "getMessageBoardList onErrorReturn" + throwable.getMessage());
                        ApiResponse2<MessageListData> apiResponse2 = new ApiResponse2<>();
                        MessageListData data = new MessageListData();
                        data.setList(new ArrayList<>());
                        apiResponse2.setData(data);
                        return apiResponse2;
                  }),
                    (listData, result) -> {
                          // A successful response may still carry null data, so it is replaced
                          // with an empty list and mergeDate always receives a non-null server
                          // list.
                          if (result.getData() == null) {
                                MessageListData data = new MessageListData();
                                data.setList(new ArrayList<>());
                                result.setData(data);
                          }
                          List<MessageCentreBean> temData = MsgCenterUtils.Companion.mergeDate(listData, result.getData().getList(), isClear);
                          return temData;
                    }).compose(RxUtils.applyTransform())
                    .subscribe(new BaseObserver<List<MessageCentreBean>>() {
                          @Override
                          public void onSuccess(List<MessageCentreBean> result) {
                                TLog.i(TAG, "onSuccess");
                                liveResult.setData(result);
                                liveResult.setSuccess(true);
                                liveData.postValue(liveResult);
                                // The merged list is also saved locally, after it has been posted.
                                MessageCentreRepository.getInstance().insertMessageListAsync(result);
                          }

                          // A server error posts a result marked unsuccessful with its data left
                          // unset.
                          @Override
                          public void onErrorMsg(int errorCode, String errorMsg, String message) {
                                TLog.i(TAG, "onErrorMsg " + message);
                                liveResult.setSuccess(false);
                                liveData.postValue(liveResult);
                          }

                          @Override
                          public void onFailure(Throwable e) {
                                TLog.i(TAG, "onFailure " + e.getMessage());
                                liveResult.setSuccess(false);
                                liveData.postValue(liveResult);
                          }
                    });
            return liveData;
      }

      /**
       * Checks the 10 newest server messages for ones not already in mMessage and appends them to
       * that list, so the caller's list is changed in place from the observer callback. The page
       * is reversed before the scan, which sets the order in which new items are appended. Each
       * new, non-revoked item is adapted, stored and added, and the returned LiveData gets true if
       * at least one was added. Example: mMessage ids {a, b} and a page [c, b, a] reverse to [a,
       * b, c], only c is added, and true is posted. On failure nothing is posted.
       */
      public MutableLiveData<Boolean> getNewData(List<MessageCentreBean> mMessage) {
            MutableLiveData<Boolean> hasNewData = new MutableLiveData<>();
            mMsgCenterRepository.getMessageBoardList(10).compose(RxUtils.applyTransform()).
                    subscribe(new BaseObserver<ApiResponse2<MessageListData>>() {
                          @Override
                          public void onSuccess(ApiResponse2<MessageListData> result) {
                                if (result == null || result.getData() == null || result.getData().getList() == null) {
                                      hasNewData.postValue(false);
                                } else {
                                      List<MessageCentreBean> listNew = result.getData().getList();
                                      Collections.reverse(listNew);
                                      boolean has = false;
                                      for (MessageCentreBean bea : listNew) {
                                            // Set on every fetched entry, including ones that are
                                            // already present or revoked and therefore not added.
                                            bea.setMsgId(bea.getId());
                                            boolean isAdd = false;
                                            for (MessageCentreBean bean : mMessage) {
                                                  // TextUtils.equals treats two null ids as equal, so
                                                  // a fetched entry without an id matches any list
                                                  // item without one.
                                                  if (TextUtils.equals(bea.getId(), bean.getId())) {
                                                        isAdd = true;
                                                        break;
                                                  }
                                            }
                                            if (!isAdd && !bea.isRevoke()) {//not contain the message
                                                  MsgCenterUtils.Companion.adapterData(bea);
                                                  MessageCentreRepository.getInstance().insertMessageAsync(bea);
                                                  mMessage.add(bea);
                                                  has = true;
                                            }
                                      }
                                      if (has) {
                                            hasNewData.postValue(true);
                                      } else {
                                            hasNewData.postValue(false);
                                      }
                                }
                          }

                          @Override
                          public void onFailure(Throwable e) {

                          }
                    });
            return hasNewData;
      }

      /**
       * Fetches the last message. If the list has at least one entry, it takes the first one,
       * forces its type to 4, copies its id into msgId, stores it and posts it. An empty or null
       * list or a failed request leaves the returned LiveData without a value.
       */
      public MutableLiveData<MessageCentreBean> getNewMessage() {
            MutableLiveData<MessageCentreBean> newMessage = new MutableLiveData<>();
            mMsgCenterRepository.getLastMessage().compose(RxUtils.applyTransform()).subscribe(
                    new BaseObserver<ApiResponse2<MessageListData>>() {
                          @Override
                          public void onSuccess(ApiResponse2<MessageListData> result) {
                                if (result != null && result.getData() != null) {
                                      if (result.getData().getList() != null && !result.getData().getList().isEmpty()) {
                                            MessageCentreBean messageCentreBean = result.getData().getList().get(0);
                                            messageCentreBean.setMsgType(4);
                                            messageCentreBean.setMsgId(messageCentreBean.getId());
                                            MessageCentreRepository.getInstance().insertMessageAsync(messageCentreBean);
                                            newMessage.postValue(messageCentreBean);
                                      }
                                }
                          }

                          @Override
                          public void onFailure(Throwable e) {

                          }
                    });
            return newMessage;
      }

      public MutableLiveData<MessageCentreBean> getSendLiveData() {
            return mSendLiveData;
      }

      public MutableLiveData<LastMessageModel> getUserLastMsg() {
            return mLastMessage;
      }

      @Override
      protected void initRepository(@NonNull LifecycleOwner lifecycleOwner) {
            // Every method that makes a server call needs this to have run first. Only
            // setIsNotDestoy checks for a missing repository.
            mMsgCenterRepository = new MsgCenterRepository(lifecycleOwner);
      }

      /**
       * Recall and delete both post the removed bean to mdeleteLiveData. They differ only in the
       * server call and the failure toast, and on failure the local row stays.
       */
      public void recallMessage(MessageCentreBean bean) {
            // The local row is removed only after the server confirms the recall. The success
            // path deletes it and notifies the UI.
            mMsgCenterRepository.recallMessage(bean.getId()).compose(RxUtils.applyTransform()).
                    subscribe(new BaseObserver<ApiResponse2<String>>() {
                          @Override
                          public void onSuccess(ApiResponse2<String> result) {
                                MessageCentreRepository.getInstance().deleteMessageAsync(bean);
                                mdeleteLiveData.postValue(bean);
                          }

                          @Override
                          public void onFailure(Throwable e) {
                                ToastPlus.showShort("撤回失败");
                          }
                    });
      }

      /**
       * Sends each image or video found in the media result extra. Entries are converted to beans
       * by addImageVideoData: type 6 goes to sendPicMessage, type 7 to sendVideoMessage, and any
       * other type is skipped. A null intent or a missing or empty list returns without sending.
       * Each send runs on its own, so one failing does not stop the others.
       */
      public void sendImagesAndVideo(Intent data) {
            if (data == null) {
                  return;
            }
            List arrayList = data.getParcelableArrayListExtra("extra_result_media");
            if (arrayList == null || arrayList.isEmpty()) {
                  return;
            }
            List<MessageCentreBean> temList = MsgCenterUtils.Companion.addImageVideoData(arrayList);
            for (MessageCentreBean bean : temList) {
                  if (bean.getMsgType() == 6) {
                        if (TextUtils.isEmpty(bean.getMessageType())) {
                              bean.setMessageType("IMAGE");
                        }
                        sendPicMessage(bean);
                  } else if (bean.getMsgType() == 7) {
                        if (TextUtils.isEmpty(bean.getMessageType())) {
                              bean.setMessageType("VIDEO");
                        }
                        sendVideoMessage(bean);
                  }
            }
      }

      /**
       * Dispatches by msgType: 5 is text, 6 image, 7 video and 8 voice. Each case sets messageType
       * only when it is empty, so a value set by the caller is kept. Any other type is ignored and
       * gets no status update.
       */
      public void sendMsg(MessageCentreBean bean) {
            switch (bean.getMsgType()) {
                  case 5: {
                        if (TextUtils.isEmpty(bean.getMessageType())) {
                              bean.setMessageType("TXT");
                        }
                        sendTextMessage(bean);
                        break;
                  }
                  case 6: {
                        if (TextUtils.isEmpty(bean.getMessageType())) {
                              bean.setMessageType("IMAGE");
                        }
                        sendPicMessage(bean);
                        break;
                  }
                  case 7: {
                        if (TextUtils.isEmpty(bean.getMessageType())) {
                              bean.setMessageType("VIDEO");
                        }
                        sendVideoMessage(bean);
                        break;
                  }
                  case 8: {
                        if (TextUtils.isEmpty(bean.getMessageType())) {
                              bean.setMessageType("VOICE");
                        }
                        sendVoiceMessage(bean);
                        break;
                  }
            }
      }

      /**
       * Sends the photo held in CameraActivity's static bitmap, and sends nothing when that bitmap
       * is null.
       */
      public void sendTakePicture() {
            if (CameraActivity.Companion.getSBitmap() != null) {
                  MessageCentreBean bean = MsgCenterUtils.Companion.addPicture(CameraActivity.Companion.getSBitmap());
                  if (TextUtils.isEmpty(bean.getMessageType())) {
                        bean.setMessageType("IMAGE");
                  }
                  sendPicMessage(bean);
            }
      }

      /**
       * Sends the recorded video whose path arrives in the videoUrl extra, passing the camera's
       * static bitmap to addVideo as well. A null intent or a missing extra sends nothing.
       */
      public void sendTakeVideo(Intent data) {
            if (data == null) {
                  return;
            }
            String url = data.getStringExtra("videoUrl");
            if (url != null) {
                  MessageCentreBean bean = MsgCenterUtils.Companion.addVideo(url, CameraActivity.Companion.getSBitmap());
                  if (TextUtils.isEmpty(bean.getMessageType())) {
                        bean.setMessageType("VIDEO");
                  }
                  sendVideoMessage(bean);
            }
      }

      /**
       * Forwards the flag to the repository, and does nothing if initRepository has not run yet.
       */
      public void setIsNotDestoy(boolean isDestory) {
            if (mMsgCenterRepository != null) {
                  mMsgCenterRepository.setDestory(isDestory);
            }
      }

      /**
       * Marks a message read on the server and stores the bean locally at once, without waiting
       * for the reply. The local write happens even if the request fails, both callbacks ignore
       * the result, and the bean is stored as passed because this method changes none of its
       * fields.
       */
      public void updateMsgStatus(MessageCentreBean bean) {
            mMsgCenterRepository.messageMarkRead(bean.getId()).compose(RxUtils.applyTransform()).subscribe(new
                    BaseObserver<ApiResponse2<String>>() {
                          @Override
                          public void onSuccess(ApiResponse2<String> result) {

                          }

                          @Override
                          public void onFailure(Throwable e) {

                          }
                    });
            MessageCentreRepository.getInstance().insertMessageAsync(bean);
      }

      /**
       * Requests the device list only to post a presence code to isHasDevice. A null response
       * posts nothing, and both onFailure and onError post 2.
       */
      public void userHasDevice() {
            mMsgCenterRepository.getDeviceList().compose(RxUtils.applyTransform()).subscribe(new
                    BaseObserver<ApiResponse2<List<MessageDeviceInfo>>>() {
                          @Override
                          public void onSuccess(ApiResponse2<List<MessageDeviceInfo>> result) {
                                if (result != null) {
                                      List<MessageDeviceInfo> data = result.getData();
                                      if (data != null) {
                                            if (!data.isEmpty()) {
                                                  //has device
                                                  isHasDevice.postValue(0);
                                            } else {
                                                  isHasDevice.postValue(1);
                                            }
                                      } else {
                                            isHasDevice.postValue(1);
                                      }

                                }
                          }

                          @Override
                          public void onFailure(Throwable e) {
                                isHasDevice.postValue(2);
                          }

                          @Override
                          public void onError(Throwable e) {
                                isHasDevice.postValue(2);
                          }
                    });
      }
}
