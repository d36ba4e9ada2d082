/*
 * Runs a five-second countdown on a reset label while the checkbox is disabled, then restores the
 * label and enables the box again. The helper observes its owner's lifecycle and cancels any
 * running timer on ON_DESTROY. mOriginalText keeps the label's plain text across restarts so that
 * a countdown suffix is never stacked onto a label that is already counting.
 */
package com.ralsadex.tsmart.confignet.presenter;

import android.os.CountDownTimer;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ColorUtils;
import com.ralsadex.bmcomm.R;

public class ResetCountDownHelper implements LifecycleObserver {

    private CountDownTimer mCountDownTimer;

    /**
     * Captured when a countdown starts and cleared in onFinish. For example, a restart while the
     * label reads "Reset(3S)" reuses "Reset", so the label shows "Reset(5S)" rather than
     * "Reset(3S)(5S)".
     */
    private String mOriginalText;

    public ResetCountDownHelper(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    public void startCountDown(final CheckBox chooseBox,final TextView resetTv) {
        // Does nothing while the checkbox is checked.
        if (chooseBox.isChecked()) {
            return;
        }
        if (mOriginalText == null) {
            mOriginalText = resetTv.getText().toString();
        }
        final String originalText = mOriginalText;
        resetTv.setTextColor(ColorUtils.getColor(R.color.color_40_212126));
        chooseBox.setEnabled(false);
        //倒计时
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        mCountDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adds 1 so the seconds round up: 4990 ms remaining shows 5S, and 1990 ms shows
                // 2S.
                final String countDownText = String.format("%s(%dS)", originalText, (millisUntilFinished / 1000 + 1));
                resetTv.setText(countDownText);
            }

            @Override
            public void onFinish() {
                resetTv.setTextColor(ColorUtils.getColor(R.color.color_212126));
                resetTv.setText(originalText);
                mOriginalText = null;
                chooseBox.setEnabled(true);
            }
        }.start();
    }
}
