package com.ralsadex.libmmkv;

import com.ralsadex.libbaseui.utils.AppContextHolder;
import com.tencent.mmkv.MMKV;

/**
 * Entry to the app's MMKV stores: one store per name, under MmkvConst.rootDir + BASE_MMKV.
 */
public class AppMmkv {

    private static volatile boolean initialized;

    /**
     * The store of this name, opened for this process only.
     */
    public static Mmkv get(String name) {
        return get(name, false);
    }

    /**
     * The store of this name; multiProcess opens it for several processes. Both forms open the
     * same file, so a name read with either sees the same values.
     */
    public static Mmkv get(String name, boolean multiProcess) {
        init();
        return new Mmkv(MMKV.mmkvWithID(name, multiProcess ? MMKV.MULTI_PROCESS_MODE : MMKV.SINGLE_PROCESS_MODE));
    }

    private static void init() {
        if (!initialized) {
            synchronized (AppMmkv.class) {
                if (!initialized) {
                    MMKV.initialize(AppContextHolder.getContext(), MmkvConst.rootDir + MmkvConst.BASE_MMKV);
                    initialized = true;
                }
            }
        }
    }
}
