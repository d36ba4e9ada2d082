/*
 * Builds one AccountEnv per host type. The entries differ only in their base URL, and every other
 * getter returns the same constant for each entry.
 */
package com.ralsadex.appinit;

import android.util.ArrayMap;

import com.ralsadex.libaccount.config.AccountEnv;

/**
 * The account SDK's backends by host type (0 formal, 1 test, 2 pre-release, 3 develop), as
 * TclConfig.addAccountEnv takes them. The app's ids and secret are placeholders, like the tree's
 * other app keys.
 */
final class AccountEnvConfig implements AccountEnv {
    /**
     * The only value that varies between environments. It is set once by the private constructor,
     * which is reachable only through all().
     */
    private final String baseUrl;

    private AccountEnvConfig(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Each call builds a new map with four new instances. A host type outside the keys put here
     * finds no entry, because ArrayMap.get returns null for a missing key.
     */
    static ArrayMap<Integer, AccountEnv> all() {
        ArrayMap<Integer, AccountEnv> map = new ArrayMap<>();
        map.put(0, new AccountEnvConfig("https://account.apphost.example"));
        map.put(1, new AccountEnvConfig("https://account.test.testhost.example"));
        map.put(2, new AccountEnvConfig("https://account.pre.apphost.example"));
        map.put(3, new AccountEnvConfig("https://account.dev.devhost.example"));
        return map;
    }

    @Override
    public String getBaseUrl() {
        return baseUrl;
    }

    @Override
    public String getAppId() {
        return "YOUR_APP_ID";
    }

    @Override
    public String getAppSecret() {
        return "YOUR_APP_SECRET";
    }

    @Override
    public String getTenantId() {
        return "default";
    }

    @Override
    public String getServiceBaseUrl() {
        return "https://service.example";
    }

    @Override
    public String getQqAppId() {
        return "YOUR_QQ_APP_ID";
    }

    @Override
    public String getWeChatAppId() {
        return "YOUR_WECHAT_APP_ID";
    }
}
