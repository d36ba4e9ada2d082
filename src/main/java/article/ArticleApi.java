/*
 * Declares Retrofit endpoints for liking an article, cancelling a like, querying like status,
 * saving a share and incrementing the share count. Each call returns an RxJava Observable wrapping
 * an ObjectServiceResult, so the HTTP request runs only when that Observable is subscribed.
 */
package article;

import com.ralsadex.bmarticledetail.bean.ArticleEntity;
import com.ralsadex.bmarticledetail.bean.ArticleShareEntity;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host and drops any path on
 * the base URL. shareArticle lives under /article/visitor, while the other endpoints live under
 * /content/app. Path ids are inserted URL-encoded.
 */
public interface ArticleApi {

    /**
     * 保存点赞接口
     *
     * @param entity 点赞实体
     */
    @POST("/content/app/article/like")
    Observable<ObjectServiceResult<String>> likeArticle(@Body ArticleEntity entity);

    /**
     * 查询点赞状态
     *
     * @param articleId 文章id
     * @return 点赞结果
     */
    @GET("/content/app/article/like/status/{articleId}")
    Observable<ObjectServiceResult<Boolean>> getLikeStatus(@Path("articleId") String articleId);

    /**
     * 保存分享接口
     *
     * @param entity 文章实体
     */
    @POST("/article/visitor/app/article/share")
    Observable<ObjectServiceResult<ArticleShareEntity>> shareArticle(@Body ArticleEntity entity);
    /**
     * 取消点赞接口
     *
     * @param entity 点赞实体
     */
    @POST("/content/app/article/cancel/like")
    Observable<ObjectServiceResult<String>> cancelLike(@Body ArticleEntity entity);

    /**
     * 增加分享次数
     *
     * @param id 文章id
     */
    @POST("/content/app/article/incrementShareCount/{id}")
    Observable<ObjectServiceResult<Object>> incrementShareCount(@Path("id") String id);

}
