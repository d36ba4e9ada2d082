package app.location;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Gives code without a Context of its own the application's context.
 */
public class ContextHolder {

    public static Context getContext() {
        return Utils.getApp();
    }
}
