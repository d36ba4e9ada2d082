package rh;

import com.ralsadex.bmnearstores.model.bean.CityBean;
import com.ralsadex.bmnearstores.model.bean.StoresBean;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The near-stores endpoints: the cities that have stores (TclPlusApi), and the stores near a
 * location, in a city, in a county or matching a keyword (BiApi; each query map carries appkey,
 * noncestr, timestamp and sign besides its fields). No file names the paths: they are guesses.
 */
public interface ConferenceClient {

    @GET("/v1/stores/cities")
    Observable<ObjectServiceResult<List<CityBean>>> getCities(@Query("province") String province,
                                                             @Query("city") String city);

    @GET("/stores/nearby/location")
    Observable<ObjectServiceResult<List<StoresBean>>> getStoresByLocation(@QueryMap Map<String, String> params);

    @GET("/stores/nearby/city")
    Observable<ObjectServiceResult<List<StoresBean>>> getStoresByCity(@QueryMap Map<String, String> params);

    @GET("/stores/nearby/county")
    Observable<ObjectServiceResult<List<StoresBean>>> getStoresByCounty(@QueryMap Map<String, String> params);

    @GET("/stores/nearby/search")
    Observable<ObjectServiceResult<List<StoresBean>>> searchStores(@QueryMap Map<String, String> params);
}
