/*
 * Retrofit POST endpoints for service orders: a paged record list, order detail, cancellation and
 * fee detail. Each posts a string map as the body.
 */
package app.network.api;

import com.ralsadex.bmnetwork.bean.ListPayloadV2;
import com.ralsadex.bmnetwork.bean.ObjectPayload;
import com.ralsadex.bmservice2.model.bean.RecordListBean;
import com.ralsadex.bmservice2.model.bean.ServiceOrderDetailBean;
import com.ralsadex.bmservice2.model.bean.ServiceOrderFreeBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ServiceOrderApi {
    /**
     * Paging goes in the query string as page and size, separate from the body map. The result is
     * a list payload.
     */
    @POST("/api.php/Tclapp/serviceRecord")
    Observable<ListPayloadV2<RecordListBean>> getServiceRecord(@Query("page") int page, @Query("size") int requestSize, @Body Map<String, String> bodyMap);



    @POST("/api.php/Tclapp/orderDetail")
    Observable<ObjectPayload<ServiceOrderDetailBean>> getOrderDetail(@Body Map<String, String> bodyMap);



    @POST("/api.php/Tclapp/cancelMyService")
    Observable<ObjectPayload<String>> cancelService(@Body Map<String, String> bodyMap);



    @POST("/api.php/Tclapp/getFeeDetail")
    Observable<ListPayloadV2<ServiceOrderFreeBean>> getFeeDetail(@Body Map<String, String> bodyMap);
}
