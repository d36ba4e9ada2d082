/*
 * Declares the Retrofit endpoints of the message board. They cover listing messages and the main
 * control devices, sending picture, text, video and voice messages, and deleting, revoking,
 * marking read or toggling receipt per device. Every method returns an Observable of ApiResponse2
 * around its payload, and every request body is a map that MsgCenterRepository fills.
 */
package com.ralsadex.bmmessage.http;

import com.ralsadex.bmdb.iot.entities.MessageDeviceInfo;
import com.ralsadex.bmiotcommon.bean.MessageListData;
import com.ralsadex.bmmessage.model.DeviceChange;
import com.ralsadex.bmnetwork.bean.ApiResponse2;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface MsgService {
    String POST_UPLOAD_FILE = "/tuf/voice/upload";
    String POST_UPLOAD_VIDEO = "/tuf/video/upload";
    String POST_UPLOAD_PIC = "/tuf/pic/thum/upload";

    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host, dropping any
     * path the base URL carries. The map entries become query parameters.
     */
    @GET("/v1/messageBoard/list/")
    Observable<ApiResponse2<MessageListData>> getMessageBoardList(@QueryMap Map<String, String> map);

    @GET("/v1/messageBoard/mainControlDevices")
    Observable<ApiResponse2<List<MessageDeviceInfo>>> getMessageDeviceList();


    @POST("/v1/messageBoard/picture")
    Observable<ApiResponse2<String>> sendPicMessage(@Body Map<String, String> map);

    @POST("/v1/messageBoard/text")
    Observable<ApiResponse2<String>> sendTxtMessage(@Body Map<String, String> map);

    @POST("/v1/messageBoard/video")
    Observable<ApiResponse2<String>> sendVideoMessage(@Body Map<String, String> map);

    @POST("/v1/messageBoard/voice")
    Observable<ApiResponse2<String>> sendVoiceMessage(@Body Map<String, String> map);

    @HTTP(hasBody = true, method = "DELETE", path = "/v1/messageBoard/delete")
    Observable<ApiResponse2<String>> deleteMessage(@Body Map<String, String[]> map);

    @POST("/v1/messageBoard/markReceive")
    Observable<ApiResponse2<String>> changeDevice(@Body Map<String, List<DeviceChange>> map);

    @POST("/v1/messageBoard/markRead")
    Observable<ApiResponse2<String>> messageMarkRead(@Body Map<String, String[]> map);

    @POST("/v1/messageBoard/revoke")
    Observable<ApiResponse2<String>> recallMessage(@Body Map<String, String[]> map);

}
