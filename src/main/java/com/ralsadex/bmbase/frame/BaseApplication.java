/*
 * Application base that makes the running application reachable statically and serves as an
 * application-scoped ViewModel owner. attachBaseContext records the instance and creates the
 * ViewModelStore before onCreate runs, and getViewModelStore, getAppViewModelProvider and
 * cleanViewModel all rely on that store. onCreate then sets up utility helpers, LoadSir's status
 * views, a shared typeface, Umeng pre-initialization, network-state observation of the process
 * lifecycle and a FlutterEngineGroup. The instance, the lazily built ConferenceClient, the handler
 * and the typeface are static and shared across the process.
 */
package com.ralsadex.bmbase.frame;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import server.env.ServerIdResolver;

import com.blankj.utilcode.util.Utils;
import com.ralsadex.bmbase.loadsir.EmptyCallback;
import com.ralsadex.bmbase.loadsir.ErrorCallback;
import com.ralsadex.bmbase.loadsir.HttpErrorCallback;
import com.ralsadex.bmbase.loadsir.LoadingCallback;
import com.ralsadex.bmbase.utils.ChannelUtils;
import com.ralsadex.bmbase.utils.NetworkStateManager;
import com.umeng.commonsdk.UMConfigure;

import proxy.ConferenceClient;

import io.flutter.embedding.engine.FlutterEngineGroup;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

import com.kingja.loadsir.core.LoadSir;

public abstract class BaseApplication extends Application implements ViewModelStoreOwner {
    /**
     * Stays null if initTypeFace fails to load the font asset.
     */
    public static Typeface typeFace;
    private static BaseApplication app;
    private static ConferenceClient proxy;
    /**
     * Created with the no-argument constructor when the class is first initialized, so it binds to
     * that thread's looper.
     */
    private static Handler sHandler = new Handler();
    /**
     * Prefix ViewModelProvider uses for its store keys; cleanViewModel appends ':' and a canonical
     * class name to rebuild a key.
     */
    private static final String DEFAULT_KEY =
        "androidx.lifecycle.ViewModelProvider.DefaultKey";

    private ViewModelProvider appViewModelProvider;
    private ViewModelStore mAppViewModelStore;

    /**
     * Looks up the current Application through the hidden ActivityThread API; any reflection
     * failure yields null instead of throwing.
     */
    private static Application getApplicationByReflect() {
        try {
            @SuppressLint("PrivateApi")
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object thread = activityThread.getMethod("currentActivityThread").invoke(null);
            Object app = activityThread.getMethod("getApplication").invoke(thread);
            return (Application)app;
        } catch (Exception e) {
            return null;
        }
    }

    public static Handler getHandler() {
        return sHandler;
    }

    /**
     * Normally returns the instance set in attachBaseContext; before that, reflection is tried and
     * its result is kept only if it is a BaseApplication, otherwise null is returned.
     */
    public static BaseApplication getInstance() {
        if (null == app) {
            Application appl = getApplicationByReflect();
            if (appl instanceof BaseApplication) {
                app = (BaseApplication)appl;
            }
        }
        return app;
    }

    /**
     * Built from the current app instance on first call and reused afterwards.
     */
    public static ConferenceClient getProxy() {
        if (proxy == null) {
            proxy = newProxy();
        }
        return proxy;
    }

    /**
     * Registers the four status views globally so LoadSir services can later switch to them by
     * class.
     */
    private void initLoadSir() {
        LoadSir.beginBuilder()
            .addCallback(new ErrorCallback())
            .addCallback(new EmptyCallback())
            .addCallback(new HttpErrorCallback())
            .addCallback(new LoadingCallback())
            .commit();
    }

    private void initRxjava2Debug() {
    }

    /**
     * Failure is only logged, so callers of typeFace must handle null.
     */
    private void initTypeFace() {
        try {
            typeFace = Typeface.createFromAsset(getAssets(), "fonts/TCLNumber-Medium.ttf");
        } catch (Exception e) {
            Log.e("BaseApplication","init Typeface failed!");
        }
    }

    /**
     * Reads FLAG_DEBUGGABLE from the application info; any exception, including a null instance,
     * results in false.
     */
    public static boolean isDebugRuntime() {
        boolean rv = false;
        try {
            rv = (getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
        }
        return rv;
    }

    private static ConferenceClient newProxy() {
        return new ConferenceClient(app);
    }
    private static void preInit(Context context) {
        //  Umeng
        UMConfigure.preInit(context, ServerIdResolver.Companion.getInstance().getServerId(context),
            ChannelUtils.getChannel());
    }

    private FlutterEngineGroup engineGroup;

    /**
     * Runs before onCreate, so the static instance and the store exist before any provider code
     * can ask for them.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        app = this;
        mAppViewModelStore = new ViewModelStore();
    }

    /**
     * 清理应用级以类对应的key的ViewModel
     *
     * @param aClass 要删除的ViewModel的类型，必须是viewModel类型，否则无效果
     */
    @MainThread
    public <T extends ViewModel> void cleanViewModel(@NonNull Class<T> aClass) {
        // Local and anonymous classes have no canonical name and so cannot match a default key;
        // nothing is done for them.
        String canonicalName = aClass.getCanonicalName();
        if (canonicalName == null) {
            return;
        }
        try {
            // Depends on the store's private field being a HashMap named map (lifecycle 2.6);
            // otherwise the exception is printed and nothing is removed.
            Field declaredField = mAppViewModelStore.getClass().getDeclaredField("map");
            declaredField.setAccessible(true);
            HashMap<String, ViewModel> mMap = (HashMap<String, ViewModel>)declaredField.get(mAppViewModelStore);
            // Rebuilds the provider's default key as DEFAULT_KEY, a colon, then the canonical
            // class name.
            ViewModel removed = mMap.remove(DEFAULT_KEY + ":" + canonicalName);
            if (removed != null) {
                // Invokes the non-public clear so the removed ViewModel gets its cleanup, as the
                // store itself would do.
                Method clear = ViewModel.class.getDeclaredMethod("clear");
                clear.setAccessible(true);
                clear.invoke(removed);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Built lazily over this application's own store with the AndroidViewModelFactory, so
     * ViewModels obtained here share the application's lifetime.
     */
    public ViewModelProvider getAppViewModelProvider() {
        if (appViewModelProvider == null) {
            ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(this);
            appViewModelProvider = new ViewModelProvider(this, factory);
        }
        return appViewModelProvider;
    }

    public FlutterEngineGroup getEngineGroup() {
        return engineGroup;
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return mAppViewModelStore;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        initRxjava2Debug();
        initLoadSir();
        initTypeFace();
        preInit(this);
        // NetworkStateManager follows the whole process lifecycle rather than a single activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(NetworkStateManager.getInstance());
        engineGroup = new FlutterEngineGroup(this);
    }
}
