/*
 * Final binding step: it chooses a device ID, asks the app callback to bind it, waits, and stores
 * the resolved BindResult in MiddleWare so hasFinished ends the flow. It reports status 15 when
 * MiddleWare has no device ID, posts 600 and reports 39 and 19 at start, and reports 21,7 on
 * timeout or failure. When the error message contains BIND_MSG it reports 21,9 and 33 instead.
 */
package com.ralsadex.libsoftap.action;

import android.text.TextUtils;

import com.ralsadex.libsoftap.api.ConfigException;
import com.ralsadex.libsoftap.api.ConfigRequest;
import com.ralsadex.libsoftap.bean.BindResult;
import com.ralsadex.libsoftap.bean.MiddleWare;

import java.util.HashMap;

public class BindDeviceAction extends BaseAction {
    private static final String BIND_MSG = "设备已被他人绑定";
    private String deviceId;

    public BindDeviceAction() {
        super("绑定设备");
    }

    @Override
    public void doAction() throws InterruptedException {
        mMiddleWare.apiCallback.onBindDevice(this, deviceId);
        waitActionEnd();
    }

    @Override
    public void onActionEnd() throws ConfigException {
        if (!isSuccess()) {
            throw ConfigException.error(mErrorMsg);
        }
        // resolve must be given a BindResult, otherwise this cast throws ClassCastException.
        mMiddleWare.bindResult = (BindResult) mRes;
    }

    @Override
    public void onActionStart() {
        super.onActionStart();
        mMiddleWare.dispatcher.postStatus(600);
        reportGetDeviceId(deviceId);
        reportBind(deviceId);
    }

    @Override
    public void onAttach(ConfigRequest request, MiddleWare middleWare) {
        super.onAttach(request, middleWare);
        // An ID recorded in MiddleWare by an earlier step wins; the request's ID is the fallback,
        // and only that case reports 15.
        boolean hasDeviceId = !TextUtils.isEmpty(middleWare.deviceId);
        if (!hasDeviceId) {
            reportStartAddDevice();
        }
        deviceId = hasDeviceId ? middleWare.deviceId : request.deviceId;
    }

    @Override
    public void onTimeout() throws ConfigException {
        mMiddleWare.dispatcher.reportStatus(new int[]{21, 7});
        super.onTimeout();
    }

    private void reportBind(String deviceId) {
        HashMap<String, Object> extras = new HashMap<>(1);
        extras.put("device_id", deviceId);
        int[] data = new int[]{19};
        mMiddleWare.dispatcher.reportStatus(extras, data);
    }

    private void reportGetDeviceId(String desc) {
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("action_des", desc);
        int[] data = new int[]{39};
        mMiddleWare.dispatcher.reportStatus(extras, data);
    }

    private void reportStartAddDevice() {
        int[] data = new int[]{15};
        mMiddleWare.dispatcher.reportStatus(data);
    }

    @Override
    public void dispatchExtra(String msg, int code, boolean silently) {
        // The bound-device check reads mErrorMsg from an earlier reject, not msg: after
        // reject(BIND_MSG), calling dispatchExtra("x", 5, false) reports 33, then 21,9 with
        // action_des "code:5,msg:x".
        if (silently) {
            return;
        }
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("action_des", "code:" + code + ",msg:" + msg);
        int data[];
        if (!TextUtils.isEmpty(this.mErrorMsg) && mErrorMsg.contains(BIND_MSG)) {
            data = new int[]{21, 9};
            mMiddleWare.dispatcher.reportStatus(new int[]{33});
        } else {
            data = new int[]{21, 7};
        }
        mMiddleWare.dispatcher.reportStatus(extras, data);
    }

    @Override
    public long timeout() {
        // The timeout is read on each call, so a setParam(101, …) made before the flow reaches
        // this step takes effect.
        return ActionTimeOutParam.get().getParam(101);
    }

}
