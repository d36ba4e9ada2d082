/*
 * Declares Retrofit endpoints for post detail, product labels, publishing, commenting, deleting
 * posts and comments, listing comments and uploading images. Mutating calls take a caller-built
 * RequestBody and return BaseServiceData, while the comment list decodes into PostCommentBean.
 */
package com.ralsadex.bmdiscover.model.repository;

import com.ralsadex.bmdiscover.model.bean.PostCommentBean;
import com.ralsadex.bmdiscover.model.bean.PostListBean;
import com.ralsadex.bmnetwork.bean.BaseServiceData;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface PostService {

    /**
     * Reuses queryPostListForApp/v2 keyed by postId, so a detail is fetched as a filtered post
     * list and page and size must still be given.
     */
    @GET("/content/community/app/queryPostListForApp/v2")
    Observable<ObjectServiceResult<PostListBean>> queryPostDetail(
            @Query("postId") long postId,
            @Query("page") int page,
            @Query("size") int size
    );

    @GET("/content/community/app/queryProductLabels")
    Observable<ObjectServiceResult<List<String>>> getProductLabels();

    @POST("/content/community/app/commentPost")
    Observable<BaseServiceData> commentPost(@Body RequestBody body);

    @POST("/content/community/app/deletePost")
    Observable<BaseServiceData> deletePost(@Body RequestBody body);

    @POST("/content/community/app/deletePostComment")
    Observable<BaseServiceData> deletePostComment(@Body RequestBody body);

    @POST("/content/community/app/queryPostCommentList")
    Observable<ObjectServiceResult<PostCommentBean>> queryPostCommentList(@Body RequestBody body);

    @POST("/content/community/app/addPost")
    Observable<BaseServiceData> publishPost(@Body RequestBody body);

    /**
     * Sends only the file part to the uploadByte path, unlike InformService.uploadPostFile, which
     * also sends a type.
     */
    @Multipart
    @POST("/file/file/aws/s3/uploadByte")
    Observable<ObjectServiceResult<String>> uploadPostImage(@Part MultipartBody.Part file);

}
