package app.circle;

import com.ralsadex.bmcomm.bean.CircleLikeData;
import com.ralsadex.bmnetwork.bean.BaseServiceData;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 圈子相关接口
 */

public interface CircleApi {

    //删除评论
    @POST("/content/circleTopic/app/deleteCommentOrReply")
    Observable<BaseServiceData> deletePostComment(@Body RequestBody body);


    //点赞或者取消点赞
    @POST("/content/circleTopic/app/likeEntity")
    Observable<ObjectServiceResult<CircleLikeData>> likeEntity(@Body RequestBody body);

}
