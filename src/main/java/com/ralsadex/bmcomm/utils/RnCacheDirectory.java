package com.ralsadex.bmcomm.utils;

import android.content.Context;

import com.ralsadex.bmbase.frame.BaseApplication;

import java.io.File;

/**
 * RN 缓存目录根路径工具类。
 */
public final class RnCacheDirectory {
    public static final RnCacheDirectory INSTANCE = new RnCacheDirectory();

    private RnCacheDirectory() {
    }

    /**
     * 返回 RN 缓存根目录 File。
     *
     * @param context 上下文，为空时使用 Application
     * @return RN 根目录 File，如 /data/data/包名/files/tcl_rn
     */
    public static final File getRnDirectory(Context context) {
        // A null context falls back to the application instance. The directory is only named here,
        // never created.
        Context ctx = context != null ? context : BaseApplication.getInstance();
        return new File(ctx.getFilesDir(), "tcl_rn");
    }
}
