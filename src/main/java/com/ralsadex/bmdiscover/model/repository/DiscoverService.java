/*
 * Declares Retrofit endpoints for the discover feed: post lists, product categories and products,
 * recommended articles and share data. Several methods target the same path and differ only in
 * their query parameters or in their CacheMode annotation. Nothing is requested until the returned
 * Observable is subscribed.
 */
package com.ralsadex.bmdiscover.model.repository;

import com.ralsadex.bmdiscover.model.bean.PostListBean;
import com.ralsadex.bmdiscover.model.bean.ProductCategoryWithPageBean;
import com.ralsadex.bmdiscover.model.bean.ProductListBean;
import com.ralsadex.bmdiscover.model.bean.RecommendBean;
import com.ralsadex.bmdiscover.model.bean.SharePostBean;
import com.ralsadex.bmnetwork.bean.ListServiceResult;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;

import io.reactivex.Observable;

import app.network.cache.CacheMode;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DiscoverService {

    /**
     * Hits queryPostListForApp/v2 with only page and size, the same path that queryProductPostList
     * and PostService.queryPostDetail call with extra filters.
     */
    @CacheMode(6)
    @GET("/content/community/app/queryPostListForApp/v2")
    Observable<ObjectServiceResult<PostListBean>> getCommentList(
            @Query("page") int page,
            @Query("size") int size);

    @POST("/content/community/app/queryProductCategoryList")
    Observable<ObjectServiceResult<ProductCategoryWithPageBean>> getProductCategoryList(
            @Body RequestBody body);

    @POST("/content/community/app/queryProductList")
    Observable<ObjectServiceResult<ProductListBean>> queryProductList(
            @Body RequestBody body);

    @CacheMode(5)
    @GET("/content/community/app/queryProductListForApp")
    Observable<ObjectServiceResult<ProductListBean>> queryProductListByNet(
            @Query("categoryId") String categoryId,
            @Query("productId") String productId,
            @Query("page") int page,
            @Query("size") int size);

    @CacheMode(4)
    @GET("/content/community/app/queryProductListForApp")
    Observable<ObjectServiceResult<ProductListBean>> queryProductListByCache(
            @Query("categoryId") String categoryId,
            @Query("productId") String productId,
            @Query("page") int page,
            @Query("size") int size);

    @GET("/content/community/app/queryPostListForApp/v2")
    Observable<ObjectServiceResult<PostListBean>> queryProductPostList(
            @Query("productId") long productId,
            @Query("page") int page,
            @Query("size") int size);

    /**
     * Overload that adds plate; the three-argument form sends no plate parameter at all, and Java
     * picks between the two by argument count.
     */
    @GET("/content/community/app/queryPostListForApp/v2")
    Observable<ObjectServiceResult<PostListBean>> queryProductPostList(
            @Query("productId") long productId,
            @Query("plate") int plate,
            @Query("page") int page,
            @Query("size") int size);

    /**
     * Uses pageNo and pageSize instead of page and size, and decodes a ListServiceResult rather
     * than an ObjectServiceResult.
     */
    @CacheMode(6)
    @GET("/article/visitor/app/article/recommend/list/v2")
    Observable<ListServiceResult<RecommendBean>> getRecommendList(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize);


    /**
     * Both share endpoints decode SharePostBean; the product variant sends only productId.
     */
    @GET("/content/community/app/sharePostForApp")
    Observable<ObjectServiceResult<SharePostBean>> getSharePostData(
            @Query("postId") String postId,
            @Query("productId") String productId);

    @GET("/content/community/app/shareProductForApp")
    Observable<ObjectServiceResult<SharePostBean>> getShareProductData(
            @Query("productId") String productId);
}
