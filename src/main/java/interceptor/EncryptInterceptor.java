/*
 * OkHttp interceptor that RSA-encrypts the query values, the body, or both, of a request made
 * through a Retrofit method annotated with @Encrypt, when the account config allows it. intercept
 * reads the annotation's encryptType through getEncryptType, then rewrites the request with
 * encryptQuery and/or encryptBody, which both add the Encrypt and EncryptVersion headers. Any
 * exception while rewriting falls back to the unchanged request, so the call still proceeds.
 */
package interceptor;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.ralsadex.libaccount.config.TclConfig;
import com.ralsadex.libaccount.openapi.AccountBuilder;

import java.io.IOException;
import java.util.Map;

import app.crypto.RsaEncryptor;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import retrofit2.Invocation;

public class EncryptInterceptor implements Interceptor {

    private Request encryptBody(Request original) {
        Request request = original;
        try {
            Request.Builder builder = original.newBuilder();
            RequestBody requestBody = original.body();

            // Requests without a body or content type pass through untouched.
            if (requestBody != null && requestBody.contentType() != null) {
                String json = requestBody.contentType().toString();
                if (json == null) {
                    return request;
                }
                // Only form-encoded and JSON bodies are encrypted; other content types, such as
                // multipart, are sent as they are.
                if (!json.contains("application/x-www-form-urlencoded") && !json.contains("application/json")) {
                    return request;
                }
                Buffer buffer = new Buffer();
                // The whole body is written into memory and read as UTF-8 text, which is encrypted
                // as one string; the new body keeps the original content type.
                requestBody.writeTo(buffer);
                String d = buffer.readUtf8();
                String content = RsaEncryptor.encrypt(d);
                RequestBody newBody = RequestBody.create(content,
                        requestBody.contentType());

                Request.Builder request1 = builder
                        .header("Encrypt", "true")
                        .header("EncryptVersion", "2.0")
                        .method(original.method(), newBody);
                request = request1.build();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            request = original;
        }
        return request;
    }

    /* 对查询参数进行加密 */
    private Request encryptQuery(Request original) {
        Request newRequest;
        try {
            Request.Builder builder = original.newBuilder();
            HttpUrl.Builder urlBuilder = original.url().newBuilder();
            String query = original.url().query();
            StringBuilder stringBuilder = new StringBuilder();
            boolean isFirst = true;
            // Each value is encrypted on its own while keys stay plain; a key repeated in the
            // query keeps only its last value, since the map holds one entry per key.
            ArrayMap<String, String> queryParam = parseQuery(query);
            if (queryParam != null && queryParam.size() > 0) {
                for (Map.Entry<String, String> entry : queryParam.entrySet()) {
                    if (isFirst) {
                        isFirst = false;
                    } else {
                        stringBuilder.append('&');
                    }
                    String parmStr = RsaEncryptor.encrypt(entry.getValue());
                    parmStr = stripEquals(parmStr);
                    stringBuilder.append(entry.getKey() + "=" + parmStr);
                }
            }

            // encodedQuery takes the string as already encoded; a request with no query still
            // passes through here and gets the headers.
            urlBuilder.encodedQuery(stringBuilder.toString());
            Request.Builder request1 = builder.url(urlBuilder.build())
                    .header("Encrypt", "true")
                    .header("EncryptVersion", "2.0");
            newRequest = request1.build();
        } catch (Exception ex) {
            ex.printStackTrace();
            newRequest = original;
        }
        return newRequest;
    }

    /**
     * Removes every '=' from the text, so "ab==" becomes "ab"; null stays null.
     */
    private String stripEquals(String input) {
        if (input == null) {
            return null;
        }
        input = input.replace("=", "");
        return input;
    }

    private int getEncryptType(Request request) {
        TclConfig config = AccountBuilder.getInstance().getConfig();
        // Encryption is off only when a config exists and says so; a null config falls through to
        // the annotation check.
        if (config != null && !config.isEncrypt()) {
            return -1;
        }
        // Retrofit tags its requests with an Invocation naming the service method; requests built
        // elsewhere have none and are left alone.
        Invocation invocation = request.tag(Invocation.class);
        if (invocation == null) {
            return -1;
        }
        Encrypt encrypt = invocation.method().getAnnotation(Encrypt.class);
        if (encrypt == null) {
            return -1;
        }
        return encrypt.encryptType();
    }

    /**
     * Splits on '&' and on the first '=' of each piece: "a=1&b" gives a→"1" and b→null, "a&b=2"
     * gives a→null because that '=' lies past the '&', and a trailing '&' adds an empty key with
     * null. An empty or null query returns null.
     */
    private ArrayMap<String, String> parseQuery(String query) {
        if (TextUtils.isEmpty(query)) {
            return null;
        }
        ArrayMap<String, String> parmMap = new ArrayMap<>();
        int start = 0;
        int length = query.length();
        // The loop runs while start <= length, so the last piece, which ends at the string's end,
        // is read too.
        while (start <= length) {
            int index = query.indexOf('&', start);
            if (index == -1) {
                index = length;
            }
            int eqIndex = query.indexOf('=', start);
            if (eqIndex != -1 && eqIndex <= index) {
                parmMap.put(query.substring(start, eqIndex), query.substring(eqIndex + 1, index));
            } else {
                parmMap.put(query.substring(start, index), null);
            }
            start = index + 1;
        }
        return parmMap;
    }

    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        int encryptType = getEncryptType(request);
        // 0：只加密查询参数；1：只加密请求体；2：两者都加密
        switch (encryptType) {
            case 0:
                request = encryptQuery(request);
                break;
            case 1:
                request = encryptBody(request);
                break;
            // The query is encrypted first, then the body of that new request; the headers are set
            // twice with the same values.
            case 2:
                request = encryptBody(encryptQuery(request));
                break;
        }
        // Any other type, -1 included, sends the request unchanged.
        return chain.proceed(request);
    }

}
