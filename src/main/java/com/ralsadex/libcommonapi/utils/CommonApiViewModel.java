/*
 * Shared state behind the static helpers in this package: a type-keyed registry of API
 * implementations, one listener list per event kind, and a few single-slot fields. The registry is
 * a ConcurrentHashMap and can be used from any thread. The listener lists are plain ArrayLists,
 * and the helpers that touch them are marked @MainThread. The fields are package-private, so only
 * same-package helpers reach them.
 */
package com.ralsadex.libcommonapi.utils;

import android.app.Application;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.callback.ResultCallback2;
import app.upgrade.UpgradeDialogManager;
import callback.Capability;
import callback.Completable;
import callback.ParcelableReceiver;
import music.MusicStateListener;
import host.HostChangeListener;
import shortcut.ShortcutsListener;
import listener.AIBrainFloatWindowListener;
import listener.BackgroundChangeListener;
import listener.ClearCacheListener;
import listener.FrontBackListener;
import listener.HomeCreateListener;
import listener.HomeDestroyListener;
import listener.HomePagerListener;
import listener.HomeRestartListener;
import listener.LoginListener;
import listener.LogoutListener;
import listener.PrivacyPolicyListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class CommonApiViewModel extends AndroidViewModel {
    private final ConcurrentHashMap<Class<?>, Object> CommonApiMap = new ConcurrentHashMap<>();
    final List<HomeCreateListener> homeCreateList = new ArrayList<>();
    final List<HomeRestartListener> homeRestartList = new ArrayList<>();
    final List<ClearCacheListener> clearCacheList = new ArrayList<>();
    final List<HomeDestroyListener> homeDestroyList = new ArrayList<>();
    final List<FrontBackListener> iFrontBackChangeList = new ArrayList<>();
    final List<LoginListener> loginList = new ArrayList<>();
    final List<LogoutListener> logoutList = new ArrayList<>();
    /**
     * Unlike the other lists, this one holds weak references, so registered pager listeners do not
     * keep their owners alive.
     */
    final List<WeakReference<HomePagerListener>> homePagerChangedList = new ArrayList<>();
    final List<MusicStateListener> musicStateList = new ArrayList<>();
    final List<HostChangeListener> hostChangeList = new ArrayList<>();
    final List<BackgroundChangeListener> iBackgroundChangeList = new ArrayList<>();
    final List<ShortcutsListener> iShortcutsList = new ArrayList<>();
    final List<PrivacyPolicyListener> agreePrivacyPolicyList = new ArrayList<>();
    final List<Completable> sceneEventList = new ArrayList<>();
    final List<AIBrainFloatWindowListener> aIBrainFloatWindowList = new ArrayList<>();

    /**
     * Set or cleared by AppUpgradeHelper.setAppUpgrade; while it is null, every upgrade helper
     * does nothing or returns false.
     */
    UpgradeDialogManager iAppUpgrade;
    Capability iHomeSceneData;
    ResultCallback2 iGalvaVia;
    ParcelableReceiver iSceneLogEvent;

    public CommonApiViewModel(@NonNull Application application) {
        super(application);
    }

    @Keep
    public <S> S getCommonApi(@NonNull Class<S> iCommonApiClass) {
        // Lookup is by exact Class key, so an implementation registered under an interface is not
        // found under its concrete class or a superinterface.
        Object commonApi = CommonApiMap.get(iCommonApiClass);
        if (commonApi == null) {
            return null;
        }
        return iCommonApiClass.cast(commonApi);
    }

    @Keep
    public <S> void registerCommonApi(@NonNull Class<S> iCommonApiClass, @NonNull S iCommonApi) {
        // cast throws ClassCastException if the object is not an instance of the key, and
        // requireNonNull rejects a null implementation. A later registration for the same class
        // replaces the earlier one.
        CommonApiMap.put(iCommonApiClass, Objects.requireNonNull(iCommonApiClass.cast(iCommonApi)));
    }
}
