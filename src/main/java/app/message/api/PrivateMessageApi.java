package app.message.api;

import com.ralsadex.bmnetwork.bean.ListServiceResult;
import com.ralsadex.bmtchar.model.bean.CharBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 私信相关Api
 */
public interface PrivateMessageApi {

    /**
     * Desc 查询私信列表
     * @param searchType 查询条件
     */
    @GET("/content/privateMessage/app/queryprivateMessageList")
    Observable<ListServiceResult<CharBean>> queryMessageList(@Query("searchType") String searchType);
}
