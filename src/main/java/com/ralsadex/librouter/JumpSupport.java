/*
 * Turns a link string into an ARouter navigation. getUri moves an app link's authority into its
 * path. navigate then picks either the web page route, for http(s) links, or that path as the
 * route. It adds the query parameters and the extras as string extras and starts the navigation.
 * The source page comes either from a view, through TclRouter, or from the mainPage and childPage
 * names. Failures before navigating, and routes with no page, go through fail, which shows
 * errorToast when it is set and calls onLoadFailed. An interrupted navigation reports only to the
 * callback.
 */
package com.ralsadex.librouter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.constrant.RouteConst;

import java.util.Map;

/**
 * Opens a link: an http(s) address in the web page, any other scheme as the route its address
 * names ("tclplus://iot/detail?deviceId=1" opens /iot/detail with deviceId="1"), the query
 * parameters and the extras given going with it as strings.
 */
public class JumpSupport {
    private static final String TAG = "JumpSupport";

    /**
     * An app link's authority is the first segment of its route, so "tclplus://iot/careTV" gives
     * the path "/iot/careTV"; web addresses are kept as they are. Null gives an empty Uri.
     */
    public static Uri getUri(String url) {
        if (url == null) {
            return Uri.EMPTY;
        }
        // trim drops surrounding whitespace, which would otherwise end up in the scheme or the
        // path.
        Uri uri = Uri.parse(url.trim());
        // These are returned unchanged: opaque URIs, web addresses, and links with no authority,
        // such as "tclplus:/iot/detail", whose route is already in the path.
        if (!uri.isHierarchical() || isWeb(uri) || TextUtils.isEmpty(uri.getEncodedAuthority())) {
            return uri;
        }
        String path = uri.getEncodedPath() == null ? "" : uri.getEncodedPath();
        return uri.buildUpon().encodedAuthority("").encodedPath("/" + uri.getEncodedAuthority() + path).build();
    }

    /**
     * The query parameters as strings; the last value of a repeated name wins.
     */
    public static Bundle getBundle(Uri uri) {
        Bundle bundle = new Bundle();
        // getQueryParameterNames throws on an opaque URI, so such a URI gives an empty bundle
        // instead.
        if (uri != null && uri.isHierarchical()) {
            for (String key : uri.getQueryParameterNames()) {
                bundle.putString(key, uri.getQueryParameter(key));
            }
        }
        return bundle;
    }

    public static void jumpByUrl(View view, String url) {
        jumpByUrl(view, url, null);
    }

    public static void jumpByUrl(View view, String url, Map<String, String> extras) {
        // A null view opens nothing. This form takes no callback, so nothing is reported either.
        if (view == null) {
            return;
        }
        jump(view.getContext(), TclRouter.getInstance().from(view), url, null, extras, null);
    }

    public static void jumpByUrl(View view, String url, String errorToast, LoadCallback<Boolean> callback) {
        // Unlike the form without a callback, a null view still goes through fail, so the toast
        // shows and onLoadFailed is called.
        if (view == null) {
            fail(errorToast, callback);
            return;
        }
        jump(view.getContext(), TclRouter.getInstance().from(view), url, errorToast, null, callback);
    }

    public static void jumpByUrl(Context context, String mainPage, String childPage, String url) {
        jumpByUrl(context, mainPage, childPage, url, null, null, null);
    }

    public static void jumpByUrl(Context context, String mainPage, String childPage, String url,
                                 String errorToast, LoadCallback<Boolean> callback) {
        jumpByUrl(context, mainPage, childPage, url, errorToast, null, callback);
    }

    public static void jumpByUrl(Context context, String mainPage, String childPage, String url,
                                 String errorToast, Map<String, String> extras, LoadCallback<Boolean> callback) {
        // A fresh TclPostcard is built from mainPage and childPage instead of from a view. The
        // other Context overloads end here, passing null for whatever they leave out.
        TclPostcard postcard = new TclPostcard();
        postcard.from(mainPage, childPage);
        jump(context, postcard, url, errorToast, extras, callback);
    }

    /**
     * Opens the route of a remote-care message, from the page that holds the view.
     */
    public static void handleCareTVMessage(Uri uri, View view) {
        if (uri == null || view == null) {
            return;
        }
        // The Uri is used as given, not passed through getUri, so a care link must already carry
        // its route in its path.
        navigate(view.getContext(), TclRouter.getInstance().from(view), uri, null, null, null);
    }

    private static void jump(Context context, TclPostcard postcard, String url, String errorToast,
                             Map<String, String> extras, LoadCallback<Boolean> callback) {
        // A null or empty url fails at once, before any parsing.
        if (TextUtils.isEmpty(url)) {
            TLog.e(TAG, "jumpByUrl: empty url");
            fail(errorToast, callback);
            return;
        }
        navigate(context, postcard, getUri(url), errorToast, extras, callback);
    }

    private static void navigate(Context context, TclPostcard postcard, Uri uri, String errorToast,
                                 Map<String, String> extras, LoadCallback<Boolean> callback) {
        if (isWeb(uri)) {
            // A web link goes to the web page with its whole address as the "url" extra. Its query
            // parameters are not split out.
            postcard.build(RouteConst.WEB_ACTIVITY).withString("url", uri.toString());
        } else if (!TextUtils.isEmpty(uri.getPath())) {
            // The route is the path getUri produced, and each query parameter goes along as a
            // string extra.
            postcard.build(uri.getPath()).with(getBundle(uri));
        } else {
            TLog.e(TAG, "jumpByUrl: no route in " + uri);
            fail(errorToast, callback);
            return;
        }
        // Extras are added after the route and the query bundle are set; a null map adds nothing.
        if (extras != null) {
            for (Map.Entry<String, String> entry : extras.entrySet()) {
                postcard.withString(entry.getKey(), entry.getValue());
            }
        }
        postcard.navigation(context, new NavCallback() {
            @Override
            public void onArrival(Postcard card) {
                if (callback != null) {
                    callback.onLoadSuccess(true);
                }
            }

            @Override
            public void onLost(Postcard card) {
                // A route with no page goes through fail, so the toast shows and the callback gets
                // onLoadFailed.
                TLog.e(TAG, "jumpByUrl: no page for " + card.getPath());
                fail(errorToast, callback);
            }

            @Override
            public void onInterrupt(Postcard card) {
                // An interrupted navigation reports only to the callback; errorToast is not shown.
                if (callback != null) {
                    callback.onLoadFailed(new Throwable("interrupted: " + card.getPath()));
                }
            }
        });
    }

    private static boolean isWeb(Uri uri) {
        return "http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme());
    }

    private static void fail(String errorToast, LoadCallback<Boolean> callback) {
        // The toast shows only for a non-empty message. The callback's failure always carries the
        // fixed text "jump failed", not the cause.
        if (!TextUtils.isEmpty(errorToast)) {
            ToastPlus.showShort(errorToast);
        }
        if (callback != null) {
            callback.onLoadFailed(new Throwable("jump failed"));
        }
    }
}
