/*
 * Sends JSON POST requests and multipart file uploads through one shared, lazily created OkHttp
 * client and reports the outcome to a ResultCallback. Both request kinds are built with the
 * caller's headers and then passed to deliveryResult, which calls onBefore, enqueues the call and
 * sorts the answer into success or error. Only a 200 response counts as success; its body string
 * is posted to the main thread, where onResponse and then onAfter run. Transport failures, other
 * status codes and body read errors go straight to onError on OkHttp's callback thread.
 */
package com.ralsadex.liblog.http;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpClientManager {
	private static final String TAG = "OkHttpClientManager";

	/**
	 * Volatile so the double-checked lock in getInstance never hands out a reference to a
	 * half-constructed manager.
	 */
	private static volatile OkHttpClientManager mInstance;
	private OkHttpClient mOkHttpClient;
	/**
	 * Bound to the main looper; used only to move success results onto the UI thread.
	 */
	private Handler mDelivery;

	private MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");


	/**
	 * Routes through the shared instance rather than this object, passing no tag.
	 */
	public void postAsyn(String url, Map<String, String> headersMap, String postBody, ResultCallback callback)
	{
		getInstance().postAsyn(url, headersMap, postBody, callback, null);
	}
	public void postAsyn(String url, Map<String, String> headersMap,String postBody, ResultCallback<String> callback, Object tag)
	{
		// Builds a JSON POST carrying every header entry; a null headersMap throws
		// NullPointerException here, before any callback runs.
		Request request = buildPostFormRequest(headersMap, url, postBody, tag);

		deliveryResult(callback, request);
	}

	private OkHttpClientManager()
	{
		mOkHttpClient = new OkHttpClient();
		OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
		// All three timeouts are 30 seconds, and the logger records full request and response
		// bodies through HttpLog.
		okHttpClientBuilder.connectTimeout(30, TimeUnit.SECONDS)
				.readTimeout(30, TimeUnit.SECONDS)
				.writeTimeout(30, TimeUnit.SECONDS);
		okHttpClientBuilder.addInterceptor(new HttpLoggingInterceptor(new HttpLog()).setLevel(HttpLoggingInterceptor.Level.BODY));
		mOkHttpClient = okHttpClientBuilder.build();
		mDelivery = new Handler(Looper.getMainLooper());

	}

	public static OkHttpClientManager getInstance()
	{
		// The first check skips locking once the instance exists; the second check inside the lock
		// stops two threads that both saw null from each building a client.
		if (mInstance == null)
		{
			synchronized (OkHttpClientManager.class)
			{
				if (mInstance == null)
				{
					mInstance = new OkHttpClientManager();
				}
			}
		}
		return mInstance;
	}

	/**
	 * Used in place of a null callback, so deliveryResult can always call methods on a non-null
	 * object.
	 */
	private final ResultCallback<String> DEFAULT_RESULT_CALLBACK = new ResultCallback<String>()
	{
		@Override
		public void onError(Request request, Exception e)
		{
		}

		@Override
		public void onResponse(String response)
		{
		}
	};

	private Request buildPostFormRequest(Map<String, String> headersMap, String url, String postBody, Object tag)
	{
		RequestBody requestBody = RequestBody.create(postBody, jsonMediaType);
		Request.Builder requestBuilder = new Request.Builder();
		for (Map.Entry<String, String> entry : headersMap.entrySet()) {
			requestBuilder.addHeader(entry.getKey(), entry.getValue());
		}
		return requestBuilder.url(url)
				.post(requestBody).build();
	}

	private void deliveryResult(ResultCallback<String> callback, final Request request)
	{
		if (callback == null)
			callback = DEFAULT_RESULT_CALLBACK;
		final ResultCallback<String> resCallback = callback;

		// onBefore runs on the calling thread before the call is queued.
		callback.onBefore(request);

		mOkHttpClient.newCall(request).enqueue(new Callback()
		{
			@Override
			public void onFailure(Call call, final IOException e)
			{
				resCallback.onError(request, e);
			}

			@Override
			public void onResponse(final Call call, final Response response)
			{
				try {
					String msg = response.message();
					// The whole body is read into memory before the status is checked, so an error
					// body is read too but then discarded.
					String string = response.body().string();
					// Only exactly 200 is success: a 404 whose message is Not Found reaches
					// onError as an Exception reading 404:Not Found, and a 201 is treated as an
					// error as well.
					if (response.code()==200){
						sendSuccessResultCallback(string, resCallback);
					}else {
						final Exception ioException = new Exception(response.code()+":"+ msg);
						resCallback.onError(request, ioException);
					}
				}catch (final IOException e)
				{
					resCallback.onError(request, e);
				}

			}
		});
	}

	private void sendSuccessResultCallback(final String obj, final ResultCallback<String> callback)
	{
		// Posting to the main-thread handler makes onResponse and then onAfter run on the UI
		// thread, in that order.
		mDelivery.post(new Runnable()
		{
			@Override
			public void run()
			{
				callback.onResponse(obj);
				callback.onAfter();
			}
		});
	}


	/**
	 * If building the request throws, the error is printed and passed to the callback's onError
	 * with a null request.
	 */
	public void uploadFile(Map<String, String> headersMap,
						   String url, String filePath, String fileKey,
						   Map<String, String> params, ResultCallback<String> callback) {
		try {
			Request request = buildUploadRequest(headersMap, url,
					filePath, fileKey, params);
			deliveryResult(callback, request);
		} catch (Exception e) {
			e.printStackTrace();
			if (callback != null)
				callback.onError(null, e);
		}
	}

	/**
	 * Form fields from params come first, then the file under the field name file with fileKey as
	 * its file name; a null params or headersMap throws here, which uploadFile catches.
	 */
	private Request buildUploadRequest(Map<String, String> headersMap, String url, String filePath, String fileKey,
									   Map<String, String> params) {
		MultipartBody.Builder builder = new MultipartBody.Builder();
		builder.setType(MultipartBody.FORM);
		for (Map.Entry<String, String> entry : params.entrySet()) {
			builder.addFormDataPart(entry.getKey(), entry.getValue());
		}
		File file = new File(filePath);
		RequestBody fileBody = RequestBody.create(file,MediaType.parse("multipart/form-data"));
		builder.addFormDataPart("file", fileKey, fileBody);
		RequestBody requestBody = builder.build();

		Request.Builder requestBuilder = new Request.Builder();
		for (Map.Entry<String, String> entry : headersMap.entrySet()) {
			requestBuilder.addHeader(entry.getKey(), entry.getValue());
		}
		requestBuilder.url(url)
				.post(requestBody);
		return requestBuilder.build();
	}
}
