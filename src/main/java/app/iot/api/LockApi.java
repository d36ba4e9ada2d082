/*
 * Declares the two Retrofit POST calls for device locking, checking lock state and locking or
 * unlocking, each with a map body.
 */
package app.iot.api;

import com.ralsadex.bmiot.beans.DeviceLockBean;
import com.ralsadex.bmiot.beans.DeviceLockCheckBean;
import com.ralsadex.bmnetwork.bean.ApiResponse2;

import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Both paths start with "/", so they resolve against the base URL's host and drop any path segment
 * the base URL has.
 */
public interface LockApi {
    /**
     * 检查设备锁定状态
     *
     * @param query 请求参数
     * @return 设备锁定状态
     */
    @POST("/v1/tclplus/user/lock/check")
    Observable<ApiResponse2<DeviceLockCheckBean>> checkDeviceLock(@Body Map<String, String> query);

    /**
     * 锁定、解锁设备
     *
     * @param body 请求参数
     * @return ApiResponse2 返回json数据
     */
    @POST("/v1/tclplus/device/lock")
    Observable<ApiResponse2<DeviceLockBean>> lockDevice(@Body Map<String, Object> body);
}
