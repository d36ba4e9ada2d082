/*
 * Builds update-service URLs from a selected environment, which the static initializer fixes to
 * PRODUCT.
 */
package com.xiaomi.market.sdk;

public class UpdateUrls
{
    public static String selfUpdateUrl;
    private static volatile UpdateEnvironment environment;
    public static volatile String baseUrl;
    
    /**
     * Until this is first called, baseUrl and selfUpdateUrl stay null.
     */
    public static void loadUrls() {
        UpdateUrls.baseUrl = UpdateUrls.environment.getBaseUrl();
        UpdateUrls.selfUpdateUrl = UpdateUrls.baseUrl + "updateself";
    }
    
    static {
        UpdateUrls.environment = UpdateEnvironment.PRODUCT;
    }
}
