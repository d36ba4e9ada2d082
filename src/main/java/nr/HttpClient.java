package nr;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The RTC modules' HTTP calls (ICE servers, recordings, voice-message uploads): one shared OkHttp
 * client; every call is asynchronous and answers through the OkHttp callback.
 */
public final class HttpClient {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    private HttpClient() {
    }

    /** POSTs a JSON body with the given headers. */
    public static void postJson(String url, String json, Map<String, String> headers, Callback callback) {
        Request.Builder builder = new Request.Builder().url(url).post(RequestBody.create(JSON, json));
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getValue() != null) {
                    builder.addHeader(e.getKey(), e.getValue());
                }
            }
        }
        CLIENT.newCall(builder.build()).enqueue(callback);
    }

    /** POSTs the file as the multipart part "file". */
    public static void uploadFile(String url, String filePath, Callback callback) {
        File file = new File(filePath);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        CLIENT.newCall(new Request.Builder().url(url).post(body).build()).enqueue(callback);
    }
}
