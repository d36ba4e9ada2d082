/*
 * Wraps an ARouter Postcard so callers gather launch data locally and hand it over only at
 * navigation time. build() records the caller's path, translates it through TclRouterMap and
 * creates the underlying postcard, while the with* methods fill a private Bundle and the flag and
 * transition setters store plain fields. A navigation() overload then checks the untranslated path
 * against TclRouterBanedList, copies the bundle, origin-page extras, source path, flags and
 * transition onto the postcard and launches it. build() must run before any navigation() call, and
 * with(Bundle) must come before the typed with* calls whose values should survive.
 */
package com.ralsadex.librouter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.ralsadex.liblog.TLog;

import java.io.Serializable;
import java.util.ArrayList;

import com.alibaba.android.arouter.launcher.ARouter;

public class TclPostcard {
    private int flags = 0; // 启动标记
    private int enterAnim = -1; // 进入动画
    private int exitAnim = -1; // 退出动画
    /**
     * Extras gathered by the with* methods; with(Bundle) replaces the whole object, so values put
     * before that call are dropped.
     */
    private Bundle mBundle = new Bundle();
    /**
     * Created by build() and null until then.
     */
    private Postcard postcard;
    /**
     * Origin page names set by from(); a null value means that extra is left off at navigation.
     */
    private String fromMainPage;
    private String fromChildPage;
    /**
     * Path exactly as given to build(), before translation; it drives the ban check and is sent as
     * the tcl_source_path_xxx extra.
     */
    private String sourcePath;

    public Object navigation() {
        return navigation(null);
    }

    public Object navigation(Context context) {
        return navigation(context, null);
    }

    /**
     * Returns ARouter's navigation result, or null without launching when the untranslated path is
     * banned; build("/mall/goodsDetail") stops here even though it would translate to
     * "/bmprodetail/prodetail".
     */
    public Object navigation(Context context, NavigationCallback callback) {
        if (com.ralsadex.bmbase.BuildConfig.LOG_DEBUG) {
            Log.i("TclRouter", "navigation: " + postcard.toString());
        }
        if (TclRouterBanedList.banRouterList.contains(sourcePath)) {
            TLog.e("TclRouter", "This router path is baned");
            return null;
        }
        // The bundle is attached first so the string extras below are written into it.
        postcard.with(mBundle);
        if (fromMainPage != null) {
            postcard.withString("fromMainPage", fromMainPage);
        }
        if (fromChildPage != null) {
            postcard.withString("fromChildPage", fromChildPage);
        }
        // The receiver gets the path the caller asked for, not the translated one.
        postcard.withString("tcl_source_path_xxx", sourcePath);
        // Flags and animations are always applied, so the defaults 0 and -1/-1 are passed when no
        // setter ran.
        postcard.withFlags(flags);
        postcard.withTransition(enterAnim, exitAnim);
        return postcard.navigation(context, callback);
    }

    public void navigation(Activity activity, int requestCode) {
        navigation(activity, requestCode, null);
    }

    /**
     * Same preparation as the Context overload, but launches for a result with requestCode; a
     * banned path only logs and returns.
     */
    public void navigation(Activity activity, int requestCode, NavigationCallback callback) {
        if (com.ralsadex.bmbase.BuildConfig.LOG_DEBUG) {
            Log.i("TclRouter", "navigation: " + postcard.toString());
        }
        if (TclRouterBanedList.banRouterList.contains(sourcePath)) {
            TLog.e("TclRouter", "This router path is baned");
            return;
        }
        postcard.with(mBundle);
        if (fromMainPage != null) {
            postcard.withString("fromMainPage", fromMainPage);
        }
        if (fromChildPage != null) {
            postcard.withString("fromChildPage", fromChildPage);
        }
        postcard.withString("tcl_source_path_xxx", sourcePath);
        postcard.withFlags(flags);
        postcard.withTransition(enterAnim, exitAnim);
        postcard.navigation(activity, requestCode, callback);
    }

    /**
     * Combines with earlier flags by bitwise OR: addFlags(0x10) then addFlags(0x20) leaves 0x30.
     */
    public TclPostcard addFlags(int flag) {
        flags |= flag;
        return this;
    }

    /**
     * A later call replaces the underlying postcard but keeps the bundle, flags and origin pages
     * already set.
     */
    public TclPostcard build(String sourcePath) {
        this.sourcePath = sourcePath;
        String convertPath = TclRouterMap.convertPath(sourcePath);
        postcard = ARouter.getInstance().build(convertPath);
        return this;
    }

    /**
     * Returns nothing, so it cannot sit inside a call chain; TclRouter.from() calls it right after
     * creating the postcard.
     */
    public void from(String mainPage, String childPage) {
        fromMainPage = mainPage;
        fromChildPage = childPage;
    }

