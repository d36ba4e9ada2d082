/*
 * Bridges a React Native light-group page to the group data of one device. The constructor
 * registers a listener with EventTransManager, and release() must be called later to remove it.
 * getStateInfo answers three query commands through the promise, and triggerAppAction carries out
 * two action commands. When light choosing completes, the listener either finishes the page or
 * pushes the chosen group to the page through onRnEventListener. Every path reads the device
 * field, which setDevice can swap at any time.
 */
package com.ralsadex.bmreact.device.rnpackage.devcontrolpackage;

import android.os.Handler;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.google.gson.Gson;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.bean.LightGroupStatusBean;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.bmiotcommon.utils.IotInfoHelper;
import com.ralsadex.bmreact.interfaces.OnRnEventListener;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;

import java.util.List;

import app.appinfo.db.DeviceCache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 智慧光控模块，用于RN的group设备
 */
public class LightGroupManager
{
    private final String TAG = "JsCommonInterfaceModule -- LightGroupManager";
    /**
     * Device whose group info every command and event reads; it is dereferenced without a null
     * check, so it must be non-null before any command arrives.
     */
    private Device           device;
    /**
     * Optional sink for events to the page; while it is null, the chooseLightComplete group
     * payload is dropped without notice.
     */
    private OnRnEventListener onRnEventListener;

