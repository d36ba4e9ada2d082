/*
 * Shows a Lottie animation of placing the phone and moves to the next page as soon as a run of it
 * ends, so the page lasts one run of the animation. A handler is also defined that cancels the
 * animation and starts it from the beginning when it gets a message. onDestroy clears that
 * handler.
 */
package com.obratix.fragment;

import android.animation.Animator;
import android.content.Context;
import android.os.Message;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.obratix.R;
import com.obratix.base.DelayedMessageHandler;
import com.ralsadex.liblog.TLog;

public class FragmentCalibrationPositionStepPutPhoneNomal extends BaseCalibrationIntroduceFragment {

    private LottieAnimationView mLottieAnimationView;

    /**
     * Any message restarts the animation. Cancelling first makes playAnimation begin a fresh run
     * instead of acting on one still in progress.
     */
    private DelayedMessageHandler baseHandler = new DelayedMessageHandler() {
        @Override
        public void handleMessage(Message msg) {
            if (null != mLottieAnimationView) {
                mLottieAnimationView.cancelAnimation();
                mLottieAnimationView.playAnimation();
            }
        }
    };

    public static FragmentCalibrationPositionStepPutPhoneNomal newInstance(int index) {
        FragmentCalibrationPositionStepPutPhoneNomal history = new FragmentCalibrationPositionStepPutPhoneNomal();
        history.setIndex(index);
        return history;
    }

    @Override
    public void initView(View rootView) {
        mLottieAnimationView = (LottieAnimationView) rootView.findViewById(R.id.lottie_view);
        // Playback starts before the listener is added. The listener is what ties the end of the
        // animation to navigation.
        mLottieAnimationView.playAnimation();
        mLottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                TLog.d("mylog", "onAnimationStart:::::");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Advances the calibration flow immediately when the animation finishes, with no
                // delay.
                onNextPage();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_calibration_setting_position_set_phone_nomal;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Handler cleanup runs after the base onDestroy.
        baseHandler.removeCallbacks(null);
    }
}
