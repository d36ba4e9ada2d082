package ota;

import com.obratix.repository.bean.IotObjData;
import com.obratix.repository.bean.IotOtaUpgradeBean;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The soundbar's BLE firmware upgrade on the IoT server (got through TclIotApi.getService): the
 * upgrade job of a device (its firmware package and target version) and the job's status reports.
 * The paths are not in the tree; they follow the server's "/v1/ota/..." style.
 */
public interface IotOtaService {
    /** Body: {"deviceId": ...}; answers the device's upgrade job. */
    @POST("/v1/ota/job/ble/upgrade")
    Observable<IotObjData<IotOtaUpgradeBean>> requestOtaUpgrade(@Body RequestBody body);

    /** Body: the job's status fields ("status", ...); data tells whether the server took it. */
    @POST("/v1/ota/job/notify")
    Observable<IotObjData<Object>> reportJobStatus(@Body RequestBody body);
}
