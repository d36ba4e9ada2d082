/*
 * Builds request parameters for a message board service and returns RxJava Observables for each
 * call, with subscribeOn set to the io scheduler. Each method fills a HashMap with fixed keys,
 * gets a MsgService from TclIotApi and passes the map to the matching endpoint. Single message ids
 * are wrapped in one-element arrays, and one device change is wrapped in a one-element list, so
 * the bodies take a batch shape. File upload instead goes through UploadHelper built on FvIotApi's
 * BaseServerApi and reports only through UploadProgress. The class keeps no state between calls.
 */
package com.ralsadex.bmmessage.viewmodel;

import com.ralsadex.bmcomm.base.Repository;
import com.ralsadex.bmdb.iot.entities.MessageDeviceInfo;
import com.ralsadex.bmiotcommon.bean.MessageListData;
import com.ralsadex.bmmessage.http.MsgService;
import com.ralsadex.bmmessage.http.upload.BaseServerApi;
import com.ralsadex.bmmessage.http.upload.FileUploadEntity;
import com.ralsadex.bmmessage.http.upload.UploadHelper;
import com.ralsadex.bmmessage.http.upload.UploadProgress;
import com.ralsadex.bmmessage.model.DeviceChange;
import com.ralsadex.bmnetwork.api.iot.FvIotApi;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageCenterRepository implements Repository {

    /**
     * Body keys shared by the send methods below, so each payload uses the same spelling.
     */
    public static final String IMAGE_PATH = "imagePath";
    public static final String VOICE_PATH = "voicePath";
    public static final String VIDEO_PATH = "videoPath";
    public static final String FIRSTFRAMEURL = "firstFrameUrl";
    public static final String DURATION = "duration";
    public static final String RESOLUTION = "resolution";
    public static final String CONTENT = "content";
    public static final String ID = "id";
    public static final String READ = "read";
    private static final String TAG = "MessageCenterRepository";

    /**
     * 获取全部消息（倒序展示）
     */
    public Observable<ApiResponse2<MessageListData>> getMessageBoardList() {
        // Asks for messages in any read state, capped at 50, with fileVersion sent as the string
        // 2.0; the capacity argument is only an initial size and the map grows to fit.
        Map<String, String> map = new HashMap<>(2);
        map.put("read", "ALL");
        map.put("limit", "50");
        map.put("fileVersion", "2.0");

        return TclIotApi.getService(MsgService.class)
                .getMessageBoardList(map)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取最新消息
     */
    public Observable<ApiResponse2<MessageListData>> getLastMessage() {
        // Same query as getMessageBoardList plus isLatest set to 1; both go to the same endpoint,
        // so this flag is what separates a latest-only request from the full list.
        Map<String, String> map = new HashMap<>(3);
        map.put("read", "ALL");
        map.put("limit", "50");
        map.put("isLatest", "1");
        map.put("fileVersion", "2.0");

        return TclIotApi.getService(MsgService.class)
                .getMessageBoardList(map)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 根据传入的messageId 修改已读
     *
     * @param messageId 消息mId
     */
    public Observable<ApiResponse2<String>> messageMarkRead(String messageId) {
        // The service takes an id array, so one id becomes a one-element array, for example "42"
        // becomes ["42"].
        String[] messageIds = {messageId};
        // A raw HashMap is used because its value is a String array rather than a String.
        HashMap map = new HashMap<>(3);
        map.put("id", messageIds);

        return TclIotApi.getService(MsgService.class)
                .messageMarkRead(map)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 删除消息
     *
     * @param messageId 消息mId{@link String}
     */
    public Observable<ApiResponse2<String>> deleteMessage(String messageId) {
        // Same one-element id array as messageMarkRead, sent to the delete endpoint.
        String[] messageIds = {messageId};
        HashMap map = new HashMap<>(1);
        map.put("id", messageIds);

        return TclIotApi.getService(MsgService.class)
                .deleteMessage(map)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 撤销消息
     *
     * @param messageId 消息mId{@link String}
     */
    public Observable<ApiResponse2<String>> recallMessage(String messageId) {
        // Recall uses the same id array body as delete and mark-read and differs only in the
        // endpoint called.
        String[] messageIds = {messageId};
        HashMap map = new HashMap<>(1);
        map.put("id", messageIds);

        return TclIotApi.getService(MsgService.class)
                .recallMessage(map)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 发送文字消息
     *
     * @param content 文字{@link String}
     */
    public Observable<ApiResponse2<String>> sendTextMessage(String content) {
        // Text messages carry only the content key; no path, duration or resolution is sent.
        HashMap<String, String> map = new HashMap<>(1);
        map.put(CONTENT, content);

        return TclIotApi.getService(MsgService.class)
                .sendTxtMessage(map)
                .subscribeOn(Schedulers.io());
    }


    /**
     * 发送语音消息
     *
     * @param voicePath 语音文件路径{@link String}
     * @param content   语音转换成文字{@link String}
     * @param duration  语音时长{@link String}
     */
    public Observable<ApiResponse2<String>> sendVoiceMessage(String voicePath, String content, String duration) {
        // All three values are strings, so duration goes as text, for example "12"; a null
        // argument is still put under its key.
        HashMap<String, String> map = new HashMap<>(3);
        map.put(VOICE_PATH, voicePath);
        map.put(CONTENT, content);
        map.put(DURATION, duration);

        return TclIotApi.getService(MsgService.class)
                .sendVoiceMessage(map)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 发送照片消息
     *
     * @param imagePath  图片路径{@link String}
     * @param resolution 图片的宽高{@link String}
     */
    public Observable<ApiResponse2<String>> sendPicMessage(String imagePath, String resolution) {
        // Resolution is passed through as the caller formats it; nothing here parses or checks it.
        HashMap<String, String> map = new HashMap<>(2);
        map.put(IMAGE_PATH, imagePath);
        map.put(RESOLUTION, resolution);

        return TclIotApi.getService(MsgService.class)
                .sendPicMessage(map)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 发送视频消息
     *
     * @param videoPath     视频路径{@link String}
     * @param duration      视频时长{@link String}
     * @param resolution    视频的宽高{@link String}
     * @param firstFrameUrl 视频第一帧url{@link String}
     */
    public Observable<ApiResponse2<String>> sendVideoMessage(String videoPath, String duration, String resolution, String firstFrameUrl) {
        // Video needs the uploaded path, duration, resolution and the first-frame URL, which the
        // caller must already have.
        HashMap<String, String> map = new HashMap<>(4);
        map.put(VIDEO_PATH, videoPath);
        map.put(DURATION, duration);
        map.put(RESOLUTION, resolution);
        map.put(FIRSTFRAMEURL, firstFrameUrl);

        return TclIotApi.getService(MsgService.class)
                .sendVideoMessage(map)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 设备列表
     */
    public Observable<ApiResponse2<List<MessageDeviceInfo>>> getDeviceList() {

        // The device list request sends no parameters.
        return TclIotApi.getService(MsgService.class)
                .getMessageDeviceList()
                .subscribeOn(Schedulers.io());
    }

    /**
     * 修改发送端
     *
     * @param deviceChange 待转移设备信息{@link DeviceChange}
     */
    public Observable<ApiResponse2<String>> changeDevice(DeviceChange deviceChange) {
        // The endpoint takes a list under "devices", so the single change is wrapped in a new
        // one-element list.
        HashMap<String, List<DeviceChange>> map = new HashMap<>(1);
        List<DeviceChange> deviceChanges = new ArrayList<>();
        deviceChanges.add(deviceChange);
        map.put("devices", deviceChanges);

        return TclIotApi.getService(MsgService.class)
                .changeDevice(map)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 上传文件
     */
    public void uploadFile(final String query, final String path, UploadProgress uploadProgress) {
        // The path is wrapped in a File without checking that it exists; query travels with it in
        // the upload entity.
        FileUploadEntity fileUploadEntity = new FileUploadEntity(query, new File(path));
        // A new helper is built on each call, so no upload state is shared between calls.
        UploadHelper uploadHelper = new UploadHelper(FvIotApi.getService(BaseServerApi.class));
        // The method returns nothing, so progress and the result reach the caller only through
        // uploadProgress.
        uploadHelper.upload(fileUploadEntity, uploadProgress);
    }
}
