/*
 * Finds the device being configured by UDP search and resolves the action with its tid, sending
 * dispatcher statuses along the way. onAttach picks the MAC and SSID, and onActionStart posts the
 * opening statuses. doAction starts the searcher, starts a polling thread that asks the API
 * callback for an XMPP device id when mIsXmpp is set, then blocks in waitActionEnd. The search
 * callback, the BI reporter listener and dispatchExtra fill shared fields that the failure reports
 * in onActionEnd and onTimeout read later, and dispose stops the searcher and the polling thread.
 */
package com.ralsadex.libsoftap.action;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralsadex.libsoftap.ConfigHelper;
import com.ralsadex.libsoftap.api.ConfigException;
import com.ralsadex.libsoftap.api.ConfigRequest;
import com.ralsadex.libsoftap.bean.DeviceInfo;
import com.ralsadex.libsoftap.bean.MiddleWare;
import com.ralsadex.libsoftap.udp.UdpDeviceSearcher;
import com.ralsadex.libsoftap.util.TLogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//发现设备,然后上报服务器
public class FindDeviceAction extends BaseAction {

    /**
     * Target MAC, from the middleware or else the request; when it is empty, devices are matched
     * by SSID instead.
     */
    private String mDevMac;
    private String devSsid;
    private UdpDeviceSearcher mSearcher;

    //loop query
    private int queryInterval = 1000;
    private static final int MAX_INTERVAL = 9 * 1000;
    private Handler mHandler;
    private HandlerThread mThread;
    /**
     * Last failed HTTP result from dispatchExtra, null until a failure arrives; reportHttpFail
     * adds it to status 29.
     */
    private String mHttpFailMsg;

    /**
     * Status chosen by recordFailData (26 or 27); 0 means no UDP failure was seen, so
     * reportFailAction sends 34 instead.
     */
    private int mFailAction = 0;
    private Map<String, Object> mFailParameters;
    private boolean mIsXmpp;

    public FindDeviceAction(boolean isXmpp) {
        super("发现设备");
        this.mIsXmpp = isXmpp;
    }

    /**
     * Asks the API callback for a device id with the SSID and MAC, then reschedules itself with
     * the next, longer interval until dispose clears the handler.
     */
    private Runnable queryRunnable = new Runnable() {
        @Override
        public void run() {
            TLogUtils.dTag("softap", "request xmpp device id");
            mMiddleWare.apiCallback.onGetXmppDeviceId(FindDeviceAction.this, devSsid, mDevMac);
            mHandler.postDelayed(this, getInterval());
        }
    };

    private String formReport(DeviceInfo model) {
        return new Gson().toJson(model);
    }

    /**
     * Adds 2000 ms while the value is at most 9000, so after the first 1000 ms post the delays go
     * 3000, 5000, 7000, 9000, 11000 and then stay at 11000.
     */
    private long getInterval() {
        if (queryInterval <= MAX_INTERVAL) {
            queryInterval = queryInterval + 2 * 1000;
        }
        return queryInterval;
    }

    private void loopQuery() {
        TLogUtils.dTag("softap", "start loop");
        mThread = new HandlerThread("loop_mac");
        mThread.start();
        mHandler = new Handler(mThread.getLooper());
        mHandler.postDelayed(queryRunnable, 1000);
    }

