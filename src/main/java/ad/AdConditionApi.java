package ad;

import com.ralsadex.libad.model.AdConditionWrapper;
import com.ralsadex.libad.model.ServiceData;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The ad service's display conditions: per ad slot (location) of a page, the conditions under
 * which its ads are hidden.
 */
public interface AdConditionApi {

    @GET("/ad/app/location/conditions")
    Observable<ServiceData<List<AdConditionWrapper>>> getHiddenConditions(@Query("pageId") String pageId,
                                                                       @Query("sourceId") String sourceId);
}
