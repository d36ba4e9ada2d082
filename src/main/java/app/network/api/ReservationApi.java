/*
 * Three GET endpoints for reservation services: a recommendation list chosen by the recommendType
 * query, a cleaning description, and extended insurance. Each result is wrapped in ApiResponse2.
 */
package app.network.api;

import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmservice2.model.bean.CleanBean;
import com.ralsadex.bmservice2.model.bean.CleanDescBean;
import com.ralsadex.bmservice2.model.bean.ExtendBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ReservationApi {

    @GET("/v1/tclplus/reservationService/getRecommendList")
    Observable<ApiResponse2<CleanBean>> getRecommendList(@Query("recommendType") String type);

    @GET("/v1/tclplus/reservationService/getCleanDesc")
    Observable<ApiResponse2<CleanDescBean>> getCleanDesc();

    @GET("/v1/tclplus/reservationService/getExtendInsurance")
    Observable<ApiResponse2<ExtendBean>> getExtendInsurance();
}
