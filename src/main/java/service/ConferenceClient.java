/*
 * Declares the points shop's order calls for Retrofit. Each method maps to one HTTP request whose
 * path is relative to the service's base URL, and each returns an RxJava Observable that makes the
 * request when subscribed. Most answers come wrapped in ObjectServiceResult, the detail and
 * exchange answers come unwrapped, and the address list comes in ApiResponse2, so callers unwrap
 * each kind differently.
 */
package service;

import com.ralsadex.bmcomm.bean.CustomServiceContact;
import com.ralsadex.bmcomm.bean.CustomerAddress;
import com.ralsadex.bmcomm.bean.ExchangeGoodsEntity;
import com.ralsadex.bmcomm.bean.LogisticsInfo;
import com.ralsadex.bmintegralorder.model.bean.ExchangeBean;
import com.ralsadex.bmintegralorder.model.bean.ExchangeDetailBean;
import com.ralsadex.bmintegralorder.model.bean.ExchangePollingBean;
import com.ralsadex.bmintegralorder.model.bean.MyExchangeListBean;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The points shop's order endpoints (exchange, its detail and result, logistics, customer service,
 * delivery addresses), read through TclPlusApi.getService by IntegralOrderRepository.
 * No file of the tree names these paths; they are guessed after the shop's other endpoints.
 */
public interface ConferenceClient {

    /**
     * With no leading slash, Retrofit appends this path to the base URL's own path, as it does for
     * every path in this interface.
     */
    @GET("integral/front/exchange/detail")
    Observable<ExchangeDetailBean> getExchangeDetail(@Query("orderId") String orderId);

    @GET("integral/front/customService/contact")
    Observable<ObjectServiceResult<CustomServiceContact>> getCustomServiceContact(@Query("id") String id);

    @GET("integral/front/logistics/info")
    Observable<ObjectServiceResult<LogisticsInfo>> getLogisticsInfo(@Query("id") String id);

    @POST("integral/front/exchange")
    Observable<ExchangeBean> exchangeGoods(@Body ExchangeGoodsEntity entity);

    /**
     * Paging values go as strings, and a null argument leaves that query parameter out of the URL.
     */
    @GET("integral/front/exchange/list")
    Observable<ObjectServiceResult<MyExchangeListBean>> getMyExchangeList(@Query("customerUuid") String customerUuid,
                                                                         @Query("orderStatus") String orderStatus,
                                                                         @Query("page") String page,
                                                                         @Query("pageSize") String pageSize);

    @GET("integral/front/exchange/result")
    Observable<ObjectServiceResult<ExchangePollingBean>> pollExchangeResult(@Query("orderId") String orderId);

    /**
     * This call sits under the user-centre path rather than the shop's, on the same base URL.
     */
    @GET("rest/v2/usercenter/customeraddress/toCustomerAddress")
    Observable<ApiResponse2<List<CustomerAddress>>> getAddressList();
}
