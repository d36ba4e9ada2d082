/*
 * Retrofit declarations for three POST endpoints, each taking a raw RequestBody and returning an
 * RxJava Observable of the parsed response.
 */
package renteTec;

import com.ralsadex.bmnetwork.bean.BaseServiceData;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.bmnewproducttrial.model.bean.TrialProductBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AppointApi {
    @POST("/activity/pt/app/appoint")
    Observable<BaseServiceData> appoint(@Body RequestBody body);

    /**
     * Unlike the other two, this call parses its payload into a TrialProductBean.
     */
    @POST("/activity/pt/app/productDetail")
    Observable<ObjectServiceResult<TrialProductBean>> fetchProductDetail(@Body RequestBody body);

    @POST("/activity/pt/app/clock")
       Observable<BaseServiceData> clockIn(@Body RequestBody body);

}