    /**
     * Receives chooseLightComplete while registered, that is, between the constructor and
     * release().
     */
    private final DefaultEventTransListener eventTransListener = new DefaultEventTransListener()
    {
        @Override public void chooseLightComplete(int currentDeviceSizeOfGroup, String groupId, String groupName)
        {
            // A group that holds only one device ends the flow by closing the page, and nothing is
            // sent to the page in that case.
            if (currentDeviceSizeOfGroup == 1)
            {//目前只有一个设备，选择灯结束，完成并退出该页面

                TLog.d(TAG, "currentDeviceSizeOfGroup = " + currentDeviceSizeOfGroup);

                EventTransManager.getInstance().onFinishRnPage();
            }
            else
            {
                // Builds a stateInfoChange event whose msgBody is a JSON string such as
                // {"deviceIds":["d1"],"groupId":"g1","groupName":"Hall"}; deviceIds only ever
                // holds this manager's device id.
                WritableMap params = new WritableNativeMap();
                params.putString("topic", "stateInfoChange");
                JSONArray deviceIds = new JSONArray();
                deviceIds.put(device.getDeviceId());
                JSONObject object = new JSONObject();
                // If a put fails, the exception is only printed and the partly filled object is
                // still sent.
                try {
                    object.put("deviceIds", deviceIds);
                    object.put("groupId", groupId);
                    object.put("groupName", groupName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                params.putString("msgBody", object.toString());

                TLog.d(TAG, "chooseLightComplete object is " + object.toString());

                if (onRnEventListener != null)
                {
                    onRnEventListener.onSendEvent(params);
                }
            }
        }
    };

    public LightGroupManager(Device device)
    {
        this.device = device;
        // Each instance registers its own listener, so instances that are never released keep
        // receiving callbacks.
        EventTransManager.getInstance().registerListener(eventTransListener);
    }

    /**
     * Returns true when the command is recognised and the promise has been settled; returns false
     * for unknown commands and leaves the promise untouched, so the caller can route the command
     * elsewhere.
     */
    public boolean getStateInfo(String command, ReadableMap params, Promise promise)
    {
        if ("currentGroup".equals(command))
        {
            JSONObject jsonObject = new JSONObject();
            try
            {
                Device.GroupInfo groupInfo = device.getGroupInfo();
                // A missing group is not an error here: the page gets
                // {"groupId":"","groupName":""}. currentGroupSwitchStatus rejects in the same
                // case.
                if (groupInfo == null)
                {
                    jsonObject.put("groupId", "");
                    jsonObject.put("groupName", "");
                }
                else
                {
                    // An invalid id or name is replaced by "", so both keys are always present as
                    // strings.
                    String groupId = StringCheckUtils.isValidString(device.getGroupInfo().getGroupId()) ? device.getGroupInfo().getGroupId() : "";
                    String groupName = StringCheckUtils.isValidString(device.getGroupInfo().getGroupName()) ? device.getGroupInfo().getGroupName() : "";
                    jsonObject.put("groupId", groupId);
                    TLog.d(TAG, "groupId = " + groupId);
                    jsonObject.put("groupName", groupName);
                    TLog.d(TAG, "groupName = " + groupName);
                }
            }
            catch (Throwable e)
            {
                // After an exception the promise still resolves with whatever keys were put before
                // the failure.
                TLog.e(TAG, "currentGroup exception", e);
            }

            promise.resolve(jsonObject.toString());
            return true;
        }
        else if ("groupDeviceList".equals(command))
        {//获取去家庭中的所有灯设备
            TLog.d("DeviceDao", "groupDeviceList");
            JSONArray array = new JSONArray();
            // Keeps only cached devices that count as lights and turns each into a JSONObject by
            // serialising it with Gson and parsing the result back; an empty cache resolves "[]".
            List<Device> list = DeviceCache.getInstance().getAllDevices();

            for (int i = 0; i < list.size(); i++)
            {
                if (IotCommonUtils.isLightDevice(list.get(i)))
                {
                    try
                    {
                        array.put(new JSONObject(new Gson().toJson(list.get(i))));
                    }
                    catch (Throwable e)
                    {
                        // A device that fails to convert is logged and skipped, so the array keeps
                        // the remaining lights.
                        TLog.e(TAG, "groupDeviceList exception", e);
                    }
                }
            }

            TLog.d(TAG, "array ------- > " + array.toString());

            promise.resolve(array.toString());
            return true;
        }
        else if ("currentGroupSwitchStatus".equals(command))
        {//获取当前设备所处于的组的状态
            // Rejects rather than resolving empty values when the group info or the group id is
            // missing.
            if (device.getGroupInfo() == null)
            {
                promise.reject(new IllegalStateException("device group info is null"));
                return true;
            }


            if (!StringCheckUtils.isValidString(device.getGroupInfo().getGroupId()))
            {
                promise.reject(new IllegalStateException("device group id is not valid"));
                return true;
            }

            LightGroupStatusBean lightGroupStatusBean = IotInfoHelper.getInstance().getLightGroupStatusBean(device.getGroupInfo().getGroupId());
            // The status bean stored for the group id is serialised with Gson; if no bean is
            // stored, Gson yields the string "null".
            String statusJson = new Gson().toJson(lightGroupStatusBean);
            TLog.d(TAG, "statusJson = " + statusJson);
            promise.resolve(statusJson);
            return true;
        }

        return false;
    }

    /**
     * Stops group-choice callbacks; after this, the listener no longer forwards events.
     */
    public void release()
    {
        TLog.d(TAG, "release");
        EventTransManager.getInstance().unRegisterListener(eventTransListener);
    }

    /**
     * Affects later commands and the deviceIds of later choose events; the listener registration
     * is not changed.
     */
    public void setDevice(Device device)
    {
        this.device = device;
    }

    public void setOnRnEventListener(OnRnEventListener onRnEventListener)
    {
        this.onRnEventListener = onRnEventListener;
    }

    public void triggerAppAction(String command, ReadableMap params)
    {
        if ("updateDeviceListStatus".equals(command))
        {//更新设备列表
            // The no-argument Handler binds to the calling thread's Looper, so the refresh runs
            // after this call returns, on that thread.
            Handler handler = new Handler();
            handler.post(new Runnable()
            {
                @Override public void run()
                {
                    IotDeviceEventHelper.refreshDeviceList();
                }
            });
        }
        else if ("updateGroupSwitch".equals(command))
        {//更新当前设备所在组的状态
            // Invalid group data is only logged; the page gets no reply, because this method has
            // no promise.
            if (device.getGroupInfo() == null)
            {
                TLog.w(TAG, "groupInfo is null");
                return;
            }

            if (!StringCheckUtils.isValidString(device.getGroupInfo().getGroupId()))
            {
                TLog.w(TAG, "groupId is invalid");
                return;
            }

            // Only the keys present in params are copied, so an absent identifier or value keeps
            // the bean's default, e.g. {"identifier":"switch","value":1} sets both.
            LightGroupStatusBean bean = new LightGroupStatusBean();

            if (params.hasKey("identifier"))
            {
                String identifier = params.getString("identifier");
                bean.setIdentifier(identifier);
            }

            if (params.hasKey("value"))
            {
                // getInt requires "value" to be a number on the JS side.
                int value = params.getInt("value");
                bean.setValue(value);
            }

            TLog.d(TAG, "updateGroupSwitch bean is " + bean.toString());

            // Stores the status under the same group id that currentGroupSwitchStatus passes to
            // getLightGroupStatusBean.
            IotInfoHelper.getInstance().setLightGroupBtnStatus(device.getGroupInfo().getGroupId(), bean);
        }
    }
}
