/*
 * Keeps the page that controls one device informed of that device's online state. When MQTT
 * reports a connection, a device-list refresh is requested; the refreshed list later comes back
 * through dealRefreshResult. That method finds the held device by id, sends its online flag to the
 * page through RnMessageSender, and replaces the held copy with the fresh one.
 */
package com.ralsadex.bmreact.device.rnpackage.devcontrolpackage;

import android.text.TextUtils;

import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.liblog.TLog;

import app.log.DataUtils2;

import java.util.List;

import org.json.JSONObject;

public class MqttStateManager
{
    private static final String TAG = "MqttStateManager";
    /**
     * Replaced by the matching entry of each refresh; while it is null, refresh results are
     * ignored.
     */
    private Device mDevice;
    /**
     * May be null, in which case online-status messages are skipped.
     */
    private final RnMessageSender messageSender;

    public MqttStateManager(Device device, RnMessageSender messageSender)
    {
        mDevice = device;
        this.messageSender = messageSender;
    }

    private void notifyDeviceOnlineStatus(Device device)
    {
        if (messageSender != null)
        {
            try
            {
                JSONObject object = new JSONObject();
                // Sent as a string flag under topic stateInfoChange, e.g.
                // {"deviceOnlineStatus":"0"} for an offline device and "1" otherwise.
                object.put("deviceOnlineStatus", (IotCommonUtils.isDeviceOffline(device) ? "0" : "1"));

                messageSender.sendMessageToRN("stateInfoChange", object.toString());
                TLog.d(TAG, "send RN message =" + object);
            }
            catch (Exception e)
            {
                TLog.d(TAG, "notifyDeviceOnlineStatus exception =" + e.getMessage());
            }
        }
    }

    private void notifyFreshDeviceList()
    {
        TLog.d(TAG, "notify refresh device list");
        IotDeviceEventHelper.refreshDeviceList();
    }

    public void dealMqttConnectState(boolean connected)
    {
        TLog.d(TAG, "deal mqtt state =" + connected);
        // A disconnect triggers nothing; only a connection starts a refresh.
        if (connected)
        {
            notifyFreshDeviceList();
        }
    }

    /**
     * @param devices 刷新的设备列表
     */
    public void dealRefreshResult(List<Device> devices)
    {
        TLog.d(TAG, "dealRefreshResult");
        // Returns early on a null or empty list, or when no device is held.
        if (!DataUtils2.isNotEmpty(devices) || mDevice == null)
        {
            TLog.d(TAG, "invalid data, return");
            return;
        }

        //找到当前设备
        for (Device d : devices)
        {
            // Matches by deviceId with a null-safe comparison; only the first match is notified
            // and stored.
            if (d != null && TextUtils.equals(d.deviceId, mDevice.deviceId))
            {
                TLog.d(TAG, "device:" + d);
                notifyDeviceOnlineStatus(d);
                mDevice = d;
                break;
            }
        }
    }

    public interface RnMessageSender
    {
        void sendMessageToRN(String topic, String msg);
    }
}
