/*
 * Looks up an AuthProvider through CommonApiProvider for user credentials and reads the app's
 * version name from the package manager, caching it after the first success; getShortVersion trims
 * that name for headers.
 */
package com.ralsadex.bmnetwork.utils;

import android.content.pm.PackageInfo;

import androidx.annotation.Nullable;

import com.ralsadex.libbaseui.utils.AppContextHolder;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;

import auth.AuthProvider;

public class AppInfoUtils
{
    /**
     * Stays null until a lookup succeeds, so a failed lookup is retried on the next call.
     */
    private static String cachedVersionName;

    @Nullable
    public static String getAccessToken()
    {
        AuthProvider authApi = CommonApiProvider.getCommonApi2(AppContextHolder.getContext(), AuthProvider.class);
        // Returns the provider's getUserId value, or "" when no provider is found.
        if(authApi != null)
        {
            return authApi.getUserId();
        }
        return "";
    }


    public static String getUserId()
    {
        String userId = "";
        AuthProvider authApi = CommonApiProvider.getCommonApi2(AppContextHolder.getContext(), AuthProvider.class);
        if(authApi != null)
        {
            // Reads getLegacyToken and turns null into "", so this method never returns null.
            userId = authApi.getLegacyToken();
            if(userId == null)
            {
                return  "";
            }
        }
        return userId;
    }


    public static String getVersionName()
    {
        if (cachedVersionName != null)
        {
            return cachedVersionName;
        }

        try
        {
            PackageInfo packageInfo = AppContextHolder.getContext().getPackageManager().getPackageInfo(
                    AppContextHolder.getContext().getPackageName(),
                    0);
            cachedVersionName = packageInfo.versionName;
            return cachedVersionName;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return "";
    }

    /** Keeps only the first three parts of the version name. */
    public static String getShortVersion()
    {
        String version = getVersionName();
        // [.] splits on literal dots: 6.0.4.1201 has four parts and yields 6.0.4, while 6.0.4 or
        // 6.0 come back unchanged.
        String[] versionsBars = version.split("[.]");
        if (versionsBars.length > 3)
        {
            return String.format("%s.%s.%s", versionsBars[0], versionsBars[1], versionsBars[2]);
        }
        return version;
    }
}
