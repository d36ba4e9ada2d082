/*
 * Posts a map body to the config endpoint, returning the raw response string.
 */
package app.config4;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ConfigApi {

    @POST("/v1/config/get")
    Observable<String> getConfig(@Body Map<String, Object> mapBody);

}
