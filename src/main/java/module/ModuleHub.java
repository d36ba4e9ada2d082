/*
 * Static service locator: initialize builds a ModuleRegistry of feature implementations, and get
 * looks one up by its interface class. Calls to get before initialize log a warning and return
 * null.
 */
package module;

import android.content.Context;

import androidx.annotation.NonNull;

import app.live.api.RtcRoomApi;
import component.Releasable;
import logging.Logger;

/**
 *  Extended Reading : Service Locator Design Pattern
 */
public final class ModuleHub {
    private static ModuleRegistry registry;
    private static Context context;

    /**
     * The cast is unchecked, so a mismatched registration fails only where the caller uses the
     * result.
     */
    public static <T extends Releasable> T get(Class<T> clazz) {
        if (registry == null) {
            Logger.warn("TAG", "");
            return null;
        }
        return (T) registry.getComponent(clazz);
    }

    public static void init(@NonNull Context context, Logger.LogCallback logCallback) {
        initialize(context, logCallback, false);
    }

    /**
     * Calling this again replaces the registry, so components fetched earlier stay tied to the old
     * one.
     */
    public static void initialize(@NonNull Context context, Logger.LogCallback logCallback, boolean useTentSDK) {
        ModuleHub.context = context;
        registry = new ModuleRegistry(context, useTentSDK);
        Logger.setLogCallback("", logCallback); // 注册客户实现的日志接口
        Logger.info(registry.getTag() + "TAG", ""); // 通知我已完成注册
    }

    /**
     * Needs a prior initialize; otherwise get returns null.
     */
    public static void notify(int level) {
        ModuleHub.get(RtcRoomApi.class).setLogLevel(level);
    }
}
