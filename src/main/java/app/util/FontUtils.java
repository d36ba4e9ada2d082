/*
 * Reads two system text accessibility settings: the font scale from the current resource
 * configuration, and a bold-text flag from Settings.Secure, probed under several candidate keys.
 * Each public check falls back to a neutral answer (scale 1.0, not bold, not scaled) on a null
 * context or a thrown exception, logging through TLog.
 */
package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;

import com.ralsadex.liblog.TLog;

public class FontUtils {


    // “加粗字体”设置键名
    private static final String[] boldSettingKeys = {
            "bold_text",
            "accessibility_font_weight_adjustment",
            "font_weight_adjustment"
    };


    // 读取 Secure 中的值，取第一个已设置的键
    private static boolean readBoldSetting(Context ctx) {
        ContentResolver cr = ctx.getContentResolver();
        for (String key : boldSettingKeys) {
            try {
                // A default of -1 marks a missing key so the loop moves on. Any positive stored
                // value counts as bold, and zero or negative as not bold. A key whose read throws
                // is logged and skipped.
                int val = Settings.Secure.getInt(cr, key, -1);
                if (val != -1) return val > 0;

            } catch (Exception e) {
                TLog.w("FontUtils", "Error reading setting " + key + ": " + e.getMessage());
            }
        }
        return false; // 默认不加粗
    }

    /**
     * 获取系统设置的字体缩放比例
     *
     * @param context 上下文
     * @return 字体缩放比例，默认为1.0f
     */
    public static float getSystemFontScale(Context context) {
        if (context == null) {
            return 1.0f;
        }
        Configuration configuration = context.getResources().getConfiguration();
        float fontScale = configuration.fontScale;
        TLog.d("FontUtils", "System font scale: " + fontScale);
        return fontScale;
    }

    /**
     * 检查系统是否启用了字体加粗
     *
     * @param context 上下文
     * @return true表示启用了字体加粗，false表示未启用
     */
    public static boolean isBoldTextEnabled(Context context) {
        if (context == null) {
            TLog.w("FontUtils", "Context is null, cannot check bold text setting");
            return false;
        }
        try {
            // readBoldSetting already catches failures per key; this catch covers errors outside
            // that loop, such as obtaining the content resolver.
            return readBoldSetting(context);
        } catch (Exception e) {
            TLog.e("FontUtils", "Error checking bold text setting: " + e.getMessage());
            return false;
        }
    }

    /**
     * 检查系统字体缩放是否已启用
     *
     * @param context 上下文
     * @return true表示字体缩放已启用，false表示未启用
     */
    public static boolean isFontScaled(Context context) {
        try {
            float fontScale = getSystemFontScale(context);
            // The comparison is exact, so any scale other than 1.0, larger or smaller, such as
            // 1.15 or 0.85, counts as scaled.
            boolean scaled = Float.compare(fontScale, 1.0f) != 0;
            TLog.d("FontUtils", "System font scaled: " + scaled + " (scale: " + fontScale + ")");
            return scaled;
        } catch (Exception e) {
            TLog.e("FontUtils", "Error checking font scale: " + e.getMessage());
            return false;
        }
    }

}
