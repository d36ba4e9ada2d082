/*
 * Stores the current epoch time in milliseconds as lastTime in the private app preferences,
 * written synchronously with commit.
 */
package app.push;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存当前时间作为lastTime。
 */
public class LastTimeRecorder {
    public static void saveLastTime(Context context){
        SharedPreferences sp = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("lastTime", System.currentTimeMillis());
        editor.commit();
    }
}
