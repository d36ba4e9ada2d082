/*
 * Declares two calls that Retrofit turns into requests. getThingStatus is a POST whose JSON body
 * is the given map and which returns the device's thing status. getDeviceShadows is a GET of one
 * device's shadow, with the device id in the path and appType as a query parameter.
 */
package api;

import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.selrinia.bean.ShadowBean;
import com.selrinia.bean.ThingStatus;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface for a device's thing status and shadow, read by the air conditioner widgets.
 */
public interface ShadowService {

    @POST("/v1/thing/get_thing_status")
    Observable<ApiResponse2<ThingStatus>> getThingStatus(@Body Map<String, String> params);

    @GET("/v1/thing/{deviceId}/shadow")
    Observable<ApiResponse2<ShadowBean>> getDeviceShadows(@Path("deviceId") String deviceId,
                                                        @Query("appType") String appType);
}
