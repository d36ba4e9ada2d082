/*
 * Static event bus over the listener lists held by the shared CommonApiViewModel. The add methods
 * take a Context so they can create the view model on first use. The remove and notify methods,
 * except removeHomePagerListener, pass null, so before the model exists they silently do nothing.
 * Each notify method walks one list in insertion order and calls its entries synchronously on the
 * caller's thread. Lists are plain ArrayLists with no duplicate check, so a listener added twice
 * is called twice. A callback that adds to or removes from the same list during a notify makes the
 * iteration throw ConcurrentModificationException. Home pager listeners are held weakly; all
 * others are held strongly until removed.
 */
package com.ralsadex.libcommonapi.utils;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.MainThread;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import music.MusicStateListener;
import callback.Completable;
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

public class CommonApiEvents {
    @MainThread
    public static void addLoginListener(Context context, LoginListener iLoginListener) {
        // Any context works here: on first use its application context creates the model, and
        // after that the context is ignored.
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(context);
        if (viewModel == null) return;

        // As in every add method except addMusicStateListener, a null listener is stored as is.
        // notifyLogin calls each entry without a null check, so callers must pass a non-null
        // listener.
        viewModel.loginList.add(iLoginListener);
    }

    @MainThread
    public static void addLogoutListener(Context context, LogoutListener iLogoutListener) {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(context);
        if (viewModel == null) return;

        // Logout listeners use a list separate from login listeners; removing from one leaves the
        // other untouched.
        viewModel.logoutList.add(iLogoutListener);
    }

    @MainThread
    public static void addShortcutsListener(Context context, ShortcutsListener iShortcutsListener) {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(context);
        if (viewModel == null) return;

        viewModel.iShortcutsList.add(iShortcutsListener);
    }

    @MainThread
    public static void addSceneEventListener(Context context, Completable iSceneEventListener) {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(context);
        if (viewModel == null) return;

        // Each registration adds another complete() call per notifySceneEvent, even when the same
        // object is registered again.
        viewModel.sceneEventList.add(iSceneEventListener);
    }

    // Drops the target and any references already cleared
    private static <T> void removeReference(List<WeakReference<T>> weakList, T target) {
        WeakReference<T> weakRef;
        Iterator<WeakReference<T>> iterator = weakList.iterator();
        // Identity comparison removes every entry that points at target, not just the first. For
        // [A, cleared, A, B] with target A, the list ends as [B]. Passing null removes only
        // cleared entries.
        while (iterator.hasNext()) {
            weakRef = iterator.next();
            if (weakRef.get() == target || weakRef.get() == null) {
                // Removal must go through the iterator; removing through the list while looping
                // would throw ConcurrentModificationException.
                iterator.remove();
            }
        }
    }

    @MainThread
    public static void removeMusicStateListener(MusicStateListener iMusicStateListener) {
        // Null is ignored, which matches the guard in addMusicStateListener.
        if (iMusicStateListener == null) return;

        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(null);
        if (viewModel == null) return;

        // ArrayList.remove(Object) uses equals and removes only the first match. Here and in the
        // other strong-list removals, a listener added twice stays registered once.
        viewModel.musicStateList.remove(iMusicStateListener);
    }

    /**
     * This is the only remove method that takes a context, so it may create the view model. It
     * also purges home pager references whose listeners have been collected.
     */
    @MainThread
    public static void removeHomePagerListener(Context context, HomePagerListener iHomePagerListener) {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(context);
        if (viewModel == null) return;

        removeReference(viewModel.homePagerChangedList, iHomePagerListener);
    }

    @MainThread
    public static void removeAIBrainFloatWindowListener(AIBrainFloatWindowListener iAIBrainFloatWindowListener) {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(null);
        if (viewModel == null) return;

        // Without a prior add, no model exists yet, and this returns with nothing removed.
        viewModel.aIBrainFloatWindowList.remove(iAIBrainFloatWindowListener);
    }

    @MainThread
    public static void removeBackgroundChangeListener(BackgroundChangeListener iBackgroundChangeListener) {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(null);
        if (viewModel == null) return;

        viewModel.iBackgroundChangeList.remove(iBackgroundChangeListener);
    }

    @MainThread
    public static void removeFrontBackChangeListener(FrontBackListener iFrontBackChangeListener) {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(null);
        if (viewModel == null) return;

        viewModel.iFrontBackChangeList.remove(iFrontBackChangeListener);
    }

    @MainThread
    public static void removeLoginListener(LoginListener iLoginListener) {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(null);
        if (viewModel == null) return;

        viewModel.loginList.remove(iLoginListener);
    }

