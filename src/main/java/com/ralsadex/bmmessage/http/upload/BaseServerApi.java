/*
 * A generic Retrofit interface for raw calls whose responses come back as undecoded ResponseBody.
 * The target is given either as a URL through @Url or as a path put into the template.
 * MsgCenterRepository hands it to UploadHelper for file uploads.
 */
package com.ralsadex.bmmessage.http.upload;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface BaseServerApi {
    @GET
    Observable<ResponseBody> get(@Url String api, @QueryMap Map<String, Object> params);

    /**
     * encoded = true inserts the path unescaped, so its slashes stay. postSync returns a Call,
     * which the caller must execute or enqueue.
     */
    @POST("{path}")
    Call<ResponseBody> postSync(@Path(value = "path", encoded = true) String api, @Body RequestBody body);

    @POST("{path}")
    Observable<ResponseBody> post(@Path(value = "path", encoded = true) String api, @Body RequestBody body);

    @POST
    Observable<ResponseBody> postUrl(@Url String api, @Body RequestBody body);

    @PUT("{path}")
    Observable<ResponseBody> put(@Path(value = "path", encoded = true) String api, @Body RequestBody body);


    /**
     * Each map entry becomes one multipart part, named by its key.
     */
    @Multipart
    @POST
    Observable<ResponseBody> uploadFile(@Url String url, @PartMap Map<String, RequestBody> body);

    @GET
    Observable<ResponseBody> downloadFile(@Url String url);


}
