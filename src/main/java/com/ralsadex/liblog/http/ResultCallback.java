package com.ralsadex.liblog.http;

import okhttp3.Request;

/**
 * Result of one OkHttpClientManager call. onBefore runs before the call is enqueued, onResponse
 * and then onAfter on the main looper on success; onError is called on failure.
 */
public abstract class ResultCallback<T> {

	public void onBefore(Request request) {
	}

	public void onAfter() {
	}

	public abstract void onError(Request request, Exception e);

	public abstract void onResponse(T response);
}
