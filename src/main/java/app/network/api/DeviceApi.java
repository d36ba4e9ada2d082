/*
 * Retrofit endpoints for device information. The two POST calls send a string map as the body and
 * return ObjectPayload wrappers. The two GET calls turn their arguments into URL query parameters
 * and return ObjectServiceResult wrappers.
 */
package app.network.api;

import com.ralsadex.bmiotcommon.bean.ManualBean;
import com.ralsadex.bmnetwork.bean.ObjectPayload;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.bmservice2.model.bean.DevActiveInfoBean;
import com.ralsadex.bmservice2.model.bean.DeviceDetailBean;
import com.ralsadex.bmservice2.model.bean.ServiceRecommendBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DeviceApi {
    @POST("/api.php/Tclapp/iotInfoPage")
    Observable<ObjectPayload<DeviceDetailBean>> getIotInfo(@Body Map<String, String> bodyMap);

    /**
     * The response payload is a list of DevActiveInfoBean entries rather than a single object.
     */
    @POST("/api.php/Tclapp/deviceControlPage")
    Observable<ObjectPayload<List<DevActiveInfoBean>>> getDeviceControl(@Body Map<String, String> bodyMap);

    /**
     * The arguments map, in order, to categoryCode, classifyName and productKey. Retrofit leaves
     * out a query parameter whose argument is null.
     */
    @GET("/v1/tclplus/categoryConfig/queryRecommendDetail")
    Observable<ObjectServiceResult<ServiceRecommendBean>> getRecommendDetail(@Query("categoryCode")String code,
                                                                             @Query("classifyName")String classifyName,
                                                                             @Query("productKey")String productKey);

    @GET("/v1/tclplus/productManual/productManualInfo")
    Observable<ObjectServiceResult<ManualBean>> getProductManual(@Query("deviceId") String id, @Query("sn") String sn);
}
