/*
 * Retrofit interface declaring three POST endpoints, each returning an RxJava Observable of an
 * ApiResponse2 wrapping the parsed body.
 */
package device.api;

import com.ralsadex.bmiot_device_search.beans.AutoConfigInfo;
import com.ralsadex.bmiot_device_search.beans.CombineResult;
import com.ralsadex.bmiot_object_model.tv.tvcast.bean.DevExpandInfoList;
import com.ralsadex.bmnetwork.bean.ApiResponse2;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DeviceApi {

    /**
     * Without a leading slash this path resolves relative to the base URL's path, while the other
     * two start at the host root.
     */
    @POST("v1/commons/get_dev_expand_info")
    Observable<ApiResponse2<DevExpandInfoList>> getDevExpandInfo(@Body Map<String, ArrayList<String>> map);

    @POST("/v1/thing/get_network_info")
    Observable<ApiResponse2<List<AutoConfigInfo>>> getNetworkInfo(@Body Map<String, String> request);

    @POST("/v1/thing/combine")
    Observable<ApiResponse2<CombineResult>> combine(@Body Map<String, String> body);

}