    @MainThread
    public static void removeLogoutListener(LogoutListener iLogoutListener) {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(null);
        if (viewModel == null) return;

        viewModel.logoutList.remove(iLogoutListener);
    }

    @MainThread
    public static void removeShortcutsListener(ShortcutsListener iShortcutsListener) {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(null);
        if (viewModel == null) return;

        viewModel.iShortcutsList.remove(iShortcutsListener);
    }

    @MainThread
    public static void removeSceneEventListener(Completable iSceneEventListener) {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(null);
        if (viewModel == null) return;

        viewModel.sceneEventList.remove(iSceneEventListener);

    }

    @MainThread
    public static void notifyPrivacyPolicyAgreed() {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(null);
        if (viewModel == null) return;

        // Listeners stay registered after agree() runs, so a later call notifies them again.
        for (PrivacyPolicyListener listener : viewModel.agreePrivacyPolicyList) {
            listener.agree();
        }
    }

    @MainThread
    public static void notifyBackgroundChanged(Activity activity) {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(null);
        if (viewModel == null) return;

        for (BackgroundChangeListener bl : viewModel.iBackgroundChangeList) {
            // The activity is forwarded as given, including null.
            bl.onBackgroundChanged(activity);
        }
    }

    @MainThread
    public static void notifyCacheCleared() {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(null);
        if (viewModel == null) return;

        for (ClearCacheListener clearCacheListener : viewModel.clearCacheList) {
            // If a listener throws, the exception propagates out of the loop and later listeners
            // are not called. This holds for every notify method here.
            clearCacheListener.onClearCache();
        }
    }

    @MainThread
    public static void notifyShortcutsUpdated() {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(null);
        if (viewModel == null) return;

        // iShortcutsList is shared with notifyShortcutsTriggered, so each listener receives both
        // kinds of event.
        for (ShortcutsListener iShortcutsListener : viewModel.iShortcutsList) {
            iShortcutsListener.onShortcutsUpdated();
        }
    }

    @MainThread
    public static void notifyFrontBackChanged(boolean isFront) {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(null);
        if (viewModel == null) return;

        for (FrontBackListener iFrontBackChangeListener : viewModel.iFrontBackChangeList) {
            // isFront is passed unchanged. This class keeps no record of the last value, so a
            // listener added later learns nothing until the next call.
            iFrontBackChangeListener.onFrontBackChanged(isFront);
        }
    }

    @MainThread
    public static void notifyHomeCreated() {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(null);
        if (viewModel == null) return;

        // The home create, destroy and restart lists are separate; a listener that wants all three
        // events must be added to each list.
        for (HomeCreateListener homeCreateListener : viewModel.homeCreateList) {
            homeCreateListener.onCreate();
        }
    }

    @MainThread
    public static void notifyHomeDestroyed() {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(null);
        if (viewModel == null) return;

        for (HomeDestroyListener homeDestroyListener : viewModel.homeDestroyList) {
            homeDestroyListener.onDestroy();
        }
    }

    @MainThread
    public static void notifyHomeRestarted() {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(null);
        if (viewModel == null) return;

        // Listeners run in the order they were added, so earlier registrations see the event
        // first.
        for (HomeRestartListener homeRestartListener : viewModel.homeRestartList) {
            homeRestartListener.onRestart();
        }
    }

    @MainThread
    public static void notifyLogin() {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(null);
        if (viewModel == null) return;

        for (LoginListener iLoginListener : viewModel.loginList) {
            iLoginListener.onLogin();
        }
    }

    @MainThread
    public static void notifyLogout() {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(null);
        if (viewModel == null) return;

        // Logout listeners are kept after the event and fire again on the next logout without
        // being added again.
        for (LogoutListener iLogoutListener : viewModel.logoutList) {
            iLogoutListener.onLogout();
        }
    }

    @MainThread
    public static void notifyMusicStateChanged(int state) {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(null);
        if (viewModel == null) return;

        // Null entries are skipped here; no other strong list is checked this way.
        for (MusicStateListener musicStateListener : viewModel.musicStateList) {
            if (musicStateListener != null) {
                // The state int is forwarded as is, with no range check.
                musicStateListener.onStateChanged(state);
            }
        }
    }

    @MainThread
    public static void notifyHomePagerChanged(String pagerName) {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(null);
        if (viewModel == null) return;

        // A listener collected since registration yields null from get() and is skipped. Its
        // cleared reference stays in the list until removeHomePagerListener purges it.
        for (WeakReference<HomePagerListener> iHomePagerListener : viewModel.homePagerChangedList) {
            HomePagerListener listener = iHomePagerListener.get();
            if (listener != null) {
                // pagerName is passed through unchanged, including null.
                listener.onHomePagerChanged(pagerName);
            }
        }
    }

