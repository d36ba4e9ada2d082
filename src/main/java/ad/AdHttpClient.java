/*
 * Gives the ad service one shared Retrofit client. getService builds an API proxy through the base
 * class's getRetrofit, and the four environment getters override the base class's host for each
 * build environment; the test and develop builds share one host. getAppErrorHandler gives a
 * mapping function that throws for a ServiceData marked failed, so a stream mapped with it fails
 * instead of emitting that envelope.
 */
package ad;

import com.ralsadex.libad.model.ServiceData;
import com.ralsadex.networkapi.base.BaseNetworkApi;
import com.ralsadex.networkapi.errorhandler.ExceptionHandle;

import io.reactivex.Observable;

import okhttp3.Interceptor;

/**
 * Retrofit client of the ad and content service, whose answers come in a ServiceData envelope.
 */
public final class AdHttpClient extends BaseNetworkApi {

    /**
     * Eager singleton with a private constructor, so every service built by getService comes from
     * this one instance's Retrofit setup.
     */
    private static final AdHttpClient INSTANCE = new AdHttpClient();

    private AdHttpClient() {
    }

    public static AdHttpClient getInstance() {
        return INSTANCE;
    }

    public static <T> T getService(Class<T> clazz) {
        return INSTANCE.getRetrofit(clazz).create(clazz);
    }

    @Override
    public String getPreRelease() {
        return "https://preview-ad.example";
    }

    @Override
    public String getTest() {
        return "http://staging-ad.example";
    }

    @Override
    public String getFormal() {
        return "https://prod-ad.example";
    }

    @Override
    public String getDevelop() {
        return "http://staging-ad.example";
    }

    @Override
    public Observable<Object> createHttpErrorObservable(Throwable throwable) {
        return null;
    }

    @Override
    protected Interceptor getRequestInterceptor() {
        return null;
    }

    /**
     * A ServiceData whose code is not "1" fails with a ServerException carrying its code and
     * Chinese message; other bodies pass.
     */
    @Override
    public <T> io.reactivex.functions.Function<T, T> getAppErrorHandler() {
        return response -> {
            // Only ServiceData bodies are checked; a body of any other type, or a null one, passes
            // unchanged.
            if (response instanceof ServiceData && !((ServiceData<?>) response).isSuccess()) {
                ExceptionHandle.ServerException serverException = new ExceptionHandle.ServerException();
                serverException.codeStr = ((ServiceData<?>) response).getCode();
                serverException.message = ((ServiceData<?>) response).getMsgZ();
                // The numeric code is 1007 for every rejected envelope, while the server's own
                // code is kept in codeStr: a body with code "0" gives codeStr "0" and code 1007.
                serverException.code = 1007;
                throw serverException;
            }
            return response;
        };
    }
}
