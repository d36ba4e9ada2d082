/*
 * Keeps one process-wide store of authorization data in the private "auth" SharedPreferences file:
 * saveAuth writes a data string, an iv string and the updated and expired times, and four getters
 * read them back. attachContext must run first; until then saveAuth does nothing and the getters
 * return "" or 0, the same values given for a key never saved.
 */
package com.ralsadex.tcastsdk.config.auth;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 授权信息缓存
 */
public class AuthStore {

    /**
     * Reassigned on every save or read, so it carries nothing between calls.
     */
    private SharedPreferences prefs;

    private Context context;

    private AuthStore() {
    }

    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile AuthStore instance;

    public static AuthStore getInstance() {
        if (instance == null) {
            synchronized (AuthStore.class) {
                if (instance == null) {
                    instance = new AuthStore();
                }
            }
        }
        return instance;
    }

    public final void attachContext(Context context) {
        // Keeping the application context means the singleton holds no shorter-lived context; a
        // null argument throws here.
        this.context = context.getApplicationContext();
    }

    public final Context getContext() {
        return this.context;
    }

    public final void saveAuth(String authorizeData,String ivStr,long updated,long expired) {
        if(this.context==null)
            return;
        prefs = context.getSharedPreferences("auth", Context.MODE_PRIVATE);

        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("authorize_data", authorizeData);
        edit.putString("iv_str",ivStr);
        edit.putLong("updated", updated);
        edit.putLong("expired", expired);
        // apply writes to disk in the background, but later reads of the same file see the new
        // values at once.
        edit.apply();
    }

    public final String getAuthorizeData() {
        if(this.context==null)
            return "";
        prefs = context.getSharedPreferences("auth", Context.MODE_PRIVATE);
        return prefs.getString("authorize_data", "");
    }

    public final String getIvStr(){
        if(this.context==null)
            return "";
        prefs = context.getSharedPreferences("auth", Context.MODE_PRIVATE);
        return prefs.getString("iv_str","");
    }

    public final long getUpdatedTime(){
        if(this.context==null)
            return 0;
        prefs = context.getSharedPreferences("auth", Context.MODE_PRIVATE);
        return prefs.getLong("updated", 0);
    }

    public final long getExpiredTime(){
        if(this.context==null)
            return 0;
        prefs = context.getSharedPreferences("auth", Context.MODE_PRIVATE);
        return prefs.getLong("expired", 0);
    }

}
