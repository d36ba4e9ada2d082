package earphone;

import android.text.TextUtils;

import com.ralsadex.bmearphones.beans.FlutterEarphoneDevice;
import com.ralsadex.librouter.TclRouter;

import app.flutter.FlutterConfigBean;

/**
 * Opens the earphones' Flutter pages: the earphone page (/flutter/earphone/page) starts its
 * Flutter engine at the given route, with the device and the page options.
 */
public final class EarphoneFlutterHelper {
    public static final String PAGE_PATH = "/flutter/earphone/page";
    private static final String EARPHONE_DEVICE_TYPE = "OWS551";
    private static final String EARPHONE_NAME = "耳机";

    private EarphoneFlutterHelper() {
    }

    public static void openPage(String route, FlutterEarphoneDevice device) {
        openPage(route, device, null);
    }

    /**
     * config may be null (the page then allows its default retries).
     */
    public static void openPage(String route, FlutterEarphoneDevice device, FlutterConfigBean config) {
        TclRouter.getInstance()
                .build(PAGE_PATH)
                .withString("extraInitialRoute", route)
                .withParcelable("device", device)
                .withSerializable("local_flutter_config", config)
                .navigation();
    }

    /**
     * Earphones are the OWS551 device type, or products named as earphones.
     */
    public static boolean isEarphone(String deviceType, String productName) {
        if (!TextUtils.isEmpty(deviceType) && EARPHONE_DEVICE_TYPE.equalsIgnoreCase(deviceType.trim())) {
            return true;
        }
        return !TextUtils.isEmpty(productName) && productName.contains(EARPHONE_NAME);
    }
}
