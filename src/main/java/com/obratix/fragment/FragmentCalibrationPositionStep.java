/*
 * Runs the timed measuring step of position calibration. initView starts a progress animation and
 * calls playSound. playSound only continues if the calibration audio file exists. In that case it
 * sends a start command over BLE, starts a five-second countdown and plays audio track 2. When the
 * track finishes, the code waits four seconds, sends a stop command, clears the handler and moves
 * to the next page. If the file is missing, only the progress bar runs and the page does not
 * advance by itself.
 */
package com.obratix.fragment;

import android.content.Context;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obratix.R;
import com.obratix.base.DelayedMessageHandler;
import com.obratix.repository.BleGattController;

import java.io.File;

import app.controller.AppSettings;
import app.controller.AudioFileHelper;
import app.controller.ControllerDataUtil;
import callback3.FinishListener;

public class FragmentCalibrationPositionStep extends BaseCalibrationIntroduceFragment {

    /**
     * Countdown seconds. It stays within 0 to 5, which keeps the single-digit "00:0" format
     * correct.
     */
    private int mSec = 5;

    private String mPk;
    private String mDeviceId;
    private int mRcIndex;

    private TextView mTvTime;
    private ProgressBar mProgressBar;

    /**
     * Two timers share this handler. What 0 is the countdown and what 1 is the progress bar.
     */
    DelayedMessageHandler baseHandler = new DelayedMessageHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Reaching zero only shows "00:00". Audio playback and the page flow are left
                    // running.
                    if (mSec == 0) {
                        mTvTime.setText("00:00");
                        Log.i("mylog","倒计时结束，但不中断音频播放");
                    } else {
                        // The label is shown before the decrement, so the ticks read 00:05, 00:04
                        // down to 00:01, and the sixth tick shows 00:00.
                        String sec = "00:0"+mSec;
                        mTvTime.setText(sec);
                        sendEmptyMessage(0, 1000);
                        mSec--;
                    }
                    break;
                case 1:
                    // Adds one step every 100 ms and stops at 50, so starting from 0 the bar fills
                    // in five seconds.
                    if (mProgressBar.getProgress() < 50) {
                        mProgressBar.setProgress(mProgressBar.getProgress() + 1);
                        baseHandler.sendEmptyMessage(1, 100);
                    }
                    break;
            }
        }
    };

    public static FragmentCalibrationPositionStep newInstance(String pk, String deviceId, int rcIndex, int index) {
        FragmentCalibrationPositionStep joyAdjust = new FragmentCalibrationPositionStep();
        joyAdjust.setIndex(index);
        joyAdjust.setValue(pk, deviceId, rcIndex);
        return joyAdjust;
    }

    @Override
    public void initView(View rootView) {
        mTvTime = (TextView) rootView.findViewById(R.id.tv_time);
        mProgressBar = (ProgressBar) rootView.findViewById(R.id.sys_progress);
        baseHandler.sendEmptyMessage(1, 100);
        playSound();
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_calibration_setting_position_setting_step;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Stores the values passed to newInstance on the new instance before it is attached.
     */
    public void setValue(String pk, String deviceId, int rcIndex) {
        mPk = pk;
        mDeviceId = deviceId;
        mRcIndex = rcIndex;
    }

    private void playSound() {
        File firstSweep = new File(AudioFileHelper.INSTANCE.getCalibrationPath());
        if (firstSweep.exists()) {
            // Command built from the values 6 and 1. The send result is only logged, and the step
            // goes ahead even if sending fails.
            boolean res = BleGattController.initInstance(requireActivity()).sendBytes(ControllerDataUtil.buildCustomCommand(6, 1));
            Log.i("mylog", "发送AI Sonic开始指令: " + res);
            baseHandler.sendEmptyMessage(0, 1000);
            Log.i("mylog", "开始播放第二段音频文件");
            AppSettings.play(getActivity(), 2,
                    new FinishListener() {
                        @Override
                        public void onFinish() {
                            Log.i("mylog", "第二段音频播放完成，触发回调");
                            // The finish callback can arrive after the fragment is detached. In
                            // that case no stop command is sent and the page does not advance.
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Log.i("mylog", "延迟4秒后发送AI Sonic停止指令");
                                        
                                        // 第二段音频播放完成后，延迟4秒发送AI Sonic停止指令
                                        baseHandler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                Log.i("mylog", "播放完成4秒后发送AI Sonic停止指令: " + BleGattController.initInstance(requireActivity()).sendBytes(ControllerDataUtil.buildCustomCommand(7, 0)));
                                                // Clears any countdown or progress ticks that are
                                                // still queued before leaving the page.
                                                baseHandler.removeCallbacks(null);
                                                onNextPage();
                                            }
                                        }, 4000); // 延迟4秒
                                    }
                                });
                            }
                        }
                    });
        }
    }

    @Override
    public void onDestroyView() {
        // Audio is stopped first, then the handler is cleared and dropped, so no timer or playback
        // outlives the view.
        AppSettings.INSTANCE.stopPlayback(getActivity());
        baseHandler.removeCallbacks(null);
        baseHandler = null;
        super.onDestroyView();
    }
}