    /**
     * A null bundle keeps the current one; a non-null bundle becomes the live extras object, so
     * later with* calls write into the caller's Bundle.
     */
    public TclPostcard with(Bundle bundle) {
        if (null != bundle) {
            mBundle = bundle;
        }
        return this;
    }

    public TclPostcard withBoolean(@Nullable String key, boolean value) {
        mBundle.putBoolean(key, value);
        return this;
    }

    public TclPostcard withBundle(@Nullable String key, @Nullable Bundle value) {
        mBundle.putBundle(key, value);
        return this;
    }

    public TclPostcard withByte(@Nullable String key, byte value) {
        mBundle.putByte(key, value);
        return this;
    }

    public TclPostcard withByteArray(@Nullable String key, @Nullable byte[] value) {
        mBundle.putByteArray(key, value);
        return this;
    }

    public TclPostcard withChar(@Nullable String key, char value) {
        mBundle.putChar(key, value);
        return this;
    }

    public TclPostcard withCharArray(@Nullable String key, @Nullable char[] value) {
        mBundle.putCharArray(key, value);
        return this;
    }

    public TclPostcard withCharSequence(@Nullable String key, @Nullable CharSequence value) {
        mBundle.putCharSequence(key, value);
        return this;
    }

    public TclPostcard withCharSequenceArray(@Nullable String key, @Nullable CharSequence[] value) {
        mBundle.putCharSequenceArray(key, value);
        return this;
    }

    public TclPostcard withCharSequenceArrayList(
            @Nullable String key, @Nullable ArrayList<CharSequence> value) {
        mBundle.putCharSequenceArrayList(key, value);
        return this;
    }

    public TclPostcard withDouble(@Nullable String key, double value) {
        mBundle.putDouble(key, value);
        return this;
    }

    /**
     * Overwrites rather than ORs: after addFlags(0x30), withFlags(0x4) leaves exactly 0x4.
     */
    public TclPostcard withFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public TclPostcard withFloat(@Nullable String key, float value) {
        mBundle.putFloat(key, value);
        return this;
    }

    public TclPostcard withFloatArray(@Nullable String key, @Nullable float[] value) {
        mBundle.putFloatArray(key, value);
        return this;
    }

    public TclPostcard withInt(@Nullable String key, int value) {
        mBundle.putInt(key, value);
        return this;
    }

    public TclPostcard withIntegerArrayList(
            @Nullable String key, @Nullable ArrayList<Integer> value) {
        mBundle.putIntegerArrayList(key, value);
        return this;
    }

    public TclPostcard withLong(@Nullable String key, long value) {
        mBundle.putLong(key, value);
        return this;
    }

    /**
     * Stores the object as the JSON string returned by ARouter's registered SerializationService,
     * so the value arrives under key as a string.
     */
    public TclPostcard withObject(@Nullable String key, @Nullable Object value) {
        SerializationService serializationService = ARouter.getInstance().navigation(SerializationService.class);
        mBundle.putString(key, serializationService.object2Json(value));
        return this;
    }

    public TclPostcard withParcelable(@Nullable String key, @Nullable Parcelable value) {
        mBundle.putParcelable(key, value);
        return this;
    }

    public TclPostcard withParcelableArray(@Nullable String key, @Nullable Parcelable[] value) {
        mBundle.putParcelableArray(key, value);
        return this;
    }

    public TclPostcard withParcelableArrayList(
            @Nullable String key, @Nullable ArrayList<? extends Parcelable> value) {
        mBundle.putParcelableArrayList(key, value);
        return this;
    }

    public TclPostcard withSerializable(@Nullable String key, @Nullable Serializable value) {
        mBundle.putSerializable(key, value);
        return this;
    }

    public TclPostcard withShort(@Nullable String key, short value) {
        mBundle.putShort(key, value);
        return this;
    }

    public TclPostcard withShortArray(@Nullable String key, @Nullable short[] value) {
        mBundle.putShortArray(key, value);
        return this;
    }

    public TclPostcard withSparseParcelableArray(
            @Nullable String key, @Nullable SparseArray<? extends Parcelable> value) {
        mBundle.putSparseParcelableArray(key, value);
        return this;
    }

    public TclPostcard withString(@Nullable String key, @Nullable String value) {
        mBundle.putString(key, value);
        return this;
    }

    public TclPostcard withStringArrayList(
            @Nullable String key, @Nullable ArrayList<String> value) {
        mBundle.putStringArrayList(key, value);
        return this;
    }

    /**
     * Values reach the postcard only at navigation; -1 for both is what the fields start with.
     */
    public TclPostcard withTransition(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

}
