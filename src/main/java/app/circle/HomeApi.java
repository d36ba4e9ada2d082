/*
 * Declares Retrofit endpoints for home-page data: device service and device home-page info posted
 * as string maps, parameter configuration pulled by source and version, medal info fetched by
 * interaction id, and a marketing task run with a raw request body. Each returns an RxJava
 * Observable whose payload is wrapped in the project's result types.
 */
package app.circle;

import com.ralsadex.bmcomm.bean.DeviceHomeBean;
import com.ralsadex.bmcomm.bean.MedalUserBean;
import com.ralsadex.bmcomm.bean.MyDeviceServiceData;
import com.ralsadex.bmcomm.bean.UserConfigBean;
import com.ralsadex.bmnetwork.bean.ObjectPayload;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.bmnetwork.bean.WrappedResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 首页相关数据
 */
public interface HomeApi {


    //myService
    @POST("/api.php/Tclapp/myDeviceService")
    Observable<ObjectPayload<MyDeviceServiceData>> getMyDeviceService(@Body Map<String, String> body);


    //设备首页相关信息
    @POST("/api.php/Tclapp/deviceHomePage")
    Observable<ObjectPayload<List<DeviceHomeBean>>> getDeviceHomePage(@Body Map<String, String> body);

    //获取配置项
    @GET("/module/paramConfig/app/pullParamConfig")
    Observable<UserConfigBean> pullParamConfig(@Query("source") String source, @Query("version") String version);

    //获取用户勋章信息
    @GET("/member/memberMedal/front/getMedalUserInfo")
    Observable<ObjectServiceResult<MedalUserBean>> getMedalUserInfo(@Query("interactId") int interactId);

    /**
     * Unlike the other paths here, this one has no leading slash, so Retrofit resolves it relative
     * to the base URL's path.
     */
    @GET("member/memberMedal/front/getMedalUserDetail")
    Observable<ObjectServiceResult<MedalUserBean>> getMedalUserDetail(@Query("interactId") int interactId);

    @POST("/promotion/app/marketing/task/run")
    Observable<WrappedResult<Object>> runMarketingTask(@Body RequestBody body);
}
