package service

import com.ralsadex.bmiot.beans.groupcontrol.GroupControlCommand
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlDetailParam
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlDetailsBean
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlEditParam
import com.ralsadex.bmiot.beans.groupcontrol.HostingAirQuality
import com.ralsadex.bmnetwork.bean.ApiResponse2
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The IoT service's central (group) control API.
 */
interface GroupControlService {

    /**
     * The central control's devices and settings (operationType DETAILS, or EDIT for the list
     * the user edits).
     */
    @POST("/v1/central/control/details")
    fun getGroupControlDetails(@Body param: GroupControlDetailParam): Observable<ApiResponse2<GroupControlDetailsBean>>

    /**
     * Asks the hosted air box for its air quality; the answer comes back over MQTT under msgId.
     */
    @POST("/v1/central/control/air/quality")
    fun getHostingAirQuality(@Body param: HostingAirQuality): Observable<ApiResponse2<String>>

    @POST("/v1/central/control/edit/save")
    fun saveEditList(@Body param: GroupControlEditParam): Observable<ApiResponse2<String>>

    /**
     * Switches every device of the central control at once (power, fresh air, ECO ...).
     */
    @POST("/v1/central/control/command")
    fun sendGroupControlCommand(@Body command: GroupControlCommand): Observable<ApiResponse2<Map<String, Any>>>
}
