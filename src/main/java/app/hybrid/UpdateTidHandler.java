/*
 * Switches the model to the device id in devTid, also swapping in the cached Device when the cache
 * knows that id.
 */
package app.hybrid;

import android.content.Context;
import android.os.Message;

import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;

import app.appinfo.db.DeviceCache;
import hybrid.HybridModelImpl;

public class UpdateTidHandler implements MessageHandler {
    private final String tag = "HybridModel";

    @Override
    public void handle(Context context, HybridModelImpl hybridModel, Message msg) {
        TLog.d(tag, "UpdateTidInfo deviceId--->" + msg.getData().getString("devTid"));
        String devId = msg.getData().getString("devTid");
        if (StringCheckUtils.isValidString(devId)) {
            TLog.d(tag, "devId = " + devId);
            // The id is stored even when the cache lookup misses, and device then keeps the
            // previous object, so deviceId and device.getDeviceId() can differ.
            hybridModel.deviceId = devId;
            Device newCacheDevice = DeviceCache.getInstance().findDeviceById(devId);
            if (newCacheDevice != null) {
                hybridModel.device = newCacheDevice;
            }
        }
    }
}
