/*
 * Tracks the configuration progress that the device reports over BLE. Subscribing to waitForResult
 * installs a read listener on the connector. Each report that statusChecker recognises is decoded
 * with Gson and mapped to a progress value from 1 to 4 or to a BleException, and every terminal
 * outcome stops the read thread. sendWithTimeout clears the read queue before writing, and encode
 * builds replies through the same statusChecker.
 */
package app.ble2;

import android.util.Log;

import com.google.gson.Gson;
import com.ralsadex.libconfignet.ble.data.DeviceConfigNetMsg;

import app.bleerror.BleException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import app.location.ContextHolder;

import confignet.ConfigNetDataHandler;
import confignet.ConfigNetMsgHandler;

/**
 * 蓝牙配网
 */
public class WifiConfigNetBle extends AbstractBleHelper<Integer> {

    /**
     * Decides which incoming strings are status reports and classifies each (result, reasoncode)
     * pair. It is protected and non-final so that subclasses can replace it.
     */
    protected ConfigNetMsgHandler statusChecker = new ConfigNetDataHandler();

    /**
     * Takes the context from ContextHolder, so that holder must be filled before construction.
     */
    public WifiConfigNetBle() {
        super(ContextHolder.getContext());
    }

    @Override
    protected UUID serviceUuid() {
        throw new AbstractMethodError();
    }

    private void handleMessage(ObservableEmitter<Integer> emitter, String value) {
        // Messages that statusChecker does not recognise are ignored and do not end the stream.
        if (!statusChecker.isReportStatusMsg(value)) {
            return;
        }
        DeviceConfigNetMsg.Params params = new Gson().fromJson(value, DeviceConfigNetMsg.class).getParams();
        if (params == null) {
            connector.stopReadThread();
            emitter.onError(new BleException(801));
            return;
        }
        int result = params.getResult();
        int reasonCode = params.getReasoncode();
        // The checks run in this order and the first match wins, so a pair that matches several
        // predicates gets the earliest value. Values 1 to 3 keep the stream open; 4 stops the read
        // thread and completes it.
        if (statusChecker.isIdle(result, reasonCode)) {
            Log.i("BleHelper", "连接Wi-Fi成功");
            emitter.onNext(1);
        } else if (statusChecker.isConfigSuccess(result, reasonCode)) {
            Log.i("BleHelper", "设备注册成功");
            emitter.onNext(2);
        } else if (statusChecker.isWifiConnected(result, reasonCode)) {
            Log.i("BleHelper", "设备获取物模型成功");
            emitter.onNext(3);
        } else if (statusChecker.isRegisterSuccess(result, reasonCode)) {
            Log.i("BleHelper", "设备连接MQTT成功");
            emitter.onNext(4);
            connector.stopReadThread();
            emitter.onComplete();
        } else if (statusChecker.isValidStatusCode(result, reasonCode) || statusChecker.isDeviceOnline(result, reasonCode)) {
            Log.i("BleHelper", "密码输入错误");
            connector.stopReadThread();
            emitter.onError(new BleException(802));
        } else if (statusChecker.isBleConnected(result, reasonCode)) {
            Log.i("BleHelper", "找不到Wi-Fi");
            connector.stopReadThread();
            emitter.onError(new BleException(803));
        } else {
            Log.e("BleHelper", "result=" + result + ",reasonCode=" + reasonCode);
            BleException error = new BleException(804);
            error.setMessage("other error:result=" + result + ",reasonCode=" + reasonCode);
            connector.stopReadThread();
            emitter.onError(error);
        }
    }

    private void requestMessage(ObservableEmitter<Integer> emitter) throws Exception {
        connector.setReadListener(value -> handleMessage(emitter, value));
        // The listener is cleared before the thread stops: setReadListener starts a read thread
        // when none is alive.
        emitter.setCancellable(() -> {
            connector.setReadListener(null);
            connector.stopReadThread();
        });
    }

    @Override
    public String encode(String request) {
        return statusChecker.buildReportStatusAck(request);
    }

    @Override
    public Observable<Boolean> sendWithTimeout(String data, int timeoutSeconds) {
        //接收数据前，需先激活收取上发的消息，收取数据解析后，[退出]需要关闭
        connector.clearReadQueue();
        // clearReadQueue runs when this method is called, not when the returned Observable is
        // subscribed.
        return super.sendWithTimeout(data, timeoutSeconds);
    }

    @Override
    public Observable<Integer> waitForResult(int timeoutSeconds) {
        // On timeout the subscriber receives a TimeoutException, and disposal runs the
        // cancellable, which clears the listener and stops the read thread.
        return Observable.<Integer>create(emitter -> requestMessage(emitter)).timeout(timeoutSeconds, TimeUnit.SECONDS);
    }

}
