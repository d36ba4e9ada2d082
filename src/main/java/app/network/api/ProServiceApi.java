/*
 * Retrofit endpoints for product and service pages, recommendations, deleting a product, scanning,
 * warranty detail and device sync. Most post a string map as the request body. The scan call sends
 * form fields instead, and operateProduct takes a prebuilt RequestBody whose content type the
 * caller sets. Each returns a cold RxJava Observable, so a request is sent only when the
 * Observable is subscribed to.
 */
package app.network.api;

import com.ralsadex.bmnetwork.bean.ListPayloadV2;
import com.ralsadex.bmnetwork.bean.ObjectPayload;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.bmservice2.model.bean.AddDeviceBean;
import com.ralsadex.bmservice2.model.bean.DeviceDetailBean;
import com.ralsadex.bmservice2.model.bean.MainServiceBean;
import com.ralsadex.bmservice2.model.bean.MainServiceProBean;
import com.ralsadex.bmservice2.model.bean.RecommendBean;
import com.ralsadex.bmservice2.model.bean.Warranty;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ProServiceApi {
    @POST("/api.php/Tclapp/proInfoPage")
    Observable<ObjectPayload<DeviceDetailBean>> getProInfo(@Body Map<String, String> bodyMap);

    @POST("/api.php/Tclapp/servicePage")
    Observable<ObjectPayload<MainServiceBean>> getServicePage(@Body Map<String, String> bodyMap);

    @POST("/api.php/Tclapp/delPro")
    Observable<ObjectPayload<String>> deleteProject(@Body Map<String, String> bodyMap);

    @POST("/api.php/Tclapp/servicePageInfo")
    Observable<ObjectPayload<MainServiceProBean>> getServicePageInfo(@Body Map<String, String> bodyMap);

    /**
     * page and size go into the URL query while the map stays in the body. The response is a list
     * payload.
     */
    @POST("/api.php/Tclapp/recommendActivity")
    Observable<ListPayloadV2<RecommendBean>> getRecommendActivity(@Query("page") int page, @Query("size") int requestSize,@Body Map<String, String> bodyMap);

    @FormUrlEncoded
    @POST("/api.php/Tclapp/scanMyPro")
    Observable<ObjectPayload<AddDeviceBean>> scanProduct(@Field("token") String token, @Field("code") String code, @Field("iscreate") int isCreate, @Field("id") String proId);

    @POST("/api.php/Tclapp/opMyPro")
    Observable<ObjectPayload<AddDeviceBean>> operateProduct(@Body RequestBody requestBody);


    /**
     * Unlike the other calls in this interface, this one wraps its result in ObjectServiceResult.
     */
    @POST("/api.php/Tclapp/getEpOrderDetail")
    Observable<ObjectServiceResult<Warranty>> getWarrantyDetail(@Body Map<String, String> params);

    @POST("/api.php/Tclapp/iotDeviceSync")
    Observable<ObjectPayload<String>> syncIotDevice(@Body Map<String, String> bodyMap);
}
