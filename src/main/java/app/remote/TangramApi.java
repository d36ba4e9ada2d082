/*
 * Retrofit endpoints returning RxJava Observables of wrapped results: a POST yielding a rule link
 * string and a GET yielding user detail data.
 */
package app.remote;

import com.ralsadex.bmnetwork.bean.ObjectServiceResult;

import model.bean.PointDetailVipBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TangramApi {

    /**
     * The appKey argument is sent as the query parameter named type.
     */
    @POST("/points/rule/ruleLink")
    Observable<ObjectServiceResult<String>> fetchRuleLink(@Query("type") String appKey);

    @GET("/tangram/view/data/user/info")
    Observable<ObjectServiceResult<PointDetailVipBean>> fetchUserInfo();
}
