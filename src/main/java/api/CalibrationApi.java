package api;

import com.obratix.repository.bean.IotObjData;
import com.obratix.repository.bean.IotSoundBarCarlibrationBean;
import com.obratix.repository.bean.IotSoundBarRcDataBean;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The soundbar's room-calibration records on the IoT server (got through TclIotApi.getService): the
 * calibration slots of a device (rc1, rc2, ...), their names and uploaded records, and the firmware
 * version the device reports. The paths are not in the tree; they follow the server's "/v1/..." style.
 */
public interface CalibrationApi {
    @GET("/v1/soundbar/rc/data")
    Observable<IotObjData<IotSoundBarRcDataBean>> getRcData(@Query("deviceId") String deviceId);

    @POST("/v1/soundbar/version")
    Observable<IotObjData<Object>> postVersion(@Body Map<String, Object> body);

    @POST("/v1/soundbar/rc/query")
    Observable<IotObjData<IotSoundBarRcDataBean>> postQuery(@Body Map<String, Object> body);

    @POST("/v1/soundbar/rc/set")
    Observable<IotObjData<IotSoundBarRcDataBean>> setCalibrationInfo(@Body Map<String, Object> body);

    @POST("/v1/soundbar/rc/upload")
    Observable<IotObjData<IotSoundBarCarlibrationBean>> uploadCalibrationRecord(@Body Map<String, Object> body);

    @POST("/v1/soundbar/rc/update")
    Observable<IotObjData<IotSoundBarRcDataBean>> updateRcInfo(@Body Map<String, Object> body);

    /** Unbinds the devices whose ids the body's "deviceIds" array holds (url "/v1/thing/uncombine"). */
    @POST
    Observable<IotObjData<Object>> uncombine(@Url String url, @Body Map<String, Object> body);
}
