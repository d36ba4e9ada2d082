package photovoltaic;

import com.ralsadex.bmiotcommon.bean.PhotoVoltaicBean;
import com.ralsadex.libad.model.ServiceData;

import io.reactivex.Observable;
import retrofit2.http.GET;

/**
 * The photovoltaic card of the IoT home tab (served by the ad and content service).
 */
public interface PhotovoltaicApi {

    /**
     * The user's stations' states and summary figures.
     */
    @GET("/integral/solar/station/home/card")
    Observable<ServiceData<PhotoVoltaicBean>> getPhotovoltaicData();
}
