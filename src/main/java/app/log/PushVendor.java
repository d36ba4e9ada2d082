package app.log;

import android.os.Build;

import java.util.Locale;

/**
 * Tells which maker's push service the device carries, from Build.MANUFACTURER and Build.BRAND.
 */
public class PushVendor {

    private static boolean matches(String... names) {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase(Locale.ROOT);
        for (String name : names) {
            if (manufacturer.contains(name) || brand.contains(name)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isHuawei() {
        return matches("huawei");
    }

    /**
     * Huawei push is used on Huawei devices only, so its tokens are reported there alone.
     */
    public static boolean isEnabled() {
        return isHuawei();
    }

    public static boolean isXiaomi() {
        return matches("xiaomi", "redmi");
    }

    public static boolean isVivo() {
        return matches("vivo");
    }

    public static boolean isOppo() {
        return matches("oppo", "realme");
    }

    public static boolean isOnePlus() {
        return matches("oneplus");
    }
}
