package app.circle;

import com.ralsadex.bmnetwork.bean.ObjectServiceResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 分享相关接口
 */
public interface ShareApi {

    //完成分享任务
    @POST("/event/complete/points/task/share")
    Observable<ObjectServiceResult<Object>> completeShareTask(@Body Map<String, String> body);
}
