/*
 * OkHttp interceptor that logs each exchange. Before the call it logs the request headers, the URL
 * with the calling thread, and the request body; after the call it logs the response headers,
 * status code and elapsed milliseconds. The response body is logged only when both the build flag
 * BODY_DEBUG and the constructor flag are set. It returns the response it received, so callers
 * still read the full body.
 */
package network.interceptor;

import androidx.annotation.NonNull;

import com.ralsadex.liblog.TLog;
import com.ralsadex.networkapi.BuildConfig;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class LoggingInterceptor implements Interceptor {

    private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    /**
     * Gates only the response body; request headers and request bodies are logged regardless.
     */
    private boolean logBody;

    public LoggingInterceptor(boolean log) {
        this.logBody = log;
    }

    /**
     * 获取请求体长度
     */
    private static long contentLengthOf(RequestBody body) {
        try {
            // A failing length lookup becomes -1, which isOmittedBody reads as an unknown size and
            // skips.
            return body.contentLength();
        } catch (Exception e) {
            return -1L;
        }
    }

    /**
     * 检测到请求体过大或其他特殊情况
     */
    private static boolean isOmittedBody(RequestBody body) {
        MediaType contentType = body.contentType();
        if (contentType != null && "multipart".equalsIgnoreCase(contentType.type())) {
            return true;
        }
        long bodySize = contentLengthOf(body);
        // The limit is 256 KiB: a 300,000-byte JSON body (over 262,144) is omitted, while a 2 KB
        // one is printed.
        return bodySize < 0 || bodySize > 1024 * 256;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().url().toString(); //获取当前请求的url
        //打印出所有的header
        Headers requestHeaders = request.headers();
        for (int i = 0; i < requestHeaders.size(); i++) {
            TLog.i("NetworkLog", "request: " + requestHeaders.name(i) + "=" + requestHeaders.value(i));
        }
        //输出当前请求的url
        TLog.i("NetworkLog", "request: " + url + "  thread:" + Thread.currentThread().getName());

        RequestBody requestBody = request.body();
        if (requestBody != null) {
            if (isOmittedBody(requestBody)) {
                long bodySize = contentLengthOf(requestBody);
                Object bodyType = requestBody.contentType();
                TLog.i("NetworkLog", "request body: <omitted; multipart or large/unknown size, contentType=" + (bodyType == null ? "null" : bodyType) + ", contentLength=" + bodySize + ">");
            } else {
                Buffer buffer = new Buffer();
                // Copies the body into a separate buffer, and the unchanged request still goes
                // downstream.
                requestBody.writeTo(buffer);

                Charset charset = UTF8_CHARSET;
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    // Uses the charset named in the content type, falling back to UTF-8 when none
                    // is given.
                    charset = contentType.charset(UTF8_CHARSET);
                }
                TLog.i("NetworkLog", "request body:" + buffer.readString(charset));
            }
        } else {
            TLog.i("NetworkLog", "request body:" + null);
        }

        // Elapsed time covers the whole downstream chain, including any later interceptors and the
        // network.
        long startTime = System.currentTimeMillis(); //开始访问的时间
        Response response = chain.proceed(request);
        //打印出所有的headers
        Headers responseHeaders = response.headers();
        for (int i = 0; i < responseHeaders.size(); i++) {
            TLog.i("NetworkLog", "response: " + responseHeaders.name(i) + "=" + responseHeaders.value(i));
        }

        TLog.i("NetworkLog", "response: " + url + " code:" + response.code() + " requestTime=" + (System.currentTimeMillis() - startTime));

        if (BuildConfig.BODY_DEBUG && logBody) {
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                BufferedSource source = responseBody.source();
                // Loads the whole body into the source's buffer and then clones it, so reading the
                // copy leaves the body unconsumed for the caller. The copy is always decoded as
                // UTF-8.
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer tempBuffer = source.buffer().clone();
                String string = tempBuffer.readString(UTF8_CHARSET);
                TLog.i("NetworkLog", "body: " + url + "\n" + string);
                tempBuffer.close();
            } else {
                TLog.i("NetworkLog", "body " + url + "-->is null");
            }
        }

        return response;
    }
}
