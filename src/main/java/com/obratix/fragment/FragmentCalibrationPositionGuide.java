/*
 * Guides the user to position the speaker. A video is copied from the app assets into the cache
 * and played in a TCLPlayerView. Each time the video completes, it restarts 500 ms later, so it
 * loops. Meanwhile a one-second countdown keeps the next button disabled and shows the seconds
 * left. The video follows the fragment lifecycle: onStart starts it, onPause pauses it and
 * onDestroy releases the player. A Bluetooth check can open a dialog that leads to the system
 * Bluetooth settings.
 */
package com.obratix.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obratix.R;
import com.obratix.base.DelayedMessageHandler;
import com.obratix.view.dialog.CustomDialog;
import com.ralsadex.libmediaplayer.mediaplayer.TCLPlayerView;

import app.controller.AssetFileHelper;
import app.controller.BluetoothHelper;

public class FragmentCalibrationPositionGuide extends BaseCalibrationIntroduceFragment {

    private TCLPlayerView mVideoView;

    /**
     * Address handed in through newInstance. Empty until the factory sets it.
     */
    String mMac = "";

    /**
     * Seconds left before the next button is enabled. Each handler tick lowers it by one.
     */
    private int mSec = 3;

    /**
     * Countdown tick. With mSec at 3, the ticks show "(2)", then "(1)", then the plain label with
     * the button enabled. The button therefore unlocks three seconds after initView, and the
     * handler stops rescheduling itself once mSec reaches 0.
     */
    DelayedMessageHandler baseHandler = new DelayedMessageHandler() {
        @Override
        public void handleMessage(Message msg) {
            mSec--;
            if (mSec == 0) {
                mBtnNext.setText(getString(R.string.iot_sweeper_main_continueToClean));
                mBtnNext.setEnabled(true);
            } else {
                mBtnNext.setText(getString(R.string.iot_sweeper_main_continueToClean) + "(" + mSec + ")");
                sendEmptyMessage(0, 1000L);
            }
        }
    };

    public static FragmentCalibrationPositionGuide newInstance(int index, String mac) {
        FragmentCalibrationPositionGuide joyAdjust = new FragmentCalibrationPositionGuide();
        joyAdjust.setIndex(index);
        joyAdjust.mMac = mac;
        return joyAdjust;
    }

    @Override
    public void initView(View rootView) {

        // Starts the countdown one second out. The first visible label "(3)" is set directly on
        // the next line.
        baseHandler.sendEmptyMessage(0, 1000L);
        mBtnNext.setText(getString(R.string.iot_sweeper_main_continueToClean) + "(" + mSec + ")");
        mBtnNext.setEnabled(false);

        mVideoView = (TCLPlayerView) rootView.findViewById(R.id.videoViewPos);
        mVideoView.setViewBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_E1EDED));
        // The player takes a file path, so the asset is copied to the cache first and the returned
        // path becomes the data source.
        String filePathSkill = AssetFileHelper.INSTANCE.copyAssetToCache(requireActivity(), "soundbar_position_tip.mp4");
        mVideoView.setDataSource(filePathSkill);
        mVideoView.setPlayerListener(new TCLPlayerView.PlayerListener() {
            @Override
            public void onPlayerStart() {
            }

            @Override
            public void onPlayerPrepared(MediaPlayer mp) {
            }

            @Override
            public boolean onPlayerError(MediaPlayer mp, int what, int extra) {
                // Returning false reports the error as not handled by this listener.
                return false;
            }

            @Override
            public void onPlayerCompletion(MediaPlayer mp) {
                // loop the guide video after a short pause
                mVideoView.postDelayed(() -> {
                    restartVideo();
                }, 500);
            }

            @Override
            public void onPlayerInfo(MediaPlayer mp, int what, int extra) {
            }

            private void restartVideo() {
                mVideoView.restart();
            }
        });

    }

    @Override
    public int layoutId() {
        return R.layout.fragment_calibration_setting_position_guide;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onNextPage() {
        super.onNextPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released here, after onDestroyView, so mVideoView must still hold it at
        // this point.
        mVideoView.releasePlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        mVideoView.pause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the pause in onPause, so playback resumes when the fragment becomes visible
        // again.
        mVideoView.start();
    }

    /**
     * Returns true only when the connected address is longer than three characters. Everything
     * from index 3 on must be non-empty. For example, "abcd" keeps "d" and returns true, while a
     * null, empty or three-character address shows the reconnect dialog and returns false.
     */
    private boolean checkBtIsConnected() {
        String mac = BluetoothHelper.getInstance().getConnectedAddress(getActivity());
        if (TextUtils.isEmpty(mac) || mac.length() < 3) {
            showBTConnectDialog();
            return false;
        } else {
            String newMac = mac.substring(3);
            if (!TextUtils.isEmpty(newMac)) {
                return true;
            } else {
                showBTConnectDialog();
                return false;
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The countdown is cleared before the base view teardown so that a late tick does not
        // update mBtnNext after its view is gone.
        baseHandler.removeCallbacks(null);
        super.onDestroyView();
    }

    /**
     * Reconnect prompt. Cancel just closes it, and the positive button opens the system Bluetooth
     * settings screen.
     */
    private void showBTConnectDialog() {
        new CustomDialog
                .Builder(getActivity())
                .setDialogType(7)
                .setContent(getString(R.string.soundbar_bluetoothreconnect))
                .setNegativeText(getString(R.string.th_label_cancel))
                .setPositiveText(getString(R.string.sw3500_setting))
                .setPositiveListener((dialog1, which) -> startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS)))
                .show();
    }
}
