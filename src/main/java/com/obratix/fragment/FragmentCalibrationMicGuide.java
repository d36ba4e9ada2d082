/*
 * Guide page that loops an instructional video and keeps the next button disabled for a
 * three-second countdown. initView starts the countdown on a delayed-message handler, copies the
 * video out of the app assets and starts the player. The handler ticks once a second until the
 * button is enabled. The player is paused, restarted and released in step with the fragment
 * lifecycle. A helper checks the connected Bluetooth address and offers a route to the system
 * Bluetooth settings when that check fails.
 */
package com.obratix.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.obratix.R;
import com.obratix.base.DelayedMessageHandler;
import com.obratix.view.dialog.CustomDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.libmediaplayer.mediaplayer.TCLPlayerView;

import app.controller.AssetFileHelper;
import app.controller.BluetoothHelper;

public class FragmentCalibrationMicGuide extends BaseCalibrationIntroduceFragment {

    private TCLPlayerView mVideoView;
    /**
     * Set only through newInstance; stays empty otherwise.
     */
    String mac = "";
    /**
     * Seconds left before the next button is enabled.
     */
    private int mSec = 3;
    public static FragmentCalibrationMicGuide newInstance(int index, String macc) {
        FragmentCalibrationMicGuide instance = new FragmentCalibrationMicGuide();
        instance.setIndex(index);
        instance.mac = macc;
        return instance;
    }

    /**
     * Fails and shows the reconnect dialog when the address is empty, shorter than 3 characters,
     * or has nothing after its first 3. For example, "ab" fails the length test, "abc" fails the
     * substring test and "abcd" passes.
     */
    private boolean checkBtIsConnected(){
        String concatAddress = BluetoothHelper.getInstance().getConnectedAddress(getActivity());
        if (TextUtils.isEmpty(concatAddress) || concatAddress.length() < 3){
            //未配对提示连接
            showBTConnectDialog();
            return false;
        }
        if (TextUtils.isEmpty(concatAddress.substring(3))){
            //未配对提示连接
            showBTConnectDialog();
            return false;
        }
        return true;
    }

    private void showBTConnectDialog() {
        new CustomDialog.Builder(getActivity())
                .setDialogType(7)
                .setContent(getString(R.string.soundbar_bluetoothreconnect))
                .setNegativeText(getString(R.string.th_label_cancel))
                .setPositiveText(getString(R.string.sw3500_setting))
                .setPositiveListener((dialog, which) -> {
                    // The positive button opens the system Bluetooth settings screen.
                    startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .show();
    }

    /**
     * Each message removes one second. Starting from 3, shown as "(3)": ticks show "(2)" and
     * "(1)", and the third tick, about three seconds in, shows the plain label, enables the button
     * and stops re-posting.
     */
    DelayedMessageHandler baseHandler = new DelayedMessageHandler() {
        @Override
        public void handleMessage(Message msg) {
            mSec--;
            if(mSec==0){
                mBtnNext.setText(getString(R.string.iot_sweeper_main_continueToClean));
                mBtnNext.setEnabled(true);
            }else{
                mBtnNext.setText(getString(R.string.iot_sweeper_main_continueToClean) + "(" + mSec + ")");
                sendEmptyMessage(0,1000);
            }
        }
    };
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void initView(View view) {
        // Reset here so that a recreated view starts a full countdown again.
        mSec = 3;
        baseHandler.sendEmptyMessage(0,1000);
        mBtnNext.setText(getString(R.string.iot_sweeper_main_continueToClean)+ "(" + mSec + ")");
        mBtnNext.setEnabled(false);
        mVideoView = view.findViewById(R.id.videoViewMic);
        mVideoView.setViewBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_E1EDED));
        // The player is given a file path, so the asset is first copied into the cache directory.
        String videoFilePath = AssetFileHelper.INSTANCE.copyAssetToCache(requireActivity(), "soundbar_micro_phone_tip.mp4");
        mVideoView.setDataSource(videoFilePath);
        mVideoView.setPlayerListener(new TCLPlayerView.PlayerListener() {
            @Override
            public void onPlayerPrepared(MediaPlayer mediaPlayer) {

            }

            @Override
            public void onPlayerCompletion(MediaPlayer mediaPlayer) {
                // After each completion it waits 500 ms and restarts, which makes the video loop
                // for as long as the page is shown.
                mVideoView.postDelayed(() -> {
                    restartVideo();
                }, 500);
            }

            @Override
            public boolean onPlayerError(MediaPlayer mediaPlayer, int i, int i1) {
                return false;
            }

            @Override
            public void onPlayerInfo(MediaPlayer mediaPlayer, int i, int i1) {

            }

            @Override
            public void onPlayerStart() {

            }
        });
    }

    private void restartVideo() {
        mVideoView.restart();
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_calibration_setting_mic_guide;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here pairs with start() in onStart, so playback resumes when the page becomes
        // visible again.
        mVideoView.pause();
    }

    @Override
    public void onStart() {
        super.onStart();
        mVideoView.start();
    }

    @Override
    public void onDestroyView() {
        baseHandler.removeCallbacks(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released only in onDestroy, after the view has gone.
        mVideoView.releasePlayer();
    }

    @Override
    public void onNextPage(){
        super.onNextPage();
    }
}
