/*
 * Retrofit declaration that posts the status map as the request body to the message-state endpoint
 * and returns an Observable of the response.
 */
package com.ralsadex.bmpush.pushdialog.model;

import com.ralsadex.bmnetwork.bean.ApiResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PushMsgDialogService {
    /**
     * 消息状态更新
     */
    @POST("/v1/commons/update_message_state")
    Observable<ApiResponse> updateMessageStatus(@Body Map<String, String> params);
}
