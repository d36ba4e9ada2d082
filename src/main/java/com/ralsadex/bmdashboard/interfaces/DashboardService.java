/*
 * Retrofit declarations of the dashboard endpoints. Each method returns an RxJava Observable that
 * emits the response body once the request is subscribed. Most calls wrap their payload in
 * ApiResponse2, and request bodies are maps that are serialized as JSON-style objects.
 */
package com.ralsadex.bmdashboard.interfaces;

import com.ralsadex.bmdashboard.beans.EnergyDetail;
import com.ralsadex.bmdashboard.beans.EnergyPrice;
import com.ralsadex.bmdashboard.beans.EnergyStatistic;
import com.ralsadex.bmiotcommon.bean.DashboardBean;
import com.ralsadex.bmnetwork.bean.ApiResponse2;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface DashboardService {
    @POST
    Observable<ApiResponse2<DashboardBean>> getDashboard(@Url String str, @Body Map<String, Object> map);

    @POST("/v1/dashboard/energyStatistics")
    Observable<ApiResponse2<DashboardBean>> getDashboard(@Body Map<String, Object> map);

    /**
     * Same path as the getDashboard overload above, but the response is parsed as EnergyDetail
     * instead of DashboardBean.
     */
    @POST("/v1/dashboard/energyStatistics")
    Observable<ApiResponse2<EnergyDetail>> getEnergyDetail(@Body Map<String, Object> map);

    @POST("/v1/tclplus/user/energy/getUnitPrice")
    Observable<ApiResponse2<EnergyPrice>> getEnergyPrice(@Body Map<String, String> map);

    @POST("/v1/dashboard/energyStatistics/detail")
    Observable<ApiResponse2<List<EnergyStatistic>>> getEnergyStatistics(@Body Map<String, String> map);

    /**
     * The dateType string fills the {dateType} path segment. The body is returned as a raw String
     * with no ApiResponse2 wrapper.
     */
    @GET("/v1/tclplus/eneryStatis/summary/{dateType}")
    Observable<String> getSimpleValue(@Path("dateType") String str);

    /**
     * Same detail path as getEnergyStatistics, but this call sends a POST with no body.
     */
    @POST("/v1/dashboard/energyStatistics/detail")
    Observable<ApiResponse2<List<EnergyStatistic>>> getWeekEnergyStatistics();

    @POST("/v1/tclplus/user/energy/unitPrice")
    Observable<ApiResponse2<String>> setEnergyPrice(@Body Map<String, Integer> map);
}
