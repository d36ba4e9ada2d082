/*
 * OkHttp interceptor that repeats a request, pausing retryDelayMillis between attempts, until a
 * successful response arrives or maxRetries retries are used. Only-if-cached requests are returned
 * after one attempt.
 */
package network.interceptor;

import android.util.Log;

import androidx.annotation.NonNull;

import com.ralsadex.networkapi.BuildConfig;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {
    //为true时超时不抛出异常而是重试
    private static boolean retrying = false;

    //最大重试次数
    private int maxRetries;
    //请求失败后的重连间隔时间
    private long retryDelayMillis;

    public RetryInterceptor(int maxRetries, long retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    private Response proceedWithRetry(Request request, Chain chain, int retryNumber) throws IOException {
        // When retrying is off or the retry budget is spent, the call runs bare and any exception
        // reaches the caller. Otherwise a socket timeout is turned into null so the loop tries
        // again.
        if (!retrying || retryNumber >= maxRetries) {
            return chain.proceed(request);
        }

        try {
            return chain.proceed(request);
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            return null;
        }
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        int retryNumber = 0;
        //第一次请求
        Response response = proceedWithRetry(request, chain, retryNumber);
        //只读缓存忽略重试
        if (request.cacheControl().onlyIfCached()) {
            return Objects.requireNonNull(response);
        }
        //如果失败则从新尝试
        while (response == null || !response.isSuccessful()) {
            // With maxRetries 2 there are at most three attempts (retryNumber 0, 1, 2), and the
            // last one ends with whatever response it got, successful or not.
            if (retryNumber >= maxRetries) {
                break;
            }

            try {
                // An interrupt only cuts this pause short; the retry still runs.
                Thread.sleep(retryDelayMillis);
            } catch (InterruptedException e) {
                // continue
            }

            retryNumber++;
            // Closes the failed response before replacing it, so its connection and body resources
            // are released.
            if (response != null) {
                //关闭响应返回，避免内存泄漏
                response.close();
            }
            if (BuildConfig.LOG_DEBUG) {
                Log.i("NetworkLog", "retry: " + retryNumber + " url:" + chain.request().url().toString());
            }
            response = proceedWithRetry(request, chain, retryNumber);
        }
        return Objects.requireNonNull(response);
    }
}
