/*
 * Retrofit endpoints for submitting an assessment, listing assessments and viewing one. Each posts
 * a string map as the request body and returns an RxJava Observable of an ObjectPayload-wrapped
 * result.
 */
package app.network.api;

import com.ralsadex.bmnetwork.bean.ObjectPayload;
import com.ralsadex.bmservice2.model.bean.AssessDetailInfo;
import com.ralsadex.bmservice2.model.bean.AssessInfoData;
import com.ralsadex.bmservice2.model.bean.AssessResultBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AssessApi {
    /**
     * A path that starts with a slash is resolved against the host of the base URL, not appended
     * to the base URL's path.
     */
    @POST("/api.php/Tclapp/postAssess")
    Observable<ObjectPayload<AssessResultBean>> postAssess(@Body Map<String, String> bodyMap);

    @POST("/api.php/Tclapp/getAssess")
    Observable<ObjectPayload<AssessInfoData>> getAssessList(@Body Map<String, String> bodyMap);

    @POST("/api.php/Tclapp/viewAssess")
    Observable<ObjectPayload<AssessDetailInfo>> viewAssess(@Body Map<String, String> bodyMap);
}
