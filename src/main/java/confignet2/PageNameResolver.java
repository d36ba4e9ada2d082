/*
 * Resolves the page title and page id used in reports from the class of a Context or a Class.
 * Titles come from titleMap keyed by simple class name; ids come first from the first value of a
 * PageTitle annotation, then from idMap, and finally fall back to the simple class name. Both maps
 * are filled once in the static block and only read afterwards.
 */
package confignet2;

import android.content.Context;
import android.text.TextUtils;

import com.ralsadex.tsmart.confignet.auto.AddDeviceActivity;
import com.ralsadex.tsmart.confignet.auto.ConfigureDeviceNetWorkActivity;
import com.ralsadex.tsmart.confignet.chosewifi.ChoseDeviceWorkWifiActivity;
import com.ralsadex.tsmart.confignet.manual.DevSearchActivity;
import com.ralsadex.tsmart.confignet.manual.ResetDevActivity;
import com.ralsadex.tsmart.confignet.manual.SearchDeviceActivity;
import com.ralsadex.tsmart.confignet.router.AddRouterTipsActivity;

import java.util.HashMap;
import java.util.Map;

import page.PageTitle;

/**
 * 根据上下文解析上报界面的ID和标题
 */
public class PageNameResolver {
    private static final Map<String, String> titleMap = new HashMap<>();

    private static final Map<String, String> idMap = new HashMap<>();

    static {
        titleMap.put(AddDeviceActivity.class.getSimpleName(), "添加设备发现设备");
        titleMap.put(ResetDevActivity.class.getSimpleName(), "重置设备");
        titleMap.put("IotFragment", "首页发现设备");
        titleMap.put(SearchDeviceActivity.class.getSimpleName(), "搜索设备页面");
        titleMap.put("DevControlRnActivity", "离线帮助页");

        idMap.put(DevSearchActivity.class.getSimpleName(), "搜索设备");
        idMap.put(AddDeviceActivity.class.getSimpleName(), "添加设备");
        idMap.put(ResetDevActivity.class.getSimpleName(), "重置设置");
        idMap.put(SearchDeviceActivity.class.getSimpleName(), "搜索设备");
        idMap.put(ChoseDeviceWorkWifiActivity.class.getSimpleName(), "输入设备工作Wi-Fi");
        idMap.put(ConfigureDeviceNetWorkActivity.class.getSimpleName(), "添加设备");
        idMap.put(AddRouterTipsActivity.class.getSimpleName(), "添加设备");
        idMap.put("HomeActivity", "设备首页");
    }

    /**
     * context must be non-null; a missing or empty map entry falls back to the simple class name.
     */
    public static String getPageTitle(Context context) {
        String className = context.getClass().getSimpleName();

        String title = titleMap.get(className);
        if (!TextUtils.isEmpty(title)) {
            return title;
        }
        return className;
    }

    public static String getPageId(Context context) {
        // A null context gives an empty id instead of throwing.
        if (context == null) return "";

        Class<?> clazz = context.getClass();
        try {
            // An exception while reading the annotation, including an empty value array, is
            // swallowed and the lookup moves on to idMap.
            PageTitle pageTitle = clazz.getAnnotation(PageTitle.class);
            if (pageTitle != null) {
                return pageTitle.value()[0];
            }
        } catch (Exception ignore ) {}

        String className = clazz.getSimpleName();
        String id = idMap.get(className);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        return className;
    }

    /**
     * Same lookup order as getPageId but starting from a Class; clazz must be non-null because
     * getSimpleName runs outside the try.
     */
    public static String getPageIdFromClass(Class<?> clazz) {
        try {
            PageTitle pageTitle = clazz.getAnnotation(PageTitle.class);
            if (pageTitle != null) {
                return pageTitle.value()[0];
            }
        } catch (Exception ignore) {}

        String className = clazz.getSimpleName();
        String id = idMap.get(className);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        return className;
    }
}
