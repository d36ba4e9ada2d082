// Stand-in for RetrofitUrlManager (me.jessyan:retrofit-url-manager, not served): only the members
// the project calls. A request whose "Domain-Name" header names a domain put with putDomain is sent
// to that domain's scheme, host and port (and path prefix); the header itself is removed.
package me.jessyan.retrofiturlmanager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RetrofitUrlManager {
    private static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private final Map<String, HttpUrl> domains = new HashMap<>();

    private final Interceptor interceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            return chain.proceed(processRequest(chain.request()));
        }
    };

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    public synchronized void putDomain(String domainName, String domainUrl) {
        domains.put(domainName, HttpUrl.get(domainUrl));
    }

    synchronized Request processRequest(Request request) {
        String name = request.header(DOMAIN_NAME);
        if (name == null) {
            return request;
        }
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domain = domains.get(name);
        if (domain == null) {
            return builder.build();
        }
        HttpUrl.Builder url = request.url().newBuilder()
                .scheme(domain.scheme()).host(domain.host()).port(domain.port());
        if (!domain.encodedPath().equals("/")) {
            url.encodedPath(domain.encodedPath().replaceAll("/$", "") + request.url().encodedPath());
        }
        return builder.url(url.build()).build();
    }
}
