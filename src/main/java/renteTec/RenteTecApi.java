/*
 * Retrofit declarations for POST endpoints. Each call returns an RxJava Observable, and Retrofit
 * sends the request only when that Observable is subscribed.
 */
package renteTec;

import com.ralsadex.bmnetwork.bean.ListServiceResult;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.bmnewproducttrial.model.bean.ActivityRulesData;
import com.ralsadex.bmnewproducttrial.model.bean.ApplyFillInfoData;
import com.ralsadex.bmnewproducttrial.model.bean.NewProductBean;
import com.ralsadex.bmnewproducttrial.model.bean.NewProductListBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RenteTecApi {

    /**
     * This call has no parameters, so it is sent with an empty body and yields a list of rule
     * entries.
     */
    @POST("/activity/pt/app/renteTecRule")
    Observable<ListServiceResult<ActivityRulesData>> fetchTrialRule();

    @POST("/activity/pt/app/submitApply")
    Observable<ObjectServiceResult<String>> submitApply(@Body RequestBody body);

    @POST("/activity/pt/app/findProductById")
    Observable<ObjectServiceResult<NewProductBean>> findProductById(@Body RequestBody body);

    @POST("/activity/pt/app/findApplyForm")
    Observable<ObjectServiceResult<ApplyFillInfoData>> findApplyForm(@Body RequestBody body);

    /**
     * The paging values go into the URL query string, not the body, so this POST also carries an
     * empty body.
     */
    @POST("/activity/pt/app/listProductActivity")
    Observable<ObjectServiceResult<NewProductListBean>> listProductActivity(
            @Query("page") int page,
            @Query("size") int size);
}
