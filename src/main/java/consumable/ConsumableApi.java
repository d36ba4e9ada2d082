package consumable;

import com.ralsadex.bmiot.beans.ConsumableValue;
import com.ralsadex.bmnetwork.bean.ApiResponse2;

import io.reactivex.Observable;
import retrofit2.http.GET;

/**
 * The consumables badge of the IoT home tab: how many devices are short of consumables.
 */
public interface ConsumableApi {

    /** Same endpoint as UserApi.getConsumableDeficiencyCount. */
    @GET("/v1/tclplus/eneryStatis/devices/consumable-deficiency/count")
    Observable<ApiResponse2<ConsumableValue>> getConsumable();
}
