/*
 * Runs the step that waits for a configured device to come online, using two sources: device
 * status messages read through the BLE proxy and repeated bind-info queries through the API
 * callback. doAction registers the read listener, starts a private HandlerThread that posts the
 * query loop and a 90-second finish callback, then blocks in waitActionEnd until notifyActionEnd
 * is called. Device feedback is turned into status codes on the shared dispatcher, and the
 * other-error feedback sets isBacklist so that onActionEnd throws. When the base action reports
 * success, onActionEnd stores the BindResult on the middleware and reports the device id and bind
 * code.
 */
package com.ralsadex.libsoftap.action;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.ralsadex.libsoftap.ResultDispatcher;
import com.ralsadex.libsoftap.api.ConfigException;
import com.ralsadex.libsoftap.bean.BindResult;
import com.ralsadex.libsoftap.bean.DeviceFeedbackCode;
import com.ralsadex.libsoftap.ble.BleOperatorCallback;
import com.ralsadex.libsoftap.ble.IBleProxy;
import com.ralsadex.libsoftap.util.TLogUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class WaitPushAction extends BaseAction {
    private HandlerThread mThread;
    private Handler mHandler;
    private boolean isDeviceRegisterSuc = false;
    /**
     * Set only by the other-error feedback branch; when true, onActionEnd reports status 209 and
     * throws instead of returning normally.
     */
    private boolean isBacklist = false;
    /**
     * Delay in ms before the next bind-info query; starts at 3000 and only getInterval raises it.
     */
    private int queryInterval = 3000;
    /**
     * Backoff limit: once queryInterval is above this value, getInterval stops raising it.
     */
    private static final int MAX_INTERVAL = 9000;

    public WaitPushAction() {
        super("action: Wait server push");
    }

    @Override
    public void dispose() {
        super.dispose();
        // queryRunnable reposts itself, so clearing every pending callback here is what stops the
        // polling loop and the 90-second finish.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        // Stops the looper thread created in startQuery; it is null if doAction never reached that
        // point.
        if (mThread != null) {
            mThread.quit();
        }
    }

    @Override
    public void doAction() throws InterruptedException {
        // The read listener is registered first, then the polling thread starts, and waitActionEnd
        // blocks until notifyActionEnd runs from the finish callback, a feedback branch or
        // onTimeout.
        readData();
        startQuery();
        waitActionEnd();
    }

    @Override
    public void onActionEnd() throws ConfigException {
        // isSuccess and mRes come from the base action; the cast assumes mRes holds a BindResult.
        if (isSuccess()){
            TLogUtils.dTag("softap", "query success.");
            BindResult result = (BindResult) mRes;
            mMiddleWare.bindResult = result;
            reportGetDeviceId(result);
            reportSuccess(result);
        }
        // Checked independently of the success branch; the thrown ConfigException propagates to
        // whoever runs onActionEnd.
        if (isBacklist) {
            reportDeviceBlacklist();
            throw ConfigException.error("设备联网失败");
        }
    }

    @Override
    public void onActionStart() {
        super.onActionStart();
        mMiddleWare.dispatcher.postStatus(602);
    }

    @Override
    public long timeout() {
        // 600 * 1000 = 600000 ms, ten minutes; the finishRunnable posted in startQuery fires much
        // earlier, at 90 seconds.
        return 600 * 1000;
    }

    @Override
    public void onTimeout() {
        // Ends the wait without setting any flag, so onActionEnd acts only on the state isSuccess
        // and isBacklist already hold.
        notifyActionEnd();
    }

    private void readData() {
        IBleProxy proxy = mMiddleWare.bleConnectManager.getBleConnectManager();
        // With no proxy no listener is registered, and only the query loop, finish callback or
        // timeout can end the action.
        if (proxy != null) {
            proxy.read(new BleOperatorCallback() {
                @Override
                public void onWriteCallback(int status, String msg) {
                }

                @Override
                public void onReadData(byte[] data) {
                    // Decodes with the platform default charset and parses each received chunk as
                    // one complete JSON object.
                    String strData = new String(data);
                    TLogUtils.wTag("softap", "wait action receive data =" + strData);
                    parse(strData);
                }
            });
        }
    }

    private void startQuery() {
        mThread = new HandlerThread("loop_bindCode");
        mThread.start();
        mHandler = new Handler(mThread.getLooper());
        // The first query fires after 1000 ms; finishRunnable is scheduled once at 90000 ms.
        mHandler.postDelayed(queryRunnable, 1000);
        mHandler.postDelayed(finishRunnable, 1000 * 90);
    }

    private void parse(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String msgId = jsonObject.optString("msgId");
            // Only messages whose msgId starts with device and whose method is reportStatus are
            // handled; anything else, including non-JSON text, ends in the catch or is ignored.
            if (!TextUtils.isEmpty(msgId) && msgId.startsWith("device")) {
                String method = jsonObject.optString("method");
                if (TextUtils.equals("reportStatus", method)) {
                    JSONObject params = jsonObject.getJSONObject("params");
                    // result defaults to -1 when absent, but a missing reasoncode makes getInt
                    // throw, which lands in the catch and drops the message.
                    int result = params.optInt("result", -1);
                    int reasonCode = params.getInt("reasoncode");
                    handleFeedback(result, reasonCode);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void handleFeedback(int result, int reasonCode) {
        // Password and missing-network errors cancel the 90-second finish and report 207; this
        // branch does not call notifyActionEnd.
        if (DeviceFeedbackCode.isPwdError(result, reasonCode) || DeviceFeedbackCode.pwdLengthError(result, reasonCode)) {
            mHandler.removeCallbacks(finishRunnable);
            mMiddleWare.dispatcher.postStatus(302);
            reportDeviceRegisterFail();
        } else if (DeviceFeedbackCode.canNotFindWifi(result, reasonCode)) {
            mHandler.removeCallbacks(finishRunnable);
            mMiddleWare.dispatcher.postStatus(301);
            reportDeviceRegisterFail();
        } else if (DeviceFeedbackCode.otherError(result, reasonCode)) {
            mMiddleWare.dispatcher.postStatus(303);
            isBacklist = true;
            notifyActionEnd();
        } else if (DeviceFeedbackCode.isSuccess(result, reasonCode)) {
            isDeviceRegisterSuc = true;
            reportDeviceRegisterSuc();
        }
    }

    private final Runnable queryRunnable = new Runnable() {
        @Override
        public void run() {
            TLogUtils.dTag("softap", "query with bindCode...");
            // Asks the API callback for bind info with this action and the shared bindCode; the
            // answer is handled by that callback.
            mMiddleWare.apiCallback.onGetBindInfo(WaitPushAction.this, mMiddleWare.bindCode, false);

            // Reposts itself with the backed-off delay, so the loop runs until dispose clears the
            // handler.
            mHandler.postDelayed(this, getInterval());
        }
    };
    private final Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs only if nothing removed it within 90 seconds; ends the wait, then reports
            // statuses 24 and 10.
            notifyActionEnd();
            reportWaitTimeout();
        }
    };

    // Backs off the query interval by 2s per query until it exceeds MAX_INTERVAL.
    private long getInterval() {
        // Worked values: 3000 becomes 5000, 7000, 9000, then 11000 because 9000 still passes the
        // <= check; after that 11000 is returned on every call.
        if (queryInterval <= MAX_INTERVAL) {
            queryInterval = queryInterval + 1000 * 2;
        }
        return queryInterval;
    }

    private void reportSuccess(BindResult result) {
        HashMap<String, Object> map = new HashMap<>(1);
        // Sends status 30 with the bindCode under the action_des key.
        map.put("action_des", mMiddleWare.bindCode);
        mMiddleWare.dispatcher.reportStatus(map, new int[]{30});
    }

    private void reportDeviceRegisterSuc() {
        ResultDispatcher statusDispatcher = mMiddleWare.dispatcher;
        statusDispatcher.reportStatus(new int[]{206});
        statusDispatcher.reportStatus(new int[]{208});
    }

    private void reportDeviceRegisterFail() {
        ResultDispatcher statusDispatcher = mMiddleWare.dispatcher;
        statusDispatcher.reportStatus(new int[]{207});
    }

    private void reportDeviceBlacklist() {
        ResultDispatcher statusDispatcher = mMiddleWare.dispatcher;
        statusDispatcher.reportStatus(new int[]{209});
    }

    private void reportWaitTimeout() {
        mMiddleWare.dispatcher.reportStatus(new int[]{24, 10});
    }

    private void reportGetDeviceId(BindResult result) {
        // Skips the report when the BindResult is null; otherwise sends the device id under
        // action_des with status 39.
        if (result != null) {
            String deviceId = result.getDeviceId();
            HashMap<String, Object> map = new HashMap<>();
            map.put("action_des", deviceId);
            mMiddleWare.dispatcher.reportStatus(map, new int[]{39});
        }
    }
}
