/*
 * Base for JavaScript bridge objects that hold an activity and a WebView, with static helpers
 * alongside. The helpers download an image through Glide and deliver it as a Bitmap, a path or a
 * File, and convert objects to and from org.json JSONObject through Gson. Subclasses use the
 * protected activity and webView fields, and jumpUrl routes app-scheme URLs to in-app pages from
 * the stored activity.
 */
package com.ralsadex.bmweb.webview.js;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.utils.ResultCallback2;
import com.ralsadex.libbaseui.utils.AppContextHolder;
import com.ralsadex.librouter.JumpSupport;
import com.ralsadex.librouter.TclRouter;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseJsApi {

    private static final String TAG = "BaseJsApi";

    protected WebView webView;
    protected BaseDataBindingActivity<?> activity;

    public BaseJsApi(BaseDataBindingActivity<?> activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;

    }

    /**
     * The delivered form is chosen from the listener's declared type argument, not from a
     * parameter. An anonymous ResultCallback2<Bitmap> gets the decoded Bitmap, <String> gets the
     * cached file's absolute path, and <File> gets the file itself. For any other or unreadable
     * type argument, onSuccess is never called.
     */
    public static <T> void downloadImage(String url, ResultCallback2<T> downloadImageListener) {
        Glide.with(AppContextHolder.getContext())
                .downloadOnly()
                .load(url)
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        if (downloadImageListener != null)
                            downloadImageListener.onFailed(e.getMessage());
                        // Returning false, here and in onResourceReady, leaves Glide's normal
                        // handling of the request in place.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        Type type = matchTypeArguments(downloadImageListener.getClass());
                        if (Bitmap.class.equals(type)) {
                            Bitmap bitmap = BitmapFactory.decodeFile(resource.getAbsolutePath());
                            downloadImageListener.onSuccess((T) bitmap);
                        } else if (String.class.equals(type)) {
                            downloadImageListener.onSuccess((T) resource.getAbsolutePath());
                        } else if (File.class.equals(type)) {
                            downloadImageListener.onSuccess((T) resource);
                        }
                        return false;
                    }

                    // Takes the first type argument of the first generic interface that the
                    // listener's class declares. A non-parameterized interface yields null.
                    private Type matchTypeArguments(Class clazz) {
                        Type[] types = clazz.getGenericInterfaces();
                        Type type = types[0];
                        if (type instanceof ParameterizedType) {
                            ParameterizedType parameterizedType = (ParameterizedType) type;
                            return parameterizedType.getActualTypeArguments()[0];
                        }
                        return null;
                    }

                }).preload();
    }

    public static JSONObject getJsonObject(Object object) {
        // serializeNulls keeps null fields as explicit JSON nulls instead of dropping them. The
        // method returns null when the JSON is not an object; for example, a String serializes to
        // a quoted literal that JSONObject rejects.
        Gson gson = new GsonBuilder().serializeNulls().create();
        String jsonStr = gson.toJson(object);
        try {
            return new JSONObject(jsonStr);
        } catch (JSONException e) {

            e.printStackTrace();
            return null;
        }
    }

    /**
     * Round-trips through the JSON text, so jsonObject must be non-null.
     */
    public static <T> T getObjFromJson(JSONObject jsonObject, Class<T> cls) {
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), cls);
    }

    protected void jumpUrl(String url) {
        Uri uri = JumpSupport.getUri(url);
        // Opaque URIs such as mailto:x have no path and are ignored.
        if (uri.isOpaque()) {
            return;
        }
        String scheme = uri.getScheme();
        String path = uri.getPath();
        Bundle bundle = JumpSupport.getBundle(uri);
        // Only this scheme navigates, with the URI path as the route and JumpSupport's bundle as
        // its extras. URIs with any other scheme are dropped without effect.
        if ("tclplus".equals(scheme)) {
            TclRouter.getInstance().from("H5 页面")
                    .build(path)
                    .with(bundle)
                    .navigation(this.activity);
        }
    }
}