    @Override
    public void dispatchExtra(String extraMsg, int extraCode, boolean success) {
        if (success) {
            reportHttpRequestSuc(extraMsg);
        } else {
            mHttpFailMsg = "code:" + extraCode + ",msg:" + extraMsg;
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        if (mSearcher != null) {
            mSearcher.stop();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mThread != null) {
            mThread.quit();
        }
    }

    @Override
    public void doAction() throws InterruptedException {
        mSearcher = UdpDeviceSearcher.createForWifiSearch(mDevMac);
        mSearcher.searchDevices(new UdpDeviceSearcher.SearchCallback() {
            @Override
            public void onSearchFinished(List<DeviceInfo> devices) {
                // With no target MAC a device is accepted when its category is non-empty and
                // contained in the SSID; otherwise matchMac must pass, and the device is also
                // reported as status 25. Each accepted device resolves the action with its tid.
                for (DeviceInfo deviceInfo : devices) {
                    //判断mac
                    String tid = deviceInfo.getTid();
                    String receiveMac = deviceInfo.getDevMac();
                    String category = deviceInfo.getCategory();
                    if (TextUtils.isEmpty(mDevMac)) {
                        //空的，使用ssid匹配
                        if (TextUtils.isEmpty(category)
                                || !devSsid.contains(category)) {
                            continue;
                        } else {
                            TLogUtils.dTag("softap", "search line device. no match,use deviceId:" + tid);
                        }
                    } else if (!matchMac(receiveMac, true)) {
                        continue;
                    } else {
                        reportSuc(deviceInfo);
                    }
                    onDeviceFind(tid);
                }
            }
        });
        mSearcher.setBiReporterListener(new UdpDeviceSearcher.BiReporterListener() {
            @Override
            public void report(String receiveMac, String dataField, int action) {
                // UDP failure data is kept only for matching MACs; a later record overwrites an
                // earlier one.
                if (matchMac(receiveMac, false)) {
                    recordFailData(dataField,action);
                }
            }
        });
        if (mIsXmpp) {
            loopQuery();
        }
        waitActionEnd();
    }

    @Override
    public void onActionEnd() throws ConfigException {
        super.onActionEnd();
        if (isSuccess()) {
            mMiddleWare.deviceId = (String) mRes;
            TLogUtils.iTag("softap", "find device,id: " + mMiddleWare.deviceId);
        } else {
            TLogUtils.dTag("softap", "超时------------------");
            reportHttpFail();
            reportFail();
        }
    }

    @Override
    public void onActionStart() {
        super.onActionStart();
        //开始发现设备
        mMiddleWare.dispatcher.postStatus(500);

        //发现设备中
        mMiddleWare.dispatcher.reportStatus(new int[]{15});
    }

    private void onDeviceFind(String deviceId) {
        //发现设备
        resolve(deviceId);
    }

    /**
     * Action 2 gives 26 and action 1 gives 27; any other action keeps the previous mFailAction,
     * while the parameters are always replaced.
     */
    private void recordFailData(String data, int action) {
        if (action == 2) {
            mFailAction = 26;
        } else if (action == 1) {
            mFailAction = 27;
        }

        mFailParameters = new HashMap<>(1);
        mFailParameters.put("action_des", data);
    }

    /**
     * Sends the UDP or fallback failure status, then status 21 with 6 when the UDP failure was 26
     * and 5 otherwise; SSID, MAC and UDP data are attached only in XMPP mode.
     */
    private void reportFail() {
        reportFailAction();
        String httpParams = "ssid:" + devSsid + ",mac:" + mDevMac;
        String udpData = "";
        if (mFailParameters != null) {
            udpData = (String) mFailParameters.get("action_des");
        }
        Map<String, Object> params = new HashMap<>();
        params.put("action_des", "httpParams=" + httpParams + ",udp data=" + udpData);
        mMiddleWare.dispatcher.reportStatus(mIsXmpp ? params : null, new int[]{21, mFailAction == 26 ? 6 : 5});
    }

    private void reportFailAction() {
        if (mFailAction != 0) {
            //////UDP
            mMiddleWare.dispatcher.reportStatus(mFailParameters, new int[]{mFailAction});
        } else {
            mMiddleWare.dispatcher.reportStatus(new int[]{34});
        }
    }

    private void reportHttpFail() {
        Map<String, Object> params = null;
        if (mHttpFailMsg != null) {
            params = new HashMap<>(1);
            params.put("action_des", mDevMac + "_" + mHttpFailMsg);
        }
        mMiddleWare.dispatcher.reportStatus(params, new int[]{29});

    }

    private void reportHttpRequestMac(String data) {
        if (isReport) return;
        isReport = true;
        Map<String, Object> params = new HashMap<>();
        params.put("action_des", data);
        mMiddleWare.dispatcher.reportStatus(params, new int[]{17});
    }

    private void reportHttpRequestSuc(String response) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("action_des", mDevMac + "_" + response);
        mMiddleWare.dispatcher.reportStatus(params, new int[]{28});
    }

    boolean isReport = false;

    private void reportSuc(DeviceInfo deviceInfo) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("action_des", formReport(deviceInfo));
        mMiddleWare.dispatcher.reportStatus(params, new int[]{25});
    }

    @Override
    public void onAttach(ConfigRequest request, MiddleWare middleWare) {
        super.onAttach(request, middleWare);
        mDevMac = !TextUtils.isEmpty(middleWare.devMac) ? middleWare.devMac : request.mac;
        devSsid = request.apSsid;
    }

    @Override
    public void onTimeout() throws ConfigException {
        reportHttpFail();
        reportFail();
        super.onTimeout();
    }

    /**
     * Strips colons and lowercases both sides, then counts equal characters position by position
     * over the shorter length. Example: received "aa:bb:cc:11:22:33" against local "aabbcc445566"
     * gives n=6, so it matches. An empty received MAC, or a null conversion that leaves the local
     * value empty, never matches.
     */
    private boolean matchMac(String mac, boolean needLog) {
        if (TextUtils.isEmpty(mac)) return false;
        String receiveMac = mac.replace(":", "").toLowerCase();
        String converted = ConfigHelper.convertDid2Mac(mDevMac);
        String localDevMac = converted != null ? converted.replace(":", "").toLowerCase() : "";
        if (needLog) {
            TLogUtils.dTag("softap", "receiveMac=" + receiveMac + ",localDevMac=" + localDevMac);
        }
        int n = 0;
        for (int i = 0; i < receiveMac.length() && i < localDevMac.length(); i++) {
            if (receiveMac.charAt(i) == localDevMac.charAt(i)) {
                n++;
            }
        }
        //至少5位一样
        if (n >= 5) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public long timeout() {
        return 90 * 1000;
    }
}
