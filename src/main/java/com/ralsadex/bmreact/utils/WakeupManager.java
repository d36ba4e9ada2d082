/*
 * Wakes a device in two steps. It first sends a retained liveRequest control with on, videoOn and
 * audioOn set to 1, then sends MQTT wakeup messages from a CountDownTimer. The enum's single
 * INSTANCE holds the current timer so that cancel can stop it early.
 */
package com.ralsadex.bmreact.utils;

import android.os.CountDownTimer;

import org.json.JSONException;
import org.json.JSONObject;

import app.iot.MqttManager;

import iot.control.GeneralControlManager;

/**
 * 唤醒设备工具类
 */

public enum WakeupManager {
    INSTANCE;
    /**
     * Replaced on each wakeup call, so cancel only stops the most recently started timer.
     */
    private CountDownTimer mDownTimer;

    /**
     * 发送呼醒指令
     *
     * @param deviceid 设备id
     * @param times    唤醒的次数
     * @param interval 间隔时间 ms
     */
    public void wakeup(String deviceid, int times, long interval) {
        // The live request is sent once, before the timer starts.
        sendLiveRequest(deviceid);
        sendWakeup(deviceid, times, interval);
    }

    /**
     * 主动停掉倒计时器
     */
    public void cancel() {
        if (mDownTimer != null) {
            mDownTimer.cancel();
        }
    }

    private void sendLiveRequest(final String deviceid) {
        JSONObject json = new JSONObject();
        try {
            json.put("on", 1);
            json.put("videoOn", 1);
            json.put("audioOn", 1);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        GeneralControlManager.getInstance().serviceControl(json.toString(), null, deviceid, "liveRequest", "retain");
    }

    private void sendWakeup(final String deviceid, int times, long interval) {
        // Runs for times * interval ms and ticks every interval ms, sending one wakeup per tick;
        // for example, times 3 and interval 1000 give a 3000 ms timer. The product is computed as
        // a long because interval is a long.
        mDownTimer = new CountDownTimer(times * interval, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                MqttManager.getInstance().wakeup(deviceid, null);
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

}
