/*
 * Declares the Retrofit HTTP endpoints for the supplies feature. Each one returns an RxJava
 * Observable that sends its request when subscribed. Every path begins with a slash, so Retrofit
 * resolves it against the host of the configured base URL and replaces any path that URL has.
 */
package com.ralsadex.bmsupplies.model;

import com.ralsadex.bmnetwork.bean.ListResult;
import com.ralsadex.bmsupplies.model.bean.FamilySimpleInfo;
import com.ralsadex.bmsupplies.model.bean.SuppliesDeviceResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SuppliesService {

    //获取家庭
    @GET("/v1/tclplus/family/simple")
    Observable<ListResult<FamilySimpleInfo>> getFamilySimple();


    /**
     * 重置滤网
     */
    @POST("/v1/ac/evaporator/clean/filterBlockClean/{deviceId}")
    Observable<Object> cleanFilterBlock(@Path("deviceId") String deviceId);

    /**
     * 获取消耗部件
     */
    @GET("/v1/tclplus/eneryStatis/devices/consumable/list")
    Observable<ListResult<SuppliesDeviceResponse>> getConsumableList(
            @Query("userId") String userId,
            @Query("familyId") String familyId);

    /**
     * 开始服务
     */
    @POST("/v1/control/service/{deviceId}")
    Observable<Object> controlService(@Path("deviceId") String deviceId,@Body Map<String,Object> body);

}
