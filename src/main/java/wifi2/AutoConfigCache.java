/*
 * Holds one auto network-configuration record for the whole process; the field is static, so the
 * INSTANCE accessors all read and write shared state, null until set.
 */
package wifi2;

import com.ralsadex.bmiot_device_search.beans.AutoConfigInfo;

/**
 * 自动配网配置信息缓存类
 */
public final class AutoConfigCache {

    public static final AutoConfigCache INSTANCE = new AutoConfigCache();

    private AutoConfigCache(){}

    private static AutoConfigInfo config;

    public final AutoConfigInfo getConfig() {
        return config;
    }

    public final void setConfig(AutoConfigInfo config) {
        this.config = config;
    }
}
