/*
 * Declares Retrofit HTTP endpoints for liking, unliking, checking the like status of and sharing
 * articles, recording activity visits, and looking up, contacting the supplier of and ordering
 * points-mall goods. Each method returns an RxJava Observable of the server's wrapper type, and
 * the request is sent when it is subscribed. Paths that start with a slash resolve from the host
 * root, while the shop-order path has none and resolves against the base URL's own path.
 */
package api.article;

import com.ralsadex.bmcomm.bean.CustomServiceContact;
import com.ralsadex.bmcomm.bean.ExchangeGoodsEntity;
import com.ralsadex.bmnetwork.bean.BaseServiceData;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.bmarticledetail.bean.ArticleEntity;
import com.ralsadex.bmservice.model.bean.ArticleShareEntity;
import com.ralsadex.bmservice.model.bean.PointsCommodityBean;
import com.ralsadex.bmservice.model.bean.PointsExchangeEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Path arguments are placed into the braces of the URL template, and query arguments are appended
 * as an "id" parameter. Body entities are serialized by whatever converter the Retrofit instance
 * was built with, so changing a bean's fields changes the JSON sent.
 */
public interface ArticleApi {

    /**
     * 查询是否已经点赞了文章
     * @param articleId 文章id
     */
    @GET("/content/app/article/like/status/{articleId}")
    Observable<ObjectServiceResult<Boolean>> isArticleLiked(@Path("articleId") String articleId);

    /**
     * 积分兑换商品
     * @param goodsEntity 商品实体
     */
    @POST("integral/shoporder/save")
    Observable<ObjectServiceResult<PointsExchangeEntity>> saveShopOrder(@Body ExchangeGoodsEntity goodsEntity);

    /**
     * 商户客服电话
     * @param serviceId 商品id
     */
    @GET("/integral/shopgoods/supplier-phone")
    Observable<ObjectServiceResult<CustomServiceContact>> getSupplierPhone(@Query("id") String serviceId);

    /**
     * 取消点赞
     * @param articleEntity 文章实体
     */
    @POST("/content/app/article/cancel/like")
    Observable<ObjectServiceResult<String>> cancelArticleLike(@Body ArticleEntity articleEntity);

    /**
     * 保存活动访问记录
     * @param activityId 活动id
     */
    @GET("/activity/activity/front/access/save")
    Observable<BaseServiceData> saveAccessRecord(@Query("id") String activityId);

    /**
     * 文章点赞
     * @param articleEntity 文章实体
     */
    @POST("/content/app/article/like")
    Observable<ObjectServiceResult<String>> likeArticle(@Body ArticleEntity articleEntity);

    /**
     * 分享文章
     * @param articleEntity 文章实体
     */
    @POST("/article/visitor/app/article/share")
    Observable<ObjectServiceResult<ArticleShareEntity>> shareArticle(@Body ArticleEntity articleEntity);

    /**
     * 获取商品详情
     * @param goodsId 商品id
     */
    @GET("/integral/shopgoods/goodsDetail")
    Observable<ObjectServiceResult<PointsCommodityBean>> getGoodsDetail(@Query("id") String goodsId);
}
