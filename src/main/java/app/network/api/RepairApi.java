/*
 * Retrofit endpoints for repair requests: fault causes, service times, saving a case, product
 * types, the user's devices and a project check, plus a GET for the customer address list. The
 * calls that take a map post it as a string map body. saveRepairCase instead serializes a
 * RepairInstallRequestBean directly as the body.
 */
package app.network.api;

import com.ralsadex.bmcomm.bean.CustomerAddress;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmnetwork.bean.ListPayloadV2;
import com.ralsadex.bmnetwork.bean.ObjectPayload;
import com.ralsadex.bmservice2.model.bean.FaultCaseBean;
import com.ralsadex.bmservice2.model.bean.MyDeviceResponse;
import com.ralsadex.bmservice2.model.bean.OptionDeviceBean;
import com.ralsadex.bmservice2.model.bean.RepairInstallRequestBean;
import com.ralsadex.bmservice2.model.bean.ServiceTimeBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface RepairApi {

    @POST("/api.php/Tclapp/getFaultCause")
    Observable<ListPayloadV2<FaultCaseBean>> getFaultCause(@Body Map<String, String> bodyMap);



    @POST("/api.php/Tclapp/getSeriveTime")
    Observable<ListPayloadV2<ServiceTimeBean>> getServiceTime(@Body Map<String, String> bodyMap);



    /**
     * The bean is turned into the request body by the configured Retrofit converter, and the
     * server answers with a string payload.
     */
    @POST("/api.php/Tclapp/saveCase")
    Observable<ObjectPayload<String>> saveRepairCase(@Body RepairInstallRequestBean repairFaultBean);



    /**
     * This call takes no parameters. It uses a different path prefix and an ApiResponse2 wrapper
     * that holds a list of addresses.
     */
    @GET("/integral/userAddress/list")
    Observable<ApiResponse2<List<CustomerAddress>>> getUserAddressList();





    @POST("/api.php/Tclapp/getProType")
    Observable<ListPayloadV2<OptionDeviceBean>> getProType(@Body Map<String, String> params);




    @POST("/api.php/Tclapp/getMyPro")
    Observable<ObjectPayload<MyDeviceResponse>> getMyDevices(@Body Map<String, String> requestMap);

    @POST("/api.php/Tclapp/checkIsTqProject")
    Observable<ObjectPayload<String>> checkIsTqProject(@Body Map<String, String> bodyMap);
}
