/*
 * Two Retrofit POST endpoints that take a string map body. operateEpOrder returns only the base
 * payload, with no typed data. getEpOrderBySn returns an EpOrderBySnBean.
 */
package app.network.api;

import com.ralsadex.bmnetwork.bean.ObjectPayload;
import com.ralsadex.bmnetwork.bean.PayloadBase;
import com.ralsadex.bmservice2.model.bean.EpOrderBySnBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EpOrderApi {

    @POST("/api.php/Tclapp/opEpOrder")
    Observable<PayloadBase> operateEpOrder(@Body Map<String, String> bodyMap);

    @POST("/api.php/Tclapp/getEpOrderBySn")
    Observable<ObjectPayload<EpOrderBySnBean>> getEpOrderBySn(@Body Map<String, String> bodyMap);
}
