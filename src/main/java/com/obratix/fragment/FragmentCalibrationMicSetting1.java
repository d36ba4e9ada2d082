/*
 * Measurement page that plays the calibration audio and then moves the flow on by itself. initView
 * starts a progress animation and, when the audio file exists, sends a start command over BLE,
 * starts a five-second on-screen countdown and plays the audio. When playback finishes, the page
 * waits 4 seconds, sends a stop command and calls onNextPage. One handler drives both timers:
 * message 1 steps the progress bar and message 0 ticks the countdown.
 */
package com.obratix.fragment;

import android.content.Context;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obratix.R;
import com.obratix.base.DelayedMessageHandler;
import com.obratix.repository.BleGattController;

import java.io.File;

import app.controller.AppSettings;
import app.controller.AudioFileHelper;
import app.controller.ControllerDataUtil;
import callback3.FinishListener;

public class FragmentCalibrationMicSetting1 extends BaseCalibrationIntroduceFragment{

    /**
     * Seconds shown by the countdown. The "00:0" format only fits single-digit values.
     */
    private int mSec = 5;

    private TextView mTvTime;
    private ProgressBar mProgressBar;


    DelayedMessageHandler baseHandler = new DelayedMessageHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    // Adds 1 every 100 ms up to 50, so the bar fills in about 5 seconds.
                    if(mProgressBar.getProgress() < 50){
                        mProgressBar.setProgress(mProgressBar.getProgress() + 1);
                        baseHandler.sendEmptyMessage(1,100);
                    }
                    break;
                case 0:
                    // The first tick, after 1 s, shows 00:05. Each later tick shows one less, down
                    // to 00:01, then shows 00:00 and stops. Reaching zero neither stops the audio
                    // nor advances the page; only the playback callback does that.
                    if(mSec == 0){
                        mTvTime.setText("00:00");
                        Log.i("mylog", "倒计时结束，但不中断音频播放");
                    }else{
                        mTvTime.setText("00:0" + mSec);
                        this.sendEmptyMessage(0,1000);
                        mSec--;
                    }
                    break;
            }
        }
    };

    public static FragmentCalibrationMicSetting1 newInstance(int index) {
        FragmentCalibrationMicSetting1 instance = new FragmentCalibrationMicSetting1();
        instance.setIndex(index);
        return instance;
    }

    @Override
    public void initView(View view) {
        mTvTime = view.findViewById(R.id.tv_time);
        mProgressBar = view.findViewById(R.id.sys_progress);
        baseHandler.sendEmptyMessage(1,100);
        playSound();
    }

    private void playSound() {
        File audioFile = new File(AudioFileHelper.INSTANCE.getCalibrationPath());
        // If the file is missing, no command is sent, nothing plays, and this page never advances
        // on its own.
        if (audioFile.exists()) {
            Log.i("mylog", "音频文件存在");
            // 发送AI Sonic开始指令
            boolean startResult = BleGattController.initInstance(requireActivity()).sendBytes(ControllerDataUtil.buildCustomCommand(6, 1));
            // The send result is only logged; a failed send does not stop playback.
            Log.i("mylog", "发送AI Sonic开始指令: " + startResult);
            // 开始播放音频
            baseHandler.sendEmptyMessage(0,1000);
            Log.i("mylog", "开始播放第一段音频文件");
            AppSettings.play(requireActivity(), 1, new FinishListener() {
                @Override
                public void onFinish() {
                    // 播放完成后的回调
                    Log.i("mylog", "第一段音频播放完成，触发回调");
                    // If the fragment is detached when playback ends, the stop command is not sent
                    // and the page does not advance.
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 延迟4秒发送AI Sonic停止指令
                                Log.i("mylog", "延迟4秒后发送AI Sonic停止指令");
                                baseHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        boolean stopResult = BleGattController.initInstance(requireActivity()).sendBytes(ControllerDataUtil.buildCustomCommand(7, 0));
                                        Log.i("mylog", "播放完成4秒后发送AI Sonic停止指令: " + stopResult);
                                        baseHandler.removeCallbacks(null);
                                        // Reports this page's index to the host so it can move to
                                        // the next step.
                                        onNextPage();
                                    }
                                }, 4000);
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_calibration_setting_mic_setting1;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        // Stops the audio when the view goes away, so playback does not carry over past this page.
        AppSettings.INSTANCE.stopPlayback(getActivity());
        baseHandler.removeCallbacks(null);
        baseHandler = null;
        super.onDestroyView();
    }

}
