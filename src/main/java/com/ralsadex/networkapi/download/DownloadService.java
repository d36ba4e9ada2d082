/*
 * Retrofit endpoint that streams a GET body from any url, with an optional Range header for
 * resuming.
 */
package com.ralsadex.networkapi.download;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadService {

    @Streaming
    @GET
    Observable<ResponseBody> download(@Header("Range") String range, @Url String Url);
}
