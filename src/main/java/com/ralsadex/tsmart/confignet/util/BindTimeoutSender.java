/*
 * Sends a bind timeout to a cached device as a property-control command. Both public methods look
 * the device up in DeviceCache by the business id they are given. They build the JSON payload with
 * buildTimeoutArray and pass it, with the cached device's own id, to GeneralControlManager. A
 * device missing from the cache sends nothing.
 */
package com.ralsadex.tsmart.confignet.util;

import com.ralsadex.bmdb.iot.entities.Device;

import app.appinfo.db.DeviceCache;
import iot.control.GeneralControlManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BindTimeoutSender {
    /**
     * Builds a one-element array shaped [{"bind":{"timeout":N}}], so timeout 60 gives
     * [{"bind":{"timeout":60}}]. On a JSONException the trace is printed and whatever was built so
     * far is still returned.
     */
    private static JSONArray buildTimeoutArray(int timeout) {
        JSONObject timeoutJson = new JSONObject();
        JSONObject bindJson = new JSONObject();
        JSONArray timeoutArray = new JSONArray();
        try {
            timeoutJson.put("timeout", timeout);
            bindJson.put("bind", timeoutJson);
            timeoutArray.put(bindJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return timeoutArray;
    }

    public static void sendBindTimeout(int timeout, String bizDeviceId) {
        Device device = DeviceCache.getInstance().findDeviceById(bizDeviceId);
        if (device != null) {
            // The command is addressed with getDeviceId() of the cached entry, not with the
            // bizDeviceId used for the lookup.
            GeneralControlManager.getInstance().propertyControl(buildTimeoutArray(timeout), null, device.getDeviceId(), "", "2");
        }
    }

    public static void sendBindTimeoutWithExtra(int timeout, String bizDeviceId, String extra) {
        Device device = DeviceCache.getInstance().findDeviceById(bizDeviceId);
        if (device != null) {
            GeneralControlManager.getInstance().propertyControl(buildTimeoutArray(timeout), null, device.getDeviceId(), "", "2");
        }
    }
}
