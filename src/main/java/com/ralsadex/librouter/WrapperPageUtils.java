/*
 * Derives page identifiers from a View for navigation origin tags and reporting. getFromMainPage()
 * finds the hosting activity's class name from the view's context, and getFromChildPage() gives
 * the fragment class name or an empty string. The two Pair methods look up the view's fragment and
 * combine both names, the second turning them into a page name through ReportPageMap.
 */
package com.ralsadex.librouter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Pair;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralsadex.libsensors.report.ReportPageMap;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class WrapperPageUtils {

    public static String getFromChildPage(@Nullable Fragment fragment) {
        return fragment != null ? fragment.getClass().getName() : "";
    }

    public static String getFromMainPage(View view) {
        // Kept when no branch matches or the reflective lookup fails.
        String fromMainPage = "UnknowActivity";
        // Activity is tested before ContextThemeWrapper because every Activity is also a
        // ContextThemeWrapper; swapping them would report the activity's base context instead.
        if (view.getContext() instanceof Activity) {
            fromMainPage = view.getContext().getClass().getName();
        } else if (view.getContext() instanceof ContextThemeWrapper) {
            ContextThemeWrapper contextThemeWrapper = (ContextThemeWrapper) view.getContext();
            fromMainPage = contextThemeWrapper.getBaseContext().getClass().getName();
        } else if (view.getContext().getClass().getName().contains("com.android.internal.policy.DecorContext")) {
            try {
                Field mActivityField = view.getContext().getClass().getDeclaredField("mPhoneWindow");
                mActivityField.setAccessible(true);
                Object mPhoneWindow = mActivityField.get(view.getContext());
                Method mMethod = mPhoneWindow.getClass().getMethod("getContext");
                Activity mActivity = (Activity) mMethod.invoke(mPhoneWindow);
                fromMainPage = mActivity.getClass().getName();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return fromMainPage;
    }

    /**
     * Joins the names with no separator: ("a.Main", "b.Frag") gives "a.Mainb.Frag"; an empty or
     * null fragment returns mainPageName alone.
     */
    private static String getPageName(String mainPageName, String fragment) {
        if (TextUtils.isEmpty(fragment)) {
            return mainPageName;
        }
        return mainPageName + fragment;
    }

    /**
     * <fragment, mainPage>
     */
    public static Pair<String, String> getPageNameAndFragment(View view) {
        String fragment = "";
        String mainPage = "";
        // A null view skips the lookup and yields two empty strings.
        if (null != view) {
            Fragment fragmentInstance = null;
            try {
                // findFragment throws when the view is not inside a fragment; the exception is
                // swallowed and the child page becomes "".
                fragmentInstance = FragmentManager.findFragment(view);
            } catch (Exception e) { }
            mainPage = getFromMainPage(view);
            fragment = getFromChildPage(fragmentInstance);
        }

        fragment = (fragment == null) ? "" : fragment;
        mainPage = (mainPage == null) ? "" : mainPage;
        return new Pair<>(fragment, mainPage);
    }

    /**
     * <url, mainPage>
     */
    public static Pair<String, String> getPageNameAndUrl(View view) {
        String url = "";
        String mainPage = "";
        if (null != view) {
            Fragment fragmentInstance = null;
            try {
                fragmentInstance = FragmentManager.findFragment(view);
            } catch (Exception e) { }
            mainPage = getFromMainPage(view);
            String fragment = getFromChildPage(fragmentInstance);
            // ReportPageMap decides the name from both class names; a null result is turned into
            // "" below.
            url = getPageUrl(mainPage, fragment);
        }

        url = (url == null) ? "" : url;
        mainPage = (mainPage == null) ? "" : mainPage;
        return new Pair<>(url, mainPage);
    }

    private static String getPageUrl(String mainPage, String childPage) {
        return ReportPageMap.getPageName(mainPage, childPage);
    }

}
