package com.ralsadex.bmnetwork.api;

/**
 * The api of the mall's member services (trials, appointments, posts): MainApi's hosts, headers
 * and answer check under its own instance.
 */
public class ApiClient extends MainApi {

    private static final ApiClient INSTANCE = new ApiClient();

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public static <T> T getService(Class<T> clazz) {
        return INSTANCE.getRetrofit(clazz).create(clazz);
    }
}
