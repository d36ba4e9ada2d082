package app.thirdparty;

import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.devices.bean.ThirdDeviceBean;
import com.ralsadex.devices.bean.ThirdDeviceBindBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit service for third-party accounts, binding, unbinding and moving devices. Each call
 * returns an Observable of ApiResponse2. The Map methods post the map as the JSON body, and
 * getThirdDevices puts thirdLabel into the URL path.
 */
public interface ThirdDeviceApi {

    /*
    * 1.绑定第三方设备
    * 2.获取第三方设备列表
    * */

    /*获取登录的第三方平台的账户或设备列表*/
    @POST("/v1/third/account_list")
    Observable<ApiResponse2<List<ThirdDeviceBean>>> getAccountList(@Body Map<String, String> param);


   /*第三方登录绑定*/
    @POST("/v1/third/bind_params")
    Observable<ApiResponse2<ThirdDeviceBindBean>> getBindParams(@Body Map<String, String> param);


    /*获取登录的第三方平台的设备列表*/
    @GET("/v1/acme/user/thirdDevices/{thirdLabel}")
    Observable<ApiResponse2<List<Device>>> getThirdDevices(@Path("thirdLabel") String thirdLabel);


    /*调用服务器接口解绑(第三方)*/
    @POST("/v1/third/unbind")
    Observable<ApiResponse2<Object>> unbindDevice(@Body Map<String, String> param);

    /**
     * 调用服务器接口修改设备归属家庭
     */
    @POST("/v1/acme/family/moveDevices")
    Observable<ApiResponse2<String>> moveDevices(@Body Map<String, Object> param);

}
