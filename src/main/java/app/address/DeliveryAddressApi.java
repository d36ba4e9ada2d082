/*
 * Retrofit endpoints for delivery addresses: fetch them, delete one, and add or update one. The
 * paths have no leading slash, so they resolve under the base URL's own path.
 */
package app.address;

import com.ralsadex.bmcomm.bean.DeliveryAddress;
import com.ralsadex.bmnetwork.bean.ApiResponse;
import com.ralsadex.bmnetwork.bean.ApiResponse2;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Deletion goes over GET with uuid as a query parameter. The edit call sends the whole address as
 * one string in the form field param, so the caller must serialize it first.
 */
public interface DeliveryAddressApi {

    /**
     * 获取收货地址
     */
    @GET("rest/v2/usercenter/customeraddress/toCustomerAddress")
    Observable<ApiResponse2<DeliveryAddress>> getDeliveryAddresses();


    /**
     * 删除收货地址
     */
    @GET("rest/v2/usercenter/customeraddress/delDeliveryAddress")
    Observable<ApiResponse> deleteDeliveryAddress(@Query("uuid") String uuid);


    /**
     * 设置收货地址 新增或更新
     */
    @FormUrlEncoded
    @POST("rest/v2/usercenter/customeraddress/doEdit")
    Observable<ApiResponse> editDeliveryAddress(@Field("param") String param);

}