    /**
     * Walks the same weak list as notifyHomePagerChanged but calls onHomePagerSwitched instead.
     */
    @MainThread
    public static void notifyHomePagerSwitched(String pagerName) {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(null);
        if (viewModel == null) return;

        for (WeakReference<HomePagerListener> iHomePagerListener : viewModel.homePagerChangedList) {
            HomePagerListener listener = iHomePagerListener.get();
            if (listener != null) {
                listener.onHomePagerSwitched(pagerName);
            }
        }
    }

    @MainThread
    public static void notifySceneEvent() {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(null);
        if (viewModel == null) return;

        // Completables are not removed after complete(), so each later notifySceneEvent completes
        // them again until removeSceneEventListener is called.
        for (Completable iSceneEventListener : viewModel.sceneEventList) {
            iSceneEventListener.complete();
        }
    }

    @MainThread
    public static void notifyShortcutsTriggered() {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(null);
        if (viewModel == null) return;

        for (ShortcutsListener iShortcutsListener : viewModel.iShortcutsList) {
            iShortcutsListener.onShortcutsTriggered();
        }
    }

    @MainThread
    public static void showAIBrainFloatWindow(int mode, String text, boolean isVoamIntercept) {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(null);
        if (viewModel == null) return;

        // All three arguments are forwarded unchanged to each registered listener.
        for (AIBrainFloatWindowListener aIBrainFloatWindowListener : viewModel.aIBrainFloatWindowList) {
            aIBrainFloatWindowListener.showAIBrainFloatWindow(mode, text, isVoamIntercept);
        }
    }

    @MainThread
    public static void addMusicStateListener(Context context, MusicStateListener iMusicStateListener) {
        // A null listener returns before the view model lookup, so it never creates the model.
        if (iMusicStateListener == null) return;

        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(context);
        if (viewModel == null) return;

        viewModel.musicStateList.add(iMusicStateListener);
    }

    @MainThread
    public static void addPrivacyPolicyListener(Context context, PrivacyPolicyListener iAgreePrivacyPolicyListener) {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(context);
        if (viewModel == null) return;

        viewModel.agreePrivacyPolicyList.add(iAgreePrivacyPolicyListener);
    }

    @MainThread
    public static void addAIBrainFloatWindowListener(Context context, AIBrainFloatWindowListener iAIBrainFloatWindowListener) {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(context);
        if (viewModel == null) return;

        viewModel.aIBrainFloatWindowList.add(iAIBrainFloatWindowListener);
    }

    @MainThread
    public static void addBackgroundChangeListener(Context context, BackgroundChangeListener iBackgroundChangeListener) {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(context);
        if (viewModel == null) return;

        viewModel.iBackgroundChangeList.add(iBackgroundChangeListener);
    }

    /**
     * This class has no remove method for clear cache, home create, destroy, restart or privacy
     * policy listeners. These stay strongly held for the view model's lifetime.
     */
    @MainThread
    public static void addClearCacheListener(Context context, ClearCacheListener clearCacheListener) {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(context);
        if (viewModel == null) return;

        viewModel.clearCacheList.add(clearCacheListener);
    }

    @MainThread
    public static void addFrontBackChangeListener(Context context, FrontBackListener iFrontBackChangeListener) {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(context);
        if (viewModel == null) return;

        viewModel.iFrontBackChangeList.add(iFrontBackChangeListener);
    }

    @MainThread
    public static void addHomeCreateListener(Context context, HomeCreateListener homeCreateListener) {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(context);
        if (viewModel == null) return;

        viewModel.homeCreateList.add(homeCreateListener);
    }

    @MainThread
    public static void addHomeDestroyListener(Context context, HomeDestroyListener homeDestroyListener) {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(context);
        if (viewModel == null) return;

        viewModel.homeDestroyList.add(homeDestroyListener);
    }

    @MainThread
    public static void addHomePagerListener(Context context, HomePagerListener iHomePagerListener) {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(context);
        // Duplicates here do not outlast removal: removeHomePagerListener drops every reference to
        // the listener.
        if (viewModel == null) return;

        // Only a weak reference is stored, so the caller must keep its own strong reference.
        // Otherwise the listener may be collected and stop receiving events.
        viewModel.homePagerChangedList.add(new WeakReference<>(iHomePagerListener));
    }

    @MainThread
    public static void addHomeRestartListener(Context context, HomeRestartListener homeRestartListener) {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(context);
        if (viewModel == null) return;

        viewModel.homeRestartList.add(homeRestartListener);
    }
}
