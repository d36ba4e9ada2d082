/*
 * Retrofit service that POSTs a string map as the request body and emits the wrapped
 * LocationResponse as an RxJava Observable.
 */
package location;

import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.liblocation.bean.LocationResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LocationApi {
    /**
     * 根据经纬度获取地址信息
     */
    @POST("/v1/tclplus/geo/getAreaByLongitudeAndLatitude")
    Observable<ApiResponse2<LocationResponse>> fetchAreaByLocation(@Body Map<String, String> request);

}
