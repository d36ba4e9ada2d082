package com.ralsadex.networkapi.base;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.ralsadex.networkapi.BuildConfig;
import com.ralsadex.networkapi.errorhandler.HttpErrorHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Cache;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The base of every server api: its base URL by BuildConfig.HOST_TYPE (3 develop, 1 test,
 * 2 pre-release, else formal), one OkHttp client, Retrofit instances per service, and the
 * transformers that move calls off the main thread and check the server's answer.
 */
public abstract class BaseNetworkApi {
    /**
     * The system property that, when set, is the base URL of every server (a stand-in on this
     * machine); unset, each server's host follows the host type.
     */
    public static final String SERVER = "app.server";
    private static final String TAG = "BaseNetworkApi";
    private static final HashMap<String, Retrofit> retrofitHashMap = new HashMap<>();
    private OkHttpClient mOkHttpClient;

    public abstract String getDevelop();

    public abstract String getTest();

    public abstract String getPreRelease();

    public abstract String getFormal();

    /**
     * @return an Observable that answers the error in place of the request, or null to pass the
     * error on
     */
    public abstract Observable<Object> createHttpErrorObservable(Throwable throwable);

    /**
     * Checks each answer; throws ExceptionHandle.ServerException when the server reports failure.
     */
    @NonNull
    public abstract <T> Function<T, T> getAppErrorHandler();

    protected abstract Interceptor getRequestInterceptor();

    /**
     * Interceptors added after {@link #getRequestInterceptor()}, in order.
     */
    protected List<Interceptor> getRequestInterceptors() {
        return new ArrayList<>();
    }

    protected Cache getCache() {
        return null;
    }

    /**
     * In seconds, as are the read and write timeouts.
     */
    protected int getConnectTimeout() {
        return 15;
    }

    protected int getReadTimeout() {
        return 15;
    }

    protected int getWriteTimeout() {
        return 15;
    }

    protected int getMaxRequest() {
        return 64;
    }

    protected int getMaxRequestsPerHost() {
        return 5;
    }

    protected boolean logBody() {
        return BuildConfig.BODY_DEBUG;
    }

    /**
     * Logs requests only in builds with LOG_DEBUG; bodies too when {@link #logBody()}.
     */
    protected void addLogInterceptor(OkHttpClient.Builder builder) {
        if (BuildConfig.LOG_DEBUG) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(logBody() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.HEADERS);
            builder.addInterceptor(logging);
        }
    }

    /**
     * Sees every failed request after it became an ExceptionHandle.ResponseThrowable.
     */
    public void onError(Throwable throwable) {
        Log.e(TAG, getClass().getSimpleName() + " request failed", throwable);
    }

    /**
     * The servers' setting when it is set, else url; for a ws:// or wss:// url, the setting's
     * http becomes ws.
     */
    public static String server(String url) {
        String server = System.getProperty(SERVER);
        if (server == null) {
            return url;
        }
        return url != null && url.startsWith("ws") ? server.replaceFirst("^http", "ws") : server;
    }

    public String getBaseUrl() {
        String server = System.getProperty(SERVER);
        if (server != null) {
            return server;
        }
        switch (BuildConfig.HOST_TYPE) {
            case 3:
                return getDevelop();
            case 1:
                return getTest();
            case 2:
                return getPreRelease();
            default:
                return getFormal();
        }
    }

    public Retrofit getRetrofit(Class<?> service) {
        return getRetrofit(service, null);
    }

    /**
     * One Retrofit per base URL and service; a given Gson is used only when that Retrofit is first
     * made. String answers and bodies are read and sent as plain text; every other type goes
     * through Gson.
     */
    public Retrofit getRetrofit(Class<?> service, Gson gson) {
        String key = getBaseUrl() + service.getName();
        synchronized (retrofitHashMap) {
            Retrofit retrofit = retrofitHashMap.get(key);
            if (retrofit == null) {
                retrofit = new Retrofit.Builder()
                        .baseUrl(getBaseUrl())
                        .client(getOkHttpClient())
                        .addConverterFactory(new StringConverterFactory())
                        .addConverterFactory(gson == null ? GsonConverterFactory.create() : GsonConverterFactory.create(gson))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build();
                retrofitHashMap.put(key, retrofit);
            }
            return retrofit;
        }
    }

    /**
     * A Retrofit whose bodies are plain text: String request bodies are sent as text/plain and
     * String answers are read as they come (JSON bodies still go through Gson): the service's
     * {@link #getRetrofit(Class)}.
     */
    public Retrofit getRetrofitForScalars(Class<?> service) {
        return getRetrofit(service);
    }

    /** Converts String bodies to and from plain text; other types are left to the next factory. */
    private static final class StringConverterFactory extends retrofit2.Converter.Factory {
        private static final okhttp3.MediaType TEXT = okhttp3.MediaType.parse("text/plain; charset=UTF-8");

        @Override
        public retrofit2.Converter<okhttp3.ResponseBody, ?> responseBodyConverter(java.lang.reflect.Type type,
                java.lang.annotation.Annotation[] annotations, Retrofit retrofit) {
            return type == String.class ? (retrofit2.Converter<okhttp3.ResponseBody, String>) okhttp3.ResponseBody::string : null;
        }

        @Override
        public retrofit2.Converter<?, okhttp3.RequestBody> requestBodyConverter(java.lang.reflect.Type type,
                java.lang.annotation.Annotation[] parameterAnnotations, java.lang.annotation.Annotation[] methodAnnotations,
                Retrofit retrofit) {
            return type == String.class ? (retrofit2.Converter<String, okhttp3.RequestBody>) value -> okhttp3.RequestBody.create(TEXT, value) : null;
        }
    }

    protected synchronized OkHttpClient getOkHttpClient() {
        if (mOkHttpClient == null) {
            Dispatcher dispatcher = new Dispatcher();
            dispatcher.setMaxRequests(getMaxRequest());
            dispatcher.setMaxRequestsPerHost(getMaxRequestsPerHost());
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .dispatcher(dispatcher)
                    .connectTimeout(getConnectTimeout(), TimeUnit.SECONDS)
                    .readTimeout(getReadTimeout(), TimeUnit.SECONDS)
                    .writeTimeout(getWriteTimeout(), TimeUnit.SECONDS);
            if (getCache() != null) {
                builder.cache(getCache());
            }
            if (getRequestInterceptor() != null) {
                builder.addInterceptor(getRequestInterceptor());
            }
            List<Interceptor> interceptors = getRequestInterceptors();
            if (interceptors != null) {
                for (Interceptor interceptor : interceptors) {
                    builder.addInterceptor(interceptor);
                }
            }
            addLogInterceptor(builder);
            mOkHttpClient = builder.build();
        }
        return mOkHttpClient;
    }

    /**
     * Subscription, the server check and subscribers all run on the IO scheduler.
     */
    public <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(getAppErrorHandler())
                .onErrorResumeNext(new HttpErrorHandler<T>(this));
    }

    /**
     * As {@link #applySchedulers()}, with delivery on the main thread.
     */
    public <T> ObservableTransformer<T, T> applySchedulersOnUI() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(getAppErrorHandler())
                .onErrorResumeNext(new HttpErrorHandler<T>(this))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public <T> SingleTransformer<T, T> applySchedulersForSingle() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(getAppErrorHandler());
    }
}
