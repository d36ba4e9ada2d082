/*
 * Wraps MsgService for the message screens. Each method builds a map keyed by this class's
 * constants or literal names, gets a MsgService from TclIotApi and returns its Observable. The
 * four send methods check isNotDestory, which setDestory writes, and return null once it is false.
 * File uploads go another way, through UploadHelper and a BaseServerApi taken from FvIotApi, with
 * results reported to UploadProgress instead of returned.
 */
package com.ralsadex.bmmessage.model;

import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmdb.iot.entities.MessageDeviceInfo;
import com.ralsadex.bmiotcommon.bean.MessageListData;
import com.ralsadex.bmmessage.http.MsgService;
import com.ralsadex.bmmessage.http.upload.BaseServerApi;
import com.ralsadex.bmmessage.http.upload.FileUploadEntity;
import com.ralsadex.bmmessage.http.upload.UploadHelper;
import com.ralsadex.bmmessage.http.upload.UploadProgress;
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

/**
 * Builds the request bodies for the message board calls. Each call subscribes on Schedulers.io(), and
 * nothing is sent until a caller subscribes.
 */
public class MsgCenterRepository extends LifecycleRepository {

    private static final String TAG = "MsgCenterRepository";
    public static final String VOICE_PATH = "voicePath";
    public static final String IMAGE_PATH = "imagePath";
    public static final String VIDEO_PATH = "videoPath";
    public static final String DURATION = "duration";
    public static final String RESOLUTION = "resolution";
    public static final String FIRSTFRAMEURL = "firstFrameUrl";
    public static final String CONTENT = "content";
    public static final String ID = "id";
    public static final String READ = "read";
    /**
     * Starts true. Once setDestory(false) clears it, every send method returns null, so callers
     * must test the result before subscribing.
     */
    private boolean isNotDestory = true;

    public MsgCenterRepository(LifecycleOwner owner) {
        super(owner);
    }

    public Observable<ApiResponse2<String>> changeDevice(DeviceChange change) {
        // The endpoint takes a list under "devices", so the single change goes in as a one-element
        // list.
        HashMap<String, List<DeviceChange>> map = new HashMap<>(1);
        List<DeviceChange> data = new ArrayList<>();
        data.add(change);
        map.put("devices", data);
        return TclIotApi.getService(MsgService.class)
                .changeDevice(map)
                .subscribeOn(Schedulers.io());
    }

    public Observable<ApiResponse2<String>> deleteMessage(String id) {
        // The endpoint takes an array of ids, so the single id becomes a one-element array under
        // ID. messageMarkRead and recallMessage build their bodies the same way.
        String[] ids = {id};
        Map<String, String[]> map = new HashMap<>(1);
        map.put(ID, ids);
        return TclIotApi.getService(MsgService.class)
                .deleteMessage(map)
                .subscribeOn(Schedulers.io());
    }

    public Observable<ApiResponse2<List<MessageDeviceInfo>>> getDeviceList() {
        return TclIotApi.getService(MsgService.class)
                .getMessageDeviceList()
                .subscribeOn(Schedulers.io());

    }

    public Observable<ApiResponse2<MessageListData>> getLastMessage() {
        // Adds a fixed limit of 50 and isLatest=1 to the READ and fileVersion values that
        // getMessageBoardList also sends. All values travel as query strings.
        Map<String, String> map = new HashMap<>(3);
        map.put(READ, "ALL");
        map.put("limit", "50");
        map.put("isLatest", "1");
        map.put("fileVersion", "2.0");
        return TclIotApi.getService(MsgService.class)
                .getMessageBoardList(map)
                .subscribeOn(Schedulers.io());
    }

    public Observable<ApiResponse2<MessageListData>> getMessageBoardList(int lastNumber) {
        Map<String, String> map = new HashMap<>(2);
        map.put(READ, "ALL");
        // lastNumber becomes the limit, so getMessageBoardList(20) sends limit=20. No isLatest key
        // is sent.
        map.put("limit", String.valueOf(lastNumber));
        map.put("fileVersion", "2.0");
        return TclIotApi.getService(MsgService.class)
                .getMessageBoardList(map)
                .subscribeOn(Schedulers.io());
    }

    public Observable<ApiResponse2<String>> messageMarkRead(String id) {
        String[] ids = {id};
        HashMap<String, String[]> map = new HashMap<>(3);
        map.put(ID, ids);
        return TclIotApi.getService(MsgService.class)
                .messageMarkRead(map)
                .subscribeOn(Schedulers.io());
    }

    public Observable<ApiResponse2<String>> recallMessage(String id) {
        String[] ids = {id};
        HashMap<String, String[]> map = new HashMap<>(1);
        map.put(ID, ids);
        return TclIotApi.getService(MsgService.class)
                .recallMessage(map)
                .subscribeOn(Schedulers.io());
    }


    public Observable<ApiResponse2<String>> sendPicMessage(String path, String resolution) {
        HashMap<String, String> map = new HashMap<>(2);
        map.put(IMAGE_PATH, path);
        map.put(RESOLUTION, resolution);

        // The flag is read when the Observable is built, not at subscription. An Observable
        // obtained before setDestory(false) still sends when subscribed later.
        if (isNotDestory)
            return TclIotApi.getService(MsgService.class)
                    .sendPicMessage(map)
                    .subscribeOn(Schedulers.io());
        else {
            return null;
        }
    }

    public Observable<ApiResponse2<String>> sendTextMessage(String txt) {
        HashMap<String, String> map = new HashMap<>(1);
        map.put(CONTENT, txt);
        if (isNotDestory)
            return TclIotApi.getService(MsgService.class)
                    .sendTxtMessage(map)
                    .subscribeOn(Schedulers.io());
        else {
            return null;
        }
    }

    public Observable<ApiResponse2<String>> sendVideoMessage(String path, String duration, String resolution, String firstFrameUrl) {
        HashMap<String, String> map = new HashMap<>(4);
        map.put(VIDEO_PATH, path);
        map.put(DURATION, duration);
        map.put(RESOLUTION, resolution);
        map.put(FIRSTFRAMEURL, firstFrameUrl);
        if (isNotDestory)
            return TclIotApi.getService(MsgService.class)
                    .sendVideoMessage(map)
                    .subscribeOn(Schedulers.io());
        else {
            return null;
        }
    }

    public Observable<ApiResponse2<String>> sendVoiceMessage(String path, String content, String duration) {
        HashMap<String, String> map = new HashMap<>(3);
        map.put(VOICE_PATH, path);
        map.put(CONTENT, content);
        map.put(DURATION, duration);
        if (isNotDestory)
            return TclIotApi.getService(MsgService.class)
                    .sendVoiceMessage(map)
                    .subscribeOn(Schedulers.io());
        else {
            return null;
        }
    }

    /**
     * The argument becomes isNotDestory directly. false makes the send methods return null, and
     * true restores them.
     */
    public void setDestory(boolean notDestory) {
        this.isNotDestory = notDestory;
    }

    /**
     * Returns nothing and ignores isNotDestory. It wraps path in a File, pairs it with url in a
     * FileUploadEntity, and passes that entity and progress to a new UploadHelper, so the
     * UploadProgress is the only channel through which this call can report.
     */
    public void uploadFile(String url, String path, UploadProgress progress) {
        FileUploadEntity entity = new FileUploadEntity(url, new File(path));
        UploadHelper helper = new UploadHelper(FvIotApi.getService(BaseServerApi.class));
        helper.upload(entity, progress);
    }
}
