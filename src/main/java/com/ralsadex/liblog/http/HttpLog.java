/*
 * Sends every line that OkHttp's logging interceptor produces to the Android debug log under one
 * fixed tag.
 */
package com.ralsadex.liblog.http;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLog implements HttpLoggingInterceptor.Logger {
        @Override
        public void log(String message) {
                Log.d("HttpLogInfo", message);
        }
}
